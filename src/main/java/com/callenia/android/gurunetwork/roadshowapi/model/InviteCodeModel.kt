/*
 * Serializable holder for RTMP and HLS pull URLs; both default to null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * 嘉宾直播中邀请码model
 */
@Serializable
class InviteCodeModel {
    var rtmpPullUrl: String? = null
    var hlsPullUrl: String? = null
}
