/*
 * Implements the header binding by forwarding the data model to the included item binding and by
 * keeping that child in step with the parent's refresh, pending and lifecycle calls. Dirty bits:
 * 0x1 means the child reported a change, 0x2 means a new model, and 0x4 means a full refresh.
 * executeBindings passes the model down only when 0x2 or 0x4 is set, then always runs the child's
 * own pending bindings.
 */
package com.callenia.android.gurukit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel;

public class LayoutMessageCenterHeaderBindingImpl extends LayoutMessageCenterHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, index 0, includes the item layout, whose binding lands at index 1 of the bindings
    // array.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"item_message_center_list"},
            new int[] {1},
            new int[] {com.callenia.android.gurukit.R.layout.item_message_center_list});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutMessageCenterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutMessageCenterHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 makes the nested binding observed as local field 0, which routes
    // its changes through onFieldChange.
    super(bindingComponent, root, 1
        , (ItemMessageCenterListBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers messageItem as a child of this binding, so it is managed together with the parent.
    setContainedBinding(this.messageItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates the child too, so a full refresh reaches the included layout as well.
    messageItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the child has any, even when this binding's own flags are clear.
    if (messageItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner down so the included layout uses the same owner.
    messageItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessageItem((ItemMessageCenterListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageItem(ItemMessageCenterListBinding MessageItem, int fieldId) {
    // Only a change of every property of the child (BR._all) marks this binding dirty, with 0x1;
    // any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.callenia.android.gurunetwork.webapi.model.MessageCenterModel dataModel = mDataModel;
    // 0x6 is the model bit 0x2 or the full-refresh bit 0x4; the child-change bit 0x1 alone doesn't
    // resend the model.
    if ((dirtyFlags & 0x6L) != 0) {

      messageItem.setDataModel(dataModel);
    }
    // Runs every time, so the child's pending changes are applied during the parent's pass.
    executeBindingsOn(messageItem);
  }
}
