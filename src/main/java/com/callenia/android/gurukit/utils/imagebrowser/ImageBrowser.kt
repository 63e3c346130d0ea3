/*
 * Opens the image previewer for one or more URLs. Null, blank and unparseable entries are dropped
 * first, then the ImagePreview singleton is configured and started. The single-URL overload wraps
 * its argument in a one-item list at index 0, so a null or blank URL shows no preview.
 */
package com.callenia.android.gurukit.utils.imagebrowser

import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import cc.shinichi.library.ImagePreview
import com.callenia.android.guruuicomponent.library.R

object ImageBrowser {

    fun loadImage(
        context: FragmentActivity?,
        urls: List<String?>?,
        index: Int,
        showSaveButton: Boolean = true,
        showCloseButton: Boolean = false
    ) {
        context ?: return
        urls ?: return
        // Example: ["a", null, " "] becomes ["a"]. The index is applied to this filtered list, not
        // to urls.
        val urlList = urls.filterNotNull().filter {
            // If Uri.parse throws, the exception is logged and the entry is dropped instead of
            // aborting the call.
            it.isNotBlank() && try {
                Uri.parse(it)
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            } != null
        }
        // If nothing survives filtering, no preview starts and the singleton is left untouched.
        if (urlList.isEmpty()) {
            return
        }
        ImagePreview.getInstance()
            .setImageList(urlList)
            .setIndex(index)
            .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
            .setShowDownButton(showSaveButton)
            .setShowCloseButton(showCloseButton) // 关闭按钮是否显示
            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
            .setEnableUpDragClose(true) // 是否只启用上拉关闭
            .setDownIconResId(R.drawable.image_download) // 设置下载按钮icon
            .setErrorPlaceHolder(R.drawable.image_error_photo_loadfail) // 指定错误占位图
            .start(context)
    }

    fun loadImage(context: FragmentActivity?, url: String?, showSaveButton: Boolean = true, showCloseButton: Boolean = false) {
        loadImage(context, listOf(url), 0, showSaveButton, showCloseButton)
    }

}
