package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * One of the user's own live conferences; its fields are read by no caller yet.
 */
@Serializable
class MyLiveItemModel
