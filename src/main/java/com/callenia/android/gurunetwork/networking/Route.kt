/*
 * Wraps a request path in a subclass named after its HTTP verb, and maps that subclass to Fuel's
 * Method, so one route value carries both path and method.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.Method

sealed class Route(open val path: String) {

    class GET(override val path: String) : Route(path)
    class HEAD(override val path: String) : Route(path)
    class POST(override val path: String) : Route(path)
    class PUT(override val path: String) : Route(path)
    class DELETE(override val path: String) : Route(path)
    class OPTIONS(override val path: String) : Route(path)
    class TRACE(override val path: String) : Route(path)
    class PATCH(override val path: String) : Route(path)

    fun getMethod(): Method{
        /**
         * The when has no else branch, which works because the class is sealed; adding a subclass
         * breaks compilation until it is mapped here.
         */
        return when(this){
            is GET -> Method.GET
            is HEAD -> Method.HEAD
            is POST -> Method.POST
            is PUT -> Method.PUT
            is DELETE -> Method.DELETE
            is OPTIONS -> Method.OPTIONS
            is TRACE -> Method.TRACE
            is PATCH -> Method.PATCH
        }
    }
}
