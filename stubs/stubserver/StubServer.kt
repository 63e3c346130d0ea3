// Stand-in for the app's backend, which can't be had here; it is not the real server. A small HTTP
// server (JDK com.sun.net.httpserver, bound to 127.0.0.1 only) that answers the routes the app's
// jobs call, computed from the data it ships (stubserver/data.json: stocks, hot stocks, message
// groups, messages, followed users, industries and stock-check scores, the user's stored indicator
// settings, new stocks with their issue details and published data) and from each request, in the
// app's envelope {"statusCode":200,"message":"","result":...}. Follow/unfollow and mark-all-read change the state
// it holds until stop(). The app reaches it only through its own server setting (ServerProvider):
// point that at baseUrl. A known route that gets a wrong parameter or body answers HTTP 200 with a
// non-200 statusCode and a message (the app reads business errors from the envelope); an unknown
// route answers HTTP 404, a wrong method HTTP 405, both in the envelope.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import kotlin.math.round

object StubServer {

    private const val HOST = "127.0.0.1"
    private const val DEFAULT_PAGE_SIZE = 20

    private class Stock(val market: String, val code: String, val name: String, val price: Double, val change: Double, val industry: String?, val score: Double?) {
        val key = (market + code).uppercase(Locale.ROOT)
    }

    private class Message(val kind: String, val type: String, val fields: JsonObject, val timestamp: Long, var unread: Boolean)

    private class Group(val kind: String, val type: String, val name: String)

    private class Call(val path: String, val query: Map<String, String>, val body: String)

    private class Reply(val statusCode: Int, val message: String, val result: JsonElement, val httpStatus: Int = 200, val html: String? = null)

    private class Route(val method: String, pattern: String, val handle: (Call, MatchResult) -> Reply) {
        val regex = Regex(pattern)
    }

    private var server: HttpServer? = null
    private var stocks: List<Stock> = emptyList()
    private var hotStocks: List<String> = emptyList()
    private var industries: Map<String, String> = emptyMap()
    private var groups: List<Group> = emptyList()
    private var messages: List<Message> = emptyList()
    private var users: Set<Long> = emptySet()
    private val following = mutableSetOf<Long>()
    private var linkBase = ""
    private var indicatorSettings: JsonObject? = null
    private var newStocks: List<Pair<Stock, JsonObject>> = emptyList()

    /** The address of the running server, e.g. "http://127.0.0.1:41234", with no trailing slash. */
    val baseUrl: String
        get() = "http://$HOST:${server?.address?.port ?: error("StubServer is not running")}"

