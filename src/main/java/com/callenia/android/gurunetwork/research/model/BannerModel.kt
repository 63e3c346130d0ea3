package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * One banner of /api/jdy/banner/list; its fields are read by no caller yet.
 */
@Serializable
class BannerModel
