/*
 * Serializable upload token paired with its video ID; both fields are required when decoding.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class VideoUploadToken(val token: String, val videoId: String)
