/*
 * Binds activity_stock_rank_list: llRoot is the root, the toolbar is found by id, and a TextView
 * at slot 1 shows the second-level industry name held in the view model's selectingIndustry
 * LiveData. setViewModel, setHandler and LiveData changes each set a dirty bit and request a
 * rebind; executeBindings then re-reads the LiveData, moves its observer and sets the text. A tap
 * on the TextView goes through mCallback22 to the handler's gotoSelectIndustry, with the handler
 * read at tap time.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class ActivityStockRankListBindingImpl extends ActivityStockRankListBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; the root (slot 0) and the industry TextView (slot 1)
        // are placed by their binding tags, so the array size below is 3.
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStockRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStockRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is kept for observing viewModel.selectingIndustry.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar) bindings[2]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // mCallback22 must exist before this call, because the initial-bind bit it sets is what
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit and overwrites the all-ones start value; since 0x8 &
                // 0xd is non-zero, the first executeBindings both attaches the listener and sets
                // the text.
                mDirtyFlags = 0x8L;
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
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.stockcheck.ranklist.StockRankListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callenia.android.gurukit.stockcheck.ranklist.StockRankListViewModel) variable);
        }
        else {
            // An id this layout does not declare yields false so the caller knows it was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.stockcheck.ranklist.StockRankListActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests (0xd and 0x8), so a new
            // handler changes no view; the click path reads mHandler when tapped instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.callenia.android.gurukit.stockcheck.ranklist.StockRankListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next executeBindings reads the new model's LiveData and
            // moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the one set by
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelSelectingIndustry((androidx.lifecycle.MediatorLiveData<com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectingIndustry(androidx.lifecycle.MediatorLiveData<com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel> ViewModelSelectingIndustry, int fieldId) {
        // A LiveData value change arrives as BR._all; it sets 0x1 and returns true so a rebind is
        // scheduled. Other field ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets bits for
            // the next pass rather than having them wiped after this read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel> viewModelSelectingIndustry = null;
        com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel viewModelSelectingIndustryGetValue = null;
        java.lang.String viewModelSelectingIndustrySecondIndustryName = null;
        com.callenia.android.gurukit.stockcheck.ranklist.StockRankListViewModel viewModel = mViewModel;

        // 0xd is 0x1 (LiveData value), 0x4 (view model) or 0x8 (initial bind); any of them forces
        // the whole read chain below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectingIndustry
                    viewModelSelectingIndustry = viewModel.getSelectingIndustry();
                }
                // Runs even when the LiveData is null, which removes the observer from the
                // previous one; the LiveData is only observed while a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelSelectingIndustry);


                if (viewModelSelectingIndustry != null) {
                    // read viewModel.selectingIndustry.getValue()
                    viewModelSelectingIndustryGetValue = viewModelSelectingIndustry.getValue();
                }


                // A null view model, LiveData or value leaves the name null, and the text is then
                // set to null rather than the update being skipped.
                if (viewModelSelectingIndustryGetValue != null) {
                    // read viewModel.selectingIndustry.getValue().secondIndustryName
                    viewModelSelectingIndustrySecondIndustryName = viewModelSelectingIndustryGetValue.getSecondIndustryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectingIndustrySecondIndustryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.callenia.android.gurukit.stockcheck.ranklist.StockRankListActivity handler = mHandler;



        // With no handler set the tap does nothing; sourceId is not checked because mCallback22,
        // source 1, is the only callback here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.gotoSelectIndustry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectingIndustry
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
