/*
 * Concrete binding for the row background: it holds only the root FrameLayout, and setAdvanceAnim
 * marks bit 0x1 and requests a rebind. executeBindings then maps the current advanceAnim to a
 * colour and sets it as the root's background drawable. Because the root is the only bound view, a
 * variable change and a full refresh lead to the same single update.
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
 * Dirty bits: 0x1 advanceAnim, 0x2 full refresh.
 */
public class ItemStockNetChangeBackgroundBindingImpl extends ItemStockNetChangeBackgroundBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemStockNetChangeBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemStockNetChangeBackgroundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to observe.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The full refresh makes the first pass set the background even if advanceAnim is never set,
    // giving a transparent one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits, since 0x2 already covers the one view.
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
    // Returns false for any other variable id.
    if (BR.advanceAnim == variableId) {
      setAdvanceAnim((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdvanceAnim(@Nullable java.lang.Boolean AdvanceAnim) {
    this.mAdvanceAnim = AdvanceAnim;
    synchronized(this) {
      // Bit 0x1 is ORed with any pending bits until executeBindings clears them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.advanceAnim);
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
      // Cleared under the lock, so a value set during this pass sets its bit again and schedules
      // another pass.
      mDirtyFlags = 0;
    }
    // Read once, so the null test and the colour choice below see the same value.
    java.lang.Boolean advanceAnim = mAdvanceAnim;
    int advanceAnimBackgroundColor = 0;
    // advanceAnim == null ? transparent : (advanceAnim ? advance tint : decline tint)
    if ((dirtyFlags & 0x3L) != 0) {

      if (advanceAnim == null) {
        advanceAnimBackgroundColor = android.graphics.Color.TRANSPARENT;
      }
      else {
        // safeUnbox never sees null here because null took the branch above; true reads
        // net_change_advance_background and false net_change_decline_background.
        advanceAnimBackgroundColor = getColorFromResource(mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(advanceAnim) ? R.color.net_change_advance_background : R.color.net_change_decline_background);
      }
      // convertColorToDrawable wraps the colour int in a ColorDrawable, so TRANSPARENT still sets
      // a drawable, just a fully transparent one.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(advanceAnimBackgroundColor));
    }
  }
}
