/*
 * End-to-end Robolectric test of Statistic. A loopback HttpServer on a free port receives the
 * uploads, queues each request body and answers with a success JSON. Events are logged, and the
 * test waits for one upload and decrypts its lines with the config's AES key and IV. It then polls
 * until the on-disk cache directory is empty.
 */
package com.callenia.android.statistic

import android.util.Base64
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class StatisticTest {
    @Test
    fun eventsAreLoggedUploadedAndTheAcceptedCacheIsCleared() {
        val uploads = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port; the upload URL below reads the bound port back.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/log") { exchange ->
            uploads += exchange.requestBody.use { String(it.readBytes()) }
            // The reply has result true, after which the test expects the logged events to be
            // removed from the cache.
            val body = """{"message":"","result":true,"statusCode":200,"totalCount":0}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val config = StatisticConfig().apply {
                uploadBaseUrl = "http://${server.address.address.hostAddress}:${server.address.port}"
                uploadPath = "/log"
                uploadCount = 2
                uploadPeriodMin = 0
                uploadPeriod = 10
            }
            // Logging and uploading are expected to happen even with isAgreedPrivacy set to false.
            Statistic.init(RuntimeEnvironment.getApplication(), config, isAgreedPrivacy = false)
            Statistic.logEvent("home", "Tap", listOf("plain"))
            Statistic.logEvent("home", "Tap", listOf("a,b"))
            Thread.sleep(5)
            Statistic.logEvent("home", "Share", null)

            val upload = uploads.poll(10, TimeUnit.SECONDS)!!
            // The request body must carry a part named HKU.
            assertTrue(upload.contains("name=\"HKU\""))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, SecretKeySpec(config.encryptKey.toByteArray(), "AES"),
                    IvParameterSpec(config.encryptVI.toByteArray()))
            }
            // Each body line that base64-decodes and decrypts is kept. Any other line, such as a
            // multipart boundary, makes runCatching return null and is dropped.
            val lines = upload.lines().mapNotNull { line ->
                runCatching { String(cipher.doFinal(Base64.decode(line, Base64.NO_WRAP))) }.getOrNull()
            }
            // A value holding a comma is sent base64-encoded so the comma-joined line stays parseable.
            assertTrue(lines.toString(), lines.any { it.endsWith(",home,Tap,base64>YSxi") })
            // A value without a comma is sent as is, at the end of the comma-joined line after the
            // page and event names.
            assertTrue(lines.any { it.endsWith(",home,Tap,plain") })

            val cache = File(RuntimeEnvironment.getApplication().filesDir, "glh_log_cache")
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to 10 s, because the cache is cleared asynchronously after the upload
            // answer.
            while (cache.listFiles().orEmpty().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(cache.listFiles().orEmpty().isEmpty())
        } finally {
            // Stopped in finally, so a failing assertion does not leave the port bound.
            server.stop(0)
        }
    }
}
