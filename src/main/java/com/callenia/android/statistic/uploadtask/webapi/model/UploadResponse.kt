/*
 * Holds an upload reply; both numeric fields are Doubles, and toString lists all four fields.
 */
package com.callenia.android.statistic.uploadtask.webapi.model

class UploadResponse constructor(
    val message: String,
    val result: Boolean,
    val statusCode: Double,
    val totalCount: Double,
) {

    override fun toString(): String =
        "UploadResponse(message='$message', result=$result, statusCode=$statusCode, totalCount=$totalCount)"
}
