/*
 * Robolectric tests for the two sortable tables. SortTable reorders its adapter's data from each
 * TableHead's selector, while UpdatableLockSortTable reports header taps through
 * onSortChangeListener. Each test builds a table, sets it as the activity's content and finds
 * header views by walking the view tree with tree()/all(). It then clicks those headers and reads
 * either the row order or the recorded sort changes.
 */
package com.callenia.android.guruuicomponent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callenia.android.guruuicomponent.sorttable.SortTable
import com.callenia.android.guruuicomponent.sorttable.lock.SortItemView
import com.callenia.android.guruuicomponent.sorttable.lock.dynamic.UpdatableLockSortTable
import com.callenia.android.guruuicomponent.sorttable.model.SortType
import com.callenia.android.guruuicomponent.sorttable.model.TableHead
import com.callenia.android.guruuicomponent.sorttable.viewholder.CellViewHolder
import com.callenia.android.guruuicomponent.sorttable.viewholder.RowHeadViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortTableTest {
    /**
     * The three rows have distinct change and score values, so each sort direction yields a
     * different order.
     */
    data class Stock(val name: String, val change: Double, val score: Double)

    private val stocks = listOf(Stock("A", 0.01, 70.0), Stock("B", -0.02, 90.0), Stock("C", 0.03, 80.0))

    /**
     * Depth-first with each parent before its children, so all() returns views in child order,
     * headers included.
     */
    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    @Test
    fun tappedColumnOrdersTheRowsDescendingThenAscendingThenAsGiven() {
        val activity = launchActivity()
        val adapter = object : BaseQuickAdapter<Stock, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(helper: BaseViewHolder, item: Stock) {
                helper.setText(android.R.id.text1, item.name)
            }
        }
        val table = SortTable(activity, null)
        val heads = listOf(
            TableHead<Stock>("涨跌幅", 200).apply { selector = { it.change } },
            TableHead<Stock>("评分", 200).apply { selector = { it.score } },
        )
        table.setup("名称", heads, adapter)
        table.update(adapter, stocks)
        activity.setContentView(table)
        // Destructuring takes the first two SortItem views found, which are expected to match the
        // order of heads.
        val (changeHead, scoreHead) = table.all<SortTable.SortItem>()
        val names = { adapter.data.map { it.name } }

        // The first tap sorts descending by change: 0.03, 0.01, -0.02 gives C, A, B.
        changeHead.performClick()
        assertEquals(listOf("C", "A", "B"), names())
        // The second tap sorts ascending by change: -0.02, 0.01, 0.03 gives B, A, C.
        changeHead.performClick()
        assertEquals(listOf("B", "A", "C"), names())
        // The third tap restores the order handed to update: A, B, C.
        changeHead.performClick()
        assertEquals(listOf("A", "B", "C"), names())
        // Tapping another column starts it at descending (scores 90, 80, 70 give B, C, A) and
        // resets the first column to DEFAULT.
        scoreHead.performClick()
        assertEquals(listOf("B", "C", "A"), names())
        assertEquals(SortType.DEFAULT, heads[0].sortType)
    }

    @Test
    fun lockTableHeaderTapsCycleTheSortAndResetTheOtherColumns() {
        val activity = launchActivity()
        val table = UpdatableLockSortTable<Stock>(activity)
        val heads = listOf(TableHead<Stock>("涨跌幅", 200), TableHead<Stock>("评分", 200))
        val sorts = mutableListOf<Pair<Int, SortType>>()
        // Each (column, type) change is collected here; the rows themselves stay in the given
        // order, as the last assertion shows.
        table.onSortChangeListener = { column, type -> sorts += column to type }
        table.netChangeTransform = { it.name to it.change }
        // Row heads show the name and cells show the score, for example "70.0", so the
        // one-character texts at the end are just the row names.
        table.setup(
            "名称", heads,
            { parent -> object : RowHeadViewHolder<Stock>(TextView(parent.context)) {
                override fun bind(item: Stock) { (itemView as TextView).text = item.name }
            } },
            { parent -> object : CellViewHolder<Stock>(TextView(parent.context)) {
                override fun bind(item: Stock, xPosition: Int) { (itemView as TextView).text = "${item.score}" }
            } },
            stocks, 100
        )
        activity.setContentView(table)
        // Idling between taps lets each header change apply before the next click.
        idle()
        table.all<SortItemView>()[0].performClick()
        idle()
        table.all<SortItemView>()[0].performClick()
        idle()
        // Tapping column 1 reports DESC for it and silently resets column 0 to DEFAULT; the reset
        // is not reported to the listener.
        table.all<SortItemView>()[1].performClick()
        assertEquals(listOf(0 to SortType.DESC, 0 to SortType.ASC, 1 to SortType.DESC), sorts)
        assertEquals(listOf(SortType.DEFAULT, SortType.DESC), heads.map { it.sortType })
        assertEquals(listOf("A", "B", "C"), table.all<TextView>().map { it.text.toString() }.filter { it.length == 1 })
    }
}
