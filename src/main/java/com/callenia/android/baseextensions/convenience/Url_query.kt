package com.callenia.android.baseextensions.convenience

import android.net.Uri
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

fun URL.updateQuery(key: String, value: String?, force: Boolean = true): URL {
    val kVList: List<Pair<String, String?>> = listOf(
        Pair(key, value)
    )
    return updateQuery(kVList, force)
}

fun URL.updateQuery(kVList: List<Pair<String, String?>>, force: Boolean = true): URL {
    return updateQueryContainsArray(kVList.map { it.first to arrayOf(it.second) }, force)
}

fun URL.updateQueryContainsArray(
    kVList: List<Pair<String, Array<out String?>?>>,
    force: Boolean = true
): URL {
    val localUri = toUri()
    //1. 建立 builder 用于拷贝 uri
    localUri.initBuilder()

    // If a key appears more than once in kVList, the last pair wins.
    // Values are encoded once here so the final decode in toURL leaves them escaped.
    val sequenceMap = kVList.map { (k, v) -> k to v?.map { it?.let { s -> Uri.encode(s, "/,") } }?.toTypedArray() }.toMap()
    val sequenceKeys = sequenceMap.keys

    //2. 遍历所有原始 key，如果该 key 包含在传入的 key-value 对中且 force 为 true，则用传入值覆盖，否则追加原始值
    val queryParameterNames = localUri.queryParameterNames()
    // Original key order is kept, and a key given with force set to false keeps all its original
    // values.
    queryParameterNames.forEach { key ->
        if (sequenceKeys.contains(key) && force) {
            // A null array drops the key entirely, and a null element is written as an empty
            // value.
            localUri.appendQueryParametersFromNullableArray(key, sequenceMap[key])
        } else {
            localUri.appendQueryParametersFromNullableArray(
                key,
                (localUri.getQueryParametersAfterKeyProcessed(key).toTypedArray())
            )
        }
    }
    // Keys not present in the URL are appended after the original ones, in kVList order.
    val unique = sequenceKeys subtract queryParameterNames
    unique.forEach { key ->
        localUri.appendQueryParametersFromNullableArray(key, sequenceMap[key])
    }
    return localUri.toURL()
}

/**
 * called to remove specific query key-array
 * @param targetKey [String]
 * @return [URL]
 */
fun URL.removeQueryParam(targetKey: String): URL {
    return removeQueryParamsFromArray(arrayOf(targetKey))
}

fun URL.removeQueryParamsFromArray(targetKeys: Array<String>): URL {
    val localUri = toUri()
    //1. 建立 builder 用于拷贝 uri
    localUri.initBuilder()

    //2. 遍历所有原始 key，如果任意一个 key 包含在被删除的 key 列表中，则不去处理它，否则追加原始 Uri
    val keys = localUri.queryParameterNames()
    keys.minus(targetKeys)
        .forEach { key ->
            localUri.appendQueryParametersFromNullableArray(
                key,
                (localUri.getQueryParametersAfterKeyProcessed(key).toTypedArray())
            )
        }
    return localUri.toURL()
}

/**
 * called to get query value list of specific query key
 * @param key [String]
 * @return [List]
 */
fun URL.queryValueArrayAt(key: String): List<String>? {
    val localUri = toUri()
    // Returns null for an absent key but an empty list never, since a present key has at least one
    // value.
    return if (localUri.queryParameterNames().contains(key)) {
        localUri.getQueryParametersAfterKeyProcessed(key)
    } else {
        null
    }
}

/**
 * called to get query value of specific query key
 * @param key [String]
 * @return [String]
 */
fun URL.queryValueAt(key: String): String? {
    return queryValueArrayAt(key)?.firstOrNull()
}

/**
 * called to preProcess URL for future queryOperation processing.
 * 行首缺少 https，且参数带有特殊字符时，可能出现先行解码后仍然会解码 -> 进而 update 操作缺失，此时需要预处理，下面的预处理操作会将 # URLEncode 后再解码
 * @param decoded [String]
 * @return [String]
 */
private fun URL.preProcess(decoded: String): String {
    // The string is URL-encoded and then Uri-decoded, so a '+' in the input becomes "%2B" and
    // stays encoded while every other character returns to itself.
    val encode =
        Uri.decode(URLEncoder.encode(decoded,"UTF-8"))
    // Leaves ':', '/', '@', '?', '&', '=' and '+' unescaped so Uri.parse still sees the scheme,
    // path and query structure, while '#' is escaped and cannot start a fragment.
    return Uri.encode(encode, ":/@?&=+")
}

fun Uri.appendQueryParameterNullable(key: String, value: String?) {
    builder.appendQueryParameter(key, value.orEmpty())
}

fun Uri.appendQueryParametersFromNullableArray(key: String, values: Array<out String?>?) {
    values?.forEach { value ->
        appendQueryParameterNullable(key, value)
    }
}

/**
 * One Builder is shared by every Uri for the whole file, so initBuilder, the appends and toURL
 * must run in that order on one thread with no other call in between, or their parameters mix.
 */
private var builder = Uri.Builder()
fun Uri.initBuilder() {
    builder = Uri.Builder()
        .scheme(scheme)
        .encodedAuthority(encodedAuthority)
        .encodedPath(encodedPath)
        .encodedFragment(encodedFragment)
}

/**
 * The built string is URL-decoded once more before parsing, so any literal '+' left in it becomes
 * a space and any '%xx' escape becomes its character.
 */
fun Uri.toURL(): URL = URL(URLDecoder.decode(builder.build().toString(), "UTF-8"))

/**
 * 获取所有 QueryKey 并处理掉原始 Uri 误编码产生的 “+” 影响
 * @receiver Uri
 */
fun Uri.queryParameterNames(): Set<String> =
    queryParameterNames.map { it.removeAddFromUridecoded() }.toSet()

/**
 * 获取所有 Value 起始，处理掉原始 Uri 误编码产生的 “+” 影响
 * @receiver Uri
 */
fun Uri.getQueryParametersAfterKeyProcessed(key: String): List<String> {
    return getQueryParameters(key).map { it.removeAddFromUridecoded() }
}

fun URL.toUri(): Uri = Uri.parse(preProcess(toString()))

/**
 *         处理 “+” 的问题，一种情况是 uri 参数压根就带了 “+”，此时第一次 decode 就会被当做 “ ” 处理掉，
 *         增加一个特殊字符避免此现象，实际上就是后续 decode 要 decode 掉自定义 addSymbol，最后的 uridecode 同原始
 */
private fun String.removeAddFromUridecoded(): String {
    val uriDecoded = this
    val addSymbol = "+"
    // Encoding everything except '+' before URLDecoder.decode keeps a '+' that Uri already decoded
    // from turning into a space, while other characters come back as they were.
    return URLDecoder.decode(Uri.encode(uriDecoded, addSymbol), "UTF-8")
}
