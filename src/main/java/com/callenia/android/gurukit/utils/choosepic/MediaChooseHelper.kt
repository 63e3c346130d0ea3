/*
 * Wraps a PictureSelector gallery and camera picker, bound to either a fragment or an activity,
 * and turns its listener callbacks into either a completion lambda or a suspending Result of file
 * paths. The suspend pickers build a selection model and pass it to selectPath or getImagePath,
 * which suspend until the listener fires. Each LocalMedia is mapped to its real or cropped path
 * according to PathType, and the paths are then compressed with ImageCompressor against the stored
 * lifecycle owner. A cancel or an empty selection becomes a failure carrying "Selection
 * cancelled".
 */
package com.callenia.android.gurukit.utils.choosepic

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.callenia.android.baseextensions.image.ImageCompressor
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class MediaChooseHelper {

    private val picker: PictureSelector
    private val context: Context
    private val lifecycleScope: LifecycleCoroutineScope
    private val lifecycleOwner: LifecycleOwner

    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null

    constructor(fragment: Fragment) {
        this.context = fragment.requireContext()
        this.fragment = fragment
        // viewLifecycleOwner throws when the fragment has no view, so this constructor can only
        // run between the fragment's view creation and destruction.
        this.lifecycleOwner = fragment.viewLifecycleOwner
        this.lifecycleScope = fragment.lifecycleScope
        this.picker = PictureSelector.create(fragment)
    }

    constructor(activity: FragmentActivity) {
        this.context = activity
        this.activity = activity
        this.lifecycleOwner = activity
        this.lifecycleScope = activity.lifecycleScope
        this.picker = PictureSelector.create(activity)
    }

    /**
     * Opens the gallery for one image or one video, with videos filtered to the given length in
     * seconds. Exactly one argument of completion is non-null, and the path is passed on
     * uncompressed.
     */
    fun pickShortVideoMedia(
        minLimitSecond: Int,
        maxLimitInSecond: Int,
        completion: (photoPath: String?, videoPath: String?) -> Unit
    ) {
        picker
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(ImageSelectorImageEngine)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setFilterVideoMinSecond(minLimitSecond)
            .setFilterVideoMaxSecond(maxLimitInSecond)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result returns without invoking completion.
                    val localMedia = result?.firstOrNull() ?: return
                    // 1 = image, 2 = video
                    when (PictureMimeType.getMimeType(localMedia.mimeType)) {
                        1 -> {
                            completion.invoke(localMedia.realPath, null)
                        }
                        2 -> {
                            completion.invoke(null, localMedia.realPath)
                        }
                    }
                }

                // Cancelling also leaves completion uncalled, so callers get no signal in that
                // case.
                override fun onCancel() {
                }
            })
    }

    /**
     * Picks a single image through the crop engine and returns its cropped path, compressed.
     */
    suspend fun pickAvatarPath(circleCrop: Boolean = false): Result<List<String>> {
        val model = picker.openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageSelectorImageEngine)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(ImageSelectorCropEngine(circleCrop))

        // Within mapCatching, getOrThrow turns a compression failure into a failed Result instead
        // of letting it throw.
        return selectPath(model, PathType.CUT).mapCatching {
            ImageCompressor.compress(it, lifecycleOwner).getOrThrow()
        }
    }

    /**
     * count sets the maximum number of selected images, and every selected path is compressed
     * together.
     */
    suspend fun pickImagePath(count: Int = 1): Result<List<String>> {
        val model = picker.openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageSelectorImageEngine)
            .setMaxSelectNum(count)
            .isDisplayCamera(false)

        return selectPath(model).mapCatching {
            ImageCompressor.compress(it, lifecycleOwner).getOrThrow()
        }
    }

    suspend fun takeImagePath(
        isTakeAvatar: Boolean = false,
        isCircleAvatar: Boolean = true
    ): Result<List<String>> {
        var model = picker.openCamera(SelectMimeType.ofImage())
        if (isTakeAvatar) {
            model = model.setCropEngine(ImageSelectorCropEngine(isCircleAvatar))
        }
        // With cropping on, the usable file is cutPath; without it, realPath is read.
        val pathType = if (isTakeAvatar) PathType.CUT else PathType.REAL
        return takeCompressedPath(model, pathType)
    }

    private suspend fun takeCompressedPath(
        model: PictureSelectionCameraModel,
        type: PathType = PathType.REAL
    ): Result<List<String>> {

        // An empty list, which is what a cancel produces, becomes a failure. A compression failure
        // is rethrown by getOrThrow here, because there is no mapCatching to wrap it.
        return getImagePath(model, type)
            .takeIf { it.isNotEmpty() }
            ?.let { Result.success(ImageCompressor.compress(it, lifecycleOwner).getOrThrow()) }
            ?: Result.failure(Exception("Selection cancelled"))

    }

    private suspend fun getImagePath(
        model: PictureSelectionCameraModel,
        type: PathType
    ): List<String> {
        return suspendCancellableCoroutine {
            model.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // Cancel resumes with an empty list rather than an exception, and
                    // takeCompressedPath reads that as a cancelled selection.
                    it.resume(emptyList())
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is treated as an empty selection.
                    val list = (result ?: emptyList<LocalMedia>())
                        .map {
                            when (type) {
                                PathType.REAL -> it.realPath
                                PathType.CUT -> it.cutPath
                            }
                        }
                    it.resume(list)
                }

            })
        }
    }

    private suspend fun selectPath(
        model: PictureSelectionModel,
        type: PathType = PathType.REAL
    ): Result<List<String>> {

        // Uses suspendCoroutine, so cancelling the caller does not stop the wait; only a listener
        // callback resumes it.
        return suspendCoroutine {
            model
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        val ret = (result ?: emptyList<LocalMedia>())
                            .map {
                                when (type) {
                                    PathType.REAL -> it.realPath
                                    PathType.CUT -> it.cutPath
                                }
                            }
                            .takeIf { it.isNotEmpty() }
                            ?.let { list -> Result.success(list) } ?: Result.failure(
                            Exception("Selection cancelled")
                        )
                        it.resume(ret)
                    }

                    override fun onCancel() {
                        it.resume(Result.failure(Exception("Selection cancelled")))

                    }
                })
        }
    }

    /**
     * Selects which LocalMedia field is read: REAL gives realPath, and CUT gives cutPath, which is
     * the file written by the crop engine.
     */
    enum class PathType {
        REAL, CUT
    }
}
