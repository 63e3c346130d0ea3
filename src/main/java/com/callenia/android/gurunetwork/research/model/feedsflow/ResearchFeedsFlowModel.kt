/*
 * Declares an empty public, serializable sealed base type; kotlinx.serialization encodes its
 * serializable subclasses polymorphically.
 */
package com.callenia.android.gurunetwork.research.model.feedsflow

import kotlinx.serialization.Serializable

@Serializable
public sealed class ResearchFeedsFlowModel
