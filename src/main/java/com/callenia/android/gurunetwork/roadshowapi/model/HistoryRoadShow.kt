/*
 * Mutable serializable holder for aidExt and a RoadshowInfo list; both start null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
class HistoryRoadShow {
     var aidExt: String? = null
     var list: MutableList<RoadshowInfo>? = null
}
