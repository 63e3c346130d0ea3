/*
 * Runs library start-up from a content provider. onCreate stores the application context in a
 * companion property others can read, refreshes package info, registers activity lifecycle
 * callbacks, and then starts activity and app-status tracking. The data methods return null or 0,
 * so any query or change through this provider yields nothing.
 */
package com.callenia.android.baseextensions.tools

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Created by the host from the manifest before Application.onCreate, so the library's context and
 * start-up hooks are in place before any caller reads them.
 */
class ContextProvider : ContentProvider() {
    companion object {
        /**
         * Readable from anywhere but set only in onCreate; it stays null until onCreate gets a
         * context.
         */
        var context: Context? = null
            private set
    }

    override fun onCreate(): Boolean {
        // With no context, onCreate returns false and skips every start-up step, so context
        // remains null.
        val appContext = getContext()?.applicationContext ?: return false
        Companion.context = appContext
        PackageInfoUtil.update(appContext)
        (appContext as? Application)?.registerActivityLifecycleCallbacks(ActivityCallbackHelper)
        ActivityProvider.initialize()
        AppStatusUtil.initialize()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
