/*
 * Lists the states a roadshow can be in, serialized by constant name.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
enum class RoadshowState { RESERVATION, LIVE, BACK_GENERATION, PLAYBACK, NOT_PLAYBACK, UNKNOWN }
