package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * The result of WebAPI.GetLiveChannelsLastTele and WebAPI.SetLiveStatus; nothing in the app reads
 * its fields, so it declares none and any object decodes into it.
 */
@Serializable
class LiveLastStatusItem
