/*
 * Concrete binding for item_hidden_trading_info: a LinearLayout root with nine TextViews, filled
 * from one NewStockDetail.HiddenInfo given through setDataModel or setVariable. Setting the model
 * marks flag 0x1 and requests a rebind. executeBindings then reads the nine getters once and
 * writes broker, issue, open, close, high and low prices, percent change with its colour, turnover
 * volume and turnover value. Flag 0x2 covers the constant bindings that set the font on the eight
 * numeric views.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemHiddenTradingInfoBindingImpl extends ItemHiddenTradingInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so no id table is needed. mapBindings is asked for ten slots: the
        // root at 0 and the nine text views at 1 to 9.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the broker; views 2 to 6 show the issue, open, close, high and low prices;
     * 7 shows the percent change; 8 the turnover volume; and 9 the turnover value.
     */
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHiddenTradingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHiddenTradingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests 0x3 for the text writes. So an
                // invalidate refreshes both the text and the fonts, while setDataModel sets 0x1
                // and refreshes only the text.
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
        // Only BR.dataModel is accepted; other ids return false and leave the binding unchanged.
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // The flag is set before notifyPropertyChanged and requestRebind, so the pass they
            // schedule sees the model as dirty.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own dataModel property, and then schedules
        // executeBindings.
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
        java.lang.Double dataModelIssuePrice = null;
        java.lang.Double dataModelHighPrice = null;
        java.lang.Double dataModelOpenPrice = null;
        java.lang.Double dataModelChangePCT = null;
        java.lang.Double dataModelTurnoverValue = null;
        java.lang.Double dataModelLowPrice = null;
        java.lang.Integer dataModelTurnoverVolume = null;
        java.lang.String dataModelTradStockbroker = null;
        java.lang.Double dataModelClosePrice = null;
        // Read once into a local, so the whole pass uses one model even if setDataModel is called
        // meanwhile.
        com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo dataModel = mDataModel;

        // 0x3 means either the model or the constant bindings are dirty. The values are needed in
        // both cases, because the text writes below run on either flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null and those nulls are passed to each
                // setter below. What a view shows for null is up to that setter.
                if (dataModel != null) {
                    // read dataModel.issuePrice
                    dataModelIssuePrice = dataModel.getIssuePrice();
                    // read dataModel.highPrice
                    dataModelHighPrice = dataModel.getHighPrice();
                    // read dataModel.openPrice
                    dataModelOpenPrice = dataModel.getOpenPrice();
                    // read dataModel.changePCT
                    dataModelChangePCT = dataModel.getChangePCT();
                    // read dataModel.turnoverValue
                    dataModelTurnoverValue = dataModel.getTurnoverValue();
                    // read dataModel.lowPrice
                    dataModelLowPrice = dataModel.getLowPrice();
                    // read dataModel.turnoverVolume
                    dataModelTurnoverVolume = dataModel.getTurnoverVolume();
                    // read dataModel.tradStockbroker
                    dataModelTradStockbroker = dataModel.getTradStockbroker();
                    // read dataModel.closePrice
                    dataModelClosePrice = dataModel.getClosePrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelTradStockbroker);
            // Example: after setDataModel only 0x1 is set. 0x1 & 0x3 is non-zero, so these writes
            // run, while 0x1 & 0x2 is zero, so the fonts are not applied again.
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView2, dataModelIssuePrice);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView3, dataModelOpenPrice);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView4, dataModelClosePrice);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView5, dataModelHighPrice);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPrice(this.mboundView6, dataModelLowPrice);
            // The same value is used twice on one view: first as its text, then to pick its
            // colour.
            com.callenia.android.gurukit.utils.DataFormatUtil.formatPercentChange(this.mboundView7, dataModelChangePCT);
            com.callenia.android.guruuicomponent.color.StockColorKitKt.preferredChangeColor(this.mboundView7, dataModelChangePCT);
            // turnoverVolume is an Integer and turnoverValue a Double; both go through
            // formatValue.
            com.callenia.android.gurukit.utils.DataFormatUtil.formatValue(this.mboundView8, dataModelTurnoverVolume);
            com.callenia.android.gurukit.utils.DataFormatUtil.formatValue(this.mboundView9, dataModelTurnoverValue);
        }
        // The fonts depend on no variable, so they are set only on passes that carry 0x2: the
        // first pass from the constructor's invalidateAll and any later invalidateAll. The broker
        // view, mboundView1, gets no font call.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView2, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView3, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView4, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView5, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView6, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView7, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView8, (java.lang.Boolean) true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView9, (java.lang.Boolean) true, null, null);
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
