/*
 * Contract for caches that hand out LiveData per key, refresh registered keys through request, and
 * run a polling loop that can be started and stopped.
 */
package com.callenia.android.gurukit.utils.livedataLooper

import androidx.lifecycle.MutableLiveData

interface LiveDataLooper<K, T> {
    fun register(key: K): MutableLiveData<T>
    fun register(keys: List<K>)
    fun unregister(key: List<K>)
    fun getLiveData(key: K): MutableLiveData<T>?
    fun update(key: K, data: T)
    fun request(keys: List<K>)
    fun startLoop()
    fun stopLoop()
}
