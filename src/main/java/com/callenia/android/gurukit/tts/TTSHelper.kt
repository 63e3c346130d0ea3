/*
 * Keeps a singleton feeding page-keyed lists of text to a bound TTSService, loading each page's
 * content lazily through registered suspend requests. start binds the service; while the binder is
 * still null it only records the page, and onServiceConnected later runs initStart. contentsMap
 * mirrors the service queue for currentPage: each speak-done callback drops the head item, and
 * checkRequestData appends more content. currentPage and a single startCallback are shared by all
 * pages.
 */
package com.callenia.android.gurukit.tts

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object TTSHelper {
    private const val TAG = "TextToSpeech"

    private var ttsBinder: TTSService.TTSBinder? = null
    private val contentsMap = HashMap<String, List<String>>()
    private val requestMap = HashMap<String, suspend () -> List<String>?>()
    private var currentPage = ""
    private var startCallback: (() -> Unit)? = null
    private val isSpeaking = MutableLiveData<Boolean>(false)

    fun register(
        pageKey: String,
        startCallback: (() -> Unit)? = null,
        request: suspend () -> List<String>?
    ) {
        // startCallback is a single slot, so each register call replaces the previous callback
        // even when pageKey differs.
        this.startCallback = startCallback
        requestMap[pageKey] = request
    }

    fun unregister(page: String) {
        contentsMap.remove(page)
        requestMap.remove(page)
    }

    private val ttsServiceConn = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            ttsBinder = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // A binder of any other type is ignored and ttsBinder stays null.
            val binder = service as? TTSService.TTSBinder ?: return
            ttsBinder = binder
            // Drop the item that has just been spoken, then top up the queue if needed
            ttsBinder?.setSpeakDoneCallback {
                val list = contentsMap[currentPage]?.toMutableList()
                list?.let {
                    if (it.isNotEmpty()) {
                        it.removeAt(0)
                        contentsMap[currentPage] = it
                    }
                }
                checkRequestData()
            }
            // Picks up a start call made before the connection existed, which only stored
            // currentPage.
            initStart()
        }
    }

    private fun bindService(context: Context) {
        // While a bind is still pending ttsBinder is null, so repeated start calls request the
        // bind again.
        if (ttsBinder != null) return
        Intent(context, TTSService::class.java).also { intent ->
            context.bindService(intent, ttsServiceConn, Context.BIND_AUTO_CREATE)
        }
    }

    fun unbindService(context: Context) {
        ttsBinder?.let {
            context.unbindService(ttsServiceConn)
            ttsBinder = null
        }
    }

    // Requests more content for the current page once fewer than 5 items are left
    private fun checkRequestData() {
        contentsMap[currentPage]?.takeIf { it.size < 5 }?.let { oldData ->
            MainScope().launch {
                val callback = requestMap[currentPage] ?: return@launch
                val data = callback()?.takeIf { it.isNotEmpty() } ?: return@launch
                // oldData was captured before the launch, so with 3 items left and 4 fetched the
                // map holds 7 while only the 4 new ones go to the binder.
                contentsMap[currentPage] = oldData + data
                ttsBinder?.addSpeakContent(data)
            }
        }
    }

    fun start(activity: Activity, page: String) {
        bindService(activity)
        when {
            ttsBinder == null -> currentPage = page
            // A different page, an empty cached list or an empty service queue restarts from
            // content; otherwise the same page resumes.
            page != currentPage || contentsMap[currentPage].isNullOrEmpty() || ttsBinder != null && ttsBinder!!.isContentEmpty() -> {
                currentPage = page
                initStart()
            }
            else -> {
                ttsBinder?.resume()
            }
        }
    }

    private fun initStart() {
        MainScope().launch {
            val contentList =
                contentsMap[currentPage]?.takeIf { it.isNotEmpty() } ?: requestMap[currentPage]?.invoke()
                    ?.takeIf { it.isNotEmpty() }
            (contentList ?: emptyList()).let {
                contentsMap[currentPage] = it
                ttsBinder?.start(it)
                isSpeaking.value = it.isNotEmpty()
                // The map is read back after being written, so startCallback fires only when there
                // is content to speak.
                if (contentsMap[currentPage]?.isNotEmpty() == true) {
                    startCallback?.invoke()
                }
            }
        }
    }

    fun pause() {
        ttsBinder?.pause()
    }

    fun stop() {
        // Clearing currentPage makes the next start for any page go through initStart instead of
        // resume.
        currentPage = ""
        ttsBinder?.stop()
    }

    fun isSpeaking(): MutableLiveData<Boolean> = isSpeaking
}
