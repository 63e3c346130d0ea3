/*
 * Shows one executive's name and position in two text views and makes the whole row clickable.
 * setDataModel and setHandler each OR a dirty bit and request a rebind. executeBindings reads the
 * name and position from the model only when the model bit 0x1 or the full-refresh bit 0x4 is set.
 * A tap on the root layout runs _internalCallbackOnClick, which passes the current model to the
 * handler's showDialog only when both are non-null.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemPublishedExecusiveBindingImpl extends ItemPublishedExecusiveBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views kept only by id, so mapBindings fills the array from
        // the tagged bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPublishedExecusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 is the name text, and 2 is the position text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishedExecusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes to the base constructor, which exposes it as the public tvName field;
        // the other views stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback24 exists, because the scheduled rebind attaches it to the
        // root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x4 and 0x5, so one pass both attaches the click listener
                // and refreshes the texts.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than dataModel or handler.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Executive) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.newstock.publisheddata.viewholders.ExecutiveHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Executive DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask, which re-reads the name and position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.newstock.publisheddata.viewholders.ExecutiveHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask includes 0x2, because the handler is read only when a tap happens; the bit
            // only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps bits set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelName = null;
        java.lang.String dataModelPosition = null;
        com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Executive dataModel = mDataModel;

        // With a null model, both strings stay null and are still written below, so a reused row
        // has its previous executive's text cleared rather than left in place.
        if ((dirtyFlags & 0x5L) != 0) {



                // Name and position are read together from the same model instance, so the two
                // texts always describe one executive.
                if (dataModel != null) {
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.position
                    dataModelPosition = dataModel.getPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback24);
        }
        // The position goes to mboundView2 and the name to tvName; both are written whenever the
        // model changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // dataModel
        com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Executive dataModel = mDataModel;
        // handler
        com.callenia.android.gurukit.newstock.publisheddata.viewholders.ExecutiveHolder handler = mHandler;



        // The model is checked before the handler. If either is null the tap is ignored, so
        // showDialog never receives a null model.
        dataModelJavaLangObjectNull = (dataModel) != (null);
        if (dataModelJavaLangObjectNull) {



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.showDialog(dataModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
