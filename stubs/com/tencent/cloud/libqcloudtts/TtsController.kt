// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: the cloud synthesis service cannot be reached from here, so no text is ever synthesised.
// synthesize() refuses before init (returns the error); after init it accepts the text and then
// reports ERROR_NO_SERVICE through the listener's onError on the main thread. cancel() drops the
// reports not yet delivered.
package com.tencent.cloud.libqcloudtts

import android.content.Context
import android.os.Handler
import android.os.Looper

@Suppress("UNUSED_PARAMETER")
class TtsController private constructor() {
    var onlineVoiceSpeed = 0f
    var onlineVoiceType = 0
    var onlineVoiceLanguage = 0
    private var listener: TtsResultListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setSecretId(secretId: String) {}

    fun setSecretKey(secretKey: String) {}

    fun setToken(token: String?) {}

    fun setOnlineProjectId(projectId: Int) {}

    fun setConnectTimeout(timeout: Int) {}

    fun setReadTimeout(timeout: Int) {}

    fun setCheckNetworkIntervalTime(seconds: Int) {}

    fun init(context: Context, mode: TtsMode, listener: TtsResultListener) {
        this.listener = listener
    }

    /** Null when the text was accepted; the outcome then arrives through the listener. */
    fun synthesize(text: String, utteranceId: String): TtsError? {
        val listener = listener ?: return TtsError(ERROR_NOT_INITIALIZED, "TtsController.init was not called")
        mainHandler.post { listener.onError(TtsError(ERROR_NO_SERVICE, "the TTS service is not reachable (stand-in SDK)"), utteranceId, text) }
        return null
    }

    fun cancel() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_NOT_INITIALIZED = 1
        const val ERROR_NO_SERVICE = 2
        private var instance: TtsController? = null

        @JvmStatic
        fun getInstance(): TtsController = instance ?: TtsController().also { instance = it }

        /** Drops the shared controller with its listener and undelivered reports. */
        @JvmStatic
        fun release() {
            instance?.cancel()
            instance = null
        }
    }
}
