// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: the listener of the player.
package com.tencent.cloud.libqcloudtts.MediaPlayer

interface QCloudPlayerCallback {
    fun onTTSPlayStart()

    fun onTTSPlayWait()

    fun onTTSPlayResume()

    fun onTTSPlayPause()

    fun onTTSPlayNext(text: String, lastUtteranceID: String)

    fun onTTSPlayStop()

    fun onTTSPlayError(errorCode: QPlayerError)

    fun onTTSPlayProgress(currentWord: String, currentIndex: Int)
}
