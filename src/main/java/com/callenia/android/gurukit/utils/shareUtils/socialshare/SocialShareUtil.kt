/*
 * Shares a ShareInfoBean to WeChat chat or moments, QQ, or Sina Weibo, working out a title and,
 * for WeChat and Sina, JPEG image bytes first. The WeChat and Sina paths run inside the activity's
 * lifecycleScope because the image bytes come from suspend functions that wrap a Glide bitmap load
 * in suspendCancellableCoroutine. Every Glide callback sends the bitmap, or null, to a fallback
 * helper that compresses it and swaps in a bundled logo when there is no bitmap or the result is
 * over a size cap. Thumbnails are compressed at quality 40 with a 32 KB cap, and mini-program
 * covers at quality 80 with a 128 KB cap. QQ gets the raw image URL and nothing is loaded for it
 * here.
 */
package com.callenia.android.gurukit.utils.shareUtils.socialshare

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callenia.android.baseextensions.convenience.toUri
import com.callenia.android.baseextensions.convenience.updateQuery
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.guruuicomponent.imageload.GlideResult
import com.callenia.android.guruuicomponent.imageload.util.ImageUrlProcessor

import java.io.ByteArrayOutputStream
import java.net.MalformedURLException
import java.net.URL

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The activity is both the coroutine scope for share jobs and the lifecycle owner for Glide loads,
 * so both stop with it.
 */
