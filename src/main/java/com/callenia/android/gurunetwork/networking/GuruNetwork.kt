/*
 * Sets up shared networking state: it keeps the default request headers in GuruRequest.baseHeaders
 * and registers auth, localization and parameter-encoding interceptors on the shared FuelManager
 * instance. Headers are rebuilt from the delegate, or from package info when no delegate is set,
 * whenever the delegate is assigned or update is called. Cookie strings passed to
 * didReceiveCookies are parsed, and the user token and session id are handed to userDelegate.
 * Assign the delegate before calling update, because assigning it resets the headers and drops any
 * extra ones.
 */
package com.callenia.android.gurunetwork.networking

import android.os.Build
import android.util.Log

import com.callenia.android.baseextensions.extensions.filterNotNullValues
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.gurunetwork.networking.interceptor.AuthRequestInterceptor
import com.callenia.android.gurunetwork.networking.interceptor.AuthResponseInterceptor
import com.callenia.android.gurunetwork.networking.interceptor.L10nRequestInterceptor
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.ParameterEncoder

import java.net.HttpCookie

object GuruNetwork {

    private const val defaultPlatform = "android"

    var specialPlatform: SpecialPlatform = SpecialPlatform.Android

    /**
     * Falls back to "android" only when no base headers are set; defaultHeaders always fills this
     * key, so only additionalHeaders passed to update can change it.
     */
    val platform: String
        get() = GuruRequest.baseHeaders?.get("platform") ?: defaultPlatform

    var delegate: GuruNetworkProtocol? = null
        set(value) {
            field = value
            // Rebuilding here discards any additionalHeaders added by an earlier update call.
            GuruRequest.baseHeaders = defaultHeaders
        }

    var userDelegate: GuruNetworkUserDelegate? = null

    /**
     * Runs once, on first access to the object, so each interceptor is registered once per
     * process.
     */
    init {
        GuruRequest.baseHeaders = defaultHeaders

        FuelManager.instance.apply {
            addRequestInterceptor(AuthRequestInterceptor)
            addResponseInterceptor(AuthResponseInterceptor)
            addRequestInterceptor(L10nRequestInterceptor)
            addRequestInterceptor(ParameterEncoder)
        }
    }

    /**
     * Computed on every read, so it reflects the current delegate; filterNotNullValues drops keys
     * whose value is null, such as buildNumber when neither the delegate nor PackageInfoUtil gives
     * a code.
     */
    private val defaultHeaders: Map<String, String>
        get() {
            val version = delegate?.appVersionName ?: PackageInfoUtil.versionName
            val buildNumber =
                (delegate?.appVersionCode ?: PackageInfoUtil.versionCode)?.toString()

            val systemVersion = Build.VERSION.SDK_INT.toString()
            // Empty-string fallback keeps the "Central" header present even without a delegate.
            val deviceId = delegate?.deviceId ?: ""
            val headers = mapOf(
                "FromApp" to "true",
                "Cache-Control" to "no-cache",
                "shortVersion" to version,
                "buildNumber" to buildNumber,
                "systemVersion" to systemVersion,
                "platform" to defaultPlatform,
                "Central" to deviceId
            )

            return headers.filterNotNullValues()
        }

    @Suppress("unused")
    fun update(specialPlatform: SpecialPlatform? = null, additionalHeaders: Map<String, String>? = null) {
        // Starts from fresh defaults, so headers from a previous update are not kept, and
        // additional headers override defaults that share a key.
        val baseHeaders = defaultHeaders.toMutableMap()
        // Changes only the property; the headers are not affected by it.
        specialPlatform?.let { this.specialPlatform = it }
        additionalHeaders?.let { baseHeaders.putAll(it) }

        GuruRequest.baseHeaders = baseHeaders
    }

    const val USER_TOKEN = "user_token"
    const val JSESSIONID = "JSESSIONID"

    @Suppress("unused")
    fun didReceiveCookies(cookiesStringList: Collection<String>?) {
        // Null or empty input returns without notifying userDelegate.
        if (cookiesStringList.isNullOrEmpty()) {
            return
        }
        // One string can hold several cookies, so each parse gives a list; strings that fail to
        // parse are logged and skipped, then the lists are flattened.
        val cookies = cookiesStringList.mapNotNull {
            try {
                HttpCookie.parse(it)
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            }
        }.flatten()
        // The first cookie with each name wins, and the raw strings, including unparsable ones,
        // are passed on unchanged.
        userDelegate?.let { delegate ->
            val token = cookies.find { it.name == USER_TOKEN }?.value
            val jSessionID = cookies.find { it.name == JSESSIONID }?.value
            delegate.updateAuthCredentials(token, jSessionID, cookiesStringList.toList())
        }
    }

}
