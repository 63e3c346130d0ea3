/*
 * Concrete binding for the blocking progress layout: mapBindings fills four slots, of which the
 * root and the message text are kept here and the progress bar and image go to the parent's public
 * fields. setMessage marks bit 0x1 and requests a rebind; executeBindings then sets the text and
 * applies visibleWhileNotEmpty to it. The progress bar and image are never touched by binding.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.guruuicomponent.library.BR;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Dirty bits: 0x1 message, 0x2 full refresh.
 */
public class LayoutBlockProgressDialogBindingImpl extends LayoutBlockProgressDialogBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are the root and the bound message text; the two id-only views follow.
    sViewsWithIds = new SparseIntArray();
    // These indices fix where the constructor reads each view: loading_view from slot 2 and
    // iv_animation from slot 3.
    sViewsWithIds.put(R.id.loading_view, 2);
    sViewsWithIds.put(R.id.iv_animation, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutBlockProgressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, message text, progress bar and image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutBlockProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes the image before the progress bar, so slot 3 is passed ahead of
    // slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The full refresh makes the first pass set the text and its visibility, with message still
    // null until setMessage.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits, since 0x2 covers every bound view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Nonzero means a setter or invalidateAll ran since the last executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id.
    if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      // Bit 0x1 is ORed with pending bits until executeBindings clears them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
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
      // Cleared under the lock, so a message set during this pass sets its bit again and schedules
      // another pass.
      mDirtyFlags = 0;
    }
    // Read once, so the text and the visibility call below see the same value.
    java.lang.String message = mMessage;
    // 0x3 is the message (0x1) or a full refresh (0x2); an empty message hides its text view.
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit, so a message change alone both replaces the text and updates its
      // visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
      com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView1, message);
    }
  }
}
