/*
 * A full-screen image preview built on the library's preview activity, with its download button
 * routed through a storage-permission callback. activityStart launches it with a fade transition.
 * onCreate connects the download button to that callback, which saves the image at the pager's
 * current page, taken from the ImagePreview singleton's list, to the gallery. onClick is
 * overridden with an empty body, so the parent's click handling never runs.
 */
package com.callenia.android.gurukit.utils.imagebrowser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.R
import cc.shinichi.library.view.ImagePreviewActivity
import com.callenia.android.gurukit.utils.permission.getStorageResultCallback
import com.callenia.android.gurukit.utils.saveimage.SaveMediaUtil

class GuruImagePreviewActivity : ImagePreviewActivity() {
    /**
     * This is resolved lazily on first use, which happens only after super.onCreate has set up the
     * layout.
     */
    private val viewPager: ViewPager by lazy { findViewById(R.id.viewPager) }
    private val currentIndex: Int get() = viewPager.currentItem

    private var storageCallback: (() -> Unit)? = null

    companion object {
        fun activityStart(context: Context?) {
            // With a null context, no activity is started.
            context ?: return
            val intent = Intent()
            intent.setClass(context, GuruImagePreviewActivity::class.java)
            context.startActivity(intent)
            // Only an Activity context can apply the fade transition.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // downloadImage is the block handed to getStorageResultCallback, and each download tap
        // invokes the function that call returns.
        storageCallback = getStorageResultCallback {
            downloadImage()
        }
        findViewById<View>(R.id.img_download).setOnClickListener {
            storageCallback?.invoke()
        }
    }

    private fun downloadImage() {
        // If the list is null or the pager position is past its end, nothing is saved.
        val imageInfo = ImagePreview.getInstance().imageInfoList?.getOrNull(currentIndex)
            ?: return

        SaveMediaUtil.downloadImageToGallery(this, imageInfo.originUrl)
    }

    override fun onClick(view: View) {
        // nothing to do
    }
}
