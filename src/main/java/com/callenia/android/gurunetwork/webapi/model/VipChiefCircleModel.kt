package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * The result of WebAPI.GetVipChiefCircleList; nothing in the app reads its fields, so it declares
 * none and any object decodes into it.
 */
@Serializable
class VipChiefCircleModel
