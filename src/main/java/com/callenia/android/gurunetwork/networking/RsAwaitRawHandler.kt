/*
 * Decodes a Fuel byte response into Result<RoadshowResponse<Any>, Exception> and forwards it to
 * completion. In rsAwait this is the first stage, feeding RsAwaitResultMapper. The when covers
 * both Success and Failure, so each invocation calls completion exactly once, after decoding has
 * finished.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlinx.serialization.decodeFromString

/**
 * 将响应字节解析为 RoadshowResponse
 */
class RsAwaitRawHandler(
    val completion: (result: Result<RoadshowResponse<Any>, Exception>) -> Unit,
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    /**
     * Decodes the raw body bytes as UTF-8 JSON into RoadshowResponse<Any>; a transport failure skips
     * decoding and becomes a Network error.
     */
    override fun invoke(req: Request, res: Response, responseResult: Result<ByteArray, FuelError>) {
        val result: Result<RoadshowResponse<Any>, Exception> = when (responseResult) {
            is Result.Success -> {
                val data = responseResult.value
                try {
                    Result.success(data.inputStream().use { input ->
                        GuruJson.format.decodeFromString<RoadshowResponse<Any>>(input.bufferedReader(Charsets.UTF_8).readText())
                    })
                } catch (throwable: Throwable) {
                    // Catching Throwable rather than Exception means even Errors raised while
                    // decoding become Serialization results instead of escaping the Fuel callback.
                    Result.error(GuruRequestError.Serialization(throwable))
                }
            }
            is Result.Failure -> {
                val error = responseResult.error
                Result.error(GuruRequestError.Network(error))
            }
        }
        completion(result)
    }
}
