/*
 * Keeps the three marker labels in step with their string variables. Each setter stores its value,
 * sets its own dirty bit under the lock (0x1 right, 0x2 left, 0x4 bottom), notifies observers and
 * schedules a rebind. invalidateAll instead sets 0x8 for a full refresh. executeBindings takes and
 * clears the bits in one locked step, then updates only the labels whose own bit or the
 * full-refresh bit is set, writing both text and visibility, and applies the fonts on a full
 * refresh.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.guruuicomponent.library.BR;

public class LayoutKlineMarkerBindingImpl extends LayoutKlineMarkerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null because the three labels have no ids, so mapBindings locates them by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutKlineMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three labels at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutKlineMarkerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBottomLabel.setTag(null);
    this.tvLeftLabel.setTag(null);
    this.tvRightLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, but every label test below also includes 0x8, so all three
      // labels and the fonts are applied.
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false, telling the caller that the variable does not belong to this
    // layout. A non-String value under a known id throws ClassCastException.
    if (BR.rightLabel == variableId) {
      setRightLabel((String) variable);
    }
    else if (BR.leftLabel == variableId) {
      setLeftLabel((String) variable);
    }
    else if (BR.bottomLabel == variableId) {
      setBottomLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRightLabel(@Nullable String RightLabel) {
    this.mRightLabel = RightLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rightLabel);
    super.requestRebind();
  }

  @Override
  public void setLeftLabel(@Nullable String LeftLabel) {
    this.mLeftLabel = LeftLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.leftLabel);
    super.requestRebind();
  }

  @Override
  public void setBottomLabel(@Nullable String BottomLabel) {
    this.mBottomLabel = BottomLabel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bottomLabel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock, so a setter running meanwhile sets its bit for
    // the next pass instead of having it wiped here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rightLabel = mRightLabel;
    java.lang.String leftLabel = mLeftLabel;
    java.lang.String bottomLabel = mBottomLabel;
    // 0xc is bottom (0x4) or full refresh (0x8). After setBottomLabel alone, 0x4 & 0xc = 0x4 and
    // this block runs. After setLeftLabel alone, 0x2 & 0xc = 0 and the bottom label is left
    // untouched.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomLabel, bottomLabel);
      com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvBottomLabel, bottomLabel);
    }
    // Fonts depend on no variable, so they are applied only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {

      com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvBottomLabel, true, null, null);
      com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvLeftLabel, true, null, null);
      com.callenia.android.guruuicomponent.textview.TextView_FontKt.setFont(this.tvRightLabel, true, null, null);
    }
    // 0xa is left (0x2) or full refresh (0x8).
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftLabel, leftLabel);
      com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvLeftLabel, leftLabel);
    }
    // 0x9 is right (0x1) or full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightLabel, rightLabel);
      com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvRightLabel, rightLabel);
    }
  }
}