    /** Loads the data afresh and starts serving on [port] (0 picks a free one); returns the bound port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return it.address.port }
        load()
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName(HOST), port), 0)
        httpServer.createContext("/") { exchange -> serve(exchange) }
        httpServer.start()
        server = httpServer
        return httpServer.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun load() {
        val text = StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!.bufferedReader().use { it.readText() }
        val data = Json.parseToJsonElement(text).jsonObject
        val startSeconds = System.currentTimeMillis() / 1000
        linkBase = data.string("linkBase") ?: ""
        stocks = data.getValue("stocks").jsonArray.map { stock(it.jsonObject) }
        industries = data.getValue("industries").jsonArray.associate { it.jsonObject.string("code")!! to it.jsonObject.string("name")!! }
        hotStocks = data.getValue("hotStocks").jsonArray.map { it.jsonPrimitive.content.uppercase(Locale.ROOT) }
        groups = data.getValue("messageGroups").jsonArray.map {
            val o = it.jsonObject
            Group(o.string("kind")!!, o.string("type")!!, o.string("name")!!)
        }
        messages = data.getValue("messages").jsonArray.map {
            val o = it.jsonObject
            Message(
                o.string("kind")!!, o.string("type")!!,
                JsonObject(o - setOf("kind", "minutesAgo", "unread")),
                startSeconds - o.getValue("minutesAgo").jsonPrimitive.long * 60,
                o["unread"]?.jsonPrimitive?.contentOrNull == "true"
            )
        }.sortedByDescending { it.timestamp }
        indicatorSettings = data["indicatorSettings"]?.jsonObject
        newStocks = data["newStocks"]?.jsonArray.orEmpty().map { stock(it.jsonObject) to it.jsonObject }
        users = messages.mapNotNull { it.fields["userId"]?.jsonPrimitive?.long }.toSet()
        following.clear()
        following.addAll(data.getValue("following").jsonArray.map { it.jsonPrimitive.long })
    }

    private fun stock(o: JsonObject) = Stock(
        o.string("market")!!, o.string("code")!!, o.string("name")!!, o.getValue("price").jsonPrimitive.double,
        o.getValue("change").jsonPrimitive.double, o.string("industry"), o["score"]?.jsonPrimitive?.doubleOrNull
    )

    private val routes = listOf(
        Route("GET", "/api/screened-stock/check-stock/v1") { _, _ ->
            ok(JsonArray(hotStocks.mapNotNull { key -> stocks.firstOrNull { it.key == key }?.let(::stockJson) }))
        },
        Route("GET", "/hq/stocks/base-data/v1") { call, _ -> quotes(call) },
        Route("GET", "/api/online-customer/v1") { call, _ -> serviceUrl(call) },
        Route("GET", "/online-customer/chat") { call, _ -> servicePage(call) },
        Route("GET", "/api/messageGroups/v1") { _, _ -> ok(JsonArray(groups.map(::groupJson))) },
        Route("GET", "/api/message/interaction") { _, _ ->
            ok(JsonArray(groups.filter { it.kind == "interaction" }.map(::groupJson)))
        },
        Route("GET", "/api/message/notification") { _, _ ->
            ok(JsonArray(messages.filter { it.kind == "notification" }.map(::messageJson)))
        },
        Route("POST", "/api/message/markAllRead") { _, _ ->
            messages.forEach { it.unread = false }
            ok(JsonPrimitive(true))
        },
        Route("GET", "/api/message/v2/(interaction|notification)/([^/]+)") { call, match ->
            messageList(call, match.groupValues[1], match.groupValues[2])
        },
        Route("POST", "/api/friendships/(follow|unfollow)") { call, match -> follow(call, match.groupValues[1] == "follow") },
        Route("GET", "/check-stock/check/list-second-industries") { _, _ ->
            ok(JsonArray(industries.map { (code, name) -> buildJsonObject { put("secondIndustryName", name); put("secondIndustryCode", code) } }))
        },
        Route("GET", "/check-stock/check/list-score-net-change-rank/v1") { call, _ -> rankList(call) },
        Route("GET", "/api/user/stock-index-config/v1") { call, _ -> indicatorSettings(call) },
        Route("GET", "/api/stock/new-stock/([^/]+)/details") { _, match -> newStockDetails(match.groupValues[1]) },
        Route("GET", "/hkipo/ipo/published-data") { call, _ -> publishedData(call) },
    )

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path
            val matching = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
            val found = matching.firstOrNull { it.first.method == exchange.requestMethod }
            when {
                found != null -> {
                    val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                        val pair = it.split('=', limit = 2)
                        decode(pair[0]) to decode(pair.getOrElse(1) { "" })
                    }
                    val body = exchange.requestBody.bufferedReader().use { it.readText() }
                    found.first.handle(Call(path, query, body), found.second)
                }
                matching.isNotEmpty() -> Reply(405, "method ${exchange.requestMethod} not allowed on $path", JsonNull, 405)
                else -> Reply(404, "no route $path", JsonNull, 404)
            }
        } catch (e: Exception) {
            Reply(500, e.toString(), JsonNull, 500)
        }
        val bytes = (reply.html ?: buildJsonObject {
            put("statusCode", reply.statusCode)
            put("message", reply.message)
            put("result", reply.result)
        }.toString()).toByteArray()
        exchange.responseHeaders.set("Content-Type", if (reply.html != null) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.httpStatus, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Quotes for exactly the codes asked (market followed by code, e.g. HK00700), in the order asked; unknown codes are left out. */
    private fun quotes(call: Call): Reply {
        val asked = call.query["stockCodes"]?.split(',')?.map { it.trim().uppercase(Locale.ROOT) }?.filter { it.isNotEmpty() }
        if (asked.isNullOrEmpty()) return fail(400, "stockCodes is required, e.g. stockCodes=HK00700,SH600519")
        return ok(JsonArray(asked.mapNotNull { key -> stocks.firstOrNull { it.key == key }?.let(::stockJson) }))
    }

