/*
 * Lays out up to nine image thumbnails from a URL list: one image sized from the width and height
 * query values in its URL, or a grid of 2 or 3 columns for several images. Setting imageURLs
 * recomputes the Mode, requests layout and then loads each child Item. onMeasure records the
 * widest width spec and sizes the view through calculateViewSize, and onLayout places the children
 * using the same cell size. The nine Item children are created once and reused, and cells without
 * a URL receive null in load. Taps go to the shared defaultClickAction hook with the tapped index.
 */
package com.callenia.android.guruuicomponent.image

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.callenia.android.baseextensions.convenience.queryValueAt
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.view.rounded
import com.callenia.android.guruuicomponent.view.click.findLongClickableParent
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import java.net.URL
import kotlin.math.roundToInt

class ImageGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ViewGroup(context, attrs, defStyle, defStyleRes) {

    companion object {
        /**
         * Shared by every ImageGridView; while it is null, tapping an image does nothing. It
         * receives the full URL list and the tapped position.
         */
        var defaultClickAction: ((context: Context, imageURLs: List<String>, selectIndex: Int) -> Unit)? = null
    }

    /**
     * Largest width measure spec seen so far; onMeasure only ever raises it, and grid layout uses
     * it instead of the actual width.
     */
    var maxWidthPixel = 0
    /**
     * Upper bound on the aspect ratio a single image may have when calculateViewSize sizes the
     * view.
     */
    private val goldenRatio = 1.3275862F

