/*
 * Fills LayoutRefreshHeaderBinding from the inflated header: the root container from slot 0, and
 * the icon and tips from their ids at slots 1 and 2. The layout has no variables, so the dirty
 * flag only marks the initial bind that invalidateAll sets, and executeBindings simply clears it.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.guruuicomponent.library.R;

public class LayoutRefreshHeaderBindingImpl extends LayoutRefreshHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutRefreshHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.callenia.android.guruuicomponent.pulltorefresh.RefreshHeaderContainer) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Inside this constructor, root is the parameter, so this.root names the field. Both refer to
    // the mapped root view, whose tag is cleared here before setRootTag stores the binding on it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Any id is reported as set, since there is nothing to bind.
    boolean variableSet = true;
    return variableSet;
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
