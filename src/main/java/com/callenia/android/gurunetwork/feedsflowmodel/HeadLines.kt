/*
 * Feed entry serialized as "headline", carrying an optional mutable list of telegram items, any of
 * which may be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.webapi.model.TelegramModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "headline")
@Serializable
data class HeadLines(
    val content: MutableList<TelegramModel?>? = null,
) : FeedsFlowDataModel()
