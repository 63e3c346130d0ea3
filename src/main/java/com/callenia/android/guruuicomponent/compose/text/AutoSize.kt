/*
 * Hosts a platform TextView inside Compose and offers a Compose Text that shrinks its font until
 * it fits. The String overload of AndroidTextView wraps the text in a SpannableString and forwards
 * everything to the SpannableString overload. That overload turns Compose units into TextView
 * settings once, when the view is created, and pushes only text and color on each update; a config
 * there switches on TextViewCompat uniform auto-sizing in sp. AutoSizeText instead lowers its font
 * size by sizeStep after each layout that overflows in height, hiding its drawing until the size
 * settles. PreviewTextView shows the first path with a serif CJK typeface at 18sp on a white,
 * full-size box.
 */
package com.callenia.android.guruuicomponent.compose.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.callenia.android.guruuicomponent.compose.getPxValue
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.toColorInt

@Composable
fun PreviewTextView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val modifier = Modifier.fillMaxSize()
        // The typeface is looked up on every recomposition of the preview, but the TextView
        // applies it only once, in the factory.
        val cjkSerif = FontManager.Font.CJK_SERIF.typeface()
        AndroidTextView(
            text = "苹果软件高级副总裁 Craig Federighi 表示 NSO 并没有受到监管，同样也没有有效的问责机制，却能在复杂监控技术上花费数百万美元，从而开发出 Pegasus 这种「臭名昭著」的软件。\n" +
                    "\n" +
                    "根据《纽约时报》在 2016 年的报道，NSO 可以根据用户的需求定制 Pegasus 软件，并入侵到目标的手机上，这个套餐需要至少 50 万美元。\n" +
                    "\n" +
                    "同时，NSO 也推出了大订单折扣等套餐，还提供类似包年的维护费用等等。彼时，NSO 就已经有了一整套完整的获利链条。",
            modifier = modifier,
            color = UICompPalette.colors.textTitleColor,
            fontSize = 18.sp,
            typeface = cjkSerif,
        )
    }
}

@Composable
fun AndroidTextView(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    // Gravity.START
    gravity: Int = Gravity.START,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    typeface: Typeface? = Typeface.DEFAULT,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    // 自适应尺寸
    config: AutoSizeConfig? = null,
) {
    // A new SpannableString is built on each recomposition; the other overload assigns it to the
    // view in update.
    val spannableText = SpannableString(text)
    AndroidTextView(
        text = spannableText,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        gravity = gravity,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        typeface = typeface,
        ellipsize = ellipsize,
        maxLines = maxLines,
        config = config,
    )
}

@Composable
fun AndroidTextView(
    text: SpannableString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    // Gravity.START
    gravity: Int = Gravity.START,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    typeface: Typeface? = Typeface.DEFAULT,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    // 自适应尺寸
    config: AutoSizeConfig? = null,
) {
    // TextView.letterSpacing is measured in ems, so only an em value is kept; for example, 0.05.em
    // becomes 0.05f, while sp or Unspecified spacing becomes null and leaves the view's default.
    val letterSpacingEm = if (letterSpacing.isEm) {
        letterSpacing
    } else {
        null
    }
    // Only an sp line height is used; the value from getPxValue is truncated by toInt before
    // setLineHeight, which takes pixels.
    val lineHeightSp = if (lineHeight.isSp) {
        lineHeight
    } else {
        null
    }
    val lineHeightPx = lineHeightSp?.let { getPxValue(it) }
    // The factory runs only when the view is created, so every setting applied inside it stays
    // fixed afterwards. Later changes to fontSize, gravity, typeface, maxLines, ellipsize or
    // config do not reach the view; only text and color are refreshed in update.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Removes the extra font padding above the first line and below the last.
                includeFontPadding = false
                // textSize is in sp, so only the number of fontSize is used. An Unspecified size
                // keeps the TextView default.
                if (fontSize.isSpecified) {
                    textSize = fontSize.value
                }
                this.typeface = typeface
                this.maxLines = maxLines
                setGravity(gravity)
                if (letterSpacingEm != null) {
                    this.letterSpacing = letterSpacingEm.value
                }
                if (lineHeightPx != null) {
                    this.setLineHeight(lineHeightPx.toInt())
                }
                if (ellipsize != null) {
                    this.ellipsize = ellipsize
                }
                if (config != null) {
                    // With auto-sizing on, the view picks its text size between minSizeSp and
                    // maxSizeSp in steps of sizeStep, all in sp, so the fixed textSize above no
                    // longer decides the drawn size.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        /* textView = */ this,
                        /* autoSizeMinTextSize = */ config.minSizeSp,
                        /* autoSizeMaxTextSize = */ config.maxSizeSp,
                        /* autoSizeStepGranularity = */ config.sizeStep,
                        /* unit = */ COMPLEX_UNIT_SP
                    )
                }
            }
        },
        modifier = modifier,
        update = {
            it.text = text
            it.setTextColor(color.toColorInt())
        },
    )
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    fontSizeConfig: AutoSizeConfig,
    color: Color = Color.Unspecified,
    style: FontStyle? = null,
    weight: FontWeight? = null,
    family: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    // Starts at the largest size and only shrinks; the state is remembered per text, so a later change
    // to fontSizeConfig does not reset it to the new maximum.
    var fontSize = remember(text) { mutableStateOf(fontSizeConfig.maxSizeSp) }
    // Keyed on text like fontSize, so new text hides the output again and restarts the search from
    // the maximum.
    var isReadyToDraw = remember(text) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Layout still runs while drawing is skipped, so onTextLayout keeps firing and no
            // oversized trial size is ever shown.
            if (isReadyToDraw.value) {
                drawContent()
            }
        },
        color = color,
        fontSize = fontSize.value.sp,
        fontStyle = style,
        fontWeight = weight,
        fontFamily = family,
        letterSpacing = letterSpacing,
        textDecoration = decoration,
        textAlign = align,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = remember(fontSizeConfig, text) {
            { result: TextLayoutResult ->
                if (result.didOverflowHeight && !isReadyToDraw.value) {
                    // Each step changes state, which forces a new layout and a new call to this
                    // callback. For example, with max 20, step 2 and min 12, a text that keeps
                    // overflowing is tried at 20, 18, 16 and 14; then 14 - 2 = 12 meets the
                    // minimum, so the size becomes 12 and drawing starts.
                    val nextFontSize = fontSize.value - fontSizeConfig.sizeStep
                    // At or below the minimum, the search stops even if the text still overflows;
                    // what shows then depends on overflow and maxLines.
                    if (nextFontSize <= fontSizeConfig.minSizeSp) {
                        fontSize.value = fontSizeConfig.minSizeSp
                        isReadyToDraw.value = true
                    } else {
                        fontSize.value = nextFontSize
                    }
                } else {
                    // The first layout that fits ends the search. Because the shrinking branch
                    // needs !isReadyToDraw, a later overflow (for example, after the bounds
                    // shrink) does not shrink the font again until the text changes.
                    isReadyToDraw.value = true
                }
            }
        },
        style = textStyle,
    )
}
