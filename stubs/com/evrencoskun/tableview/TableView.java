// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. A FrameLayout with a corner view, a horizontal column header list, a vertical
// row header list and a vertical list of cell rows. Row headers and cell rows scroll vertically
// together (VerticalRecyclerViewListener); the column header and every cell row scroll
// horizontally together; column widths set here apply to headers and cells alike.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.listener.scroll.VerticalRecyclerViewListener;

public class TableView extends FrameLayout {
    protected CellRecyclerView mColumnHeaderRecyclerView;
    protected CellRecyclerView mRowHeaderRecyclerView;
    protected CellRecyclerView mCellRecyclerView;

    private AbstractTableAdapter<?, ?, ?> mTableAdapter;
    private View mCornerView;
    private final VerticalRecyclerViewListener mVerticalRecyclerListener;
    private final HorizontalSync mHorizontalSync = new HorizontalSync();
    private final SparseIntArray mColumnWidths = new SparseIntArray();
    private int mRowHeaderWidth;
    private int mColumnHeaderHeight;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The attrs reach only FrameLayout here, and the sizes below are fixed; the library's
        // TableView reads XML attributes such as app:row_header_width and
        // app:column_header_height.
        super(context, attrs, defStyleAttr);
        mRowHeaderWidth = dp(55);
        mColumnHeaderHeight = dp(40);

        mColumnHeaderRecyclerView = new CellRecyclerView(context);
        mColumnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mColumnHeaderRecyclerView.addOnScrollListener(mHorizontalSync);

