/*
 * Requests and releases audio focus for one fixed listener, choosing a path by platform level. On
 * API 26 and above it delegates to a lazily built OreoAudioFocusHandler; below that it calls the
 * AudioManager's stream-based methods directly.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import com.callenia.android.baseextensions.convenience.safeCast

typealias FocusChangeListener = AudioManager.OnAudioFocusChangeListener

class AudioFocusUtil(private val focusListener: FocusChangeListener) {

    private val mOreoFocusHandler by lazy { OreoAudioFocusHandler() }
    /**
     * Resolved once, on first pre-O use; if ContextProvider.context is null this stays null and
     * both pre-O calls below silently do nothing.
     */
    private val mAudioManager by lazy {
        ContextProvider.context?.getSystemService(Context.AUDIO_SERVICE)?.safeCast(AudioManager::class)
    }

    fun requestAudioFocus() {
        if (isOreoPlus()) {
            mOreoFocusHandler.requestAudioFocus(this.focusListener)
        } else {
            mAudioManager?.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    fun abandonAudioFocus() {
        if (isOreoPlus()) {
            mOreoFocusHandler.abandonAudioFocus()
        } else {
            mAudioManager?.abandonAudioFocus(this.focusListener)
        }
    }

    /**
     * 是否是O及以上版本
     */
    private fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
