/*
 * Holds one roadshow's details in mutable fields, each nullable and defaulting to null, so
 * kotlinx.serialization can still decode a payload that lacks any key; the class also implements
 * java.io.Serializable.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
class RoadshowInfo : java.io.Serializable {
    var rid: Int? = null
    var cid: Int? = null
    var title: String? = null
    var intro: String? = null
    var coverUrl: String? = null

    // 主讲人
    var mainInterpreterTitle: String? = null

    // 简介
    var mainInterpreterIntro: String? = null

    // 文档地址
    var docUrl: String? = null
    var agenda: String? = null
    var openTime: Long? = null
    var closeTime: Long? = null
    var commentCount: Int? = null
    var showUserCount: Int? = null
    /**
     * liveState is read and written through LiveStateSerializer rather than the serializer
     * generated for LiveState.
     */
    @Serializable(with = LiveStateSerializer::class)
    var liveState: LiveState? = null
    var isPublic: Int? = null

    // 联系地址
    var address: String? = null

    // 联系电话
    var contactNumber: String? = null

    // 联系人
    var contactList: List<String>? = null

    // 公司邀请码
    var inviteCode: String? = null

    // 公司id
    var pid: Int? = null

    // 是否进入汇
    var isHui: Int? = null

    // 是否挂接资讯
    var isRelevanceNews: Int? = null
    var videoUrl: String? = null
    var audioUrl: String? = null
    var docName: String? = null

    // 文件审核状态
    var checkStatus: Int? = null
    var reason: String? = null
}
