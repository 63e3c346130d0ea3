/*
 * Keeps the locally stored indicator configuration in step with the server copy.
 * getIndicatorSettings fetches the server settings off the main thread and adopts them only when
 * their version matches and their timestamp is newer. When the server reports Empty, it pushes the
 * local config instead. isLoading is set to false once a fetch finishes. uploadIndicatorSettings
 * sends the local config for logged-in users after stamping the current time in seconds.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.networking.callbackIgnoreResult
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorDetailConfigModel
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndicatorSettingsViewModel : ViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun getIndicatorSettings(isLogin: Boolean) {
        viewModelScope.launch {
            // The blocking request runs on the IO dispatcher, and execution returns to the main
            // thread for the LiveData and helper updates below.
            val response = withContext(Dispatchers.IO) {
                AwaitSuspendLambda(WebAPI.GetStockIndicatorSettings(IndicatorConfigHelper.VERSION)).await()
            }
            val result = response.getOrNull()
            if (result != null) {
                // The newer timestamp wins, and a null on either side counts as 0. For example,
                // server 20 against local null (0) adopts the server copy, while server 20 against
                // local 20 keeps the local one.
                if (
                    result.version == IndicatorConfigHelper.VERSION
                    && (result.updateTimestamp ?: 0L) > (IndicatorConfigHelper.updateTimestamp ?: 0L)
                ) {
                    IndicatorConfigHelper.updateTimestamp = result.updateTimestamp
                    // The config arrives as a JSON string and is parsed with Gson. If parsing
                    // fails, the local config becomes null, but the new timestamp set just above
                    // is kept.
                    IndicatorConfigHelper.indicatorConfig = result.config?.let { config ->
                        try {
                            GuruSerialization.gson.fromJson<StockIndicatorDetailConfigModel>(
                                config,
                                StockIndicatorDetailConfigTypeToken().type
                            )
                        } catch (e: Throwable) {
                            Log.w("CatchAll", e)
                            null
                        }
                    }
                }
            } else if ((response as? Result.Failure<*>)?.error is GuruRequestError.Empty) {
                // Only an answer without settings means the server has nothing, so the local
                // config is pushed instead; after any other failure the server copy is kept.
                uploadIndicatorSettings(isLogin)
            }
            // Reached after every branch, whether success, Empty or another failure. It runs on
            // the main thread, so the value is set directly.
            isLoading.value = false
        }
    }

    fun uploadIndicatorSettings(isLogin: Boolean) {
        if (!isLogin) {
            return
        }
        // The timestamp is updated in seconds before the null check, so it changes even when
        // nothing is uploaded.
        IndicatorConfigHelper.updateTimestamp = System.currentTimeMillis() / 1000
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig
        if (indicatorConfig == null) {
            return
        }
        GuruRequest.callbackIgnoreResult(
            WebAPI.UpdateStockIndicatorSettings(IndicatorConfigHelper.VERSION, indicatorConfig),
            UploadIndicatorSettingsCallback
        )
    }
}
