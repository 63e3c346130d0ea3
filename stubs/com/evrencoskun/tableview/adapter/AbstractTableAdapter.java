// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. Holds the column header, row header and cell items and hands them to the
// three lists of the TableView; the subclass creates and binds the holders.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.ColumnHeaderRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    private final ColumnHeaderRecyclerViewAdapter<CH> mColumnHeaderRecyclerViewAdapter = new ColumnHeaderRecyclerViewAdapter<>(this);
    private final RowHeaderRecyclerViewAdapter<RH> mRowHeaderRecyclerViewAdapter = new RowHeaderRecyclerViewAdapter<>(this);
    private final CellRecyclerViewAdapter<C> mCellRecyclerViewAdapter = new CellRecyclerViewAdapter<>(this);
    private TableView mTableView;

    public void setTableView(@NonNull TableView tableView) {
        mTableView = tableView;
    }

    @Nullable
    public TableView getTableView() {
        return mTableView;
    }

    @NonNull
    public ColumnHeaderRecyclerViewAdapter<CH> getColumnHeaderRecyclerViewAdapter() {
        return mColumnHeaderRecyclerViewAdapter;
    }

    @NonNull
    public RowHeaderRecyclerViewAdapter<RH> getRowHeaderRecyclerViewAdapter() {
        return mRowHeaderRecyclerViewAdapter;
    }

    @NonNull
    public CellRecyclerViewAdapter<C> getCellRecyclerViewAdapter() {
        return mCellRecyclerViewAdapter;
    }

    public void setColumnHeaderItems(@Nullable List<CH> columnHeaderItems) {
        mColumnHeaderRecyclerViewAdapter.setItems(columnHeaderItems);
    }

    public void setRowHeaderItems(@Nullable List<RH> rowHeaderItems) {
        mRowHeaderRecyclerViewAdapter.setItems(rowHeaderItems);
    }

    public void setCellItems(@Nullable List<List<C>> cellItems) {
        mCellRecyclerViewAdapter.setItems(cellItems);
    }

    /**
     * This never calls onCreateCornerView, unlike TableView, whose setAllItems adds the corner
     * view once all three lists are non-empty.
     */
    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
                            @Nullable List<List<C>> cellItems) {
        setColumnHeaderItems(columnHeaderItems);
        setRowHeaderItems(rowHeaderItems);
        setCellItems(cellItems);
    }

    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    public int getCellItemViewType(int position) {
        return 0;
    }

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable CH columnHeaderItemModel, int columnPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel, int columnPosition, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);
}
