/*
 * Holds follow data for kotlinx.serialization and java.io serialization; every field stays null
 * unless set.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ThemeFollowModel : java.io.Serializable {
    var pictureUrls: ArrayList<String>? = null
    var followCountStr: String? = null
    var isLogin: Boolean? = null
    var followCount: Int? = null
}
