/*
 * A vertical LinearLayout that draws a table header (a title plus one clickable header per column)
 * above an optional RecyclerView, and reorders that list's rows when a sortable header is clicked.
 * setup builds the header and list and picks the starting sort column. update stores the unsorted
 * rows in originData and calls sort. A click cycles that column's SortItem state, stores its
 * TableHead in currentSortInfo and sorts again. SortItem writes its state into the shared
 * TableHead, which is where sort reads the sort direction. setup must run before update, and
 * update must get the same adapter.
 */
package com.callenia.android.guruuicomponent.sorttable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import com.callenia.android.guruuicomponent.sorttable.model.TableHead
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.view.ScrollableRecyclerView

/**
 * XML attributes from R.styleable.SortTable replace the default sizes in init, but header views
 * exist only after setup is called.
 */
class SortTable(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    /**
     * Created first in init because the showHeaderDivider setter, which init calls, touches this
     * view.
     */
    val headerDivider: View
    var headHeight = DisplayUtil.dip2px(35)
    /**
     * Setting this after setup changes the divider's visibility at once; setup also applies it
     * again after adding the divider.
     */
    var showHeaderDivider: Boolean = false
        set(value) {
            field = value
            headerDivider.visibility = value.visibility
        }
    var headerEdgePadding = DisplayUtil.dip2px(20)
    var headerStartPadding = DisplayUtil.dip2px(20)
    var headerEndPadding = DisplayUtil.dip2px(20)
    var sortItemPadding = DisplayUtil.dip2px(10)
    var adapter: BaseQuickAdapter<*, BaseViewHolder>? = null

    /**
     * False when no column is chosen or the chosen column is in DEFAULT.
     */
    fun isSorted(): Boolean {
        return currentSortInfo?.sortType != null && currentSortInfo?.sortType != SortType.DEFAULT
    }

    var onSortChangeListener: ((TableHead<*>?) -> Unit)? = null

    /**
     * The listener runs on every assignment, including the one in setup and every click, even when
     * the same head is assigned again.
     */
    var currentSortInfo: TableHead<*>? = null
        set(value) {
            field = value
            onSortChangeListener?.invoke(value)
        }

    /**
     * Keeps the unsorted rows from update, so switching a column back to DEFAULT shows the rows in
     * their first order again.
     */
    var originData: List<*>? = null
    var recyclerView: ScrollableRecyclerView? = null

    init {
        headerDivider = View(context).apply {
            setBackgroundColor(context.getColorCompat(R.color.border_weak_color))
        }
        orientation = VERTICAL
        // ta is null when the view is built with no attributes, and then the defaults above stay
        // in place.
        val ta = attributeSet?.let {
            context.obtainStyledAttributes(attributeSet, R.styleable.SortTable)
        }
        ta?.apply {
            headHeight = getDimension(
                R.styleable.SortTable_headerHeight,
                DisplayUtil.dip2px(35f)
            ).toInt()
            headerEdgePadding = getDimension(
                R.styleable.SortTable_headerEdgePadding,
                DisplayUtil.dip2px(20f)
            ).toInt()
            // headerEdgePadding is read first because it is the fallback for both start and end
            // padding.
            headerStartPadding =
                getDimension(
                    R.styleable.SortTable_headerStartEdgePadding,
                    headerEdgePadding.toFloat()
                ).toInt()
            headerEndPadding =
                getDimension(
                    R.styleable.SortTable_headerEndEdgePadding,
                    headerEdgePadding.toFloat()
                ).toInt()
            sortItemPadding =
                getDimension(R.styleable.SortTable_sortItemPadding, DisplayUtil.dip2px(10f)).toInt()
            showHeaderDivider =
                getBoolean(R.styleable.SortTable_showHeaderDivider, false)

            recycle()
        }
    }

    /**
     * Inline and reified so that the click handlers can call sort<T>(). It removes all children,
     * so calling it again rebuilds the whole table.
     */
    inline fun <reified T> setup(
        name: String,
        sortItems: List<TableHead<T>>,
        adapter: BaseQuickAdapter<T, BaseViewHolder>? = null,
        enableNestedScroll: Boolean? = false
    ) {
        this.adapter = adapter
        // Uses the first head marked isDefault; if there is none, sort leaves the row order
        // unchanged.
        currentSortInfo = sortItems.firstOrNull { it.isDefault }
        removeAllViews()
        //标题和辅助按钮区域
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            setPadding(headerStartPadding, 0, headerEndPadding, 0)

            addView(
                titleText(name), LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // A spacer with weight 1 pushes the column headers to the end of the row.
            addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            val items = sortItems.map { SortItem(context, it) }
            items.forEachIndexed { index: Int, item: SortItem ->
                val info = sortItems[index]
                item.setOnClickListener {
                    if (!info.hasSort) return@setOnClickListener
                    // Every other column is reset to DEFAULT, and that reset is also written into
                    // its TableHead.
                    items.filter { it != item }.forEach { it.sortStatus = SortType.DEFAULT }

                    // A head without a selector still resets the other columns on click, but its
                    // own state stays the same and no sort runs.
                    info.selector?.let { selector ->
                        // Cycles DEFAULT -> DESC -> ASC -> DEFAULT
                        when (item.sortStatus) {
                            SortType.DEFAULT -> {
                                item.sortStatus = SortType.DESC
                            }
                            SortType.DESC -> {
                                item.sortStatus = SortType.ASC
                            }
                            SortType.ASC -> {
                                item.sortStatus = SortType.DEFAULT
                            }
                        }
                        // Assigned after the status changes so the listener sees the new sortType.
                        // sort<T>() with no arguments sorts originData with no row limit, so after
                        // update(limited = 5) a click shows every row.
                        currentSortInfo = info
                        sort<T>()
                    }

                }
                addView(item, LayoutParams(info.width, LayoutParams.MATCH_PARENT).apply {
                    marginStart = sortItemPadding
                })
            }
        }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, headHeight))

        // A divider 0.5dp high that spans the full width.
        addView(headerDivider, LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(0.5f).toInt())
        headerDivider.visibility = showHeaderDivider.visibility
        // The list is built only when an adapter is given; with no adapter, sort returns at once.
        adapter?.let { it ->
            recyclerView = ScrollableRecyclerView(context).apply {
                isNestedScrollingEnabled = enableNestedScroll == true
                layoutManager = LinearLayoutManager(context)
                this.adapter = it
                overScrollMode = ViewCompat.OVER_SCROLL_NEVER
            }
            addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    inline fun <reified T> update(
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        data: List<T>? = null,
        limited: Int? = null
    ) {
        val rowTable = data ?: emptyList<T>()
        // If the adapter is not equal to the one given to setup, the call returns and originData
        // is left unchanged.
        if (adapter != this.adapter) return
        originData = rowTable
        sort(rowTable, limited)
    }

    inline fun <reified T> sort(
        data: List<T>? = null,
        limited: Int? = null
    ) {
        @Suppress("UNCHECKED_CAST") val mAdapter = adapter as? BaseQuickAdapter<T, BaseViewHolder>?
            ?: return

        // Explicit data wins. Otherwise originData is filtered to elements of type T, and if both
        // are null nothing is shown.
        val rowTable = data ?: originData?.filterIsInstance<T>() ?: return

        // Because of type erasure, as? only checks that the value is a TableHead, not its type
        // argument.
        @Suppress("UNCHECKED_CAST") val head = currentSortInfo as? TableHead<T>
        // sortedBy and sortedByDescending are stable, so rows with equal keys keep their order
        // from originData.
        val sortedData = head?.selector?.let { selector ->
            when (head.sortType) {
                SortType.DEFAULT -> rowTable
                SortType.ASC -> {
                    rowTable.sortedBy {
                        selector(it)
                    }
                }
                SortType.DESC -> {
                    rowTable.sortedByDescending {
                        selector(it)
                    }
                }
            }
        } ?: rowTable
        // The limit applies after sorting: with 10 rows and limited = 3, the 3 top rows of the
        // chosen order are shown.
        mAdapter.setNewData(
            limited?.let { l -> sortedData.take(l) } ?: sortedData
        )
    }

    fun titleText(title: String) = TextView(context).apply {
        setTextSize(12f)
        setTextColor(context.getColorCompat(R.color.text_primary_color))
        text = title
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
    }


    inner class SortItem(context: Context, val headInfo: TableHead<*>) :
        LinearLayout(context) {
        private val tvName = TextView(context).apply {
            setTextSize(12f)
            setTextColor(context.getColorCompat(R.color.text_primary_color))
            gravity = headInfo.gravity ?: (Gravity.END or Gravity.CENTER_VERTICAL)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            // A sortable header leaves 10dp for the indicator, which is 7dp wide plus a 3dp
            // margin.
            maxWidth = if (headInfo.hasSort) {
                headInfo.width - DisplayUtil.dip2px(10f).toInt()
            } else headInfo.width
            text = headInfo.name
        }

        private val sortStateIndicator = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        /**
         * Starts from headInfo.sortType. The setter copies the new value back into headInfo so
         * sort reads the same state through currentSortInfo.
         */
        var sortStatus: SortType = headInfo.sortType
            set(value) {
                field = value
                headInfo.sortType = value
                setUpIndicator(field)
            }

        init {
            orientation = HORIZONTAL
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            addView(tvName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            // Only sortable columns get an indicator icon.
            if (headInfo.hasSort) {
                addView(sortStateIndicator,
                    LayoutParams(
                        DisplayUtil.dip2px(7f).toInt(),
                        DisplayUtil.dip2px(14f).toInt()
                    ).apply {
                        marginStart = DisplayUtil.dip2px(3f).toInt()
                    })
                setUpIndicator(sortStatus)
            }
        }

        /**
         * Maps each of the three sort states to its small icon.
         */
        private fun setUpIndicator(sortType: SortType) {
            val resId = when (sortType) {
                SortType.ASC -> R.mipmap.icon_sort_ascending_small
                SortType.DESC -> R.mipmap.icon_sort_descending_small
                SortType.DEFAULT -> R.mipmap.icon_sort_none_small
            }
            sortStateIndicator.setImageResource(resId)
        }
    }

}
