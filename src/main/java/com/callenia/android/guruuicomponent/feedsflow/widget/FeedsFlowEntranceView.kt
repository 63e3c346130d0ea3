/*
 * Lays out up to ten tappable icon-and-label entries as rows of equal-width cells, stacked
 * vertically with optional spacer views between rows. setup stores the click callback and entries,
 * returns early when the entries are unchanged, and then calls setupHolderViews. setupHolderViews
 * picks a column count, rebuilds the rows only when the number of cells changes, and binds each
 * cell to the entry at the same index. Each HolderView reuses its own icon and label, shows
 * nothing when it has no entry, and on tap passes that entry's router to the current callback.
 */
package com.callenia.android.guruuicomponent.feedsflow.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import kotlin.math.ceil

class FeedsFlowEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Fallback icon size, used when no attributes are given or an attribute is absent.
     */
    private val defaultIconSide = DisplayUtil.dip2px(36)
    private var iconWidth = defaultIconSide
    private var iconHeight = defaultIconSide
    private var verticalDividerHeight: Int = 0
    /**
     * Flat list in row order, so index i is bound to data[i]; its size decides whether rows must
     * be rebuilt.
     */
    private var holderViews: List<HolderView>? = null
    private var data: List<EntranceModel>? = null

    private var onItemClick: ((String?) -> Unit)? = null

    init {
        orientation = VERTICAL

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FeedsFlowEntranceView)
            iconWidth = typedArray.getDimension(
                R.styleable.FeedsFlowEntranceView_entrance_view_recover_icon_width,
                defaultIconSide.toFloat()
            ).toInt()
            iconHeight = typedArray.getDimension(
                R.styleable.FeedsFlowEntranceView_entrance_view_recover_icon_height,
                defaultIconSide.toFloat()
            ).toInt()
            verticalDividerHeight = typedArray.getDimension(
                R.styleable.FeedsFlowEntranceView_entrance_column_divider_height,
                0F
            ).toInt()

            typedArray.recycle()
        }
    }

    /**
     * Each read makes a new View, because one view instance can have only one parent and every gap
     * between rows needs its own.
     */
    private val verticalDivider
        get() = View(context)

    fun setup(
        entrances: List<EntranceModel>?,
        callback: ((String?) -> Unit)?
    ) {
        // Passes null for divider height and column count, so the stored divider height is kept
        // and columns follow the entry count.
        setup(entrances, onItemClick = callback)
    }

    /*
    * number of rows displayed differently depending on the number of icons:
    * 1-5 icons ，only one row
    * 6-8 icons， maximum 2 rows(4 icons/ row )
    * 9 icons above, maximum 2 rows(5 icons/ row )
    */
    fun setup(
        entrances: List<EntranceModel>?,
        verticalDividerHeight: Int? = null,
        columnCount: Int? = null,
        onItemClick: ((String?) -> Unit)?
    ) {
        verticalDividerHeight?.let {
            this.verticalDividerHeight = verticalDividerHeight
        }
        this.onItemClick = onItemClick
        // take(10) caps the list at ten, which fills two rows of five.
        val entrancesToShow = entrances?.take(10)
        // EntranceModel is a data class, so lists with equal field values match here, and the rows
        // are left untouched.
        if (this.data == entrancesToShow) {
            return
        }
        data = entrancesToShow

        this.setupHolderViews(columnCount)
    }

    private fun setupHolderViews(columnCount: Int?) {
        val count = data?.size ?: 0
        // An explicit columnCount overrides the size-based choice. With no data, count is 0 and 5
        // is used.
        val columnsPerRow = when {
            columnCount != null -> columnCount
            count in 1..5 -> count
            count in 6..8 -> 4
            else -> 5
        }
        // Rounds up to whole rows. For example, 7 entries give 4 columns and ceil(7/4) = 2 rows,
        // so there are 8 cells and the last one stays empty.
        val totalCount = ceil(count.toFloat() / columnsPerRow).toInt() * columnsPerRow
        // Rebuilds only when the cell count changes. Otherwise the existing cells are kept and
        // simply rebound below.
        if (totalCount != (holderViews?.size ?: 0)) {

            this.removeAllViews()

            val rowHeight = DisplayUtil.dip2px(60)
            // Integer division splits the screen width, minus this view's horizontal padding,
            // evenly. For example, 1080 px with no padding and 4 columns gives 270 px per cell.
            val cellWidth =
                (DisplayUtil.getScreenWidth() - paddingStart - paddingEnd) / columnsPerRow

            holderViews = (0 until totalCount).map {
                HolderView(context)
            }

            holderViews?.chunked(columnsPerRow)?.forEachIndexed { index, holderViews ->
                val rowView = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }
                if (index > 0) {
                    // The spacer goes before every row except the first, so it only ever sits
                    // between rows.
                    addView(verticalDivider, ViewGroup.LayoutParams.MATCH_PARENT, verticalDividerHeight)
                }
                addView(rowView, ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                holderViews.forEach { holderView ->
                    rowView.addView(holderView, LayoutParams(cellWidth, rowHeight))
                }
            }
        }
        // Runs whether or not the rows were rebuilt. Indexes past the end of data get null and are
        // cleared.
        holderViews?.forEachIndexed { index, holderView ->
            holderView.setItem(data?.getOrNull(index))
        }
    }

    /**
     * Inner class, so it reads the outer iconWidth, iconHeight and onItemClick.
     */
    private inner class HolderView(context: Context, item: EntranceModel? = null) :
        LinearLayout(context) {
        /**
         * Created once per cell and added again on each setItem after removeAllViews.
         */
        private val icon: BadgedImageView = BadgedImageView(context).apply {
            displayMode = BadgedImageView.DisplayMode.CENTER_ALIGN_IMAGE_END
            badgeMarginTop = 0f
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        private val label: TextView = TextView(context).apply {
            textSize = 13f
            setTextColor(
                context.getColorCompat(R.color.text_primary_color)
            )
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            typeface = FontManager.Font.CJK.typeface()
            includeFontPadding = false
        }

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER

            setItem(item)
        }

        fun setItem(item: EntranceModel?) {
            // Views are cleared first so a cell reused for null shows nothing. An empty cell also
            // drops any click listener it had before.
            removeAllViews()
            setOnClickListener(null)
            isClickable = false
            item ?: return

            addView(icon, LayoutParams(iconWidth, iconHeight))
            addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

            icon.loadImageUrl(item.iconUrl) { it.fitCenter() }

            setOnClickListener {
                // onItemClick is read when the tap happens, so the callback from the most recent
                // setup is used.
                onItemClick?.invoke(item.router)
            }

            icon.badgeText = item.badgeText

            label.text = item.name
        }
    }

    data class EntranceModel(
        val iconUrl: String?,
        val name: String?,
        val router: String?,
        val badgeText: String? = null,
    )
}
