package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Result of an application to watch a meeting record; its fields are read by no caller yet.
 */
@Serializable
class MeetingApplyResultMode
