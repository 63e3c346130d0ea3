/*
 * Binds the stock net-change tag layout, which takes no variables. The constructor collects four
 * views into slots, passes them to LayoutStockNetChangeTagBinding and requests a first rebind. On
 * that rebind executeBindings applies fixed styling: it rounds the market tag and sets the font on
 * the net-change text. The dirty flag records whether that styling still has to run.
 */
package com.callenia.android.gurukit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.textview.TextView_FontKt;
import com.callenia.android.guruuicomponent.view.View_RoundedKt;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class LayoutStockNetChangeTagBindingImpl extends LayoutStockNetChangeTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_stock_name is found by its id and put in slot 3, the last of the four slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_stock_name, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutStockNetChangeTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutStockNetChangeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUILinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The root, market tag and net-change views have their tags cleared; tv_stock_name is left
        // as it is.
        this.llRoot.setTag(null);
        this.tvMarketTag.setTag(null);
        this.tvNetChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll arriving during this
        // pass sets a new flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll or the starting -1 set this bit, so the styling is reapplied after
        // each full invalidation and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            View_RoundedKt.rounded(this.tvMarketTag, 2);
            TextView_FontKt.setFont(this.tvNetChange, Boolean.valueOf(true), null, null);
        }
    }
}
