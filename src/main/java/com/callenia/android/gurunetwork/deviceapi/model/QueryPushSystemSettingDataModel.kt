/*
 * Serializable holder for a registration id and its push tag list; both stay null until set or
 * decoded.
 */
package com.callenia.android.gurunetwork.deviceapi.model

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
@Deprecated(message = "do not use")
class QueryPushSystemSettingDataModel {
    var regId: String? = null
    var pushTags: ArrayList<String>? = null
}
