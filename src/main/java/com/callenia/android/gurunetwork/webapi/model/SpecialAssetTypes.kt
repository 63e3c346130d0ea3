package com.callenia.android.gurunetwork.webapi.model

/**
 * The asset kinds WebAPI.GetWorldStock sends as "type"; nothing in the app names one yet.
 */
enum class SpecialAssetTypes(val type: String)
