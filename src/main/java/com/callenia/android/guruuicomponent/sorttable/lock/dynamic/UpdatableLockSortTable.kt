/*
 * Extends the lock table with a second RecyclerView that sits under the scrolling rows and plays a
 * net-change animation when an item's value rises or falls. It also adds a row indicator that is
 * shown while the table moves. setup must run first: it builds the LockTableAdapter, adds the
 * background list and the indicator as children, and wires a pair of scroll listeners that mirror
 * vertical scrolling between the row header list and the background list. Each data method then
 * passes the change to the table adapter and to the background adapter. The background adapter's
 * models come from generateBackgroundData, which compares each new value with the last value
 * stored for the same code.
 */
package com.callenia.android.guruuicomponent.sorttable.lock.dynamic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.ItemStockNetChangeBackgroundBinding
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.sorttable.lock.GuruTableView
import com.callenia.android.guruuicomponent.sorttable.lock.InterceptAvoidVerticalListener
import com.callenia.android.guruuicomponent.sorttable.lock.LockTableAdapter
import com.callenia.android.guruuicomponent.sorttable.model.NetChangeAnimModel
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import com.callenia.android.guruuicomponent.sorttable.model.TableHead
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState
import com.callenia.android.guruuicomponent.sorttable.viewholder.CellViewHolder
import com.callenia.android.guruuicomponent.sorttable.viewholder.RowHeadViewHolder
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.textview.setFont
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.view.rounded

