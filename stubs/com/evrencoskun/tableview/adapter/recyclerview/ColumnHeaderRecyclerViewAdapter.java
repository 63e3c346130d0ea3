// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. The column header list; holders come from the table adapter and take the
// column widths set on the TableView.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class ColumnHeaderRecyclerViewAdapter<CH> extends AbstractRecyclerViewAdapter<CH> {
    private final AbstractTableAdapter<CH, ?, ?> mTableAdapter;

    public ColumnHeaderRecyclerViewAdapter(@NonNull AbstractTableAdapter<CH, ?, ?> tableAdapter) {
        mTableAdapter = tableAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        return mTableAdapter.getColumnHeaderItemViewType(position);
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mTableAdapter.onCreateColumnHeaderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        if (mTableAdapter.getTableView() != null) {
            mTableAdapter.getTableView().applyColumnWidth(holder.itemView, position);
        }
        mTableAdapter.onBindColumnHeaderViewHolder(holder, getItem(position), position);
    }
}
