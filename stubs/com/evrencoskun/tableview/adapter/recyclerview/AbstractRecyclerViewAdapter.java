// Stand-in for TableView (com.evrencoskun.tableview), not the real library: written from the
// project's callers. A RecyclerView adapter over a mutable list of items.
package com.evrencoskun.tableview.adapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<AbstractViewHolder> {
    @NonNull
    protected List<T> mItemList = new ArrayList<>();

    @NonNull
    public List<T> getItems() {
        return mItemList;
    }

    public void setItems(@Nullable List<T> itemList) {
        // A null list gives an empty adapter here; the library copies the given list and throws on
        // null.
        mItemList = itemList == null ? new ArrayList<T>() : new ArrayList<>(itemList);
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(int position) {
        if (position < 0 || position >= mItemList.size()) return null;
        return mItemList.get(position);
    }

    public void addItemRange(int positionStart, @Nullable List<T> items) {
        if (items == null || items.isEmpty()) return;
        int start = Math.max(0, Math.min(positionStart, mItemList.size()));
        mItemList.addAll(start, items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
