package stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StubServerTest {

    @Before
    fun setUp() {
        StubServer.start()
    }

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** Returns the HTTP status and the decoded envelope. */
    private fun call(method: String, path: String, body: String? = null): Pair<Int, JsonObject> {
        val connection = URL(StubServer.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
        return status to Json.parseToJsonElement(text).jsonObject
    }

    private fun JsonObject.statusCode() = getValue("statusCode").jsonPrimitive.int

    @Test
    fun quotesComeBackForExactlyTheCodesAskedInOrder() {
        val (_, envelope) = call("GET", "/hq/stocks/base-data/v1?stockCodes=SZ300750%2Chk00700%2CHK99999%2CSH600519")
        assertEquals(200, envelope.statusCode())
        val quotes = envelope.getValue("result").jsonArray.map { it.jsonObject }
        assertEquals(listOf("SZ300750", "HK00700", "SH600519"), quotes.map { it.getValue("market").jsonPrimitive.content + it.getValue("code").jsonPrimitive.content })
        // 382.40 after +6.20 is +1.6481% of the previous close 376.20.
        assertEquals(0.016481, quotes[1].getValue("netChange").jsonPrimitive.content.toDouble(), 1e-9)

        assertEquals(400, call("GET", "/hq/stocks/base-data/v1").second.statusCode())
    }

    @Test
    fun followAndUnfollowChangeTheLaterList() {
        fun followStates() = call("GET", "/api/message/v2/interaction/comment?limit=100").second
            .getValue("result").jsonObject.getValue("messages").jsonArray
            .map { it.jsonObject }.filter { it.getValue("userId").jsonPrimitive.int == 1001 }
            .map { it.getValue("isFollow").jsonPrimitive.content }

        assertEquals(listOf("false"), followStates())
        assertEquals(200, call("POST", "/api/friendships/follow", """{"destUserId":"1001"}""").second.statusCode())
        assertEquals(listOf("true"), followStates())
        assertEquals(200, call("POST", "/api/friendships/unfollow", """{"destUserId":"1001"}""").second.statusCode())
        assertEquals(listOf("false"), followStates())

        assertEquals(400, call("POST", "/api/friendships/follow", "{}").second.statusCode())
    }

    @Test
    fun anUnknownRouteIsA404Envelope() {
        val (status, envelope) = call("GET", "/api/no-such-route/v1")
        assertEquals(404, status)
        assertEquals(404, envelope.statusCode())
    }
}
