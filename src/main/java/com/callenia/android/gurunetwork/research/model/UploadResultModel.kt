package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Answer of a file upload; its fields are read by no caller yet.
 */
@Serializable
class UploadResultModel
