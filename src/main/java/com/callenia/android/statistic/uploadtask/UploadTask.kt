/*
 * Uploads the given log files in one request and deletes them once the server confirms. Paths
 * whose files do not exist are dropped first; if none remain, no request is sent. The task returns
 * true only when the response parses and its result flag is true.
 */
package com.callenia.android.statistic.uploadtask

import com.callenia.android.statistic.uploadtask.webapi.UploadApi
import com.callenia.android.statistic.uploadtask.webapi.model.UploadResponse
import com.callenia.android.statistic.utils.DebugLogger
import com.github.kittinunf.result.Result
import com.yl.lib.privacy_replace.PrivacyFile

/**
 * 上传日志任务
 */
internal class UploadTask(private val path: List<String>) : Task {
    override fun run(): Boolean {
        val upLoadFileList: MutableList<String> = ArrayList()
        // Missing files are filtered out; for example, [a, b] with only b on disk uploads [b].
        path.map { item ->
            item.takeIf { PrivacyFile(it).exists() }
        }.forEach {
            if (it != null) {
                upLoadFileList.add(it)
            }
        }

        DebugLogger.d("upload start: $upLoadFileList")

        var uploadState = false
        if (upLoadFileList.isNotEmpty()) {
            try {
                //上传到服务器
                val (_, _, result) = UploadRequest.request<UploadResponse>(
                    UploadApi.LogUpload(upLoadFileList)
                )
                when(result) {
                    is Result.Success -> {
                        // $path logs the full input list, not only the files actually sent.
                        DebugLogger.d("upload $path result $result")
                        //上传成功
                        if (result.value.result) {
                            // Files are deleted only after a successful response whose result flag
                            // is true; on failure, or when the flag is false, they stay on disk.
                            for (uploadFilePath in upLoadFileList) {
                                val tempFile = PrivacyFile(uploadFilePath)
                                tempFile.delete()
                            }
                            uploadState = true
                        }
                    }
                    is Result.Failure -> {
                        DebugLogger.d("upload $path error ${result.error.exception}")
                        //错误日志
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the request are caught here, so the task returns false instead
                // of throwing.
                e.printStackTrace()
            }
        }
        return uploadState
    }
}
