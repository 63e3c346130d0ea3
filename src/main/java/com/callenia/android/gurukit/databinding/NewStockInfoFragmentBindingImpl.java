/*
 * Keeps the new-stock info views in sync with three LiveData values of NewStockInfoViewModel
 * (hidden trading list, issue info, level info) and routes clicks on mboundView1 to
 * NewStockInfoFragment. Every change is recorded as a bit in mDirtyFlags under the object's lock:
 * 0x1, 0x2 and 0x4 for the three LiveData values, 0x8 for the handler, 0x10 for the view model and
 * 0x20 for a full refresh. requestRebind schedules executeBindings, which snapshots and clears the
 * flags, recomputes only the groups whose mask overlaps them and pushes the results into views.
 * The constructor ends with invalidateAll so the first pass applies everything.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class NewStockInfoFragmentBindingImpl extends NewStockInfoFragmentBinding implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * layout tag; these take slots 22 to 31, after the 0 to 21 used by tagged views, for 32 slots
     * in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 22);
        sViewsWithIds.put(R.id.guideline_center_horizon, 23);
        sViewsWithIds.put(R.id.tv_status_apply_title, 24);
        sViewsWithIds.put(R.id.tv_status_apply_dead_title, 25);
        sViewsWithIds.put(R.id.tv_status_listed_title, 26);
        sViewsWithIds.put(R.id.progress_grade_1, 27);
        sViewsWithIds.put(R.id.progress_grade_2, 28);
        sViewsWithIds.put(R.id.progress_grade_3, 29);
        sViewsWithIds.put(R.id.linearLayout6, 30);
        sViewsWithIds.put(R.id.rc_hidden_trading, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback19;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * Entry point when the layout is inflated: mapBindings walks root once and fills a 32-slot
     * array with every view this binding needs.
     */
    public NewStockInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled and casts each slot to its view type, so a slot
     * holding a different view type would fail with ClassCastException.
     */
    private NewStockInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots (0 hiddenTradingInfo, 1 issueInfo, 2 levelInfo)
        // that onFieldChange tells apart. The argument order must follow the superclass
        // constructor's parameters, not slot order: for example slot 25 is passed as
        // tvStatusApplyDeadTitle and slot 24 as tvStatusApplyTitle.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            );
        // Tagged views without a public field are kept privately under their slot number, for
        // example mboundView11, whose visibility follows hiddenTradingInfo, and mboundView4, whose
        // visibility follows issueInfo.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has the tag mapBindings used to find it cleared once it is resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The public tagged views get the same tag reset; the views in slots 22 to 31 were found
        // by id and are not touched.
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.tvStatusApply.setTag(null);
        this.tvStatusApplyDate.setTag(null);
        this.tvStatusApplyDead.setTag(null);
        this.tvStatusApplyDeadDate.setTag(null);
        this.tvStatusListed.setTag(null);
        this.tvStatusListedDate.setTag(null);
        // Stores this binding on the root view so a later lookup of that root can return it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with the full-refresh bit, the only bit under which fonts, the
        // title text and the click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x20 is part of every
                // mask executeBindings tests and so already covers each per-field bit.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True whenever any change bit is recorded that executeBindings has not yet consumed.
     */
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
     * Lets callers set variables by BR id; any id other than handler or viewModel returns false,
     * and an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callenia.android.gurukit.newstock.detail.NewStockInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which no branch of executeBindings tests; the handler is read fresh in
     * _internalCallbackOnClick at click time, so swapping handlers does not change any bound view.
     */
    public void setHandler(@Nullable com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the handler property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, which every data mask (0x31, 0x32, 0x34) includes, so a new view model makes
     * the next pass re-read and re-register all three LiveData values while leaving the 0x20-only
     * static setup alone.
     */
    public void setViewModel(@Nullable com.callenia.android.gurukit.newstock.detail.NewStockInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData in slot localFieldId changes; the slots
     * match the ids passed to updateLiveDataRegistration in executeBindings, and an unknown slot
     * returns false so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHiddenTradingInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelIssueInfo((androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.IssueInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLevelInfo((androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockLevel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHiddenTradingInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo>> ViewModelHiddenTradingInfo, int fieldId) {
        // Only BR._all, meaning the whole value changed, sets bit 0x1; any other field id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x2 so only the issue-info group is recomputed.
     */
    private boolean onChangeViewModelIssueInfo(androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.IssueInfo> ViewModelIssueInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 so only the level-info group is recomputed.
     */
    private boolean onChangeViewModelLevelInfo(androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockLevel> ViewModelLevelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each group only when its mask overlaps the snapshot: 0x31 for the hidden trading list,
     * 0x32 for issue info, 0x34 for level info, each also firing on 0x10 or 0x20. Example: a new
     * issueInfo value sets 0x2; 0x2 & 0x37 enters the outer block, only the 0x32 test passes, and
     * only mboundView4 and the three date views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHiddenTradingInfoEmptyDataVmIssueInfoVisibility = 0;
        boolean viewModelHiddenTradingInfoEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo>> viewModelHiddenTradingInfo = null;
        com.callenia.android.gurunetwork.webapi.model.NewStockDetail.IssueInfo viewModelIssueInfoEmptyDataVmLevelInfoGet1 = null;
        int viewModelIssueInfoEmptyVmIssueInfoVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.IssueInfo> viewModelIssueInfo = null;
        java.lang.String vmIssueInfoVmIssueInfoApplyDateVmIssueInfoDeadDateVmIssueInfoMarketDate = null;
        java.lang.String viewModelIssueInfoDeadDateString = null;
        com.callenia.android.gurunetwork.webapi.model.NewStockLevel viewModelLevelInfoGet = null;
        java.lang.Double viewModelLevelInfoScore = null;
        androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockLevel> viewModelLevelInfo = null;
        boolean viewModelLevelInfoEmptyViewModelLevelInfoLink = false;
        java.lang.Long viewModelIssueInfoMarketDate = null;
        java.lang.Long viewModelIssueInfoApplyDate = null;
        java.lang.String viewModelLevelInfoLink = null;
        java.lang.Long viewModelIssueInfoDeadDate = null;
        java.lang.String vmIssueInfoApplyDateVmIssueInfoDeadDate = null;

        com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment handler = mHandler;
        // Local copy so the whole pass reads a single view model even if setViewModel runs
        // meanwhile.
        com.callenia.android.gurukit.newstock.detail.NewStockInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hiddenTradingInfo
                    viewModelHiddenTradingInfo = viewModel.getHiddenTradingInfo();
                }
                // Registers the current LiveData in slot 0 so its later changes return through
                // onFieldChange as case 0; this repeats on every recompute because a new view
                // model brings a new LiveData.
                updateLiveDataRegistration(0, viewModelHiddenTradingInfo);

                java.util.List<com.callenia.android.gurunetwork.webapi.model.NewStockDetail.HiddenInfo> emptyDataVmHiddenTradingInfo = null;
                if (viewModelHiddenTradingInfo != null) {
                    // read viewModel.hiddenTradingInfo.getValue()
                    emptyDataVmHiddenTradingInfo = viewModelHiddenTradingInfo.getValue();
                }
                // Visibility depends on null only: an empty but non-null list still gives VISIBLE,
                // while a null view model, LiveData or value gives GONE.
                viewModelHiddenTradingInfoEmpty = (emptyDataVmHiddenTradingInfo) == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHiddenTradingInfoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(viewModelHiddenTradingInfoEmpty) {
                        vmHiddenTradingInfoEmptyDataVmIssueInfoVisibility = android.view.View.GONE;
                }
                else {
                        vmHiddenTradingInfoEmptyDataVmIssueInfoVisibility = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.issueInfo
                    viewModelIssueInfo = viewModel.getIssueInfo();
                }
                // Slot 1 registration, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelIssueInfo);

                if (viewModelIssueInfo != null) {
                    // read viewModel.issueInfo.getValue()
                    viewModelIssueInfoEmptyDataVmLevelInfoGet1 = viewModelIssueInfo.getValue();
                }
                // With no issue value the three dates stay null, yet they are still formatted
                // below and written to the date views.
                if (viewModelIssueInfoEmptyDataVmLevelInfoGet1 != null) {
                    // read viewModel.issueInfo.getValue().getApplyDate()
                    viewModelIssueInfoApplyDate = viewModelIssueInfoEmptyDataVmLevelInfoGet1.getApplyDate();
                    // read viewModel.issueInfo.getValue().getDeadDate()
                    viewModelIssueInfoDeadDate = viewModelIssueInfoEmptyDataVmLevelInfoGet1.getDeadDate();
                    // read viewModel.issueInfo.getValue().getMarketDate()
                    viewModelIssueInfoMarketDate = viewModelIssueInfoEmptyDataVmLevelInfoGet1.getMarketDate();
                }
                // Drives mboundView4: GONE when there is no issue value and VISIBLE otherwise,
                // whatever the individual dates hold.
                boolean emptyVmIssueInfo = (viewModelIssueInfoEmptyDataVmLevelInfoGet1) == null;
                if((dirtyFlags & 0x32L) != 0) {
                    if(emptyVmIssueInfo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // format the issue dates, also when they are missing
                vmIssueInfoApplyDateVmIssueInfoDeadDate = com.callenia.android.gurukit.utils.DateTools.formatDay(viewModelIssueInfoApplyDate);
                // The dead date goes to tvStatusApplyDeadDate, the line above formats the apply
                // date for tvStatusApplyDate and the next line the market date for
                // tvStatusListedDate; each is formatted on its own, so one missing date does not
                // affect the others.
                viewModelIssueInfoDeadDateString = com.callenia.android.gurukit.utils.DateTools.formatDay(viewModelIssueInfoDeadDate);
                vmIssueInfoVmIssueInfoApplyDateVmIssueInfoDeadDateVmIssueInfoMarketDate = com.callenia.android.gurukit.utils.DateTools.formatDay(viewModelIssueInfoMarketDate);

                if(emptyVmIssueInfo) {
                        viewModelIssueInfoEmptyVmIssueInfoVisibility = android.view.View.GONE;
                }
                else {
                        viewModelIssueInfoEmptyVmIssueInfoVisibility = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.levelInfo
                    viewModelLevelInfo = viewModel.getLevelInfo();
                }
                // Slot 2 registration, matching case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelLevelInfo);

                if (viewModelLevelInfo != null) {
                    // read viewModel.levelInfo.getValue()
                    viewModelLevelInfoGet = viewModelLevelInfo.getValue();
                }
                // Link and score stay null when there is no level value, which leaves mboundView1
                // disabled below.
                if (viewModelLevelInfoGet != null) {
                    // read viewModel.levelInfo.getValue().getLink()
                    viewModelLevelInfoLink = viewModelLevelInfoGet.getLink();
                    // read viewModel.levelInfo.getValue().getScore()
                    viewModelLevelInfoScore = viewModelLevelInfoGet.getScore();
                }

                    // read viewModel.levelInfo.getValue().getLink() != null
                    viewModelLevelInfoEmptyViewModelLevelInfoLink = viewModelLevelInfoLink != null;
            }
        }
        // Level results are applied first; mboundView1 gets its enabled state here and its click
        // listener in the 0x20 block, and the listener stays in place through later passes that
        // skip that block.
        if ((dirtyFlags & 0x34L) != 0) {

            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView1, viewModelLevelInfoGet);
            // Enabled only when the level value has a non-null link, and touches on a disabled
            // view do not trigger its click listener, so showLevelDetail is reached only while a
            // link exists. Example: a level value with a score but a null link still has its score
            // formatted into textView56, yet mboundView1 stays disabled.
            this.mboundView1.setEnabled(viewModelLevelInfoEmptyViewModelLevelInfoLink);
            // The score is null when there is no level value and is passed to formatLevelScore as
            // is.
            com.callenia.android.gurukit.utils.DataFormatUtil.formatLevelScore(this.textView56, viewModelLevelInfoScore);
        }
        // Runs only on a full refresh: the fonts, the title text and the click listener do not
        // depend on data, so they are set again only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView12, null, true, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView13, null, true, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView14, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView15, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView16, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView17, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView18, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView19, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView20, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.mboundView21, true, null, null);
            // The title is the title_new_stock string resource followed by a colon, read through
            // the view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, this.textView55.getResources().getString(R.string.title_new_stock) + ":");
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.textView55, null, true, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.textView56, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusApply, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusApplyDate, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusApplyDead, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusApplyDeadDate, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusListed, true, null, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvStatusListedDate, true, null, null);
        }
        // Only the presence of the hidden trading list is bound here, through mboundView11's
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView11.setVisibility(vmHiddenTradingInfoEmptyDataVmIssueInfoVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One issue-info change updates the container visibility and all three dates in the
            // same pass, so they always come from the same issue value.
            this.mboundView4.setVisibility(viewModelIssueInfoEmptyVmIssueInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusApplyDate, vmIssueInfoApplyDateVmIssueInfoDeadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusApplyDeadDate, viewModelIssueInfoDeadDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusListedDate, vmIssueInfoVmIssueInfoApplyDateVmIssueInfoDeadDateVmIssueInfoMarketDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.levelInfo != null
        boolean viewModelLevelInfoJavaLangObjectNull = false;
        // viewModel.levelInfo.getValue()
        com.callenia.android.gurunetwork.webapi.model.NewStockLevel viewModelLevelInfoGet = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment handler = mHandler;
        // viewModel
        com.callenia.android.gurukit.newstock.detail.NewStockInfoViewModel viewModel = mViewModel;

        // Each link is checked before use, so a click before the handler, view model or level
        // LiveData exists does nothing; getValue is not checked, so the value passed on may be
        // null. sourceId is not read because mCallback19, with id 1, is the only listener created.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<com.callenia.android.gurunetwork.webapi.model.NewStockLevel> viewModelLevelInfo = viewModel.getLevelInfo();
                viewModelLevelInfoJavaLangObjectNull = (viewModelLevelInfo) != (null);
                if (viewModelLevelInfoJavaLangObjectNull) {

                    viewModelLevelInfoGet = viewModelLevelInfo.getValue();

                    // Receives the level value as it is at click time, not the one last bound, so
                    // it includes a change still waiting for executeBindings.
                    handler.showLevelDetail(viewModelLevelInfoGet);
                }
            }
        }
    }
}
