/*
 * Supplies app version, device id, host and language values; version and device id feed
 * GuruNetwork's default headers.
 */
package com.callenia.android.gurunetwork.networking

@Suppress("unused")
interface GuruNetworkProtocol {
    val appVersionName: String?
    val appVersionCode: Int?
    val deviceId: String?

    fun baseAPIHost(): String?
    fun translateLang(): String
    fun clientLang(): String
}
