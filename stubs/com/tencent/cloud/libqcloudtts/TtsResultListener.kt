// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: the listener of synthesis results.
package com.tencent.cloud.libqcloudtts

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo

interface TtsResultListener {
    fun onSynthesizeData(data: ByteArray, utteranceId: String, text: String, engineType: Int, requestId: String)

    fun onOfflineAuthInfo(offlineAuthInfo: QCloudOfflineAuthInfo?)

    fun onError(ttsError: TtsError, utteranceId: String, text: String)
}
