/*
 * Serializable shared-item model whose fields all default to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class TidingsSharedBean(
    var authorId: Int? = null,
    var authorNick: String? = null,
    var url: String? = null,
    var content: String? = null,
    var pictureUrls: ArrayList<String>? = null,
) {
    /**
     * Settable only after construction, yet kotlinx serialization still encodes and decodes it.
     */
    var title: String? = null
}