    var imageURLs: List<String> = emptyList()
        set(value) {
            field = value
            // Mode is cached here so onLayout does not have to parse URLs again.
            mode = Mode.fromImageURLs(field)
            requestLayout()
            // Images load right away only if the view is laid out and no layout is pending;
            // otherwise a one-shot listener removes itself and loads after the next layout change.
            if (isLaidOut && !isLayoutRequested) {
                loadImage()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        loadImage()
                    }
                })
            }
        }

    private var mode: Mode = Mode.SQUARE

    /**
     * Nine reusable cells, the most the grid can show; index is captured so each cell reports its
     * own position.
     */
    private val gridItems = List(9) { index ->
        Item(context).apply {
            onClick {
                defaultClickAction?.invoke(context, imageURLs, index)
            }
            // Long presses are passed on to the nearest long-clickable ancestor; with none, false
            // is returned so the event is not consumed.
            setOnLongClickListener {
                findLongClickableParent(this)?.performLongClick()
                        ?: false
            }
        }
    }

    /**
     * One image gives 1 column, exactly four give a 2x2 grid, and any other count above one gives
     * 3 columns.
     */
    val columnCount
        get() = when {
            imageURLs.size > 1 -> {
                when {
                    imageURLs.size == 4 -> 2
                    else -> 3
                }
            }
            else -> 1
        }

    /**
     * Ceiling division: 5 URLs with 3 columns give 5 / 3 = 1, plus 1 for the remainder, so 2 rows;
     * 4 URLs with 2 columns give exactly 2.
     */
    val rowCount
        get() = imageURLs.size / columnCount + if (imageURLs.size % columnCount > 0) 1 else 0

    val spacing = 3
    /**
     * Converts the 3 dp gap between cells into pixels, for example 9 px at density 3.
     */
    private val spacingPixel = spacing * context.resources.displayMetrics.density

    init {
        // All nine cells are always children; Item.load decides which of them show.
        gridItems.forEach(::addView)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Child positions are only recomputed when this view's bounds change.
        if (!changed) return
        val width = r - l
        val height = b - t
        if (mode is Mode.GRID) {
            // Cell size is a third of the widest measured width after two gaps: 1080 px with 9 px
            // spacing gives (1080 - 18) / 3 = 354 px.
            val size = (maxWidthPixel - spacingPixel * 2) / 3F
            val sizeRound = size.roundToInt()
            gridItems.withIndex().forEach { item ->
                val left = (item.index % columnCount * (spacingPixel + size)).toInt()
                val top = (item.index / columnCount * (spacingPixel + size)).toInt()
                item.value.layout(left, top, left + sizeRound, top + sizeRound)
            }
        } else {
            // A single image fills this view; the other eight cells are not laid out here.
            gridItems.first().layout(0, 0, width, height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wms = MeasureSpec.getSize(widthMeasureSpec)
        // Keeping the widest spec means a later, narrower spec does not shrink the grid.
        maxWidthPixel = maxOf(maxWidthPixel, wms)
        if (imageURLs.isEmpty()) {
            setMeasuredDimension(0, 0)
            return
        }
        val size = calculateViewSize(imageURLs, maxWidthPixel)
        setMeasuredDimension(size.first, size.second)
    }

    /**
     * The single-image modes use only urls and maxRange, falling back to the screen width when
     * maxRange is null; the grid branch also reads columnCount and rowCount from the current
     * imageURLs.
     */
    fun calculateViewSize(urls: List<String>, maxRange: Int? = null): Pair<Int, Int> {
        val maxWidth = maxRange ?: DisplayUtil.getScreenWidth()
        // The base edge is 237/375 of the available width: a 375 px width gives a 237 px square.
        val viewSize = (maxWidth * (190 + 47)) / 375F
        val viewSizeRound = viewSize.roundToInt()
        val squareSize = Pair(viewSizeRound, viewSizeRound)
        val mode = Mode.fromImageURLs(urls)
        return when (mode) {
            Mode.SQUARE -> squareSize
            is Mode.PORTRAIT -> {
                // Width shrinks by the height-to-width ratio, capped at goldenRatio: a 300x600
                // image has ratio 2, which is capped, so 237 / 1.3275862 rounds to 179 px wide by
                // 237 px high.
                val width = viewSizeRound / kotlin.math.min((mode.height.toFloat() / mode.width), goldenRatio)
                Pair(width.roundToInt(), viewSizeRound)
            }
            is Mode.LANDSCAPE -> {
                // Mirrors the portrait case, reducing the height by the width-to-height ratio
                // under the same cap.
                val height = viewSizeRound / kotlin.math.min((mode.width.toFloat() / mode.height), goldenRatio)
                Pair(viewSizeRound, height.roundToInt())
            }
            is Mode.GRID -> {
                val cellSize = (maxWidth - spacingPixel * 2) / 3F
                // When there are fewer URLs than columns, the grid narrows to the filled columns.
                val filledColumns = kotlin.math.min(columnCount, urls.size)
                val width = filledColumns * cellSize + (filledColumns - 1) * spacingPixel
                // 5 URLs with 354 px cells and 9 px spacing give 3 * 354 + 2 * 9 = 1080 px wide
                // and 2 * 354 + 9 = 717 px high.
                Pair(width.roundToInt(), (rowCount * cellSize + spacingPixel * (rowCount - 1)).roundToInt())
            }
        }

    }

    private fun loadImage() {
        // Cells past the end of imageURLs get null, which hides and clears them.
        gridItems.forEachIndexed { index, item ->
            item.load(imageURLs.getOrNull(index))
        }
    }


    /**
     * One cell: a rounded, bordered image with a small label pinned to its bottom-right corner.
     */
    class Item(context: Context) : ViewGroup(context) {
        val imageView = QMUIRadiusImageView2(context).apply {
            borderColor = context.getColorCompat(R.color.border_weak_color)
            borderWidth = DisplayUtil.dip2px(0.5f).toInt()
            radius = DisplayUtil.dip2px(5)
        }

        val longImageLabel = TextView(context).apply {
            text = context.getString(R.string.tag_long_picture)
            textSize = 11F
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.text_onprimary_color))
            setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor("#6F97D0"), (255 * 0.39).toInt()))
        }

        init {
            addView(imageView)
            // These layout params set the label size, which onLayout reads back.
            addView(longImageLabel, LayoutParams(DisplayUtil.dip2px(30), DisplayUtil.dip2px(20)))
            rounded(3)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            if (!changed) return
            val width = r - l
            val height = b - t
            imageView.layout(0, 0, width, height)
            // Anchors the label so its right and bottom edges match the cell's.
            longImageLabel.layout(width - longImageLabel.layoutParams.width, height - longImageLabel.layoutParams.height, width, height)
        }

        fun load(url: String?) {
            visibility = (!url.isNullOrBlank()).visibility
            if (!url.isNullOrBlank()) {
                imageView.loadImageUrl(url)
                // 宽高比超过屏幕比例的 1.2 倍时显示长图标签
                val screenHeight = DisplayUtil.getScreenHeight() * 1.2
                val screenWidth = DisplayUtil.getScreenWidth()
                // With a 1080x2340 screen the threshold is 2340 * 1.2 / 1080 = 2.6, so a 1000x3000
                // image (ratio 3) shows the label.
                val standardRatio = screenHeight / screenWidth
                // An unparseable URL is logged and treated as having no dimensions.
                val parsedUrl = try {
                    URL(url)
                } catch (t: Throwable) {
                    Log.w("CatchAll", t)
                    null
                }
                val width = parsedUrl?.queryValueAt("guru_width")?.toDoubleOrNull() ?: 0.0
                val height = parsedUrl?.queryValueAt("guru_height")?.toDoubleOrNull() ?: 0.0
                // Both dimensions must be positive; otherwise the label is hidden, which also
                // resets it on a reused cell.
                if (width > 0 && height > 0) {
                    longImageLabel.visibility = (width / height > standardRatio || height / width > standardRatio).visibility
                } else {
                    longImageLabel.visibility = false.visibility
                }
            } else {
                clear()
            }
        }

        fun clear() {
            // Cancels any Glide load on the image view so that a hidden cell drops its image.
            Glide.with(imageView).clear(imageView)
        }
    }

    /**
     * Layout choice derived from the URL list; only the single-image cases carry pixel dimensions.
     */
    sealed class Mode {
        object SQUARE : Mode()
        class PORTRAIT(val width: Int, val height: Int) : Mode()
        class LANDSCAPE(val width: Int, val height: Int) : Mode()
        class GRID(val count: Int) : Mode()

        companion object {
            fun fromImageURLs(urls: List<String>): Mode {
                // Any list of two or more URLs is a grid, whatever the image sizes.
                if (urls.size > 1) {
                    return GRID(urls.size)
                } else {
                    // An empty list or an unparseable URL throws here and is caught, leaving both
                    // dimensions at 0 and giving SQUARE; missing size query values end the same
                    // way.
                    val parsedUrl = try {
                        URL(urls.firstOrNull())
                    } catch (t: Throwable) {
                        null
                    }
                    val width = parsedUrl?.queryValueAt("guru_width")?.toDoubleOrNull()?.roundToInt() ?: 0
                    val height = parsedUrl?.queryValueAt("guru_height")?.toDoubleOrNull()?.roundToInt() ?: 0
                    when {
                        // Dimensions are rounded before comparing, so 100.4 by 100.2 counts as
                        // equal and gives SQUARE.
                        width > height -> {
                            return LANDSCAPE(width, height)
                        }
                        width < height -> {
                            return PORTRAIT(width, height)
                        }
                        else -> {
                            return SQUARE
                        }
                    }
                }
            }
        }
    }
}
