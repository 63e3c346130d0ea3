/*
 * Loads remote images into ImageViews with Glide. Both loadImageUrl overloads end in
 * loadRoundCornerImageUrl, which skips the load for a finishing or destroyed FragmentActivity,
 * sizes the url through ImageUrlProcessor, applies CenterCrop then optional rounded corners and
 * blur, lets the caller's extra hook adjust the request, and loads into the view. loadFitScale and
 * loadWrapOrScale load into a CustomTarget instead. When the image arrives, they resize the view's
 * layout params to the image's aspect ratio, then show it and call the callback.
 */
package com.callenia.android.guruuicomponent.imageload

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.image.scaleMultiple
import com.callenia.android.guruuicomponent.imageload.util.ImageUrlProcessor
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter(value = ["loadImageUrl", "radius"], requireAll = false)
fun ImageView.loadImageUrl(url: String?, radius: Int? = null) {
    // With six arguments this resolves to the dp-size overload, so width and height are null and
    // ImageUrlProcessor gets no size.
    loadImageUrl(url, null, null, radius, null, null)
}

/**
 * @param dpRadius 图片的边框弧度，单位dp
 * @param cornerType 左上角、右上角、左下角、右下角是否需要按一定的弧度显示
 */
fun ImageView.loadImageUrl(
    url: String?,
    dpRadius: Int? = null,
    cornerType: RoundedCornersTransformation.CornerType? = null,
    blurSampling: Int? = null,
    extra: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
) {
    // Passes the view's current px size straight through, unlike the dp overload below; a view not
    // yet laid out reports 0, which becomes null.
    loadRoundCornerImageUrl(
        url,
        width.takeIf { it > 0 },
        height.takeIf { it > 0 },
        dpRadius,
        cornerType,
        blurSampling,
        extra,
    )
}

/**
 * @param dpWidth 图片的宽，单位dp
 * @param dpHeight 图片的高，单位dp
 * @param dpRadius 图片的边框弧度，单位dp
 * @param cornerType 左上角、右上角、左下角、右下角是否需要按一定的弧度显示
 */
fun ImageView.loadImageUrl(
    url: String?,
    dpWidth: Int? = null,
    dpHeight: Int? = null,
    dpRadius: Int? = null,
    cornerType: RoundedCornersTransformation.CornerType? = null,
    blurSampling: Int? = null,
    extra: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
) {
    loadRoundCornerImageUrl(
        url,
        dpWidth?.let { DisplayUtil.dip2px(it) },
        dpHeight?.let { DisplayUtil.dip2px(it) },
        dpRadius,
        cornerType,
        blurSampling,
        extra,
    )
}

/**
 * @param url 图片链接
 * @param width 图片显示的宽度
 * @param height 图片显示的高度
 * @param dpRadius 图片的边缘弧度，单位是dp
 * @param cornerType 左上角、右上角、左下角、右下角是否需要按一定的弧度显示
 * @param blurSampling 如果需要把图片做一个模糊效果，则需要设置
 */
private fun ImageView.loadRoundCornerImageUrl(
    url: String?,
    width: Int?,
    height: Int?,
    dpRadius: Int?,
    cornerType: RoundedCornersTransformation.CornerType?,
    blurSampling: Int?,
    extra: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?,
) {
    if (context == null) {
        return
    }
    // If the context is not a FragmentActivity, activity is null, both checks below are false, and
    // the load goes ahead; Glide refuses to start loads for a destroyed activity.
    val activity = context.safeCast(FragmentActivity::class)
    if (activity?.isFinishing == true) {
        return
    }
    if (activity?.isDestroyed == true) {
        return
    }
    val transformations = ArrayList<Transformation<Bitmap>>()
    transformations.add(CenterCrop())
    // A zero radius adds no corners; e.g. dpRadius 8 with a null cornerType rounds all four
    // corners by dip2px(8) px with no margin.
    if (dpRadius != null && dpRadius != 0) {
        // 加上圆角
        transformations.add(
            RoundedCornersTransformation(
                DisplayUtil.dip2px(dpRadius),
                0,
                cornerType ?: RoundedCornersTransformation.CornerType.ALL
            )
        )
    }
    // Transformations run in list order, so blur is applied to the already cropped and rounded
    // bitmap.
    if (blurSampling != null && blurSampling != 0) {
        // 加上blur
        transformations.add(BlurTransformation(blurSampling))
    }

        Glide.with(this)
            .load(ImageUrlProcessor.process(url, width, height))
            .transform(*transformations.toTypedArray())
            .run {
                // The extra hook runs after transform, so it can add options or replace the
                // transform; when extra is null the builder is used unchanged.
                extra?.invoke(this) ?: this
            }
            .into(this)
}
/**
 * 加载图片，并按图片比例调整ImageView的宽高
 */
