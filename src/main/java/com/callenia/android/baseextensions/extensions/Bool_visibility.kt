/*
 * Maps true to View.VISIBLE and false to View.GONE, so hidden views take no layout space.
 */
package com.callenia.android.baseextensions.extensions

import android.view.View

val Boolean.visibility: Int
    get() = if (this) View.VISIBLE else View.GONE
