package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

/**
 * 通用的 key-value 表示
 */
@Serializable
data class StringLabelModel(
        var title: String? = null,
        var content: String? = null)
