/*
 * Fills LayoutSetFontSizeBinding from the inflated layout, mapping the root to slot 0 and the seek
 * bar and cancel view to slots 1 and 2, and keeps the handler variable. setVariable routes the
 * handler id to setHandler. invalidateAll requests the one full pass, which executeBindings
 * completes by clearing the flags.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.guruuicomponent.article.SetFontSizeDialog;
import com.callenia.android.guruuicomponent.library.BR;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Dirty bits: 0x1 handler, 0x2 full refresh. No view reads the handler, so binding only clears
 * the flags.
 */
public class LayoutSetFontSizeBindingImpl extends LayoutSetFontSizeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seek_bar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutSetFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSetFontSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (cancel) comes first because the base constructor takes cancel before seekBar.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.SeekBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // A value of another type under the handler id throws ClassCastException; any other id returns
    // false.
    if (BR.handler == variableId) {
      setHandler((SetFontSizeDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable SetFontSizeDialog Handler) {
    // Only stores the value: it sets no dirty bit and requests no rebind, so this call does not
    // schedule executeBindings.
    this.mHandler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
