/*
 * Holds the roadshow details decoded by kotlinx.serialization. Every property is nullable and
 * defaults to null, so keys missing from the input simply stay null. The live state is decoded
 * through LiveStateSerializer, and the class also implements java.io.Serializable.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.roadshowapi.model.LiveState
import com.callenia.android.gurunetwork.roadshowapi.model.LiveStateSerializer
import kotlinx.serialization.Serializable

/**
 * Only coverUrl is a var, so it is the one property that can be reassigned after decoding.
 */
@Serializable
data class RoadshowInfoRawDataModel(
    val rid: Int? = null,
    val cid: Int? = null,
    val title: String? = null,
    val intro: String? = null,
    var coverUrl: String? = null,
    /**
     * 主讲人标题
     */
    val mainInterpreterTitle: String? = null,
    val mainInterpreterIntro: String? = null,
    val docUrl: String? = null,
    val agenda: String? = null,
    val openTime: Long? = null,
    val closeTime: Long? = null,
    val commentCount: Int? = null,
    val showUserCount: Int? = null, // 在线人数
    @Serializable(with = LiveStateSerializer::class)
    val liveState: LiveState? = null,
    val isPublic: Boolean? = null,

    val address: String? = null,
    val contactList: List<String>? = null,
    val inviteCode: String? = null,
    val pid: Int? = null,
    val isHui: Int? = null,
    val isRelevanceNews: Int? = null,
    val videoUrl: String? = null,
    val audioUrl: String? = null,
    val docName: String? = null,

    /**
     * 审核状态
     */
    val checkStatus: Int? = null,
    val reason: String? = null,

    val hlsPullUrl: String? = null,

    val liveGroupID: String? = null,

    val rtmpPullUrl: String? = null,

    /**
     * 购买信息
     */
    val purchaseInfo: PurchaseInfo? = null,

    val isReserve: Boolean? = null,

    val blackGoldIntroUrl: String? = null,

    /**路演房间布局方向*/
    val orientation: Orientation? = null,

    val beInvited: Boolean? = null,

    /*文档*/

    val isShowFiles: Boolean? = null,
    val fileUrl: String? = null,
    val fileUrlList: List<String>? = null
) : java.io.Serializable {
    /**
     * With default enum handling, kotlinx.serialization matches these by constant name, so the
     * input must say PORTRAIT or LANDSCAPE.
     */
    enum class Orientation {
        /**竖屏*/
        PORTRAIT,

        /**横屏*/
        LANDSCAPE
    }

    fun getContactNumber(): String? {
        // Gives null when contactList is null or empty; for ["a", "b"] it returns "a" and ignores
        // the rest.
        return contactList?.firstOrNull()
    }
}
