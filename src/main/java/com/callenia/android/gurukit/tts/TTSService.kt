/*
 * Runs as a bound Android service that turns queued text into speech with the Tencent Cloud online
 * TTS controller and plays the returned audio through its media player. Clients use the binder to
 * start, append, pause, resume, stop or cancel. Texts are split into segments kept in contents,
 * and speak() sends segments for synthesis only while free slots remain, counted by textCacheSize
 * against maxTextCacheSize. Synthesized audio arrives in ttsResultListener and is enqueued on the
 * player; each finished segment in playCallback frees a slot and calls speak() again, so synthesis
 * and playback pull each other forward. Failed or paused segments go to audioErrorTexts and are
 * retried before new content, while the shared speaking flag in TTSHelper gates enqueueing and is
 * cleared when nothing is left.
 */
package com.callenia.android.gurukit.tts

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import com.callenia.android.gurukit.utils.AudioFocusUtil
import com.callenia.android.gurukit.utils.i18n.GuruI18n
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError
import com.tencent.cloud.libqcloudtts.TtsController
import com.tencent.cloud.libqcloudtts.TtsError
import com.tencent.cloud.libqcloudtts.TtsMode
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TTSService : Service(), AudioManager.OnAudioFocusChangeListener {
    /**
     * Segments whose synthesis failed or whose audio arrived while paused; speak() drains this
     * list before contents, and the Boolean keeps the last-segment flag.
     */
    private val audioErrorTexts = ArrayList<Pair<String, Boolean>>()
    private val audioFocusUtil = AudioFocusUtil(this)

    /**
     * Pending segments from TTSStringUtil.split, each paired with true only for the last segment
     * of one input string; the flag travels to the synthesizer as the utterance ID string and is
     * read back with toBoolean().
     */
    val contents = ArrayList<Pair<String, Boolean>>()

    /**
     * 初始化TTS引擎控制器
     */
    private val mTtsController by lazy { TtsController.getInstance() }

    /**
     * Segments handed to the synthesizer whose audio has not finished playing; speak() only fills
     * maxTextCacheSize minus this count.
     */
    private var textCacheSize = 0
    /**
     * Declared before mediaPlayer so this default of 10 is assigned first and then overwritten by
     * the player's apply block; declared after it, the default would replace the player's value.
     */
    private var maxTextCacheSize = 10

    /**
     * 播放过程的回调类，接收音频队列，播放状态的回调接口
     */
    private val playCallback: QCloudPlayerCallback = object : QCloudPlayerCallback {
        // A segment has finished: its slot is freed, the done callback fires when the utterance ID
        // reads "true" (the last segment of an input text), and speak() refills the freed slot.
        override fun onTTSPlayNext(text: String, lastUtteranceID: String) {
            textCacheSize--
            if (lastUtteranceID.toBoolean()) speakDoneCallback?.invoke()
            speak()
        }

        // The player's queue has drained. The shared speaking state turns off only when no
        // segment is still being synthesized.
        override fun onTTSPlayWait() {
            if (textCacheSize <= 0) TTSHelper.isSpeaking().postValue(false)
        }

        override fun onTTSPlayStart() {}
        override fun onTTSPlayPause() {}
        override fun onTTSPlayResume() {}
        override fun onTTSPlayStop() {}
        override fun onTTSPlayProgress(currentWord: String, currentIndex: Int) {}
        override fun onTTSPlayError(errorCode: QPlayerError) {}
    }

    /**
     * 初始化播放器
     */
    private var mediaPlayer = QCloudMediaPlayer(playCallback).apply {
        // playCallback is declared above, so it is already initialized when passed to the
        // constructor; the in-flight limit is taken from the player's audioAvailableQueueSize.
        maxTextCacheSize = audioAvailableQueueSize
    }

    /**
     * Lazy, so onBind, onAudioFocusChange and onDestroy all share one binder instance.
     */
    private val ttsBinder by lazy { TTSBinder() }

    /**
     * Set through the binder and invoked once per input text, after its last segment plays.
     */
    private var speakDoneCallback: (() -> Unit)? = null

    private val ttsResultListener = object : TtsResultListener {
        override fun onSynthesizeData(
            data: ByteArray,
            utteranceId: String,
            text: String,
            engineType: Int,
            requestId: String
        ) {
            // Audio is not queued while paused. Its slot is freed and its text is kept so it can be
            // synthesized again on resume.
            if (TTSHelper.isSpeaking().value == true) {
                mediaPlayer.enqueue(data, text, utteranceId)
            } else {
                textCacheSize--
                audioErrorTexts.add(text to utteranceId.toBoolean())
            }
        }

        override fun onOfflineAuthInfo(offlineAuthInfo: QCloudOfflineAuthInfo?) {}
        override fun onError(ttsError: TtsError, utteranceId: String, text: String) {
            // The failed segment frees its slot. The speaking state turns off only when no
            // buffered audio is left to play; otherwise the segment is sent again.
            textCacheSize--
            audioErrorTexts.add(text to utteranceId.toBoolean())
            if (mediaPlayer.audioQueueSize == 0) TTSHelper.isSpeaking().postValue(false) else speak()
        }
    }

    companion object {
        private const val SECRET_ID = "YOUR_SECRET_ID"
        private const val SECRET_KEY = "YOUR_SECRET_KEY"
        private const val TAG = "TextToSpeech"
    }

    override fun onBind(intent: Intent?): TTSBinder {
        return ttsBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Configures the controller once per service instance, before onBind hands out the binder.
        initTTSInstance()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 1、初始化合成引擎
     * 2、添加回调
     */
    private fun initTTSInstance() {
        // 设置密钥
        mTtsController.setSecretId(SECRET_ID)
        mTtsController.setSecretKey(SECRET_KEY)
        // TOKEN (临时密钥使用时必填,固定密钥使用时不需要设置)
        mTtsController.setToken(null)
        // 设置合成音色ProjectId (在线合成使用)
        mTtsController.setOnlineProjectId(0)
        // 设置合成音色语速
        mTtsController.onlineVoiceSpeed = 0.6f
        // 设置在线合成音色ID
        // 中文音色 101021
        // 英文音色 101050
        mTtsController.onlineVoiceType =
            if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH) 101050 else 101021

        // 设置合成音色语言
        mTtsController.onlineVoiceLanguage =
            if (GuruI18n.clientLang == GuruI18n.Language.ENGLISH) 2 else 1

        // 设置在线合成的请求时间上时
        mTtsController.setConnectTimeout(3000)
        // 设置在线合成的传输间延迟时时
        mTtsController.setReadTimeout(5000)
        mTtsController.setCheckNetworkIntervalTime(60) // 设置每次网络检测间隔时间
        // 通过listener 获取合成的音频数据
        mTtsController.init(this, TtsMode.ONLINE, ttsResultListener)
    }

    inner class TTSBinder : Binder() {

        fun setSpeakDoneCallback(callback: () -> Unit) {
            speakDoneCallback = callback
        }

        fun addSpeakContent(list: List<String>) {
            // An empty list is ignored; otherwise segments are appended, and speech only starts if
            // the player is already playing.
            list.takeIf { it.isNotEmpty() } ?: return
            addContentAndSpeak(false, list)
        }

        fun isContentEmpty() = contents.isEmpty()

        fun start(list: List<String>) {
            cancel()
            // cancel() runs first, so calling start with an empty list just clears everything
            // without requesting audio focus.
            list.takeIf { it.isNotEmpty() } ?: return
            addContentAndSpeak(true, list)
            audioFocusUtil.requestAudioFocus()
        }

        fun pause() {
            // Set synchronously rather than posted, so synthesis results arriving afterwards
            // already read false and go to audioErrorTexts instead of the player.
            TTSHelper.isSpeaking().value = false
            mediaPlayer.PausePlay()
            audioFocusUtil.abandonAudioFocus()
        }

        fun resume() {
            audioFocusUtil.requestAudioFocus()
            TTSHelper.isSpeaking().value = true
            // With buffered audio the player simply resumes; with an empty queue the slot count is
            // reset to 0 and speak() refills from audioErrorTexts first, so segments diverted
            // during the pause are synthesized again.
            if (mediaPlayer.audioQueueSize > 0) {
                mediaPlayer.ResumePlay()
            } else {
                textCacheSize = 0
                speak()
            }
        }

        fun stop() {
            cancel()
            audioFocusUtil.abandonAudioFocus()
            TTSHelper.isSpeaking().postValue(false)
        }

        fun cancel() {
            // Both queues and the slot count are cleared before the controller is cancelled, so
            // later callbacks that call speak() find nothing to send.
            contents.clear()
            audioErrorTexts.clear()
            textCacheSize = 0
            mTtsController.cancel()
            // StopPlay is only called while the player is in STATE_PLAY.
            if (isMediaPlaying()) mediaPlayer.StopPlay()
        }

        fun isMediaPlaying(): Boolean =
            mediaPlayer.playState == QCloudMediaPlayer.STATE_PLAY
    }

    private fun addContentAndSpeak(wait: Boolean, content: List<String>) {
        // Lists are changed on the main dispatcher; with wait false, speak() starts only if the
        // player is in STATE_PLAY, otherwise the new segments wait for the next speak() call.
        MainScope().launch {
            content.forEach {
                contents.addAll(TTSStringUtil.split(it))
            }
            if (wait || ttsBinder.isMediaPlaying()) speak()
        }
    }

    /**
     * 检测正在合成和待合成的长度，如果有空位则优先取出合成失败的缓存，否则取出待合成内容送去合成，合成会回调 [ttsResultListener] 的 [ttsResultListener.onSynthesizeData] 触发添加队列播放操作 [QCloudMediaPlayer.enqueue]
     */
    private fun speak() {
        // Fills only free slots: with maxTextCacheSize 10 and textCacheSize 7, at most 3 segments
        // are sent in one call.
        for (index in 0 until (maxTextCacheSize - textCacheSize)) {
            // audioErrorTexts is chosen over contents while it has items; when both are empty the
            // loop ends.
            val content =
                (audioErrorTexts.takeIf { it.isNotEmpty() } ?: contents).takeIf { !it.isNullOrEmpty() } ?: break
            val resultCode = mTtsController.synthesize(content[0].first, content[0].second.toString())
            // A non-null result code stops the loop and leaves the segment at the head of its list
            // for the next call, without taking a slot.
            if (resultCode != null) break
            content.removeAt(0)
            textCacheSize++
        }
    }

    /**
     * AudioFocus 事件监听
     */
    override fun onAudioFocusChange(focusChange: Int) {
        // Only permanent or transient loss pauses playback; ducking is ignored, and regaining
        // focus does not resume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
        ) {
            ttsBinder.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping first cancels synthesis and playback and clears the speaking flag, before the
        // controller is released.
        ttsBinder.stop()
        if (mTtsController != null) {
            TtsController.release()
        }
    }
}