class UpdatableLockSortTable<T>(context: Context, attributeSet: AttributeSet? = null) :
    GuruTableView(context, attributeSet) {
    /**
     * Null until setup runs; every data method calls through it with ?. so they do nothing before
     * setup.
     */
    private var lockTableAdapter: LockTableAdapter<T>? = null
    private var backgroundListAdapter: BaseQuickAdapter<NetChangeAnimModel, BaseViewHolder>? = null
    /**
     * The mirror listener pair from the last setupBackgroundList: index 0 sits on the row header
     * list and index 1 on the background list. It is kept so that a repeat setup can detach the
     * pair before adding a new one.
     */
    private var syncScrollListeners: List<RecyclerView.OnScrollListener>? = null

    /**
     * Maps an item to its code and net-change value.
     */
    var netChangeTransform: ((T) -> Pair<String, Double>)? = null
    /**
     * Stored here as well as forwarded, because setup passes the current value to each new
     * adapter, so setting it before or after setup both reach the adapter.
     */
    var onSortChangeListener: ((Int, SortType) -> Unit)? = null
        set(value) {
            field = value
            lockTableAdapter?.onSortChangeListener = value
        }

    val backgroundRecyclerView = RecyclerView(context)
    /**
     * When true, adds a VerticalDivider of half a dip in the weak border color to the background
     * list; the value is also passed on to setupDividerLines.
     */
    var showDivider: Boolean = true
        set(value) {
            field = value
            val itemDecorationCount = backgroundRecyclerView.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                backgroundRecyclerView.removeItemDecorationAt(i)
            }

            if (value) {
                backgroundRecyclerView.addItemDecoration(VerticalDivider.build(context) {
                    dividerColor = context.getColorCompat(
                            R.color.border_weak_color
                        )
                    dividerHeight = DisplayUtil.dip2px(0.5f).toInt()
                })
            }
            setupDividerLines(value)
        }

    /**
     * Starts hidden; onScrollStateChanged shows it for moving states, and updateIndicator fills
     * its text.
     */
    private val indicatorView = TextView(context).apply {
        rounded(DisplayUtil.dip2px(2))
        setBackgroundColor(Color.parseColor("#4d000000"))
        setTextColor(context.getColorCompat(R.color.text_onprimary_color))
        textSize = 13f
        setPadding(
            DisplayUtil.dip2px(11),
            DisplayUtil.dip2px(2),
            DisplayUtil.dip2px(11),
            DisplayUtil.dip2px(2)
        )
        setFont(FontManager.Font.CJK)
        visibility = View.GONE
    }

    fun setup(
        name: String,
        tableHeads: List<TableHead<T>>,
        leadingViewHolder: (parent: ViewGroup) -> RowHeadViewHolder<T>,
        contentViewHolder: (parent: ViewGroup) -> CellViewHolder<T>,
        data: List<T>,
        cellHeight: Int,
        isScrollByOuterView: Boolean = false,
        showBackgroundAnim: Boolean = true,
        headCornerPadding: Int? = null
    ) {
        // Children added by an earlier setup are removed first, since addView throws for a view
        // that still has a parent.
        reset()

        val adapter = LockTableAdapter(
            leadingViewHolder,
            contentViewHolder,
            onSortChangeListener
        ).apply {
            setTableView(this@UpdatableLockSortTable)
        }
        setAdapter(adapter)
        adapter.setupData(tableHeads, data)
        lockTableAdapter = adapter

        if (showBackgroundAnim) {
            // Index 0 places the background list beneath the other children. The top margin of
            // columnHeaderHeight lines its first row up with the first data row below the header.
            addView(backgroundRecyclerView, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                topMargin = columnHeaderHeight
            })
        }
        addView(indicatorView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            setMargins(0, 0, 0, DisplayUtil.dip2px(8))
        })

        tableHeads.forEachIndexed { index, tableHead ->
            setColumnWidth(index, tableHead.width)
        }
        setupCornerView(name, rowHeaderWidth, columnHeaderHeight, headCornerPadding)
        // Runs even when showBackgroundAnim is false, so the background adapter and scroll
        // listeners exist though the list is not attached.
        setupBackgroundList(data, cellHeight)

        if (isScrollByOuterView) {
            replaceListeners()
        }
    }

    private fun reset() {
        removeView(cornerView)
        removeView(backgroundRecyclerView)
        removeView(indicatorView)
    }

    private fun setupBackgroundList(data: List<T>, itemHeight: Int) {
        backgroundListAdapter =
            object :
                BaseQuickAdapter<NetChangeAnimModel, BaseViewHolder>(R.layout.item_stock_net_change_background) {
                override fun convert(helper: BaseViewHolder, item: NetChangeAnimModel?) {
                    if (null == item) return
                    var binding =
                        DataBindingUtil.getBinding<ItemStockNetChangeBackgroundBinding>(helper.itemView)
                    if (null == binding) {
                        binding =
                            DataBindingUtil.bind(helper.itemView)
                    }

                    // Each background row takes the cell height passed to setup, so it stays level
                    // with the table row it sits behind.
                    binding?.root?.updateLayoutParams {
                        height = itemHeight
                    }
                    binding?.advanceAnim = item.animAdvance
                    // The direction is cleared on the model once handed to the binding, so a later
                    // rebind of the same model, such as scrolling back to it, gets null.
                    item.animAdvance = null
                    binding?.executePendingBindings()
                }
            }.apply {
                // backgroundListAdapter is assigned only after this apply returns, so
                // generateBackgroundData here still compares against the previous adapter's data.
                // On the first setup it compares against nothing, leaving every animAdvance null.
                setNewData(generateBackgroundData(data))
            }

        backgroundRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = backgroundListAdapter
        }

        val listeners = mutableListOf<RecyclerView.OnScrollListener>()
        // Attached to the row header list: it mirrors that list's scroll onto the background list
        // and refreshes the indicator text.
        val backgroundScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Detaching the background's own mirror listener during scrollBy keeps it from
                // scrolling the row header back again in a loop.
                backgroundRecyclerView.removeOnScrollListener(listeners[1])
                backgroundRecyclerView.scrollBy(dx, dy)
                backgroundRecyclerView.addOnScrollListener(listeners[1])
                updateIndicator()
            }
        }

        // Attached to the background list: the reverse mirror, with the same
        // detach-scroll-reattach guard.
        val rowHeaderScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                rowHeaderRecyclerView.removeOnScrollListener(listeners[0])
                rowHeaderRecyclerView.scrollBy(dx, dy)
                rowHeaderRecyclerView.addOnScrollListener(listeners[0])
            }
        }
        listeners.add(backgroundScrollListener)
        listeners.add(rowHeaderScrollListener)
        // The previous pair is removed, so repeated setup calls don't stack listeners.
        syncScrollListeners?.let { old ->
            rowHeaderRecyclerView.removeOnScrollListener(old[0])
            backgroundRecyclerView.removeOnScrollListener(old[1])
        }
        syncScrollListeners = listeners
        rowHeaderRecyclerView.addOnScrollListener(listeners[0])
        backgroundRecyclerView.addOnScrollListener(listeners[1])
    }

    override fun onScrollStateChanged(oldState: TableMotionState, newState: TableMotionState) {
        super.onScrollStateChanged(oldState, newState)
        updateIndicator(newState)
    }

    /**
     * The text is the last completely visible position plus one over the adapter's item count. For
     * example, rows 0 to 9 fully visible of 50 gives "10/50". With no row fully visible the
     * position is NO_POSITION, -1, giving "0/50". Visibility changes only when a state is passed,
     * so calls from the scroll listener leave it as is.
     */
    private fun updateIndicator(newState: TableMotionState? = null) {
        (cellRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()

            cellRecyclerView.adapter?.run {
                indicatorView.text = "${lastIndex + 1}/${itemCount}"

                newState?.let {
                    indicatorView.visibility =
                        (newState !in listOf(
                            TableMotionState.IDLE,
                            TableMotionState.UNKNOWN
                        )).visibility
                }
            }
        }
    }

    /**
     * Rebuilds every background model, animating any code whose value changed, and re-applies
     * column widths from the adapter's table heads.
     */
    fun updateAllData(data: List<T>) {
        lockTableAdapter?.updateAllData(data)
        backgroundListAdapter?.setNewData(generateBackgroundData(data))
        lockTableAdapter?.tableHeads?.forEachIndexed { index, tableHead ->
            setColumnWidth(index, tableHead.width)
        }
    }

    /**
     * New models are compared with stored values by code, so appended items whose code is already
     * present may animate.
     */
    fun append(data: List<T>) {
        lockTableAdapter?.append(data)
        backgroundListAdapter?.addData(generateBackgroundData(data))
    }

    fun updateRange(data: List<T>, startIndex: Int) {
        lockTableAdapter?.updateRange(data, startIndex)
        updateBackgroundData(data, startIndex)
    }

    /**
     * Builds a list as long as the current background list, with newData placed from startIndex
     * and null elsewhere; null slots keep their old model. For example, 5 rows, startIndex 2 and
     * two items give [null, null, a, b, null], so only rows 2 and 3 can change. Items past the
     * current count are dropped, and it returns early when no background adapter exists.
     */
    private fun updateBackgroundData(newData: List<T>, startIndex: Int) {
        val itemCount = backgroundListAdapter?.itemCount ?: return
        val rawList = (0 until itemCount).map { idx -> newData.getOrNull(idx - startIndex) }
        generateBackgroundData(rawList).run {
            backgroundListAdapter?.setNewDiffData(object :
                BaseQuickDiffCallback<NetChangeAnimModel>(this) {
                // Rows are matched purely by position, every pair counting as the same item.
                override fun areItemsTheSame(
                    oldItem: NetChangeAnimModel,
                    newItem: NetChangeAnimModel
                ): Boolean {
                    return true
                }

                // Kept rows reuse the same model instance, so their hashes match; rows whose model
                // hash differs are rebound, which starts their animation.
                override fun areContentsTheSame(
                    oldItem: NetChangeAnimModel,
                    newItem: NetChangeAnimModel
                ): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }
            })
        }
    }

    /**
     * Returns true when d1 is greater than d, false when it is smaller, and null when they are
     * equal or either is null; for example, compare(1.0, 1.5) is true.
     */
    private fun compare(d: Double?, d1: Double?): Boolean? {
        return if (d != null && d1 != null) {
            if (d1 > d) true else if (d1 < d) false else null
        } else null
    }

    /**
     * Old values are looked up by code, not by position; with duplicate codes, toMap keeps the
     * last one. A non-null item becomes a model of its code, its value and its direction against
     * the old value; without netChangeTransform all three are null. A null item keeps the old
     * model at that index, or gets an empty model past the old list's end.
     */
    private fun generateBackgroundData(newData: List<T?>): List<NetChangeAnimModel> {
        val oldData = backgroundListAdapter?.data ?: emptyList()
        val dataMap = oldData.map { it.code to it.value }.toMap()
        return newData.mapIndexed { index, t ->
            t?.let {
                val result = netChangeTransform?.invoke(it)
                NetChangeAnimModel(
                    result?.first,
                    result?.second,
                    compare(dataMap[result?.first], result?.second)
                )
            } ?: run {
                oldData.getOrNull(index) ?: NetChangeAnimModel(null, null, null)
            }
        }
    }

    /**
     * Moves the background list to the same row, so its rows stay behind the table's rows.
     */
    override fun scrollToRowPosition(row: Int) {
        super.scrollToRowPosition(row)
        backgroundRecyclerView.layoutManager?.scrollToPosition(row)
    }

    /**
     * Both lists drop verticalRecyclerViewListener and share one InterceptAvoidVerticalListener
     * bound to this table.
     */
    private fun replaceListeners() {
        val mInterceptTouchListener = InterceptAvoidVerticalListener(this)
        mRowHeaderRecyclerView.removeOnItemTouchListener(verticalRecyclerViewListener)
        mCellRecyclerView.removeOnItemTouchListener(verticalRecyclerViewListener)

        mRowHeaderRecyclerView.addOnItemTouchListener(mInterceptTouchListener)
        mCellRecyclerView.addOnItemTouchListener(mInterceptTouchListener)
    }

    fun resetHeader(tableHeads: List<TableHead<T>>) {
        lockTableAdapter?.resetHeader(tableHeads)
    }

    /**
     * The same listener goes on both lists, so it receives callbacks from each; the recyclerView
     * argument tells them apart.
     */
    fun addListener(scrollListener: RecyclerView.OnScrollListener) {
        mRowHeaderRecyclerView.addOnScrollListener(scrollListener)
        mCellRecyclerView.addOnScrollListener(scrollListener)
    }
}
