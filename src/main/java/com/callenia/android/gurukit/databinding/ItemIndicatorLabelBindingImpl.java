/*
 * Fills a TextView label from an IndicatorPopupBean: the name becomes its text, isEnabled its
 * enabled state and isChecked its selected state. setDataModel or setVariable stores the bean,
 * raises a dirty bit and asks for a rebind. executeBindings later copies and clears the bits, and
 * if either the model bit or the full-refresh bit is set it reads the bean and writes all three
 * properties. The setters and the binding pass share the dirty bits only under this object's lock.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemIndicatorLabelBindingImpl extends ItemIndicatorLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIndicatorLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 1 tagged view under root; bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone rebinds every property.
                mDirtyFlags = 0x2L;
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
        // Only the dataModel id is accepted. Any other id returns false and leaves the bean
        // unchanged, and an object of another type fails the cast.
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORed so that a pending full refresh survives; for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that dataModel changed; the view update itself waits for
        // the rebind requested next.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs after the copy leaves its bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataModelIsChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataModelIsChecked = false;
        boolean dataModelIsEnabled = false;
        java.lang.String dataModelName = null;
        com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, so the label is disabled, not
                // selected and has null text.
                if (dataModel != null) {
                    // read dataModel.isChecked
                    dataModelIsChecked = dataModel.isChecked();
                    // read dataModel.isEnabled
                    dataModelIsEnabled = dataModel.isEnabled();
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.isChecked)
                androidxDatabindingViewDataBindingSafeUnboxDataModelIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(dataModelIsChecked);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setEnabled(dataModelIsEnabled);
            // safeUnbox turns a null isChecked into false, so a bean without that value shows the
            // label unselected.
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataModelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
