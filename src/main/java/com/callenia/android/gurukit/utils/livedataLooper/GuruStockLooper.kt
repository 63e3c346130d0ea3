/*
 * Keeps stock quotes as LiveData in a cache keyed by upper-cased strings, refreshed on a loop.
 * Callers register keys and observe the returned LiveData. request fetches quotes for a key list
 * and pushes each one into the cache through update.
 */
package com.callenia.android.gurukit.utils.livedataLooper

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.result.success
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.HQAPI
import com.callenia.android.gurunetwork.networking.GuruRequest

object GuruStockLooper : CacheLiveDataLooper<String, GuruStock>() {
    override val invalidateTimeout: Long = 10 * 1000
    override val period: Long = 3 * 1000L

    /**
     * A Kotlin object's init runs on first access, so the loop starts as soon as anything touches
     * GuruStockLooper.
     */
    init {
        // The quotes the app watches refresh for as long as the app runs.
        startLoop()
    }

    override fun getLiveData(key: String): MutableLiveData<GuruStock>? {
        // Upper-casing makes "aapl" and "AAPL" reach the same entry.
        val upperKey = key.uppercase()
        return super.getLiveData(upperKey)
    }

    override fun register(key: String): MutableLiveData<GuruStock> {
        val upperKey = key.uppercase()
        return super.register(upperKey)
    }

    override fun register(keys: List<String>) {
        val newList = keys.map { key ->
            key.uppercase()
        }
        super.register(newList)
    }

    override fun request(keys: List<String>) {
        // Only successful results are handled, so a failed call updates nothing.
        GuruRequest.callback(HQAPI.GetStockData(keys)) { result ->
            result.success { data ->
                data.forEach { stock ->
                    // Cache key is the market name followed by the stock code
                    val key =  stock.market?.name + stock.code
                    update(key, stock)
                }
            }
        }
    }
}
