package com.callenia.android.gurunetwork.webapi.model

/**
 * The device registration that WebAPI.UploadPushDeviceInfo sends field by field.
 */
data class PushDeviceInfoBean(
    val deviceId: String? = null,
    val os: String? = null,
    val regId: String? = null,
    val pushType: String? = null,
    val appVersion: String? = null,
    val systemName: String? = null,
    val systemVersion: String? = null,
    val sign: String? = null,
    val isEnabled: Boolean? = null
)
