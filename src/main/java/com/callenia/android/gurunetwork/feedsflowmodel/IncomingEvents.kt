/*
 * Wraps a nullable list of incoming events as one kind of feeds flow data.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.feedsflowmodel.submodels.IncomingEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing content decodes as null, and list items may also be null.
 */
@Serializable
@SerialName("incomingEvents")
data class IncomingEvents(
    val content: List<IncomingEvent?>? = null
) : FeedsFlowDataModel()
