/*
 * Computes a digest of the string with MessageDigest and writes it as uppercase hexadecimal, two
 * characters per byte; any failure, such as an algorithm name MessageDigest does not know, is
 * logged and gives null.
 */
package com.callenia.android.baseextensions.extensions

import android.util.Log
import java.security.MessageDigest

/**
 * 使用指定算法计算字符串的十六进制哈希值
 */
fun String.toHashString(algorithm: HashAlgorithm): String? {
    return runCatching {
        hashString(algorithm)
    }.onFailure {
        Log.w("CatchAll", it)
    }.getOrNull()
}

private fun String.hashString(type: HashAlgorithm): String {
    val instance = MessageDigest.getInstance(type.algorithmName)
    val bytes = instance.digest(this.toByteArray())

    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        val hex = "0123456789ABCDEF"

        // Masking with 0xff turns a signed byte into 0..255, so -1 becomes 255 and prints as "FF"
        // rather than a negative index.
        val i = it.toInt() and 0xff
        result.append(hex[i shr 4 and 0x0f])
        result.append(hex[i and 0xf])
    }
    return result.toString()
}
