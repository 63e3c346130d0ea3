/*
 * Adapts a TableView so each data item becomes one row: the item is the row header and is also
 * repeated once per column as that row's cells, under sortable column headers drawn by
 * SortItemView. setupData stores the heads and data and rebuilds all three lists. append,
 * updateRange and updateAllData then change rows, and append and updateAllData keep the stored
 * list in step so resetHeader can rebuild under new heads. Tapping a sortable header runs sort,
 * which moves that head's state, resets the others and tells onSortChangeListener; the rows are
 * not reordered here.
 */
package com.callenia.android.guruuicomponent.sorttable.lock

import android.view.View
import android.view.ViewGroup
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import com.callenia.android.guruuicomponent.sorttable.model.TableHead
import com.callenia.android.guruuicomponent.sorttable.updatable.updateRangeFixed
import com.callenia.android.guruuicomponent.sorttable.viewholder.CellViewHolder
import com.callenia.android.guruuicomponent.sorttable.viewholder.RowHeadViewHolder
import com.callenia.android.guruuicomponent.utils.ContextProvider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import kotlin.math.max

class LockTableAdapter<T>(
    private val rowHeadViewHolderCreator: (ViewGroup) -> RowHeadViewHolder<T>,
    private val cellViewHolderCreator: (ViewGroup) -> CellViewHolder<T>,
    var onSortChangeListener: ((columnPosition: Int, sortType: SortType) -> Unit)? = null
) : AbstractTableAdapter<TableHead<T>, T, T>() {

    var currentSortType: SortType = SortType.DEFAULT

    /**
     * Head last passed through sort; it stays set even after its type cycles back to DEFAULT.
     */
    var currentSortInfo: TableHead<T>? = null

    var tableHeads: List<TableHead<T>>? = null
        private set

    /**
     * Every row currently shown, kept so resetHeader can rebuild with the same rows; updateRange
     * leaves it unchanged.
     */
    private var storedData: List<T>? = null

    fun setupData(tableHeads: List<TableHead<T>>, data: List<T>) {
        this.tableHeads = tableHeads
        this.storedData = data

        // Each cell row repeats the same item once per head: 2 items and 3 heads give two rows of
        // three equal entries, and the cell holder gets the column position to choose what to
        // show.
        val cellItemModelList = data.map { info ->
            tableHeads.map { info }
        }
        setAllItems(tableHeads, data, cellItemModelList)
    }

    fun resetHeader(tableHeads: List<TableHead<T>>) {
        // With no data stored yet, the new heads are shown over an empty table.
        setupData(tableHeads, storedData ?: emptyList())
    }

    override fun setAllItems(columnHeaderItems: List<TableHead<T>>?, rowHeaderItems: List<T>?, cellItems: List<List<T>>?) {
        setColumnHeaderItems(columnHeaderItems)
        setRowHeaderItems(rowHeaderItems)
        setCellItems(cellItems)
    }

    fun updateAllData(data: List<T>) {
        // Does nothing until setupData has supplied the heads.
        val tableHeads = tableHeads ?: return

        setupData(tableHeads, data)
    }

    fun append(data: List<T>) {
        data.ifEmpty {
            return
        }
        val headerRecyclerViewAdapter = rowHeaderRecyclerViewAdapter
        storedData = (storedData ?: emptyList()) + data
        // Inserts at itemCount, floored at 0: with 5 rows the new data goes in at index 5,
        // after the last row; with 0 rows it goes in at 0.
        val insertIndex = max((headerRecyclerViewAdapter?.itemCount) ?: 0, 0)
        rowHeaderRecyclerViewAdapter.addItemRange(insertIndex, data)

        val cellRecyclerViewAdapter = cellRecyclerViewAdapter
        // If tableHeads is still null, each new cell row is null rather than a list.
        val cellItemModelList = data.map { info ->
            tableHeads?.map { info }
        }
        cellRecyclerViewAdapter.addItemRange(insertIndex, cellItemModelList)
    }

    fun updateRange(data: List<T>, startIndex: Int) {
        val headerRecyclerViewAdapter = rowHeaderRecyclerViewAdapter
        // Header and cell lists are updated from the same startIndex so each header row stays
        // matched to its cell row.
        headerRecyclerViewAdapter.updateRangeFixed(startIndex, data)

        val cellRecyclerViewAdapter = cellRecyclerViewAdapter
        val cellItemModelList = data.map { info ->
            tableHeads?.map { info }
        }

        cellRecyclerViewAdapter.updateRangeFixed(startIndex, cellItemModelList)
    }

    fun sort(columnPosition: Int, sortTypeFrom: SortType, withDefaultType: Boolean = false) {
        val sortHead = tableHeads?.getOrNull(columnPosition) ?: return

        // With withDefaultType the state cycles DESC to ASC to DEFAULT and back to DESC; without
        // it ASC and DESC alternate and DEFAULT goes to DESC, so a tapped header showing ASC
        // becomes DESC.
        val sortType = if (withDefaultType) when (sortTypeFrom) {
            SortType.DESC -> SortType.ASC
            SortType.ASC -> SortType.DEFAULT
            else -> SortType.DESC
        } else when (sortTypeFrom) {
            SortType.DESC -> SortType.ASC
            SortType.ASC -> SortType.DESC
            else -> SortType.DESC
        }
        currentSortType = sortType

        currentSortInfo = sortHead

        // Every other head goes back to DEFAULT, so at most one column shows a direction.
        tableHeads?.filter { it != sortHead }
            ?.forEach {
                it.sortType = SortType.DEFAULT
            }

        sortHead.sortType = currentSortType
        onSortChangeListener?.invoke(columnPosition, currentSortType)
        // Rebinds every header so indicators and the sort types stored by click handlers pick up
        // the new state.
        columnHeaderRecyclerViewAdapter.notifyDataSetChanged()
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return ColumnHeaderViewHolder<T>(SortItemView(parent.context).apply {
            // Header view types equal positions, so only the last column, e.g. viewType 3 with 4
            // heads, gets an end padding of 20 passed through DisplayUtil.dip2px.
            val paddingEnd = if (viewType == tableHeads?.size?.minus(1))
                20
            else
                0

            setPadding(0, 0, DisplayUtil.dip2px(paddingEnd), 0)
        })
    }

    /**
     * A null head leaves the holder unbound.
     */
    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: TableHead<T>?, columnPosition: Int) {
        (holder as? ColumnHeaderViewHolder<T>)?.bind(columnHeaderItemModel ?: return, columnPosition)
    }

    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: T?, rowPosition: Int) {
        (holder as? RowHeadViewHolder<T>)?.bind(rowHeaderItemModel as T)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return rowHeadViewHolderCreator.invoke(parent)
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return cellViewHolderCreator.invoke(parent)
    }

    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: T?, columnPosition: Int, rowPosition: Int) {
        (holder as? CellViewHolder<T>)?.bind(cellItemModel as T, columnPosition)
    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        return View(ContextProvider.context)
    }

    /**
     * These three adapters need override view type
     * Avoid view reuse occurs.
     */
    override fun getCellItemViewType(position: Int): Int = position

    /**
     * This view type is also what onCreateColumnHeaderViewHolder compares to find the last column.
     */
    override fun getColumnHeaderItemViewType(position: Int): Int = position

    override fun getRowHeaderItemViewType(position: Int): Int = position

    private inner class ColumnHeaderViewHolder<T>(private val view: SortItemView) : AbstractViewHolder(view) {

        private var sortType = SortType.DEFAULT

        fun bind(sortHead: TableHead<T>, position: Int) {
            // The type is kept for the click listener; after a sort, notifyDataSetChanged rebinds
            // and refreshes it.
            this.sortType = sortHead.sortType
            view.hasSort = sortHead.hasSort
            view.setText(sortHead.name)
            view.setupIndicator(this.sortType)

            sortHead.gravity?.let { gravity ->
                view.setContainerGravity(gravity)
            }

            // Runs after the view is attached so the TableView has given it layout params; the
            // header is then stretched to full height.
            view.post {
                val layoutParams = view.layoutParams ?: throw NullPointerException()
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }

            view.setOnClickListener {
                // Heads without sort ignore taps.
                if (view.hasSort) {
                    sort(position, sortType)
                }
            }
        }
    }
}
