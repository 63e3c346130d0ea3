/*
 * Keeps one MutableLiveData per key and refreshes values by calling request from timer tasks,
 * grouping keys by how they are observed. Live entries sit in a bounded LRU cache. Values that are
 * evicted or auto-unregistered move to a second LRU, so getLiveData or register can later revive
 * them with their last value. New keys have their first request batched on the main thread, while
 * startLoop runs periodic polling on the timer's thread.
 */
package com.callenia.android.gurukit.utils.livedataLooper

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

abstract class CacheLiveDataLooper<K : Any, T>(liveDataSize: Int = 60, diedDataSize: Int = 100) :
    LiveDataLooper<K, T> {
    abstract val period: Long
    abstract val invalidateTimeout: Long

    open val bufferTimeout = 1000L
    private var timer: Timer = Timer(false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Maps each key that had no observers at the previous autoUnregister pass to the time it was
     * marked.
     */
    private val invalidateMap = ArrayMap<K, Long>()
    private var requestBuffer = LinkedList<K>()
    private var buffering = false

    private val liveDataCache = object : LruCache<K, MutableLiveData<T>>(liveDataSize) {
        override fun entryRemoved(
            evicted: Boolean,
            key: K,
            oldValue: MutableLiveData<T>?,
            newValue: MutableLiveData<T>?
        ) {
            // Only LRU eviction reaches here with evicted true. Explicit remove calls do not, so
            // their values are not copied.
            if (evicted && oldValue?.value != null) {
                diedDataCache.put(key, oldValue.value)
            }
        }
    }

    internal val diedDataCache = LruCache<K, T>(diedDataSize)


    override fun startLoop() {
        // The foreground task runs every period and the background task every 2 × period, and both
        // start immediately.
        timer.schedule(foregroundDataTask, 0, period)
        timer.schedule(backgroundDataTask, 0, period * 2)
    }

    override fun update(key: K, data: T) {
        liveDataCache.get(key)?.postValue(data)
    }

    /**
     * A key is removed only if it was marked at the previous pass and more than invalidateTimeout
     * has elapsed since then. Keys already marked are not kept in the map, so an unobserved key is
     * re-marked every other pass. Example: with invalidateTimeout 2000, a key marked at 0 ms is
     * removed at a pass at 3000 ms. With a pass at 1000 ms instead, it is unmarked and marked
     * again at the following pass.
     */
    private fun autoUnregister() {
        val currentTimeMillis = System.currentTimeMillis()

        // Iterating a copy allows entries to be removed from the cache within the same pass.
        val snapshot = liveDataCache.snapshot()!!
        val lastObserverNeverSet = snapshot.mapNotNull {
            if (it.value?.hasObservers() != true) {
                it.key
            } else {
                null
            }
        }
        val unregisterNotSet = lastObserverNeverSet.filter {
            val l = invalidateMap[it]
            l != null && currentTimeMillis - l > invalidateTimeout
        }
        unregisterNotSet.forEach {
            liveDataCache.remove(it)
            // The value is read from the snapshot because remove does not trigger the eviction
            // copy.
            snapshot[it]?.value?.let { data ->
                diedDataCache.put(it, data)
            }
        }

        val newInvalidates = lastObserverNeverSet.filter { !invalidateMap.contains(it) }
            .map { it to currentTimeMillis }
        invalidateMap.clear()
        invalidateMap.putAll(newInvalidates)
    }

    override fun stopLoop() {
        timer.cancel()
    }

    /**
     * Existing or revived entries are returned without a request; only newly created keys are
     * queued.
     */
    override fun register(key: K): MutableLiveData<T> {
        var data = getLiveData(key)
        if (data == null) {
            data = MutableLiveData()
            liveDataCache.put(key, data)
            bufferedRequest(key)
        }
        return data
    }

    override fun register(keys: List<K>) {
        keys.forEach {
            register(it)
        }
    }

    private fun bufferedRequest(key: K) {
        requestBuffer.add(key)
        if (!buffering) {
            buffering = true
            // The first key in a window schedules the flush, and later keys join that batch until
            // it runs bufferTimeout later.
            handler.postDelayed({
                if (requestBuffer.isNotEmpty()) request(requestBuffer)
                requestBuffer.clear()
                buffering = false
            }, bufferTimeout)
        }
    }

    override fun unregister(key: List<K>) {
        key.forEach {
            // These values are discarded rather than moved to diedDataCache.
            liveDataCache.remove(it)
        }
    }

    override fun getLiveData(key: K): MutableLiveData<T>? {
        // A key found only in diedDataCache comes back as a new live entry holding its last value.
        return liveDataCache.get(key) ?: diedDataCache.get(key)?.let {
            MutableLiveData<T>().also { data ->
                data.value = it
                liveDataCache.put(key, data)
                diedDataCache.remove(key)
            }
        }
    }

    private val foregroundDataTask = object : TimerTask() {
        override fun run() {
            autoUnregister()
            val toRequest = liveDataCache.snapshot()!!.mapNotNull {
                // Keys with active observers are polled every period.
                it.key.takeIf { _ -> it.value?.hasActiveObservers() == true }
            }
            if (toRequest.isEmpty()) return
            request(toRequest)
        }
    }
    private val backgroundDataTask = object : TimerTask() {
        override fun run() {
            autoUnregister()
            val toRequest = liveDataCache.snapshot()!!.mapNotNull {
                val isForeground = it.value?.hasActiveObservers() == true
                // Keys that are observed but have no active observers are polled at half the rate.
                it.key.takeIf { _ -> !isForeground && it.value?.hasObservers() == true }
            }
            if (toRequest.isEmpty()) return
            request(toRequest)
        }
    }

}
