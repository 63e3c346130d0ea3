// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. Keeps the row header list and the cell list scrolled to the same height: it
// listens to the list last touched (the cell list when none is) and scrolls the other one by the
// same distance.
package com.evrencoskun.tableview.listener.scroll;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;

public class VerticalRecyclerViewListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    private final CellRecyclerView mRowHeaderRecyclerView;
    private final CellRecyclerView mCellRecyclerView;
    private RecyclerView mLastTouchedRecyclerView;
    private boolean mForwarding;

    public VerticalRecyclerViewListener(@NonNull TableView tableView) {
        mRowHeaderRecyclerView = tableView.getRowHeaderRecyclerView();
        mCellRecyclerView = tableView.getCellRecyclerView();
        mCellRecyclerView.addOnScrollListener(this);
        mLastTouchedRecyclerView = mCellRecyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && rv != mLastTouchedRecyclerView) {
            (rv == mCellRecyclerView ? mRowHeaderRecyclerView : mCellRecyclerView).stopScroll();
            if (mLastTouchedRecyclerView != null) mLastTouchedRecyclerView.removeOnScrollListener(this);
            rv.removeOnScrollListener(this);
            rv.addOnScrollListener(this);
            mLastTouchedRecyclerView = rv;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (mForwarding || dy == 0) return;
        mForwarding = true;
        (recyclerView == mCellRecyclerView ? mRowHeaderRecyclerView : mCellRecyclerView).scrollBy(0, dy);
        mForwarding = false;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) removeLastTouchedRecyclerViewScrollListener(true);
    }

    /**
     * Stops listening to the list last touched; when isNeeded, listening goes back to the cell list
     * so that scrolls of the cells made by code still move the row headers.
     */
    public void removeLastTouchedRecyclerViewScrollListener(boolean isNeeded) {
        if (mLastTouchedRecyclerView == null || mLastTouchedRecyclerView == mCellRecyclerView) return;
        mLastTouchedRecyclerView.removeOnScrollListener(this);
        mLastTouchedRecyclerView = null;
        if (isNeeded) {
            mCellRecyclerView.removeOnScrollListener(this);
            mCellRecyclerView.addOnScrollListener(this);
            mLastTouchedRecyclerView = mCellRecyclerView;
        }
    }
}
