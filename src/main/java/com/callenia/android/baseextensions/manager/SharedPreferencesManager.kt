/*
 * Reads and writes values in a private SharedPreferences file, named by `name` or else by the
 * package name. Strings are stored as they are, and other values as GuruSerialization strings. get
 * decodes what set encoded, and with wraps both as a property delegate. Without a ContextProvider
 * context, reads give null and writes do nothing.
 */
package com.callenia.android.baseextensions.manager

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.callenia.android.baseextensions.tools.ContextProvider
import com.callenia.android.baseextensions.tools.GuruSerialization
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SharedPreferencesManager {
    /**
     * Gives null when there is no context, the key is absent, or the read throws, for example when
     * the stored value is not a String.
     */
    fun getUnderlyingString(key: String, name: String? = null): String? {
        val context = ContextProvider.context ?: return null
        val sharedPreferences = context.getSharedPreferences(name ?: context.packageName, Context.MODE_PRIVATE)
        // A random default tells a missing key apart from a stored value
        val default = UUID.randomUUID().toString()
        return runCatching {
            sharedPreferences.getString(key, default)
        }.onFailure { Log.w("CatchAll", it) }.getOrNull()?.takeIf { it != default }
    }

    /**
     * A String type skips decoding. For other types, a decode failure is logged and gives null,
     * the same as a missing key.
     */
    inline operator fun <reified T> get(key: String, name: String? = null): T? {
        if (T::class == String::class) {
            return getUnderlyingString(key, name) as? T
        }
        val string = getUnderlyingString(key, name) ?: return null
        return runCatching {
            GuruSerialization.decode<T>(string)
        }.onFailure { Log.w("CatchAll", it) }.getOrNull()
    }

    /**
     * A null value removes the key. If encoding gives null, the non-local return leaves set before
     * edit applies, so the old value stays.
     */
    fun set(key: String, value: Any?, name: String? = null) {
        val context = ContextProvider.context ?: return
        context.getSharedPreferences(name ?: context.packageName, Context.MODE_PRIVATE).edit {
            if (value != null) {
                val r = if (value is String) {
                    putString(key, value)
                } else {
                    putString(key, GuruSerialization.encode(value) ?: return)
                }
                if (r == null) remove(key)
            } else remove(key)
        }
    }

    /**
     * Every property access goes straight to preferences with no caching, so assigning null
     * deletes the key.
     */
    inline fun <reified T> with(key: String, name: String? = null) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? = get(key, name)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) = set(key, value, name)
    }
}
