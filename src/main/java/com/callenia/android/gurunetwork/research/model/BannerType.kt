package com.callenia.android.gurunetwork.research.model

/**
 * Sent by name as the banner list's type.
 */
enum class BannerType
