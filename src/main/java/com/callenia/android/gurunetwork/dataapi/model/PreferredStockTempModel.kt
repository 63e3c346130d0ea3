package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * One stock of the preferred-stock pool; its fields are read by no caller yet.
 */
@Serializable
class PreferredStockTempModel