abstract class SocialShareUtil(
    open val activity: FragmentActivity
) {
    /**
     * A non-empty miniProgramUrl chooses a mini-program share with a cover image; null or empty
     * falls back to a plain link share with a thumbnail.
     */
    fun wxShareToChat(info: ShareInfoBean) {
        activity.lifecycleScope.launch {
            val title = getShareTitle(info)
            if (info.miniProgramUrl.isNullOrEmpty()) {
                WechatShareUtil(activity).shareLink(
                    WechatShareUtil.ShareTarget.CHAT,
                    title,
                    info.description,
                    info.webUrl,
                    getThumbData(info.shareType ,info.imageUrl)
                )
            } else {
                WechatShareUtil(activity).shareMiniProgram(
                    title,
                    info.description,
                    info.webUrl,
                    info.miniProgramUrl,
                    getMiniGramCover(info.imageUrl)
                )
            }
        }
    }

    /**
     * The thumbnail is awaited before the title is built and the link is sent to the moments
     * target.
     */
    fun wxShareToMoment(info: ShareInfoBean) {
        activity.lifecycleScope.launch {
            val bytes = getThumbData(info.shareType, info.imageUrl)
            WechatShareUtil(activity).shareLink(
                WechatShareUtil.ShareTarget.MOMENT,
                getShareTitle(info),
                info.description,
                info.webUrl,
                bytes
            )
        }
    }

    /**
     * Runs synchronously with no image loading, and webUrl is passed before description, unlike
     * the WeChat calls.
     */
    fun qShare(info: ShareInfoBean) {
        val title = getShareTitle(info)
        QQShareUtil(activity).qShare(
            title,
            info.webUrl,
            info.description,
            info.imageUrl
        )
    }

    /**
     * The thumbnail bytes are decoded back into a Bitmap for Sina; if decoding fails, the bitmap
     * is null.
     */
    fun sinaShare(info: ShareInfoBean) {
        activity.lifecycleScope.launch {
            val bytes = getThumbData(info.shareType, info.imageUrl)
            val bitmap = if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
            val urlPrefix = if (info.shareType == DynamicSource.LIVE) "【示例资讯直播】" else "【示例资讯】"
            // A null title or description adds nothing, so title "A" with no description gives
            // prefix + "A" + "\n" + webUrl.
            val text = urlPrefix + (info.title ?: "") + (info.description ?: "") + "\n" + info.webUrl
            SinaShareUtil.sinaShare(activity, text, bitmap)
        }
    }

    /**
     * Takes the first non-empty value in this order: title, then description, then fixed text. The
     * fixed text has a community wording only for DYNAMIC shares, so an empty title with
     * description "B" returns "B".
     */
    fun getShareTitle(info: ShareInfoBean): String {
        return info.title.takeUnless { it.isNullOrEmpty() }
            ?: info.description.takeUnless { it.isNullOrEmpty() }
            ?: if (info.shareType == DynamicSource.DYNAMIC) {
                "来自示例资讯社区"
            } else {
                "来自示例资讯"
            }
    }

    /**
     * Returns the compressed bitmap only if it is under the cap; otherwise it returns the LIVE or
     * standard logo as quality-85 JPEG bytes.
     */
    private fun getThumbDataWithFallback(
        shareType: DynamicSource?,
        util: SocialShareUtil,
        resource: Bitmap?
    ): ByteArray? {
        var result: ByteArray? = null
        val resId = if (shareType == DynamicSource.LIVE) R.drawable.logo_share_live else R.drawable.logo_share
        // The logo is decoded on every call, even when the loaded bitmap is the one kept.
        val defaultBitmap = BitmapFactory.decodeResource(ContextProvider.context?.resources, resId)
        if (resource != null) {
            val data = util.bitmapCompress(resource, 40)
            // The cap is checked in KB: 30,000 bytes is about 29.3 KB and is kept, while 40,000
            // bytes is about 39.1 KB and falls back to the logo.
            if (data != null && (data.size / 1024.0f < 32.0f)) {
                result = data
            }
        }

        if (result == null) {
            result = util.bitmap2Bytes(defaultBitmap)
        }
        return result
    }

    /**
     * A null URL skips Glide and returns the logo bytes straight away.
     */
    suspend fun getThumbData(shareType: DynamicSource?, imageUrl: String?): ByteArray? {
        if (imageUrl == null) {
            return getThumbDataWithFallback(shareType, this, null)
        }

        return suspendCancellableCoroutine { continuation ->
            val requestSize = 100
            // Requests a 100x100 variant. If the processor returns null, the bundled logo resource
            // is loaded instead.
            val resizedImgURL = ImageUrlProcessor.process(imageUrl, requestSize, requestSize)
            val url = resizedImgURL ?: R.drawable.logo_share
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    // The first callback to arrive is the only one that resumes the coroutine.
                    // Later ones, such as onLoadCleared after a success, are ignored, and the
                    // isActive checks skip resuming once the caller is cancelled.
                    private var isReturned = false
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!isReturned) {
                            val result = GlideResult.Success(resource, transition)
                            // Whichever branch of the result runs, the coroutine is resumed with
                            // bytes, either from the loaded bitmap or from the logo.
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }

                    // A clear that comes before any result is treated as a failed load, so the
                    // waiting share still resumes instead of hanging.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!isReturned) {
                            val result = GlideResult.Failed<Bitmap>(placeholder)
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }

                    // A failed load is wrapped the same way, so the caller gets logo bytes instead
                    // of an exception.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (!isReturned) {
                            val result = GlideResult.Failed<Bitmap>(errorDrawable)
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getThumbDataWithFallback(shareType, this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }
                })
        }
    }

    /**
     * Used only for the fallback logo, at fixed quality 85 and with no size cap.
     */
    private fun bitmap2Bytes(defaultBitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        defaultBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
        return stream.toByteArray()
    }

    /**
     * limit is the JPEG quality from 0 to 100, not a byte limit; the byte cap is checked by the
     * callers.
     */
    private fun bitmapCompress(bm: Bitmap, limit: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, limit, baos) // 质量压缩方法，把压缩后的数据存放到baos中
        return baos.toByteArray()
    }

    /**
     * Same fallback rule as the thumbnail, but always with the standard logo, quality 80 and a 128
     * KB cap, so 100,000 bytes (about 97.7 KB) is kept.
     */
    private fun getMiniGramCoverWithFallback(util: SocialShareUtil, resource: Bitmap?): ByteArray? {
        var result: ByteArray? = null
        val defaultBitmap = BitmapFactory.decodeResource(ContextProvider.context?.resources, R.drawable.logo_share)
        if (resource != null) {
            val data = util.bitmapCompress(resource, 80)
            if (data != null && (data.size / 1024.0f < 128.0f)) {
                result = data
            }
        }

        if (result == null) {
            result = util.bitmap2Bytes(defaultBitmap)
        }
        return result
    }

    /**
     * Unlike getThumbData, a null URL returns null rather than logo bytes.
     */
    suspend fun getMiniGramCover(imageUrl: String?): ByteArray? {
        if (imageUrl == null) {
            return null
        }

        val url1 = try {
            // Asks the image host for a 520x416 fill-resized image through the x-oss-process query
            // parameter; a malformed URL returns the logo bytes without loading anything.
            URL(imageUrl).updateQuery("x-oss-process", "image/resize,m_fill,h_416,w_520")
        } catch (e: MalformedURLException) {
            return getMiniGramCoverWithFallback(this, null)
        }

        return suspendCancellableCoroutine { continuation ->
            Glide.with(activity)
                .asBitmap()
                .load(url1.toUri())
                .into(object : CustomTarget<Bitmap>() {
                    // Same single-resume guard as in getThumbData, for the cover load.
                    private var isReturned = false
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (!isReturned) {
                            val result = GlideResult.Success(resource, transition)
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }

                    // An early clear is treated as a failure so the cover still resumes, with logo
                    // bytes.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!isReturned) {
                            val result = GlideResult.Failed<Bitmap>(placeholder)
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }

                    // A failed cover load resumes with the standard logo bytes.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (!isReturned) {
                            val result = GlideResult.Failed<Bitmap>(errorDrawable)
                            result.succeed {
                                if (continuation.isActive) {
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, it.resource))
                                }
                            }
                            result.failed {
                                if (continuation.isActive) {
                                    // Return default bytes on error
                                    continuation.resume(getMiniGramCoverWithFallback(this@SocialShareUtil, null))
                                }
                            }
                            isReturned = true
                        }
                    }
                })
        }
    }
}
