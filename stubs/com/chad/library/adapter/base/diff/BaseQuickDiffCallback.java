// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), not the real library: written from the
// project's callers. A DiffUtil callback over the adapter's current list and a new list, compared
// item by item by the subclass.
package com.chad.library.adapter.base.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {
    private List<T> mOldList;
    private final List<T> mNewList;

    public BaseQuickDiffCallback(@Nullable List<T> newList) {
        mNewList = newList == null ? new ArrayList<T>() : newList;
        mOldList = new ArrayList<>();
    }

    public List<T> getNewList() {
        return mNewList;
    }

    public List<T> getOldList() {
        return mOldList;
    }

    /** The adapter hands in its current list before the diff is computed. */
    public void setOldList(@Nullable List<T> oldList) {
        mOldList = oldList == null ? new ArrayList<T>() : oldList;
    }

    @Override
    public final int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public final int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(mOldList.get(oldItemPosition), mNewList.get(newItemPosition));
    }

    protected abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    protected abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);
}
