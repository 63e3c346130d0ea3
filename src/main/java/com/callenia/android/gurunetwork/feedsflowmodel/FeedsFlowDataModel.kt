/*
 * Declares an empty serializable sealed base type; its subclasses must live in this package and
 * module.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.Serializable

@Serializable
sealed class FeedsFlowDataModel
