package com.callenia.android.gurunetwork.roadshowapi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 直播状态
 */

@Serializable(with = LiveStateSerializer::class)
enum class LiveState {
    //预约
    @SerializedName("1")
    BOOKING,

    //直播中
    @SerializedName("2")
    Living,

    //可回放
    @SerializedName("3")
    PLAYBACK,

    //不可回放
    @SerializedName(value = "4", alternate = ["0"])
    NOT_SUPPORT_PLAY_BACK,

    //录制中
    @SerializedName("5")
    PLAYBACK_PREPARING,

    //已删除
    @SerializedName("6")
    DELETE
}
