/*
 * Drives one message-center list row: the model's name, the latest activity description and a
 * formatted activity time go into text views, and a tap on the row routes to the model's link.
 * Dirty bit 0x1 marks a new model and bit 0x2 a full invalidation. executeBindings takes and
 * clears them under the lock, derives every value from the model, and applies the texts when
 * either bit is set. The click listener and fonts are applied only on a full invalidation. The
 * click handler reads mDataModel when the tap happens, so it uses the latest model even before a
 * pending rebind has run.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.baseextensions.extensions.Second_timeFormaterKt;
import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel;

public class ItemMessageCenterListBindingImpl extends ItemMessageCenterListBinding implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag, found by id: the logo goes into slot 5 and the container
        // into slot 6.
        sViewsWithIds.put(R.id.iv_small_logo, 5);
        sViewsWithIds.put(R.id.llLastActiveContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemMessageCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are title, name, description and time by tag, and 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Tags are cleared only on the tag-mapped views; the id-mapped logo and container keep
        // theirs.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the full bind it schedules attaches
        // mCallback16 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit that attaches the click listener and
                // sets the fonts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dataModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.dataModel == variableId) {
            setDataModel((MessageCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable MessageCenterModel DataModel) {
        // There is no equality check, so setting the same model again still schedules a rebind.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callenia.android.gurunetwork.webapi.model.MessageCenterModel dataModel = mDataModel;
        java.lang.String dataModelName = null;
        java.lang.Long dataModelLatestActivityTimestamp = null;
        java.lang.String articleTime = null;
        java.lang.String dataModelLatestActivityDescription = null;
        com.callenia.android.gurunetwork.webapi.model.MessageCenterModel.LatestActivity dataModelLatestActivity = null;

        // Values are derived when bit 0x1 or 0x2 is set; with a null model or a null
        // latestActivity, every derived value stays null except articleTime.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataModel != null) {
                    // read dataModel.name
                    dataModelName = dataModel.getName();
                    // read dataModel.latestActivity
                    dataModelLatestActivity = dataModel.getLatestActivity();
                }


                // When latestActivity is null the timestamp stays null, and safeUnbox below turns
                // it into 0, so articleTime is still formatted (from 0) rather than skipped.
                if (dataModelLatestActivity != null) {
                    // read dataModel.latestActivity.timestamp
                    dataModelLatestActivityTimestamp = dataModelLatestActivity.getTimestamp();
                    // read dataModel.latestActivity.description
                    dataModelLatestActivityDescription = dataModelLatestActivity.getDescription();
                }


                // read Second_timeFormater.articleTime(dataModel.latestActivity.timestamp)
                articleTime = Second_timeFormaterKt.articleTime(ViewDataBinding.safeUnbox(dataModelLatestActivityTimestamp));
        }
        // Example: setDataModel after the first bind leaves the flags at 0x1; 0x1 & 0x2 is 0, so
        // the listener and fonts are not reapplied, while 0x1 & 0x3 is nonzero and the texts
        // update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvName, null, (java.lang.Boolean) true, null);
            com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvTitle, null, (java.lang.Boolean) true, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataModelLatestActivityDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, articleTime);
                // Visibility is decided from the raw timestamp, which may be null, and not from
                // the formatted string set just above.
                com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvTime, dataModelLatestActivityTimestamp);
                // tvTitle gets the model's name, while tvName receives no text from this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataModelName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.callenia.android.gurunetwork.webapi.model.MessageCenterModel dataModel = mDataModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // GuruRouter.INSTANCE != null && dataModel != null
        boolean guruRouterINSTANCEDataModelJavaLangObjectNull = false;



        // sourceId is not checked; mCallback16, built with id 1, is the only listener created in
        // this class.
        dataModelJavaLangObjectNull = (dataModel) != (null);
        // Routing is skipped without notice when either the router singleton or the model is null.
        guruRouterINSTANCEDataModelJavaLangObjectNull = ((com.callenia.android.gurukit.utils.router.GuruRouter.INSTANCE) != (null)) && (dataModelJavaLangObjectNull);
        if (guruRouterINSTANCEDataModelJavaLangObjectNull) {


                java.lang.String dataModelLink = null;

                // The link may itself be null; it is passed to route unchanged.
                dataModelLink = dataModel.getLink();

                // Takes the context from the root view, so routing runs with the context this row
                // was inflated with.
                com.callenia.android.gurukit.utils.router.GuruRouter.INSTANCE.route(getRoot().getContext(), dataModelLink);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
