/*
 * Compresses an image given as a stream, byte array, file, path, Uri, bitmap or list through the
 * Luban library, tied to a LifecycleOwner. Each public overload loads its input into a Luban
 * builder and passes it to the private generic compress, which applies fixed settings, launches
 * the job and suspends until an observer callback resumes it. The resulting File, or list of
 * Files, is then mapped inside the Result to absolute path strings, and errors reported to onError
 * come back as Result.failure.
 */
package com.callenia.android.baseextensions.image

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.forjrking.lubankt.Builder
import com.forjrking.lubankt.Luban
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageCompressor {
    suspend fun compress(
        inputStream: InputStream,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        val builder = Luban.with(lifecycleOwner).load(inputStream)
        return compress(builder).map { it.absolutePath }
    }

    suspend fun compress(
        bytes: ByteArray,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        // Wraps the bytes in a stream so that the InputStream overload does the actual work.
        val byteArrayInputStream = ByteArrayInputStream(bytes)
        return compress(byteArrayInputStream, lifecycleOwner)
    }

    suspend fun compress(
        file: File,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        val builder = Luban.with(lifecycleOwner).load(file)
        return compress(builder).map { it.absolutePath }
    }

    suspend fun compress(
        path: String,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        val builder = Luban.with(lifecycleOwner).load(path)
        return compress(builder).map { it.absolutePath }
    }

    suspend fun compress(
        uri: Uri,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        val builder = Luban.with(lifecycleOwner).load(uri)
        return compress(builder).map { it.absolutePath }
    }

    suspend fun compress(
        bitmap: Bitmap,
        lifecycleOwner: LifecycleOwner,
    ): Result<String> {
        val builder = Luban.with(lifecycleOwner).load(bitmap)
        return compress(builder).map { it.absolutePath }
    }

    suspend fun compress(
        images: List<*>,
        lifecycleOwner: LifecycleOwner,
    ): Result<List<String>> {
        val builder = Luban.with(lifecycleOwner).load(images)
        // The outer map works on the Result, and the inner map turns each File of the list into
        // its absolute path in the same order.
        return compress(builder).map { it.map { it.absolutePath } }
    }

    // Suspends until Luban reports success or failure through its observer callbacks.
    private suspend fun <T> compress(builder: Builder<*, T>): Result<T> {
        // Every call uses quality 85, ignoreBy 1536 and concurrent mode, and callers cannot change
        // these settings through this object.
        return suspendCoroutine { cont ->
            builder
                .quality(85)
                .ignoreBy(1536)
                .concurrent(true)
                .compressObserver {
                    // The success value has the builder's output type T, which is a File or a list
                    // of Files for the overloads above.
                    onSuccess = { result: T ->
                        cont.resume(Result.success(result))
                    }
                    onError = { error, index ->
                        cont.resume(Result.failure(error))
                    }
                    onCompletion = {
                    }
                }.launch()
        }
    }
}
