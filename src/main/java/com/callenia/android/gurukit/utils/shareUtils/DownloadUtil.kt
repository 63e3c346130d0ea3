/*
 * Downloads one URL to a local file path and reports progress and outcome through a single status
 * callback. startDownload stores the callback, prepares the target path and enqueues an OkHttp
 * call. The client's interceptor wraps each response body in ProgressResponseBody, so DOWNLOADING
 * updates fire as the body is read. onResponse opens the file and copies the body on a new thread,
 * then posts SUCCEED or FAILED to the main looper. cancel() stops the stored call and reports
 * CANCELED.
 */
package com.callenia.android.gurukit.utils.shareUtils

import android.os.Handler
import android.os.Looper
import com.yl.lib.privacy_replace.PrivacyFile
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtil(private val downloadUrl: String, private val savePath: String) {
    /**
     * The one listener for this instance; startDownload sets it, and the interceptor, the enqueue
     * callbacks and cancel() all read it, so a second startDownload replaces the first listener.
     */
    private var mDownloadCallback: ((status: Status, progress: Float?) -> Unit)? = null
    /**
     * Kept so that cancel() can reach the call that is in flight.
     */
    private var mDownloadTask: Call? = null

    /**
     * 通过拦截器包装响应体，回调下载进度
     */
    private val mOkHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(object : Interceptor {
            // Rebuilds the response around a ProgressResponseBody so every read reports consumed
            // divided by total, for example 512 of 2048 bytes gives 0.25; a response with no body
            // is returned as it is.
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                return response.body?.let { body ->
                    response.newBuilder()
                        .body(ProgressResponseBody(body) { consumed, total, _ ->
                            mDownloadCallback?.invoke(Status.DOWNLOADING, consumed.toFloat() / total)
                        })
                        .build()
                } ?: response
            }
        }).build()
    /**
     * Bound to the main looper so the final SUCCEED or FAILED from the writer thread reaches the
     * callback on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 开始下载，已存在的文件先删除
     */
    fun startDownload(callback: (status: Status, progress: Float?) -> Unit) {
        mDownloadCallback = callback
        // PREPARING is sent synchronously, before any file or network work.
        mDownloadCallback?.invoke(Status.PREPARING, null)
        val downloadFile = PrivacyFile(savePath)
        // An existing file is deleted; otherwise missing parent directories are created so
        // FileOutputStream can open the path.
        if (downloadFile.exists()) {
            downloadFile.delete()
        } else if (downloadFile.parentFile?.exists() != true) {
            downloadFile.parentFile?.mkdirs()
        }
        val request = Request.Builder().url(downloadUrl).build()
        mDownloadTask = mOkHttpClient.newCall(request)
        mDownloadTask?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mDownloadCallback?.invoke(Status.FAILED, null)
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // A cancelled call stops here without another status, because cancel() has already
                // sent CANCELED.
                if (call.isCanceled()) {
                    return
                }
                // A non-success HTTP code closes the response and ends with FAILED, and no file is
                // written.
                if (!response.isSuccessful) {
                    response.close()
                    mDownloadCallback?.invoke(Status.FAILED, null)
                    return
                }
                val inputStream = response.body?.byteStream() ?: return
                // The file is opened before the thread starts; if that fails, the input is closed
                // and FAILED is sent at once.
                val fileOutputStream = try {
                    FileOutputStream(downloadFile)
                } catch (e: Exception) {
                    inputStream.close()
                    mDownloadCallback?.invoke(Status.FAILED, null)
                    e.printStackTrace()
                    return
                }
                // 在子线程写入文件，完成后回到主线程通知
                Thread {
                    try {
                        // use closes both streams even when the copy throws, and copyTo pulls
                        // bytes through the wrapped body, which is what produces the DOWNLOADING
                        // updates.
                        inputStream.use { input ->
                            fileOutputStream.use { output ->
                                input.copyTo(output)
                            }
                        }
                        fileOutputStream.flush()
                        mHandler.post {
                            mDownloadCallback?.invoke(Status.SUCCEED, 1f)
                        }
                    } catch (e: Exception) {
                        mHandler.post {
                            mDownloadCallback?.invoke(Status.FAILED, null)
                        }
                        e.printStackTrace()
                    }
                }.start()
            }
        })
    }

    fun cancel() {
        // Acts only on a call that exists and is not yet cancelled, so repeated calls send
        // CANCELED at most once, on the caller's thread.
        if (mDownloadTask != null && mDownloadTask?.isCanceled() == false) {
            mDownloadTask?.cancel()
            mDownloadCallback?.invoke(Status.CANCELED, null)
        }
    }

    /**
     * PREPARING comes first, DOWNLOADING can repeat with a fraction, and CANCELED, SUCCEED or
     * FAILED ends the flow.
     */
    enum class Status {
        PREPARING,
        DOWNLOADING,
        CANCELED,
        SUCCEED,
        FAILED,
    }
}
