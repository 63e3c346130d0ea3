// Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry), not the real
// library: the shared settings of the image preview that ImagePreviewActivity shows. Starting the
// preview is left to the caller (the project's own ImagePreview.start extension).
package cc.shinichi.library

import androidx.annotation.DrawableRes
import cc.shinichi.library.bean.ImageInfo

class ImagePreview private constructor() {
    enum class LoadStrategy { NetworkAuto }

    var imageInfoList: List<ImageInfo>? = null
        private set
    internal var startIndex = 0
    internal var strategy = LoadStrategy.NetworkAuto
    internal var downButtonShown = true
    internal var closeButtonShown = false
    internal var dragClose = false
    internal var upDragClose = false
    internal var downIcon = 0
    internal var errorDrawable = 0

    fun setImageList(imageList: List<String>) = apply { imageInfoList = imageList.map { ImageInfo(it) } }

    fun setIndex(index: Int) = apply { startIndex = index }

    /**
     * Stored but never read by ImagePreviewActivity, which always loads originUrl.
     */
    fun setLoadStrategy(loadStrategy: LoadStrategy) = apply { strategy = loadStrategy }

    fun setShowDownButton(showDownButton: Boolean) = apply { downButtonShown = showDownButton }

    fun setShowCloseButton(showCloseButton: Boolean) = apply { closeButtonShown = showCloseButton }

    fun setEnableDragClose(enableDragClose: Boolean) = apply { dragClose = enableDragClose }

    fun setEnableUpDragClose(enableUpDragClose: Boolean) = apply { upDragClose = enableUpDragClose }

    fun setDownIconResId(@DrawableRes downIconResId: Int) = apply { downIcon = downIconResId }

    fun setErrorPlaceHolder(@DrawableRes errorPlaceHolder: Int) = apply { errorDrawable = errorPlaceHolder }

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance() = instance
    }
}
