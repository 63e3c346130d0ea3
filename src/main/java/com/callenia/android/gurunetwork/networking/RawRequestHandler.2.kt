package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlinx.serialization.decodeFromString

class RawRequestHandler(
    val handler: (Result<RoadshowResponse, Exception>) -> Unit,
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    /**
     * Same decoding as RsAwaitRawHandler: UTF-8 JSON into RoadshowResponse, with failures split
     * into Serialization and Network errors.
     */
    override fun invoke(req: Request, res: Response, responseResult: Result<ByteArray, FuelError>) {
        val rs = when (responseResult) {
            is Result.Success -> {
                val data = responseResult.value
                try {
                    Result.success(data.inputStream().use { input ->
                        GuruJson.format.decodeFromString<RoadshowResponse>(input.bufferedReader(Charsets.UTF_8).readText())
                    })
                } catch (throwable: Throwable) {
                    Result.error(GuruRequestError.Serialization(throwable))
                }
            }
            is Result.Failure -> {
                val error = responseResult.error
                Result.error(GuruRequestError.Network(error))
            }
        }
        // The handler is called exactly once per response.
        handler(rs)
    }
}
