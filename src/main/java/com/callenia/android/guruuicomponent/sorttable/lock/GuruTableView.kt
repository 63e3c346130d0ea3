package com.callenia.android.guruuicomponent.sorttable.lock

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionSource
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.listener.scroll.VerticalRecyclerViewListener

/**
 * The lock tables' TableView: the row headers and cells scroll together through
 * GuruVerticalRecyclerViewListener, it draws the corner title and the row divider lines, and it
 * reports the rows on screen and its motion state (ScrollRangeObservable) to a data looper.
 */
open class GuruTableView(context: Context, attributeSet: AttributeSet? = null) :
    TableView(context, attributeSet), ScrollRangeObservable {

    /**
     * Null until the cells scroll, or when no row is visible.
     */
    override var displayStartIndex: Int? = null
    override var displayEndIndex: Int? = null
    override var totalSize: Int = 0
    override var onScrollStateChanged: (scrollState: TableMotionState) -> Unit = {}
    override var scrollState: TableMotionState = TableMotionState.UNKNOWN
        set(value) {
            val oldState = field
            field = value
            // The callback fires only on a real change; setting the same state again is silent.
            if (oldState != value) onScrollStateChanged(oldState, value)
        }

    protected var cornerView: View? = null

    private val guruVerticalRecyclerViewListener: VerticalRecyclerViewListener
    private val dividerLines = listOf(VerticalDivider(context), VerticalDivider(context))

    init {
        // The default listener is swapped for the one that also follows scrolls started on the row
        // headers.
        val defaultListener = super.getVerticalRecyclerViewListener()
        // The default listener is removed from all three registrations so it does not run
        // alongside the replacement.
        mRowHeaderRecyclerView.removeOnItemTouchListener(defaultListener)
        mCellRecyclerView.removeOnItemTouchListener(defaultListener)
        mCellRecyclerView.removeOnScrollListener(defaultListener)
        guruVerticalRecyclerViewListener = GuruVerticalRecyclerViewListener(this)
        mRowHeaderRecyclerView.addOnItemTouchListener(guruVerticalRecyclerViewListener)
        mCellRecyclerView.addOnItemTouchListener(guruVerticalRecyclerViewListener)

        val motionListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Maps RecyclerView scroll states to table states; any unknown value becomes
                // UNKNOWN.
                scrollState = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> TableMotionState.IDLE
                    RecyclerView.SCROLL_STATE_DRAGGING -> TableMotionState.DRAGGING
                    RecyclerView.SCROLL_STATE_SETTLING -> TableMotionState.FLING
                    else -> TableMotionState.UNKNOWN
                }.withSource(TableMotionSource.RECYCLER_VIEW)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateDisplayRange()
            }
        }
        // Only the cell list reports motion and visible range; the row headers follow it through
        // the shared vertical listener.
        mCellRecyclerView.addOnScrollListener(motionListener)
    }

    override fun getVerticalRecyclerViewListener(): VerticalRecyclerViewListener = guruVerticalRecyclerViewListener

    /**
     * Called when the motion state changes; hands the new state to onScrollStateChanged.
     */
    open fun onScrollStateChanged(oldState: TableMotionState, newState: TableMotionState) {
        this.onScrollStateChanged.invoke(newState)
    }

    private fun updateDisplayRange() {
        // Without a LinearLayoutManager the range is left as it was.
        val layoutManager = mCellRecyclerView.layoutManager as? LinearLayoutManager ?: return
        totalSize = mCellRecyclerView.adapter?.itemCount ?: 0
        // NO_POSITION, for example on an empty list, is stored as null.
        displayStartIndex = layoutManager.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
        displayEndIndex = layoutManager.findLastVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
    }

    /**
     * Puts the table's name in the corner above the row headers, width by height pixels, inset by
     * padding (20dp when null).
     */
    fun setupCornerView(name: String, width: Int, height: Int, padding: Int?) {
        // Removes any earlier corner, so calling this again replaces the title instead of stacking
        // a second view.
        removeView(cornerView)
        cornerView = TextView(context).apply {
            text = name
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(context.getColorCompat(R.color.text_primary_color))
            setBackgroundColor(context.getColorCompat(R.color.bg_medium_color))
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setPadding(padding ?: DisplayUtil.dip2px(20), 0, 0, 0)
        }
        // It is added last, so it draws above the header views that share this frame.
        addView(cornerView, FrameLayout.LayoutParams(width, height))
    }

    /**
     * Shows or hides the lines between the rows of the row headers and the cells.
     */
    fun setupDividerLines(show: Boolean) {
        listOf(mRowHeaderRecyclerView, mCellRecyclerView).forEachIndexed { index, recyclerView ->
            recyclerView.removeItemDecoration(dividerLines[index])
            if (show) recyclerView.addItemDecoration(dividerLines[index])
        }
    }
}
