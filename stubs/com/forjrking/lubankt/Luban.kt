// Stand-in for KLuban (com.forjrking.lubankt, not served by any registry): compresses images with
// Bitmap.compress into the cache folder, on a background thread, and reports to the observer on the
// main thread.
package com.forjrking.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors

object Luban {
    /**
     * The owner only supplies the context here, so the work is not cancelled with its lifecycle,
     * unlike KLuban, which ties compression to it.
     */
    fun with(owner: LifecycleOwner): Loader {
        val context = (owner as? Context) ?: (owner as Fragment).requireContext()
        return Loader(context.applicationContext)
    }

    class Loader(private val context: Context) {
        fun load(stream: InputStream): Builder<InputStream, File> = single(stream) { BitmapFactory.decodeStream(it) }
        fun load(file: File): Builder<File, File> =
            Builder(context, file) { builder -> builder.keepSmall(file) ?: builder.write(BitmapFactory.decodeFile(file.absolutePath), 0) }
        fun load(path: String): Builder<String, File> =
            Builder(context, path) { builder -> builder.keepSmall(File(path)) ?: builder.write(BitmapFactory.decodeFile(path), 0) }
        fun load(uri: Uri): Builder<Uri, File> =
            single(uri) { u -> context.contentResolver.openInputStream(u)?.use { BitmapFactory.decodeStream(it) } }
        fun load(bitmap: Bitmap): Builder<Bitmap, File> = single(bitmap) { it }

        fun load(images: List<*>): Builder<List<*>, List<File>> = Builder(context, images) { builder ->
            images.mapIndexed { index, item ->
                val bitmap = when (item) {
                    is Bitmap -> item
                    is File -> builder.keepSmall(item)?.let { return@mapIndexed it } ?: BitmapFactory.decodeFile(item.absolutePath)
                    is String -> builder.keepSmall(File(item))?.let { return@mapIndexed it } ?: BitmapFactory.decodeFile(item)
                    is Uri -> context.contentResolver.openInputStream(item)?.use { BitmapFactory.decodeStream(it) }
                    is InputStream -> BitmapFactory.decodeStream(item)
                    else -> null
                }
                builder.write(bitmap, index)
            }
        }

        private fun <S> single(source: S, decode: (S) -> Bitmap?): Builder<S, File> =
            Builder(context, source) { builder -> builder.write(decode(source), 0) }
    }
}

class CompressObserver<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Throwable, Int?) -> Unit)? = null
    var onCompletion: (() -> Unit)? = null
}

class Builder<S, T>(
    private val context: Context,
    @Suppress("unused") private val source: S,
    private val work: (Builder<S, T>) -> T,
) {
    private var quality = 80
    private var ignoreBy = 100L
    /**
     * This flag is stored but never read here; KLuban uses it to compress several images in
     * parallel.
     */
    private var concurrent = false
    private val observer = CompressObserver<T>()

    fun quality(quality: Int) = apply { this.quality = quality }

    /** Image files of at most this many KB are handed back as they are. */
    fun ignoreBy(size: Long) = apply { ignoreBy = size }

    fun ignoreBy(size: Int) = ignoreBy(size.toLong())

    fun concurrent(concurrent: Boolean) = apply { this.concurrent = concurrent }

    fun compressObserver(block: CompressObserver<T>.() -> Unit) = apply { observer.block() }

    internal fun write(bitmap: Bitmap?, index: Int): File {
        bitmap ?: throw IllegalArgumentException("Image $index could not be decoded")
        val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        val out = File(dir, "${System.nanoTime()}_$index.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }

    internal fun keepSmall(file: File): File? = file.takeIf { it.isFile && it.length() <= ignoreBy * 1024 }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            val result = runCatching { work(this) }
            main.post {
                result.onSuccess { observer.onSuccess?.invoke(it) }
                    .onFailure { observer.onError?.invoke(it, null) }
                observer.onCompletion?.invoke()
            }
        }
    }

    private companion object {
        val executor = Executors.newCachedThreadPool()
    }
}
