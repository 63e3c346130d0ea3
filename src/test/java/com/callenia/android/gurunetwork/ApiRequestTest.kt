/*
 * Builds requests from API descriptions with Fuel.universalRequest and prepareBody without sending
 * them. It then checks the method, path suffix, query parameters, body and headers of each
 * request. A platform interceptor wrapped around an identity function shows the header it adds.
 */
package com.callenia.android.gurunetwork

import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.callenia.android.gurunetwork.hqapi.HQAPI
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.interceptor.PlatformRequestInterceptor
import com.callenia.android.gurunetwork.roadshowapi.RoadshowLegacyAPI
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {
    @Test
    fun quoteRequestAsksForExactlyTheGivenCodesAndQueriesDropNulls() {
        val quotes = HQAPI.GetStockData(listOf("HK00700", "HK09988"))
        // prepareBody attaches a body only where the API has one; this GET has none.
        val request = Fuel.universalRequest(quotes).prepareBody(quotes)
        assertEquals(Method.GET, request.method)
        assertTrue(request.url.toString().endsWith("/hq/stocks/base-data/v1"))
        // The codes are joined with commas into one parameter, in the order given.
        assertEquals(listOf("stockCodes" to "HK00700,HK09988"), request.parameters)
        // A missing body length counts as zero.
        assertEquals(0L, request.body.length ?: 0L)

        val transactions = HQAPI.GetTransactionsData("hk", "00700", count = null, id = 5)
        // count is null and is left out, so only id is sent.
        assertEquals(listOf("id" to 5), Fuel.universalRequest(transactions).parameters)

        // The platform header carries the platform's type string, as the base headers do.
        val platform = PlatformRequestInterceptor { it }(Fuel.universalRequest(quotes))
        assertEquals(listOf(GuruNetwork.platform), platform.headers["platform"].toList())
    }

    @Test
    fun legacyRoadshowCallsPostTheirParametersAsJson() {
        val subscribe = RoadshowLegacyAPI.SubscribeCompany(7)
        val request = Fuel.universalRequest(subscribe).prepareBody(subscribe)
        assertEquals(Method.POST, request.method)
        assertTrue(request.url.toString().endsWith("/Show/SubscribeCompany"))
        assertTrue(request.parameters.isEmpty())
        // The parameter goes into a JSON body under the key companyID, not into the query.
        assertEquals("""{"companyID":7}""", String(request.body.toByteArray()))
    }
}
