/*
 * Describes the statistics upload endpoint for the networking layer's TargetType. The base URL and
 * path are read from Statistic on every access and fall back to empty strings when unset.
 * LogUpload sends a POST upload in which every given path becomes a file part, all under the same
 * field name.
 */
package com.callenia.android.statistic.uploadtask.webapi

import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.statistic.Statistic
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Method
import com.yl.lib.privacy_replace.PrivacyFile

sealed class UploadApi : TargetType {

    override val baseURL: String
        get() = Statistic.uploadBaseURL ?: ""

    class LogUpload(private val filePath: List<String>) : UploadApi() {
        override val path: String
            get() = Statistic.uploadPath ?: ""

        override val method: Method
            get() = Method.POST

        override val requestType: TargetType.RequestType
            get() = TargetType.RequestType.Upload

        /**
         * The parts are rebuilt from the path list on each read of this property.
         */
        override val files: Array<DataPart>
            get() = filePath.map { FileDataPart(PrivacyFile(it), name = "HKU") }.toTypedArray()

    }
}
