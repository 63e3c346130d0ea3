// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. The vertical list of cell rows: each row is a horizontal list whose cells come
// from the table adapter, take the column widths and scroll together with the column header.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

public class CellRecyclerViewAdapter<C> extends AbstractRecyclerViewAdapter<List<C>> {
    private final AbstractTableAdapter<?, ?, C> mTableAdapter;

    public CellRecyclerViewAdapter(@NonNull AbstractTableAdapter<?, ?, C> tableAdapter) {
        mTableAdapter = tableAdapter;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        CellRecyclerView row = new CellRecyclerView(context);
        row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CellRowViewHolder holder = new CellRowViewHolder(row);
        row.setAdapter(holder.mRowAdapter);
        TableView tableView = mTableAdapter.getTableView();
        if (tableView != null) tableView.registerCellRow(row);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        CellRowViewHolder rowHolder = (CellRowViewHolder) holder;
        rowHolder.mRowAdapter.mCells = getItem(position);
        rowHolder.mRowAdapter.notifyDataSetChanged();
        TableView tableView = mTableAdapter.getTableView();
        if (tableView != null) tableView.alignCellRow((RecyclerView) holder.itemView);
    }

    private class CellRowViewHolder extends AbstractViewHolder {
        final RowAdapter mRowAdapter = new RowAdapter(this);

        CellRowViewHolder(@NonNull CellRecyclerView row) {
            super(row);
        }
    }

    /** The cells of one row; the row position is read from the row's holder at bind time. */
    private class RowAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        private final CellRowViewHolder mRowHolder;
        List<C> mCells;

        RowAdapter(CellRowViewHolder rowHolder) {
            mRowHolder = rowHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return mTableAdapter.getCellItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mTableAdapter.onCreateCellViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            TableView tableView = mTableAdapter.getTableView();
            if (tableView != null) tableView.applyColumnWidth(holder.itemView, position);
            mTableAdapter.onBindCellViewHolder(holder, mCells.get(position), position, mRowHolder.getBindingAdapterPosition());
        }

        @Override
        public int getItemCount() {
            return mCells == null ? 0 : mCells.size();
        }
    }
}
