/*
 * Fills one system-message row from a SystemMessageModel: a formatted time, the title, a cover
 * image loaded from a URL, and the content text. The time, cover and content views also take their
 * visibility from the raw timestamp, cover and content values. setDataModel records bit 0x1 and
 * schedules a rebind. executeBindings reads every field of the model in one pass and writes all
 * four views whenever either bit is set.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class SystemNotificationListItemBindingImpl extends SystemNotificationListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot of the bindings array
        // comes from a tagged view.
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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SystemNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root LinearLayout, 1, 2 and 4 are TextViews, and 3 is the
        // ImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed, so changes inside the model appear only when
        // setDataModel is called again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 lies within the 0x3 mask, so it alone causes a
                // full rebind.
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
        // Only BR.dataModel is accepted and other ids return false; a value that is not a
        // SystemMessageModel throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurunetwork.webapi.model.SystemMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurunetwork.webapi.model.SystemMessageModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes a count of 0), so there is
        // never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setDataModel call during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCover = null;
        java.lang.Long dataModelTimestamp = null;
        java.lang.String dataModelTitle = null;
        // Holds the unboxed timestamp; safeUnbox turns a null Long into 0, so articleTime always
        // receives a number, and a missing timestamp is formatted as articleTime(0).
        long androidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp = 0;
        java.lang.String secondTimeFormaterKtArticleTimeAndroidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp = null;
        java.lang.String dataModelContent = null;
        com.callenia.android.gurunetwork.webapi.model.SystemMessageModel dataModel = mDataModel;

        // 0x3 covers both bits, a new model and a full rebind, so any pending change reads all
        // fields again; there is no tracking per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so all texts are cleared and the cover
                // load receives a null URL.
                if (dataModel != null) {
                    // read dataModel.cover
                    dataModelCover = dataModel.getCover();
                    // read dataModel.timestamp
                    dataModelTimestamp = dataModel.getTimestamp();
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                    // read dataModel.content
                    dataModelContent = dataModel.getContent();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.timestamp)
                androidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(dataModelTimestamp);


                // read Second_timeFormaterKt.articleTime(androidx.databinding.ViewDataBinding.safeUnbox(dataModel.timestamp))
                secondTimeFormaterKtArticleTimeAndroidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp = com.callenia.android.baseextensions.extensions.Second_timeFormaterKt.articleTime(androidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, secondTimeFormaterKtArticleTimeAndroidxDatabindingViewDataBindingSafeUnboxDataModelTimestamp);
            // The visibility check receives the raw Long, not the formatted string; with a missing
            // timestamp the text is still set from articleTime(0), but the check sees null.
            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView1, dataModelTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelTitle);
            // The image load and the visibility check both use the raw cover string, and null is
            // passed as the Integer argument of loadImageUrl.
            com.callenia.android.guruuicomponent.imageload.ImageView_loadImageKt.loadImageUrl(this.mboundView3, dataModelCover, (java.lang.Integer) null);
            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView3, dataModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataModelContent);
            // The content view's visibility follows the same content string that its text is set
            // from.
            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView4, dataModelContent);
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
