/*
 * Concrete binding for R.layout.activity_indicator_params_settings. Besides the three id-mapped
 * views it keeps the root NestedScrollView in slot 0 and a TextView in slot 1, because
 * executeBindings writes to that TextView. A single dirty bit drives the cycle: the constructor's
 * invalidateAll sets it and requests a rebind. executeBindings then takes a copy of the bit and
 * clears it, and calls TextView_FontKt.setFont on mboundView1 when the copy was set.
 */
package com.callenia.android.gurukit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.textview.TextView_FontKt;

public class ActivityIndicatorParamsSettingsBindingImpl extends ActivityIndicatorParamsSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 holds the root and 1 holds the TextView that executeBindings
        // updates, which this table does not key by id.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_indicator_instruction, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityIndicatorParamsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIndicatorParamsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared once mapping has used it, and the field is kept so executeBindings
        // can reach this view directly.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that an invalidateAll arriving after the
            // copy keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used, so setFont runs after construction and again after each later
        // invalidateAll, but not on passes where nothing was invalidated.
        if ((dirtyFlags & 0x1L) != 0) {
            TextView_FontKt.setFont(this.mboundView1, null, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
