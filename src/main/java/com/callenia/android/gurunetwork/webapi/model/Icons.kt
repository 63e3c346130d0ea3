/*
 * Serializable icon entry; each field is nullable and stays null when its key is absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class Icons {
    var id: Int? = null
    var icon: String? = null
    var route: String? = null
    var orderNum: Int? = null
    var title: String? = null
}
