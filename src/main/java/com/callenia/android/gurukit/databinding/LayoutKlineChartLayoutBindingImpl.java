/*
 * Binds the chart layout to four variables. showIndicatorMenu sets the visibility of menuLayout,
 * isPortrait sets that of mboundView3, indicatorType goes with mboundView2 to indicatorName, and
 * handler receives clicks on the menu. Each setter stores its value, ORs its own bit (0x1, 0x2,
 * 0x4 or 0x8) and requests a rebind; invalidateAll sets 0x10, which selects every update.
 * executeBindings applies only the updates whose bits are set, so changing one variable touches
 * one view. combinedChart and rvHighlight are only located and exposed.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class LayoutKlineChartLayoutBindingImpl extends LayoutKlineChartLayoutBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: combined_chart goes to slot 4 and
        // rv_highlight to slot 5, after slots 0 to 3 for the root, the menu and two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.combined_chart, 4);
        sViewsWithIds.put(R.id.rv_highlight, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutKlineChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutKlineChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 as the chart, slot 1 as the menu and slot 5 as the highlight
        // list.
        super(bindingComponent, root, 0
            , (com.callenia.android.guruuicomponent.charts.charts.GuruCombinedChart) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.menuLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // The click listener is created before invalidateAll, so the first pass, driven by bit
        // 0x10, can install it on menuLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone satisfies every mask in executeBindings (0x10, 0x12, 0x14 and
                // 0x18), so one pass rewrites every bound view and installs the listener.
                mDirtyFlags = 0x10L;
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
            setHandler((com.callenia.android.gurukit.stock.chart.KLineChartsLayoutView) variable);
        }
        else if (BR.indicatorType == variableId) {
            setIndicatorType((com.callenia.android.gurunetwork.webapi.model.StockIndicatorType) variable);
        }
        else if (BR.isPortrait == variableId) {
            // These casts unbox a Boolean, so a null value for isPortrait or showIndicatorMenu
            // throws NullPointerException.
            setIsPortrait((boolean) variable);
        }
        else if (BR.showIndicatorMenu == variableId) {
            setShowIndicatorMenu((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.stock.chart.KLineChartsLayoutView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 drives no view update, because the handler is read only when a click
            // arrives; a new handler therefore works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setIndicatorType(@Nullable com.callenia.android.gurunetwork.webapi.model.StockIndicatorType IndicatorType) {
        this.mIndicatorType = IndicatorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indicatorType);
        super.requestRebind();
    }

    public void setIsPortrait(boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPortrait);
        super.requestRebind();
    }

    public void setShowIndicatorMenu(boolean ShowIndicatorMenu) {
        this.mShowIndicatorMenu = ShowIndicatorMenu;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showIndicatorMenu);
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
        // The variables are read after the bits are taken. A setter racing with this pass sets its
        // bit again, and its value is applied on the next pass.
        boolean isPortrait = mIsPortrait;
        int isPortraitViewVISIBLEViewGONE = 0;
        com.callenia.android.gurunetwork.webapi.model.StockIndicatorType indicatorType = mIndicatorType;
        boolean showIndicatorMenu = mShowIndicatorMenu;
        int showIndicatorMenuViewVISIBLEViewGONE = 0;

        // Mask 0x14 combines isPortrait's bit with the full-rebind bit. Example:
        // setIsPortrait(false) leaves only 0x4, so mboundView3 becomes GONE while the menu and the
        // indicator text keep their state.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isPortrait) {
                        // Bits 0x40 and 0x20 mark the chosen branch in the local copy only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPortrait ? View.VISIBLE : View.GONE
                isPortraitViewVISIBLEViewGONE = ((isPortrait) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 combines showIndicatorMenu's bit with 0x10. True gives VISIBLE; false gives
        // GONE, so a hidden menu takes no layout space.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showIndicatorMenu) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showIndicatorMenu ? View.VISIBLE : View.GONE
                showIndicatorMenuViewVISIBLEViewGONE = ((showIndicatorMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.menuLayout.setOnClickListener(mCallback26);
        }
        // The listener above is set only on a full rebind, because mCallback26 is final and never
        // replaced. The menu's visibility is updated on its own bit.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.menuLayout.setVisibility(showIndicatorMenuViewVISIBLEViewGONE);
        }
        // Mask 0x12 covers indicatorType or a full rebind; the value may be null and is passed to
        // indicatorName as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivityKtKt.indicatorName(this.mboundView2, indicatorType);
        }
        // Only the portrait flag decides this view's visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(isPortraitViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.callenia.android.gurukit.stock.chart.KLineChartsLayoutView handler = mHandler;



        // mHandler is copied to a local once per click, so the null test and the call use the same
        // reference even if setHandler runs in between. sourceId is not checked because
        // mCallback26, with id 1, is this class's only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // With no handler set, a click on the menu does nothing.
            handler.showIndicatorDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): indicatorType
        flag 2 (0x4L): isPortrait
        flag 3 (0x8L): showIndicatorMenu
        flag 4 (0x10L): null
        flag 5 (0x20L): isPortrait ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isPortrait ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showIndicatorMenu ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showIndicatorMenu ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
