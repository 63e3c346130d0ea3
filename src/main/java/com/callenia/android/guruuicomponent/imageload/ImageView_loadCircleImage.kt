package com.callenia.android.guruuicomponent.imageload

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.callenia.android.guruuicomponent.imageload.util.ImageUrlProcessor
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

@BindingAdapter("loadCircleImageUrl")
fun ImageView.loadCircleImageUrl(url: String?) {
    loadCircleImageUrl(url, null, null, null)
}

/**
 * Uses the view's current size, passed on in dp, as the requested size; a view not yet laid out
 * has width or height 0, which becomes null.
 */
fun ImageView.loadCircleImageUrl(
    url: String?,
    dpBorderWidth: Int? = null, // dp
    borderColor: Int? = null,
    extra: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null,
) {
    loadCircleImageUrl(
        url,
        width.takeIf { it > 0 }?.let { DisplayUtil.px2dip(it) },
        height.takeIf { it > 0 }?.let { DisplayUtil.px2dip(it) },
        dpBorderWidth,
        borderColor,
        extra
    )
}
/**
 * @param url 图片链接地址
 * @param dpWidth 图片的宽，单位dp
 * @param dpHeight 图片的高，单位dp
 */
fun ImageView.loadCircleImageUrl(
    url: String?,
    dpWidth: Int?,
    dpHeight: Int?,
    dpBorderWidth: Int? = null, // dp
    borderColor: Int?,
    extra: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?,
) {

    // CenterCrop runs before the circle crop so a non-square image is first cut to fill the
    // target, then masked round. The image is asked for in px, as the other loaders do.
    val requestBuilder = Glide.with(this)
        .load(ImageUrlProcessor.process(url, dpWidth?.let { DisplayUtil.dip2px(it) }, dpHeight?.let { DisplayUtil.dip2px(it) }))
        .transform(
            CenterCrop(),
            when {
                // A null, zero or negative border width gives a plain CircleCrop without a border.
                dpBorderWidth != null && dpBorderWidth > 0 -> {
                    // The border width is converted from dp to px; with no colour given it falls
                    // back to light grey #eeeeee.
                    CropCircleWithBorderTransformation(
                        DisplayUtil.dip2px(dpBorderWidth),
                         borderColor ?: Color.parseColor("#eeeeee")
                    )
                }
                else -> CircleCrop()
            }
        ).run {
            // extra may add options to the request; returning null from it is impossible, but a
            // null extra keeps the builder unchanged.
            extra?.invoke(this) ?: this
        }

    requestBuilder.into(this)
}
