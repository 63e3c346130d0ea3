package com.callenia.android.statistic

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.callenia.android.statistic.channel.ChannelProvider
import com.callenia.android.statistic.utils.AppStateObserver

/**
 * Created by the host from the manifest before Application.onCreate: reads the app channel and
 * starts following the app's foreground state, the start-up hooks this library expects.
 */
class StatisticProvider : ContentProvider() {
    /**
     * This runs on the main thread during process start-up, so any work done here delays launch.
     */
    override fun onCreate(): Boolean {
        // The channel is read before the app state observer starts.
        ChannelProvider.init(context)
        AppStateObserver.onContentProviderCreate()
        return true
    }

    /**
     * This provider serves no data. Query, type and insert return null, and delete and update
     * return 0.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