fun ImageView.loadFitScale(url: String?, displayWidth: Int? = null, displayHeight: Int? = null, callback: (() -> Unit)? = null) {
    // Missing sizes become 0, which the target below treats as unset for that side.
    loadFitScale(this, url, displayWidth ?: 0, displayHeight ?: 0, callback)
}
/**
 * 加载图片，并按图片比例调整ImageView的宽高
 */
@BindingAdapter(requireAll = false, value = ["loadFitScale", "viewWidth", "viewHeight", "callback"])
fun loadFitScale(imageView: ImageView?, url: String?, viewWidth: Int, viewHeight: Int, callback: (() -> Unit)? = null) {
    if (imageView == null) {
        return
    }
    if (imageView.context == null) {
        return
    }
    val activity = imageView.context as? FragmentActivity
    if (activity?.isFinishing == true) {
        return
    }

    // Loads into a CustomTarget rather than the view so the size can be set before the drawable; a
    // failed load never reaches onResourceReady, so callback is not invoked then.
    Glide.with(imageView)
        .asDrawable()
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                val drawableWidth = resource.intrinsicWidth.toFloat()
                val drawableHeight = resource.intrinsicHeight.toFloat()

                val widthRatio = viewWidth.toFloat() / drawableWidth
                val heightRatio = viewHeight.toFloat() / drawableHeight
                // Despite its name maxRatio is the smaller ratio, so the image fits inside the
                // viewWidth by viewHeight box; e.g. view 300x300 and image 600x400 give 0.5, so
                // 300x200.
                val maxRatio = Math.min(widthRatio, heightRatio)

                val widthReady = viewWidth > 0 && viewHeight > 0
                // With only viewWidth set (e.g. 300, image 600x400) width becomes 300 and height
                // below becomes 400*0.5=200; only viewHeight set is the mirror case; with neither,
                // both sides are 0.
                val convertWidth = when {
                    widthReady -> (drawableWidth * maxRatio).toInt()
                    viewHeight <= 0 -> if (viewWidth > 0) viewWidth else 0
                    else -> (drawableWidth * heightRatio).toInt()
                }

                val heightReady = viewWidth > 0 && viewHeight > 0
                val convertHeight = when {
                    heightReady -> (drawableHeight * maxRatio).toInt()
                    viewWidth <= 0 -> if (viewHeight > 0) viewHeight else 0
                    else -> (drawableHeight * widthRatio).toInt()
                }
                // Skipped when both sizes were unset, leaving the layout params as they were; the
                // drawable is still set below.
                if (convertHeight > 0 && convertWidth > 0) {
                    // Setting the size throws if the view has no layout params yet, so the view
                    // must be attached or have params set.
                    imageView.layoutParams = imageView.layoutParams
                        .apply {
                            this.width = convertWidth
                            this.height = convertHeight
                        }
                }
                imageView.setImageDrawable(resource)
                callback?.invoke()
            }

            // 不做任何事情
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

/**
 * 加载图片，超出最大宽高时按比例缩小ImageView的宽高
 */
fun loadWrapOrScale(imageView: ImageView?, url: String?, viewMaxWidth: Int, viewMaxHeight: Int, callback: (() -> Unit)? = null) {
    if (imageView == null) {
        return
    }
    if (imageView.context == null) {
        return
    }
    val activity = imageView.context as? FragmentActivity
    if (activity?.isFinishing == true) {
        return
    }

    Glide.with(imageView)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                var w = resource.width
                var h = resource.height

                // Shrinks only when the bitmap exceeds either limit, keeping its aspect ratio;
                // e.g. limits 200x200 and bitmap 400x100 give ratios 0.5 and 2, so 0.5 and a
                // 200x50 view, while a bitmap that already fits keeps its own size.
                val widthRatio = viewMaxWidth.toFloat() / resource.width
                val heightRatio = viewMaxHeight.toFloat() / resource.height
                val maxRatio = Math.min(widthRatio, heightRatio)
                val matrix = Matrix()
                if (h > viewMaxHeight || w > viewMaxWidth) {
                    matrix.setScale(maxRatio, maxRatio)
                    h = (maxRatio * h).toInt()
                    w = (maxRatio * w).toInt()
                }

                // Unlike loadFitScale, layout params are always replaced here, so the view must
                // already have them.
                imageView.layoutParams = imageView.layoutParams
                    .apply {
                    this.width = w
                    this.height = h
                }
                val scaleBitmap = resource.scaleMultiple(maxRatio)
                imageView.setImageBitmap(scaleBitmap)
                callback?.invoke()
            }

            // 不做任何事情
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}
