/*
 * Checks the base extension helpers under Robolectric: URL query editing, uppercase-hex digests,
 * time and year helpers, coroutine retry, SharedPreferences storage with JSON decoding, and
 * kotlinx serializers for enums and UUIDs. Each test calls the helpers directly and compares their
 * results with literal values. The nested Color, ColorSerializer and Holder types give the
 * serializer test a class to encode and decode.
 */
package com.callenia.android.baseextensions

import com.callenia.android.baseextensions.convenience.queryValueArrayAt
import com.callenia.android.baseextensions.convenience.queryValueAt
import com.callenia.android.baseextensions.convenience.removeQueryParam
import com.callenia.android.baseextensions.convenience.retry
import com.callenia.android.baseextensions.convenience.updateQuery
import com.callenia.android.baseextensions.extensions.HashAlgorithm
import com.callenia.android.baseextensions.extensions.articleTime
import com.callenia.android.baseextensions.extensions.toHashString
import com.callenia.android.baseextensions.extensions.yearDays
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.baseextensions.serialzation.EnumUnknownCaseSerializer
import com.callenia.android.baseextensions.serialzation.UUIDStringSerializer
import com.callenia.android.baseextensions.tools.ContextProvider
import com.callenia.android.baseextensions.tools.GuruSerialization
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BaseExtensionsTest {
    @Test
    fun urlQueryIsUpdatedReadAndRemoved() {
        val url = URL("https://www.example.com/page?a=1&b=2&b=3")
        // The pair list replaces the existing a value in place and appends the new key c at the
        // end. Both b entries stay as they were.
        assertEquals("https://www.example.com/page?a=9&b=2&b=3&c=x", url.updateQuery(listOf("a" to "9", "c" to "x")).toString())
        // With force = false, an existing key keeps its value, so the URL comes back unchanged
        // with a still 1.
        assertEquals("https://www.example.com/page?a=1&b=2&b=3", url.updateQuery("a", "9", force = false).toString())
        // A repeated key returns every value in URL order. The single-value lookup returns the
        // first value for a.
        assertEquals(listOf("2", "3"), url.queryValueArrayAt("b"))
        assertEquals("1", url.queryValueAt("a"))
        // A key that is absent gives null, not an empty string.
        assertNull(url.queryValueAt("z"))
        // Every occurrence of b is dropped, not only the first.
        assertEquals("https://www.example.com/page?a=1", url.removeQueryParam("b").toString())
        // A value with query delimiters stays one value; image-service values keep their '/' and ','.
        assertEquals("https://www.example.com/page?a=1&b=2&b=3&r=x%26y%3Dz%23f", url.updateQuery("r", "x&y=z#f").toString())
        assertEquals("https://www.example.com/page?a=1&b=2&b=3&p=image/resize,w_5", url.updateQuery("p", "image/resize,w_5").toString())
    }

    @Test
    fun hashesAreUppercaseHexOfTheDigest() {
        // The expected strings are the SHA-1 and SHA-256 digests of the ASCII bytes of "abc",
        // written as uppercase hex with no separators, so lowercase output would fail.
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", "abc".toHashString(HashAlgorithm.SHA_1))
        assertEquals(
            "BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
            "abc".toHashString(HashAlgorithm.SHA_256)
        )
    }

    @Test
    fun timeFormattersReadTheLibraryStrings() {
        // articleTime takes epoch seconds, so the millisecond clock is divided by 1000.
        val now = System.currentTimeMillis() / 1000
        assertNotNull(ContextProvider.context)
        // A time five seconds in the future still gets the just-now label, so small clock skew
        // falls into that bucket.
        assertEquals("刚刚", (now + 5).articleTime())
        // 2000 is divisible by 400 and so has 366 days. 1900 is divisible by 100 but not by 400
        // and has 365, so yearDays applies the century rule rather than plain divisibility by 4.
        assertEquals(366, 2000.yearDays())
        assertEquals(365, 1900.yearDays())
    }

    @Test
    fun retryStopsOnTheFirstAcceptedValue() = runBlocking {
        var calls = 0
        // The lambda captures calls, so each attempt increments it and returns the attempt number.
        val block: suspend () -> Int? = { ++calls }
        // With stopWith it >= 2, attempt 1 returns 1 and is rejected, and attempt 2 returns 2 and
        // is accepted. retry stops after two calls even though count allows five.
        assertEquals(2, block.retry(count = 5, interval = 1L, stopWith = { it >= 2 }))
        assertEquals(2, calls)
        calls = 0
        // Without stopWith, the result is 3, the value of the third attempt, which is the last one
        // count = 3 allows.
        assertEquals(3, block.retry(count = 3, interval = 1L))
        // A failed attempt, as a network error, is retried.
        calls = 0
        // The first call throws IOException and the second returns 2. retry has to catch the
        // exception and try again, and 2 then passes stopWith.
        val flaky: suspend () -> Int? = { if (++calls == 1) throw java.io.IOException("offline") else calls }
        assertEquals(2, flaky.retry(count = 3, interval = 1L, stopWith = { it >= 2 }))
    }

    @Test
    fun sharedPreferencesKeepStringsAndEncodedValues() {
        // The plain set stores "text" as a string. The list is stored with the extra argument
        // "other", which the get below has to pass again to read it back.
        SharedPreferencesManager.set("plain", "text")
        SharedPreferencesManager.set("list", listOf(1, 2), "other")
        assertEquals("text", SharedPreferencesManager.getUnderlyingString("plain"))
        assertEquals(listOf(1, 2), SharedPreferencesManager.get<List<Int>>("list", "other"))
        // After setting null, the underlying string reads back as null.
        SharedPreferencesManager.set("plain", null)
        assertNull(SharedPreferencesManager.getUnderlyingString("plain"))
        // Text that is not JSON decodes to null instead of throwing.
        assertNull(GuruSerialization.decode<List<Int>>("not json"))
    }

    enum class Color { @SerialName("r") RED, GREEN, UNKNOWN }
    /**
     * Given the full constant array and UNKNOWN as the fallback, the serializer decodes names it
     * does not know to UNKNOWN.
     */
    object ColorSerializer : EnumUnknownCaseSerializer<Color>(Color.values(), Color.UNKNOWN)

    @Serializable
    data class Holder(
        @Serializable(with = ColorSerializer::class) val color: Color,
        @Serializable(with = UUIDStringSerializer::class) val id: UUID,
    )

    @Test
    fun serializersMapSerialNamesUnknownValuesAndUuids() {
        val id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000")
        /**
         * Default Json settings are used, so the expected string has no spaces. RED appears as its
         * serial name "r" and the UUID as its standard 36-character text form.
         */
        val json = Json.encodeToString(Holder.serializer(), Holder(Color.RED, id))
        assertEquals("""{"color":"r","id":"123e4567-e89b-12d3-a456-426614174000"}""", json)
        /**
         * "GREEN" decodes by constant name, and "blue" matches nothing and falls back to UNKNOWN
         * instead of failing.
         */
        assertEquals(Color.GREEN, Json.decodeFromString(Holder.serializer(), json.replace("\"r\"", "\"GREEN\"")).color)
        assertEquals(Color.UNKNOWN, Json.decodeFromString(Holder.serializer(), json.replace("\"r\"", "\"blue\"")).color)
    }
}
