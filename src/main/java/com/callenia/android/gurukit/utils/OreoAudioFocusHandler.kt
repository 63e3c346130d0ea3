/*
 * Builds a focus request for media speech playback that reports focus changes to the given
 * listener, asks the AudioManager for it, and keeps it so abandonAudioFocus can hand back the same
 * object. The AudioManager is looked up through ContextProvider on each call, so no system call is
 * made until the provider has set its context.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.callenia.android.baseextensions.convenience.safeCast

/**
 * Audio focus from O on: the request is kept so the same one is abandoned later.
 */
@RequiresApi(Build.VERSION_CODES.O)
class OreoAudioFocusHandler {
    private var focusRequest: AudioFocusRequest? = null
    private val audioManager
        get() = ContextProvider.context?.getSystemService(Context.AUDIO_SERVICE)?.safeCast(AudioManager::class)

    fun requestAudioFocus(listener: FocusChangeListener) {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener(listener)
            .build()
        // Stored before the system call, so abandonAudioFocus can still release it when the
        // manager was missing or refused the gain.
        focusRequest = request
        audioManager?.requestAudioFocus(request)
    }

    fun abandonAudioFocus() {
        focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        // Cleared afterwards, so a second abandon call does nothing.
        focusRequest = null
    }
}
