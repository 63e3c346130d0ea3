/*
 * Concrete binding for fragment_stock_check_home: a FrameLayout root with five id'd children
 * (content column, banner container, summary, flexbox and check view) and one variable, handler.
 * sViewsWithIds maps each child id to its slot in the array that mapBindings fills, and the
 * private constructor hands those slots to the parent's fields by position. No expression reads
 * the handler, so executeBindings only clears the dirty flag.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class FragmentStockCheckHomeBindingImpl extends FragmentStockCheckHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to the id'd views and slot 0 is the root, so mapBindings is asked for 6
        // entries. Changing a slot here requires changing the matching index in the constructor's
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.summary, 3);
        sViewsWithIds.put(R.id.flexbox, 4);
        sViewsWithIds.put(R.id.check, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStockCheckHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStockCheckHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: bannerContainer is
        // slot 2, check is 5, content is 1, flexbox is 4 and summary is 3.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        // Only BR.handler is accepted; any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.stockcheck.home.StockCheckHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.stockcheck.home.StockCheckHomeFragment Handler) {
        // Only stores the handler. No flag is set and no rebind is requested, because no binding
        // expression uses it.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