    private fun stockJson(stock: Stock): JsonObject {
        val previousClose = stock.price - stock.change
        return buildJsonObject {
            put("market", stock.market)
            put("code", stock.code)
            put("name", stock.name)
            put("price", stock.price)
            put("change", stock.change)
            // A fraction of the previous close: 0.0123 is +1.23%.
            put("netChange", if (previousClose > 0) round(stock.change / previousClose * 1_000_000) / 1_000_000 else null)
        }
    }

    /**
     * The scored stocks of one industry (all of them without industryCode), each with its rank by
     * score, sorted by score or netChange, desc or asc: rows startIndex..endIndex (both included)
     * and the count of the whole list.
     */
    private fun rankList(call: Call): Reply {
        val industry = call.query["industryCode"]?.takeIf { it.isNotEmpty() }
        if (industry != null && industry !in industries) return fail(404, "no industry $industry")
        val scored = stocks.filter { it.score != null && (industry == null || it.industry == industry) }
        val ranks = scored.sortedByDescending { it.score }.mapIndexed { index, stock -> stock.key to index + 1 }.toMap()
        val sortBy: (Stock) -> Double = when (call.query["sort"] ?: "score") {
            "score" -> { stock -> stock.score!! }
            "netChange" -> { stock -> stockJson(stock)["netChange"]?.jsonPrimitive?.doubleOrNull ?: 0.0 }
            else -> return fail(400, "sort must be score or netChange")
        }
        val sorted = when (call.query["order"] ?: "desc") {
            "desc", "default" -> scored.sortedByDescending(sortBy)
            "asc" -> scored.sortedBy(sortBy)
            else -> return fail(400, "order must be desc or asc")
        }
        val start = call.query["startIndex"]?.let { it.toIntOrNull() ?: return fail(400, "startIndex must be a number") } ?: 0
        val end = call.query["endIndex"]?.let { it.toIntOrNull() ?: return fail(400, "endIndex must be a number") } ?: sorted.lastIndex
        val page = sorted.drop(start).take((end - start + 1).coerceAtLeast(0))
        return ok(buildJsonObject {
            put("list", JsonArray(page.map { stock ->
                JsonObject(stockJson(stock) + buildJsonObject {
                    put("totalScore", stock.score)
                    put("scoreRank", ranks[stock.key])
                    put("industryName", industries[stock.industry])
                })
            }))
            put("count", sorted.size)
        })
    }

    /** The user's stored settings of the version asked, with the config as the JSON string the app parses. */
    private fun indicatorSettings(call: Call): Reply {
        val version = call.query["version"]?.toIntOrNull() ?: return fail(400, "version is required and must be a number")
        val stored = indicatorSettings?.takeIf { it["version"]?.jsonPrimitive?.intOrNull == version }
            ?: return fail(404, "no indicator settings of version $version")
        return ok(JsonObject(stored + ("config" to JsonPrimitive(stored.getValue("config").toString()))))
    }

    /** A new stock by its code, with or without its market (02513 or HK02513). */
    private fun newStock(code: String?, market: String? = null) = newStocks.firstOrNull { (stock, _) ->
        val key = code.orEmpty().uppercase(Locale.ROOT)
        (market == null || stock.market.equals(market, ignoreCase = true)) && (stock.code.uppercase(Locale.ROOT) == key || stock.key == key)
    }

