/*
 * Polls a ranked stock list one range at a time. Each request builds the call from the current
 * sort property, order and industry and runs it on the IO dispatcher. Fuel's callback is turned
 * into a suspending call, and the JSON envelope is decoded and unwrapped into a typed result.
 * Errors are reported to the global notifier, then the model or null is returned to the looper.
 * The sort and industry setters change this shared state before asking for new data.
 */
package com.callenia.android.gurukit.utils.windowdatalooper

import androidx.lifecycle.LifecycleOwner
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.flatMap
import com.callenia.android.gurunetwork.checkstock.GetStockRankList
import com.callenia.android.gurunetwork.checkstock.model.StockRankDataModel
import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.callenia.android.gurunetwork.networking.BaseResponse
import com.callenia.android.gurunetwork.networking.GuruNetworkErrorNotifier
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.gurunetwork.webapi.model.StockSortProperty
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.io.ByteArrayInputStream
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StockRankListLooper(
    lifecycleOwner: LifecycleOwner, private var industryCode: String? = null, private var sortBy: StockSortProperty = StockSortProperty.SCORE
) : LinearRangeDataLooper<StockRankDataModel?>(lifecycleOwner) {
    /**
     * Overrides the looper's period with 3000 ms.
     */
    override val period = 3000L

    private var order = SortType.DESC


    override suspend fun request(rangeStart: Int?, rangeEnd: Int?): StockRankDataModel? {
        // Lowercasing with Locale.ENGLISH always turns DESC into "desc", whatever the device
        // locale.
        val stockRankListApi = GetStockRankList(sortBy, order.name.lowercase(Locale.ENGLISH), rangeStart, rangeEnd, industryCode)
        val requestResult = withContext(Dispatchers.IO) {
            // suspendCoroutine bridges Fuel's callback API, and the single response callback
            // resumes the continuation exactly once.
            return@withContext suspendCoroutine<Result<StockRankDataModel, GuruRequestError>> { continuation ->
                Fuel.universalRequest(stockRankListApi).prepareBody(stockRankListApi).response { _, _, result ->
                    val baseResult: Result<BaseResponse<StockRankDataModel>, GuruRequestError> = when (result) {
                        is Result.Success -> try {
                            // The whole body is read as text and decoded into the envelope; any
                            // decode exception becomes a Serialization error below.
                            val response = ByteArrayInputStream(result.value).use { stream ->
                                GuruJson.format.decodeFromString<BaseResponse<StockRankDataModel>>(stream.bufferedReader().readText())
                            }
                            Result.success(response)
                        } catch (e: Throwable) {
                            Result.error(GuruRequestError.Serialization(e))
                        }
                        is Result.Failure -> Result.error(GuruRequestError.Network(result.error))
                    }
                    // report errors globally before handing the result back to the caller
                    GuruNetworkErrorNotifier.handle(unwrapResponse(baseResult))
                    // unwrapResponse has no side effects, so calling it again for the caller gives
                    // the same result the notifier just saw.
                    continuation.resume(unwrapResponse(baseResult))
                }
            }
        }

        // All error kinds become null here, after the notifier has already reported them.
        return requestResult.getOrNull()
    }

    private fun unwrapResponse(
        baseResult: Result<BaseResponse<StockRankDataModel>, GuruRequestError>
    ): Result<StockRankDataModel, GuruRequestError> =
        baseResult.flatMap { value ->
            try {
                // Only status 200 with a non-null result succeeds. A 200 with a null result
                // becomes Empty, and any other status, such as 500, becomes Business with that
                // code and the server message.
                if (value.statusCode == 200) {
                    value.result?.let { Result.success(it) } ?: Result.error(GuruRequestError.Empty())
                } else {
                    Result.error(GuruRequestError.Business(value.statusCode, value.message))
                }
            } catch (e: Throwable) {
                Result.error(GuruRequestError.Serialization(e))
            }
        }

    /**
     * Changing sort or industry requests again at once with the new parameters, restarting the
     * loop only when looping is enabled.
     */
    fun sort(sortBy: StockSortProperty, sortType: SortType) {
        this.sortBy = sortBy
        order = sortType
        requestData()
    }

    fun switchIndustry(industryCode: String?) {
        // A null industry code is stored as is and passed straight into the next request's
        // parameters.
        this.industryCode = industryCode
        requestData()
    }
}
