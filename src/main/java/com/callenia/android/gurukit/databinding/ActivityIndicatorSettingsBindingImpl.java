/*
 * Binds the indicator settings screen. It looks up the layout's views once, wires six click
 * callbacks to a handler activity, and marks one of three radio buttons selected from the current
 * StockRightType. The handler and rigthType setters store the value, set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock and
 * redoes only the view work those bits call for. Clicks arrive at _internalCallbackOnClick with a
 * source id from 1 to 6, which picks the handler method; invalidateAll must run last in the
 * constructor so the first pass attaches the callbacks.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

/**
 * Implementing Listener lets each click callback built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityIndicatorSettingsBindingImpl extends ActivityIndicatorSettingsBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 28 come from this id table. The root and the six clickable views, slots 0 to
        // 6, are not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.tv_right_type_label, 8);
        sViewsWithIds.put(R.id.sg_right_type, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.tv_shape_label, 11);
        sViewsWithIds.put(R.id.sg_candle_shape, 12);
        sViewsWithIds.put(R.id.rb_hollow, 13);
        sViewsWithIds.put(R.id.rb_solid, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tv_sub_indicator_label, 16);
        sViewsWithIds.put(R.id.tv_sub_indicator_count, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.switch_button, 19);
        sViewsWithIds.put(R.id.line4, 20);
        sViewsWithIds.put(R.id.tv_minute_title, 21);
        sViewsWithIds.put(R.id.minute_recycler_view, 22);
        sViewsWithIds.put(R.id.line5, 23);
        sViewsWithIds.put(R.id.tv_kline_main_title, 24);
        sViewsWithIds.put(R.id.main_recycler_view, 25);
        sViewsWithIds.put(R.id.line6, 26);
        sViewsWithIds.put(R.id.tv_kline_sub_title, 27);
        sViewsWithIds.put(R.id.sub_recycler_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIndicatorSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, slots 0 to 28. It must be larger than the
        // highest slot used, 28, or that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityIndicatorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 1
        // comes first and slot 5 second. A view whose real class differs from its cast fails here
        // with ClassCastException. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapping read on the six clickable views, so each view's tag
        // is free once lookup is done.
        this.firstRadioButton.setTag(null);
        this.ivAddSubIndicator.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.tvMagicNineTurns.setTag(null);
        this.tvReduceSubIndicator.setTag(null);
        // Slot 0 is the root LinearLayout, which is also found by tag and cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // Source ids run from 1 for mCallback27 to 6 for mCallback32 and must match the case
        // labels in _internalCallbackOnClick. executeBindings decides which view gets which
        // callback.
        mCallback28 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 6);
        // Runs last, once every view field and callback exists, because the pass it schedules
        // attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment. 0x4 is the full-refresh bit, and both masks in
                // executeBindings (0x4 and 0x6) include it, so this bit alone brings back both
                // listener wiring and radio selection. Earlier bits therefore need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied together.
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

    /**
     * Routes a variable by its BR id to the typed setter. Returns false for an id this layout does
     * not declare; a value of the wrong class fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity) variable);
        }
        else if (BR.rigthType == variableId) {
            setRigthType((com.callenia.android.gurukit.stockdetail.StockRightType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is recorded, but executeBindings never tests it, because the handler is read at
     * click time. A new handler answers the very next click without any view work.
     */
    public void setHandler(@Nullable com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Example: setRigthType(AFTER_RIGHT) sets bit 0x2. At the next pass, 0x2 & 0x6 is nonzero, so
     * selection is recomputed and only secondRadioButton ends up selected. 0x2 & 0x4 is zero, so
     * the listeners are not set again.
     */
    public void setRigthType(@Nullable com.callenia.android.gurukit.stockdetail.StockRightType RigthType) {
        this.mRigthType = RigthType;
        synchronized(this) {
            // The OR keeps bits from other changes still waiting for the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rigthType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during the pass sets
        // new bits and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rigthTypeStockRightTypePRERIGHT = false;
        boolean rigthTypeStockRightTypeAFTERRIGHT = false;
        boolean rigthTypeStockRightTypeEXITRIGHT = false;
        // Reads the field once so all three comparisons see one value even if the setter runs
        // meanwhile.
        com.callenia.android.gurukit.stockdetail.StockRightType rigthType = mRigthType;

        // Recomputes on a rigthType change (0x2) or a full refresh (0x4). The tests compare by
        // identity, so a null rigthType matches none and all three flags stay false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read rigthType == StockRightType.PRE_RIGHT
                rigthTypeStockRightTypePRERIGHT = (rigthType) == (com.callenia.android.gurukit.stockdetail.StockRightType.PRE_RIGHT);
                // read rigthType == StockRightType.AFTER_RIGHT
                rigthTypeStockRightTypeAFTERRIGHT = (rigthType) == (com.callenia.android.gurukit.stockdetail.StockRightType.AFTER_RIGHT);
                // read rigthType == StockRightType.EXIT_RIGHT
                rigthTypeStockRightTypeEXITRIGHT = (rigthType) == (com.callenia.android.gurukit.stockdetail.StockRightType.EXIT_RIGHT);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.firstRadioButton.setOnClickListener(mCallback27);
            // Listeners are set only on a full refresh; the callbacks are final and never
            // replaced, so later passes skip this step.
            this.ivAddSubIndicator.setOnClickListener(mCallback31);
            this.secondRadioButton.setOnClickListener(mCallback28);
            this.thirdRadioButton.setOnClickListener(mCallback29);
            this.tvMagicNineTurns.setOnClickListener(mCallback32);
            this.tvReduceSubIndicator.setOnClickListener(mCallback30);
        }
        // Uses the same mask as the block above, so the three flags have always just been computed
        // when they are used here.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.firstRadioButton.setSelected(rigthTypeStockRightTypePRERIGHT);
            this.secondRadioButton.setSelected(rigthTypeStockRightTypeAFTERRIGHT);
            this.thirdRadioButton.setSelected(rigthTypeStockRightTypeEXITRIGHT);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. An id outside 1 to 6
        // matches no case, and the click does nothing.
        switch(sourceId) {
            // Case 1: firstRadioButton, through mCallback27.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                // mHandler was copied to a local first, so the test and the call use one reference
                // even if setHandler runs between them. With no handler set, the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPreRightClicked();
                }
                break;
            }
            // Case 2: secondRadioButton, through mCallback28.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAfterRightClicked();
                }
                break;
            }
            // Case 3: thirdRadioButton, through mCallback29.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onExitRightClicked();
                }
                break;
            }
            // Case 4: tvReduceSubIndicator, through mCallback30.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.reduceSubIndicatorCount();
                }
                break;
            }
            // Case 5: ivAddSubIndicator, through mCallback31.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.addSubIndicatorCount();
                }
                break;
            }
            // Case 6: tvMagicNineTurns, through mCallback32.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.gotoMagicNineTurns();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): rigthType
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
