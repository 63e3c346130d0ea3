/*
 * Nested maps are filtered recursively and cast unchecked to K and V, and a key whose value is
 * null disappears entirely.
 */
package com.callenia.android.baseextensions.extensions

// Drops null values, also inside nested maps.
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return mapNotNull {
        it.value?.let { value ->
            it.key to if (value is Map<*, *>) {
                (value as Map<K, V?>).filterNotNullValues() as V
            } else value
        }
    }.toMap()
}
