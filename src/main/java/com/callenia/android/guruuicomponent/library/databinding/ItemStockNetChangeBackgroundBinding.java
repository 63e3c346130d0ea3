/*
 * Declares the binding type for a stock row background with one nullable Boolean variable,
 * advanceAnim, that picks the background colour. Each inflate and bind factory passes this layout
 * id to ViewDataBinding, which builds the concrete ItemStockNetChangeBackgroundBindingImpl.
 * setAdvanceAnim is abstract so that class can record the value and schedule a rebind.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for item_stock_net_change_background: a row background tinted by the last price move,
 * red for an advance, green for a decline, clear when advanceAnim is null.
 */
public abstract class ItemStockNetChangeBackgroundBinding extends ViewDataBinding {
  /**
   * Has three states, which is why it is a boxed Boolean rather than a primitive.
   */
  @Bindable
  protected Boolean mAdvanceAnim;

  protected ItemStockNetChangeBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mAdvanceAnim and schedule a rebind.
   */
  public abstract void setAdvanceAnim(@Nullable Boolean advanceAnim);

  @Nullable
  public Boolean getAdvanceAnim() {
    return mAdvanceAnim;
  }

  @NonNull
  public static ItemStockNetChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockNetChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<ItemStockNetChangeBackgroundBinding>inflateInternal(inflater, R.layout.item_stock_net_change_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockNetChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockNetChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ItemStockNetChangeBackgroundBinding>inflateInternal(inflater, R.layout.item_stock_net_change_background, null, false, component);
  }

  public static ItemStockNetChangeBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockNetChangeBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ItemStockNetChangeBackgroundBinding)bind(component, view, R.layout.item_stock_net_change_background);
  }
}
