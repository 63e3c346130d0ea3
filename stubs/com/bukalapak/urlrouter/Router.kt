// Stand-in for url-router (com.bukalapak.urlrouter, not served by any registry), not the real library:
// matches a URL against registered path patterns with <name> variables and "*" wildcards. Pre-maps run
// first and turn the URL into the string the maps are matched against; the first matching map handles it.
package com.bukalapak.urlrouter

import android.content.Context
import android.net.Uri

class Router {
    private val preMaps = mutableListOf<Route<String?>>()
    private val maps = mutableListOf<Route<Unit>>()

    fun preMap(pattern: String, handler: (Result) -> String?) {
        preMaps.add(Route(pattern, handler))
    }

    fun map(pattern: String, handler: (Result) -> Unit) {
        maps.add(Route(pattern, handler))
    }

    /** Returns true when a map handled the URL. */
    fun route(context: Context, url: String): Boolean {
        var target = url
        preMaps.firstNotNullOfOrNull { route -> route.match(target)?.let { route to it } }?.let { (route, variables) ->
            target = route.handler(Result(context, url, variables)) ?: target
        }
        for (route in maps) {
            val variables = route.match(target) ?: continue
            route.handler(Result(context, url, variables))
            return true
        }
        return false
    }

    private class Route<T>(pattern: String, val handler: (Result) -> T) {
        private val names = mutableListOf<String>()
        private val regex = Regex(Regex("<([^>]+)>|\\*|[^<*]+").findAll(pattern).joinToString("", "^", "/?$") {
            when {
                it.value == "*" -> ".*"
                it.groupValues[1].isNotEmpty() -> "([^/?#]+)".also { _ -> names.add(it.groupValues[1]) }
                else -> Regex.escape(it.value)
            }
        })

        fun match(target: String): Variables? = regex.matchEntire(target)?.let { result ->
            Variables(names.indices.associate { names[it] to Uri.decode(result.groupValues[it + 1]) })
        }
    }

    companion object {
        @JvmField
        val INSTANCE = Router()
    }
}

class Result(val context: Context, val url: String, val variables: Variables)

class Variables(private val values: Map<String, String>) {
    fun getString(name: String): String? = values[name]
}
