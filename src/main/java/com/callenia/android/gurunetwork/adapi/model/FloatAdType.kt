/*
 * Float ad placements; each constant here passes its own param string, so none falls back to the
 * null default.
 */
package com.callenia.android.gurunetwork.adapi.model

enum class FloatAdType(val param: String? = null) {
    MEMBER_HOME("member"),
    HOT_SPOT_DETAIL("popularHotspots")
}
