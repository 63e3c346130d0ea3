package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.server.ServerProvider
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.Method

interface TargetType {
    enum class ParameterEncoding {
        URL,
        JSON
    }
    enum class RequestType {
        Request,
        Upload
    }
    val baseURL: String
        // an action object should override the baseUrl if needs to.
        get() {
            // A delegate host wins; ServerProvider.url is used only when there is no delegate or
            // it returns null.
            GuruNetwork.delegate?.baseAPIHost()?.let { return it }
            return ServerProvider.url
        }
    val route: Route
        // an action object should override the route if needs to.
        get() = Route.GET("")

    val path: String
        // like baseUrl, an action object should override the path if needs to.
        get() = route.path

    val method: Method
        get() = route.getMethod()

    /**
     * Verbs without a body send parameters in the query string; POST, PUT and PATCH send JSON.
     */
    val parameterEncoding: ParameterEncoding
        get() =
            when (method) {
                Method.GET, Method.HEAD, Method.DELETE, Method.OPTIONS, Method.TRACE -> {
                    ParameterEncoding.URL
                }

                Method.POST, Method.PUT, Method.PATCH -> {
                    ParameterEncoding.JSON
                }
            }

    val requestType: RequestType
        get() = RequestType.Request

    /**
     * Plain concatenation, so the slash must come from baseURL or path; the default empty path
     * yields the host alone.
     */
    val url: String
        get() = baseURL + path

    val parameters: Map<String, Any?>?
        get() = null

    val file: DataPart?
        get() = null


    val files: Array<DataPart>?
        get() = null
}
