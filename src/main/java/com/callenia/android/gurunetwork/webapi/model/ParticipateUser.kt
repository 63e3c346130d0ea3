/*
 * Serializable participant holding only an avatar path, null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ParticipateUser (
    val avatar: String?	= null, //头像路径
)
