/*
 * Contract for any type exposing a mutable, nullable Long timestamp.
 */
package com.callenia.android.gurunetwork.webapi.model

interface TimestampPageable {
    var timestamp: Long?
}