        mRowHeaderRecyclerView = new CellRecyclerView(context);
        mRowHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mCellRecyclerView = new CellRecyclerView(context);
        mCellRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        addView(mColumnHeaderRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, mColumnHeaderHeight));
        addView(mRowHeaderRecyclerView, new LayoutParams(mRowHeaderWidth, LayoutParams.MATCH_PARENT));
        addView(mCellRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateLayoutParams();

        mVerticalRecyclerListener = new VerticalRecyclerViewListener(this);
        mRowHeaderRecyclerView.addOnItemTouchListener(mVerticalRecyclerListener);
        mCellRecyclerView.addOnItemTouchListener(mVerticalRecyclerListener);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void updateLayoutParams() {
        LayoutParams column = (LayoutParams) mColumnHeaderRecyclerView.getLayoutParams();
        column.height = mColumnHeaderHeight;
        column.leftMargin = mRowHeaderWidth;
        mColumnHeaderRecyclerView.setLayoutParams(column);

        LayoutParams row = (LayoutParams) mRowHeaderRecyclerView.getLayoutParams();
        row.width = mRowHeaderWidth;
        row.topMargin = mColumnHeaderHeight;
        mRowHeaderRecyclerView.setLayoutParams(row);

        LayoutParams cell = (LayoutParams) mCellRecyclerView.getLayoutParams();
        cell.leftMargin = mRowHeaderWidth;
        cell.topMargin = mColumnHeaderHeight;
        mCellRecyclerView.setLayoutParams(cell);

        if (mCornerView != null) {
            ViewGroup.LayoutParams corner = mCornerView.getLayoutParams();
            corner.width = mRowHeaderWidth;
            corner.height = mColumnHeaderHeight;
            mCornerView.setLayoutParams(corner);
        }
    }

    public <CH, RH, C> void setAdapter(@Nullable AbstractTableAdapter<CH, RH, C> tableAdapter) {
        mTableAdapter = tableAdapter;
        if (mCornerView != null) {
            removeView(mCornerView);
            mCornerView = null;
        }
        if (tableAdapter == null) {
            mColumnHeaderRecyclerView.setAdapter(null);
            mRowHeaderRecyclerView.setAdapter(null);
            mCellRecyclerView.setAdapter(null);
            return;
        }
        tableAdapter.setTableView(this);
        mColumnHeaderRecyclerView.setAdapter(tableAdapter.getColumnHeaderRecyclerViewAdapter());
        mRowHeaderRecyclerView.setAdapter(tableAdapter.getRowHeaderRecyclerViewAdapter());
        mCellRecyclerView.setAdapter(tableAdapter.getCellRecyclerViewAdapter());
        mCornerView = tableAdapter.onCreateCornerView(this);
        addView(mCornerView, new LayoutParams(mRowHeaderWidth, mColumnHeaderHeight));
    }

    @NonNull
    public CellRecyclerView getRowHeaderRecyclerView() {
        return mRowHeaderRecyclerView;
    }

    @NonNull
    public CellRecyclerView getCellRecyclerView() {
        return mCellRecyclerView;
    }

    @NonNull
    public VerticalRecyclerViewListener getVerticalRecyclerViewListener() {
        return mVerticalRecyclerListener;
    }

    public int getColumnHeaderHeight() {
        return mColumnHeaderHeight;
    }

    public int getRowHeaderWidth() {
        return mRowHeaderWidth;
    }

    public void setRowHeaderWidth(int rowHeaderWidth) {
        mRowHeaderWidth = rowHeaderWidth;
        updateLayoutParams();
    }

    /** Fixes the width of one column, header and cells; the views already shown are resized at once. */
    public void setColumnWidth(int column, int width) {
        mColumnWidths.put(column, width);
        View header = mColumnHeaderRecyclerView.getLayoutManager() == null ? null
                : mColumnHeaderRecyclerView.getLayoutManager().findViewByPosition(column);
        if (header != null) applyColumnWidth(header, column);
        for (int i = 0; i < mCellRecyclerView.getChildCount(); i++) {
            View row = mCellRecyclerView.getChildAt(i);
            if (!(row instanceof RecyclerView) || ((RecyclerView) row).getLayoutManager() == null) continue;
            View cell = ((RecyclerView) row).getLayoutManager().findViewByPosition(column);
            if (cell != null) applyColumnWidth(cell, column);
        }
    }

    /** Gives a header or cell view the width set for its column, if one was set. */
    public void applyColumnWidth(@NonNull View view, int column) {
        int width = mColumnWidths.get(column, -1);
        // With no width set, the view keeps its own width here; the library's column layout
        // managers fit the header and cells of each column to one width on their own.
        if (width < 0) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (params.width == width) {
            return;
        }
        params.width = width;
        view.setLayoutParams(params);
    }

    public void scrollToRowPosition(int row) {
        ((LinearLayoutManager) mRowHeaderRecyclerView.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        ((LinearLayoutManager) mCellRecyclerView.getLayoutManager()).scrollToPositionWithOffset(row, 0);
    }

    /** A cell row joins the horizontal scrolling of the column header. */
    public void registerCellRow(@NonNull RecyclerView row) {
        row.addOnScrollListener(mHorizontalSync);
    }

    /** Puts a newly bound cell row at the column header's horizontal position. */
    public void alignCellRow(@NonNull RecyclerView row) {
        LinearLayoutManager header = (LinearLayoutManager) mColumnHeaderRecyclerView.getLayoutManager();
        int first = header.findFirstVisibleItemPosition();
        View firstView = first == RecyclerView.NO_POSITION ? null : header.findViewByPosition(first);
        LinearLayoutManager rowManager = (LinearLayoutManager) row.getLayoutManager();
        if (firstView == null) {
            rowManager.scrollToPositionWithOffset(0, 0);
        } else {
            rowManager.scrollToPositionWithOffset(first, firstView.getLeft() - mColumnHeaderRecyclerView.getPaddingLeft());
        }
    }

    /** Scrolls the column header and every shown cell row by the same horizontal distance. */
    private class HorizontalSync extends RecyclerView.OnScrollListener {
        private boolean mSyncing;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (mSyncing || dx == 0) return;
            mSyncing = true;
            if (recyclerView != mColumnHeaderRecyclerView) mColumnHeaderRecyclerView.scrollBy(dx, 0);
            for (int i = 0; i < mCellRecyclerView.getChildCount(); i++) {
                View row = mCellRecyclerView.getChildAt(i);
                if (row != recyclerView && row instanceof RecyclerView) row.scrollBy(dx, 0);
            }
            mSyncing = false;
        }
    }
}
