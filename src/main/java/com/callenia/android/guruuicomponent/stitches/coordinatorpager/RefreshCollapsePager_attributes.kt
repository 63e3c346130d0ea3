/*
 * Data binding adapters that map XML attributes on RefreshCollapsePagerLayout to its background
 * image, top view and corner setters. A null attribute either skips the call (bottom offset,
 * foreground color, top background color) or becomes false (enableBackground, hasTopView,
 * roundShoulders).
 */
package com.callenia.android.guruuicomponent.stitches.coordinatorpager

import androidx.databinding.BindingAdapter
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.utils.DisplayUtil

/**
 * With requireAll = false, data binding passes null for an unset attribute rather than using the
 * Kotlin default, so blurRadius can arrive as null.
 */
@BindingAdapter(value = ["backgroundUrl", "backgroundBlurRadius"], requireAll = false)
fun RefreshCollapsePagerLayout.loadBackgroundImageUrl(url: String?, blurRadius: Int? = 0) {
    backgroundImageView.loadImageUrl(
        url,
        blurRadius = blurRadius
    )
}

@BindingAdapter("backgroundBottomOffset")
fun RefreshCollapsePagerLayout.setBackgroundImageBottomOffset(offsetDp: Int?) {
    // Only a non-null offset is passed through DisplayUtil.dip2px and applied; a null leaves the
    // current offset untouched.
    offsetDp?.also { setBackgroundImageBottomOffset(DisplayUtil.dip2px(offsetDp)) }
}

@BindingAdapter("backgroundForegroundColor")
fun RefreshCollapsePagerLayout.setBackgroundImageForegroundColor(color: Int?) {
    color?.also {
        setBackgroundImageForegroundColor(color)
    }
}

@BindingAdapter(value = ["enableBackground"])
fun RefreshCollapsePagerLayout.enableBackgroundImage(isEnabled: Boolean?) {
    setBackgroundImageEnabled(isEnabled ?: false)
}
@BindingAdapter(value = ["hasTopView"])
fun RefreshCollapsePagerLayout.setHasTopView(isEnabled: Boolean?) {
    setHasTopView(isEnabled ?: false)
}

@BindingAdapter(
    value = ["topBackgroundColor", "topBackgroundAutoAlpha", "topBackgroundAutoAlphaReverse"],
    requireAll = false
)
fun RefreshCollapsePagerLayout.setTopBackgroundColor(
    color: Int?,
    autoAlpha: Boolean?,
    reverse: Boolean?
) {
    // Without a color the two alpha flags alone do nothing; with only a color set, both flags
    // default to false.
    color?.also { setTopViewBackground(it, autoAlpha ?: false, reverse ?: false) }
}


@BindingAdapter("roundShoulders")
fun RefreshCollapsePagerLayout.setIsRoundCorner(isRoundCorner: Boolean?) {
    setRoundCorner(isRoundCorner ?: false)
}
