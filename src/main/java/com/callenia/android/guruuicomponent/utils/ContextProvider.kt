/*
 * Stores the application context in a static holder when the system creates the provider, and
 * passes it to ToastUtils. Other code reads ContextProvider.context, which stays null until
 * onCreate has run. The data methods return nothing, so the provider serves no content.
 */
package com.callenia.android.guruuicomponent.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * The UI library's own context holder, created by the host from the manifest before
 * Application.onCreate; it also hands the context to ToastUtils.
 */
class ContextProvider : ContentProvider() {
    companion object {
        /**
         * Anyone can read this, but only onCreate writes it, through the private setter.
         */
        var context: Context? = null
            private set
    }

    override fun onCreate(): Boolean {
        // With no context, onCreate returns false before it touches the holder or ToastUtils. The
        // application context is stored, not the provider's own context.
        val appContext = getContext()?.applicationContext ?: return false
        Companion.context = appContext
        ToastUtils.init(appContext)
        return true
    }

    /**
     * Every data call returns null or 0 rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
