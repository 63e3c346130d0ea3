/*
 * Fills a permission row from one PermissionItemModel: three text views show its title, its
 * description and a status label, and the label's selected state follows whether the permission is
 * enabled. setDataModel stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 and is called at the end of construction, so a new row binds once even before any
 * model is set. executeBindings later takes and clears the bits under this object's lock, then
 * writes every view in one pass.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class ItemSystemPermissionBindingImpl extends ItemSystemPermissionBinding  {

    /**
     * There are no included layouts and no views located by id, so both tables stay null.
     */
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
    /**
     * mboundView1 to mboundView3 receive the title, the description and the status label, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSystemPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: the root layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable child object is watched, which is why
        // onFieldChange returns false.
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing; bit 0x2 alone means rebind everything, and it
                // falls inside the 0x3 mask just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.callenia.android.gurukit.permission.PermissionItemModel) variable);
        }
        else {
            // For any other id nothing is stored, and the false return tells the caller this
            // layout has no such variable. A dataModel value of another type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.callenia.android.gurukit.permission.PermissionItemModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll as well as marking the model as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        // Setters called before the scheduled pass share that pass, because their bits build up
        // until executeBindings clears them.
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
            // The bits are copied and cleared under the lock. A setter that runs after this point
            // sets fresh bits and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelTitle = null;
        boolean dataModelEnabled = false;
        java.lang.String dataModelEnabledMboundView3AndroidStringTextPermissionEnabledMboundView3AndroidStringActionGoSetting = null;
        java.lang.String dataModelDescription = null;
        com.callenia.android.gurukit.permission.PermissionItemModel dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title and description null and enabled false, so the row
                // shows empty texts, the action_go_setting label and an unselected state.
                if (dataModel != null) {
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                    // read dataModel.enabled
                    dataModelEnabled = dataModel.getEnabled();
                    // read dataModel.description
                    dataModelDescription = dataModel.getDescription();
                }
            // Bits 0x8 and 0x4 are set only in the local copy and record which branch of the
            // enabled test was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dataModel.enabled ? @string/text_permission_enabled : @string/action_go_setting
                dataModelEnabledMboundView3AndroidStringTextPermissionEnabledMboundView3AndroidStringActionGoSetting = ((dataModelEnabled) ? (mboundView3.getResources().getString(R.string.text_permission_enabled)) : (mboundView3.getResources().getString(R.string.action_go_setting)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelTitle);
            // All views are written together whenever bit 0x1 or 0x2 was set, because every value
            // comes from the same model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelDescription);
            // Example: enabled true gives the text_permission_enabled string and enabled false
            // gives action_go_setting, each looked up from mboundView3's resources on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelEnabledMboundView3AndroidStringTextPermissionEnabledMboundView3AndroidStringActionGoSetting);
            // The label is selected exactly when it reads text_permission_enabled.
            this.mboundView3.setSelected(dataModelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dataModel.enabled ? @string/text_permission_enabled : @string/action_go_setting
        flag 3 (0x8L): dataModel.enabled ? @string/text_permission_enabled : @string/action_go_setting
    flag mapping end*/
    //end
}
