/*
 * Holds one shared item's author, link, route, title, text and picture URLs as a
 * kotlinx-serializable data class.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding input that lacks any of these keys
 * still succeeds.
 */
@Serializable
data class SharedThingsBean(
    var authorId: Int? = null, // 作者ID
    var authorNick: String? = null, // 作者昵称
    var url: String? = null, // 分享链接
    var title: String? = null, // 标题
    var route: String? = null, // 分享路由
    var content: String? = null, // 分享内容
    var pictureUrls: ArrayList<String>? = null, // 分享图片
)
