package com.callenia.android.gurukit.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * The app kit's own context holder, created by the host from the manifest before
 * Application.onCreate, so the kit's tools have the application context before any caller reads it.
 */
class ContextProvider : ContentProvider() {
    companion object {
        /**
         * Null until onCreate has run, and it stays null if onCreate found no context; only
         * onCreate sets it.
         */
        var context: Context? = null
            private set
    }

    override fun onCreate(): Boolean {
        // The application context is kept rather than the provider's own, so the static field
        // holds no shorter-lived context.
        Companion.context = getContext()?.applicationContext ?: return false
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
