package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Answer of the conference white-list check; its fields are read by no caller yet.
 */
@Serializable
class CheckInWhiteListResult
