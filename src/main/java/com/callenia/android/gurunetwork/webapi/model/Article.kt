/*
 * Serializable article record; link, title and cover stay null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class Article {
    var link: String? = null
    var title: String? = null
    var cover: String? = null
}