    private fun newStockDetails(code: String): Reply {
        val (stock, data) = newStock(code) ?: return fail(404, "no new stock $code")
        return ok(buildJsonObject {
            put("stock", stockJson(stock))
            listOf("level", "issueInfo", "hiddenInfo").forEach { key -> data[key]?.let { put(key, it) } }
        })
    }

    private fun publishedData(call: Call): Reply {
        val market = call.query["market"]?.takeIf { it.isNotBlank() } ?: return fail(400, "market is required, e.g. market=HK")
        val code = call.query["code"]?.takeIf { it.isNotBlank() } ?: return fail(400, "code is required, e.g. code=02513")
        val (stock, data) = newStock(code, market) ?: return fail(404, "no new stock $market$code")
        return ok(data["publishedData"] ?: return fail(404, "no published data for ${stock.key}"))
    }

    private fun serviceUrl(call: Call): Reply {
        val application = call.query["application"]
        if (application != null && application.isBlank()) return fail(400, "application must not be blank")
        val query = application?.let { "?application=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        return ok(JsonPrimitive("$baseUrl/online-customer/chat$query"))
    }

    private fun servicePage(call: Call): Reply {
        val application = (call.query["application"] ?: "app")
            .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>在线客服</title></head>" +
            "<body><h1>在线客服</h1><p>应用：$application</p><p>客服工作时间为交易日 9:00-18:00，请留言，我们会尽快回复。</p></body></html>"
        return Reply(200, "", JsonNull, html = html)
    }

    private fun groupJson(group: Group): JsonObject {
        val inGroup = messages.filter { it.kind == group.kind && it.type == group.type }
        val latest = inGroup.firstOrNull()
        val unread = inGroup.count { it.unread }
        return buildJsonObject {
            put("name", group.name)
            put("link", "$linkBase/message/${group.kind}/${group.type}")
            put("badge", if (unread > 0) unread.toString() else null)
            put("latestActivity", latest?.let {
                buildJsonObject {
                    put("title", it.fields.string("nick") ?: it.fields.string("title"))
                    put("description", it.fields.string("content"))
                    put("timestamp", it.timestamp)
                }
            } ?: JsonNull)
        }
    }

    private fun messageJson(message: Message): JsonObject = JsonObject(message.fields + buildJsonObject {
        put("timestamp", message.timestamp)
        if (message.kind == "notification") put("unread", if (message.unread) 1 else 0)
        message.fields["userId"]?.let { put("isFollow", it.jsonPrimitive.long in following) }
    })

    /** A page of a group's messages, newest first: up to limit of those older than timestamp (seconds). */
    private fun messageList(call: Call, kind: String, type: String): Reply {
        val group = groups.firstOrNull { it.kind == kind && it.type == type }
            ?: return fail(404, "no message group $kind/$type")
        val limit = call.query["limit"]?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: return fail(400, "limit must be a positive number") }
            ?: DEFAULT_PAGE_SIZE
        val before = call.query["timestamp"]?.let { it.toLongOrNull() ?: return fail(400, "timestamp must be a number of seconds") }
        val page = messages.filter { it.kind == kind && it.type == type && (before == null || it.timestamp < before) }.take(limit)
        return ok(buildJsonObject {
            put("title", group.name)
            put("messages", JsonArray(page.map(::messageJson)))
        })
    }

    private fun follow(call: Call, follow: Boolean): Reply {
        val body = try {
            Json.parseToJsonElement(call.body) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return fail(400, "the body must be a JSON object such as {\"destUserId\":\"1001\"}")
        val userId = (body["destUserId"] as? JsonPrimitive)?.let { it.longOrNull ?: it.content.toLongOrNull() }
            ?: return fail(400, "destUserId is required and must be a user id")
        if (userId !in users) return fail(404, "no user $userId")
        if (follow) following.add(userId) else following.remove(userId)
        return ok(buildJsonObject {
            put("destUserId", userId)
            put("isFollow", follow)
        })
    }

    private fun ok(result: JsonElement) = Reply(200, "", result)

    private fun fail(statusCode: Int, message: String) = Reply(statusCode, message, JsonNull)

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
}
