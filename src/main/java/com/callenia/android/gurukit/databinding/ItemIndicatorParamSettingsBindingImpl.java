/*
 * Shows one IndicatorParamsModel as a parameter row. The row has a label, the current value in an
 * EditText, the minimum and maximum as text, a SeekBar whose max and progress follow the model,
 * and a SwitchButton. The switch's checked state follows isEnabled, and it is shown only when
 * hasSwitchButton is true. setDataModel or setVariable raises a dirty bit and asks for a rebind,
 * and executeBindings copies and clears the bits and pushes every value to the views in one pass.
 * Nothing here writes view input back into the model.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemIndicatorParamSettingsBindingImpl extends ItemIndicatorParamSettingsBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIndicatorParamSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 tagged views: the root LinearLayout (0), the label (1), the input (2), the min
        // text (3), the slider (4), the max text (5) and the switch (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorParamSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views exposed as public fields are handed to the superclass; the other three
        // are kept in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tag on each view once it is held in a field.
        this.etInput.setTag(null);
        this.sliderView.setTag(null);
        this.switchButton.setTag(null);
        this.tvMax.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so any dirty model bit is dropped. That is
                // harmless because the 0x3 test rebinds everything either way.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORed so that a pending 0x2 from construction is kept alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelLabelText = null;
        int dataModelMin = 0;
        java.lang.String stringValueOfDataModelMin = null;
        int dataModelParam = 0;
        java.lang.String stringValueOfDataModelParam = null;
        int dataModelMax = 0;
        java.lang.String stringValueOfDataModelMax = null;
        java.lang.Boolean dataModelHasSwitchButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataModelHasSwitchButton = false;
        int dataModelHasSwitchButtonViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataModelIsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataModelIsEnabled = false;
        com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel dataModel = mDataModel;

        // Both the model bit (0x1) and the full-refresh bit (0x2) lead to the same complete read,
        // so there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves min, param and max at 0 and both flags false. The input and
                // the min and max texts then read "0", the slider has max 0, and the switch is
                // unchecked and hidden.
                if (dataModel != null) {
                    // read dataModel.labelText
                    dataModelLabelText = dataModel.getLabelText();
                    // read dataModel.min
                    dataModelMin = dataModel.getMin();
                    // read dataModel.param
                    dataModelParam = dataModel.getParam();
                    // read dataModel.max
                    dataModelMax = dataModel.getMax();
                    // read dataModel.hasSwitchButton
                    dataModelHasSwitchButton = dataModel.getHasSwitchButton();
                    // read dataModel.isEnabled
                    dataModelIsEnabled = dataModel.isEnabled();
                }


                // read String.valueOf(dataModel.min)
                stringValueOfDataModelMin = java.lang.String.valueOf(dataModelMin);
                // read String.valueOf(dataModel.param)
                stringValueOfDataModelParam = java.lang.String.valueOf(dataModelParam);
                // read String.valueOf(dataModel.max)
                stringValueOfDataModelMax = java.lang.String.valueOf(dataModelMax);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.hasSwitchButton)
                androidxDatabindingViewDataBindingSafeUnboxDataModelHasSwitchButton = androidx.databinding.ViewDataBinding.safeUnbox(dataModelHasSwitchButton);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.isEnabled)
                androidxDatabindingViewDataBindingSafeUnboxDataModelIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(dataModelIsEnabled);
            // These bits go only into the local copy and record which side of the visibility
            // choice was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataModelHasSwitchButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.hasSwitchButton) ? View.VISIBLE : View.GONE
                dataModelHasSwitchButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataModelHasSwitchButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, stringValueOfDataModelParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataModelMin);
            // Max is set before progress because SeekBar clamps progress to its current max. For
            // example, with an old max of 100 and a model of param 150 and max 200, the reverse
            // order would leave the thumb at 100.
            this.sliderView.setMax(dataModelMax);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sliderView, dataModelParam);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxDataModelIsEnabled);
            // GONE rather than INVISIBLE, so a row without a switch gives up the space the switch
            // would take.
            this.switchButton.setVisibility(dataModelHasSwitchButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, stringValueOfDataModelMax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(dataModel.hasSwitchButton) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(dataModel.hasSwitchButton) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
