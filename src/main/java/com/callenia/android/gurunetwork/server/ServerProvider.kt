/*
 * Holds the active server's title and URL, reading them from shared preferences when the object is
 * first used and writing each one back whenever it is set. When nothing is stored, a value comes
 * from the first entry of a JSON server list in the app assets. If that list is empty, it comes
 * from a fixed production entry instead.
 */
package com.callenia.android.gurunetwork.server

import android.util.Log
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurunetwork.tools.ContextProvider
import com.google.gson.reflect.TypeToken

object ServerProvider {
    private const val KEY_SERVER_TITLE = "gurunetwork.title"
    private const val KEY_SERVER_URL = "gurunetwork.url"

    var title: String?
        get() = _title
        set(value) {
            _title = value

            SharedPreferencesManager.set(KEY_SERVER_TITLE, value)
        }

    var url: String
        get() = _url
        set(value) {
            _url = value

            SharedPreferencesManager.set(KEY_SERVER_URL, value)
        }

    internal val defaultServer: ServerItem
        get() = defaultServers.firstOrNull() ?: ServerItem("正式服", "https://www.api-host.example")

    // Server list bundled in the app assets; empty when missing or unreadable
    internal val defaultServers: List<ServerItem>
        get() {
            // The asset is read and parsed again on every access, and a null
            // ContextProvider.context also ends in the empty list.
            return try {
                ContextProvider.context?.assets?.open("defaultserver.json")?.bufferedReader()?.use { reader ->
                    reader.readText()
                }
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            }?.let {
                try {
                    GuruSerialization.gson.fromJson<List<ServerItem>>(it, object : TypeToken<List<ServerItem>>() {}.type)
                } catch (e: Throwable) {
                    Log.w("CatchAll", e)
                    null
                }
            } ?: emptyList()
        }

    private var _title: String?

    private var _url: String

    init {
        _title = SharedPreferencesManager.getUnderlyingString(KEY_SERVER_TITLE, null) ?: defaultServer.title
        _url = SharedPreferencesManager.getUnderlyingString(KEY_SERVER_URL, null) ?: defaultServer.url
    }

    /**
     * Each setter persists on its own, so title and URL are written as two separate preference
     * entries.
     */
    internal fun update(serverItem: ServerItem) {
        this.title = serverItem.title
        this.url = serverItem.url
    }
}
