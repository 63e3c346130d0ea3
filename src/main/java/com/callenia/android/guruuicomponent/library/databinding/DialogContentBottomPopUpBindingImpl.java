/*
 * Concrete binding for the bottom pop-up: the constructor maps the root column and three text
 * rows, clears their tags, creates one click listener per row with source ids 1 to 3 and marks
 * everything dirty. executeBindings attaches those listeners only on a full refresh, since they
 * never change; each click goes to _internalCallbackOnClick, which reads mHandler at that moment
 * and dispatches by source id. A new handler thus takes effect on the next click without
 * reattaching anything. mDirtyFlags is only read or changed under the binding's monitor.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.guruuicomponent.library.BR;
import com.callenia.android.guruuicomponent.library.generated.callback.OnClickListener;
import com.callenia.android.guruuicomponent.popup.ContentDeleteBottomPopUpFragment;

/**
 * Dirty bits: 0x1 handler, 0x2 full refresh. The click listeners are fixed objects that read
 * mHandler on each click.
 */
public class DialogContentBottomPopUpBindingImpl extends DialogContentBottomPopUpBinding implements com.callenia.android.guruuicomponent.library.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts and no id-only views, so mapBindings fills the array only from the tagged
   * bound views.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  // callback impls
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public DialogContentBottomPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root at index 0 and the three rows at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogContentBottomPopUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is watched, so onFieldChange never has work.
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
    // Tags the root with this binding so DataBindingUtil can find the binding from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Sets the full-refresh bit 0x2 so the first executeBindings attaches the three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because 0x2 already covers every view and a pending 0x1 adds
      // nothing to it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a setter or invalidateAll ran since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller the variable is not part of this
    // layout.
    if (BR.handler == variableId) {
      setHandler((ContentDeleteBottomPopUpFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ContentDeleteBottomPopUpFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 is set, but executeBindings tests only 0x2, so a handler change alone schedules a
      // pass that touches no views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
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
      // Reading and clearing under the lock means a setter that runs during this pass sets its bit
      // afresh and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After setHandler alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the listeners are not
    // reattached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    com.callenia.android.guruuicomponent.popup.ContentDeleteBottomPopUpFragment handler = mHandler;
    // While no handler is set, every click on the three rows does nothing.
    if (handler == null) {
      return;
    }
    // 1 is copy, 2 delete, 3 cancel, matching the ids given to mCallback1 to mCallback3; any other
    // id matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        handler.onCopy();
        break;
      }
      case 2: {
        handler.onDelete();
        break;
      }
      case 3: {
        handler.onCancel();
        break;
      }
    }
  }
}
