// Stand-in for Tencent cloud TTS (com.tencent.cloud.libqcloudtts, not served by any registry), not the
// real SDK: the player's queue and state. The controller never synthesises, so no audio reaches it, and
// it plays nothing aloud: queued audio stays queued until StopPlay clears it.
package com.tencent.cloud.libqcloudtts.MediaPlayer

class QCloudMediaPlayer(private val callback: QCloudPlayerCallback) {
    private val queue = ArrayDeque<Pair<String, String>>()

    val audioAvailableQueueSize = 10
    val audioQueueSize: Int get() = queue.size
    var playState = STATE_STOP
        private set

    fun enqueue(data: ByteArray, text: String, utteranceId: String) {
        queue.addLast(text to utteranceId)
    }

    fun PausePlay() {
        if (playState != STATE_PLAY) return
        playState = STATE_PAUSE
        callback.onTTSPlayPause()
    }

    fun ResumePlay() {
        if (playState != STATE_PAUSE) return
        playState = STATE_PLAY
        callback.onTTSPlayResume()
    }

    fun StopPlay() {
        queue.clear()
        playState = STATE_STOP
        callback.onTTSPlayStop()
    }

    companion object {
        const val STATE_STOP = 0
        const val STATE_PLAY = 1
        const val STATE_PAUSE = 2
    }
}
