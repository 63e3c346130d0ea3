/*
 * Pairs an optional display title with a server base URL.
 */
package com.callenia.android.gurunetwork.server

data class ServerItem(val title: String?, val url: String)
