/*
 * Shows the basic Info of a published new stock in a LinearLayout with five TextViews: the issue
 * price range, the admission fee, the unit, the issuance number and the industry. setDataModel or
 * setVariable stores the Info and raises dirty bit 0x1. executeBindings copies and clears the bits
 * and rewrites the five texts whenever bit 0x1 or 0x2 is set. It applies the font to the first
 * four views only when bit 0x2 is set, and it hands number formatting to BasicInfoHolderKt and
 * DataFormatUtil.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemPublishedDataBasicInfoBindingImpl extends ItemPublishedDataBasicInfoBinding  {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPublishedDataBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 tagged views: the root layout at 0 and the TextViews at 1 to 5, in the order the
        // texts are written below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPublishedDataBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that reaches the font step. Fonts are therefore set in the
                // first pass after construction and after any later invalidateAll, but not after a
                // plain setDataModel.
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
        // Only dataModel is recognised; other ids return false and leave the Info unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Info DataModel) {
        this.mDataModel = DataModel;
        // ORed so that a pending 0x2 survives. For example, setDataModel right after construction
        // gives 0x3, and the next pass sets both the texts and the fonts.
        synchronized(this) {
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
        // Boxed types let each field be null. With a null Info all of them stay null and are
        // passed as null to the formatters.
        java.lang.Integer dataModelIssuanceNumber = null;
        java.lang.Double dataModelIssuePriceMax = null;
        java.lang.Integer dataModelUnit = null;
        java.lang.String dataModelIndustry = null;
        java.lang.Double dataModelIssuePriceMin = null;
        java.lang.Double dataModelAdmissionFee = null;
        com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Info dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.issuanceNumber
                    dataModelIssuanceNumber = dataModel.getIssuanceNumber();
                    // read dataModel.issuePriceMax
                    dataModelIssuePriceMax = dataModel.getIssuePriceMax();
                    // read dataModel.unit
                    dataModelUnit = dataModel.getUnit();
                    // read dataModel.industry
                    dataModelIndustry = dataModel.getIndustry();
                    // read dataModel.issuePriceMin
                    dataModelIssuePriceMin = dataModel.getIssuePriceMin();
                    // read dataModel.admissionFee
                    dataModelAdmissionFee = dataModel.getAdmissionFee();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.callenia.android.gurukit.newstock.publisheddata.viewholders.BasicInfoHolderKt.setRangePrice(this.mboundView1, dataModelIssuePriceMin, dataModelIssuePriceMax, (java.lang.String) null);
            // The fee goes through formatPrice, while the unit and the issuance number go through
            // formatValue; the industry string below is written as is.
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView2, dataModelAdmissionFee);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatValue(this.mboundView3, dataModelUnit);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatValue(this.mboundView4, dataModelIssuanceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataModelIndustry);
        }
        // Tested separately from 0x3. After only setDataModel the flags are 0x1, 0x1 & 0x2 is 0,
        // and the fonts are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView1, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView2, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView3, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView4, (java.lang.Boolean) true, null, null);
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
