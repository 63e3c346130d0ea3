/*
 * Declares the view fields and static entry points for the stock net-change tag layout, and leaves
 * the binding logic to a subclass. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * layout_stock_net_change_tag to ViewDataBinding's inflateInternal or bind. The inflate variants
 * build a new view tree, while bind expects a view already inflated from this layout.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class LayoutStockNetChangeTagBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout llRoot;

  @NonNull
  public final TextView tvMarketTag;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvStockName;

  /**
   * Subclasses pass the views they have located and their count of observed fields; the four view
   * fields are set once here and stay final.
   */
  protected LayoutStockNetChangeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout llRoot, TextView tvMarketTag, TextView tvNetChange, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvMarketTag = tvMarketTag;
    this.tvNetChange = tvNetChange;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static LayoutStockNetChangeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStockNetChangeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStockNetChangeTagBinding>inflateInternal(inflater, R.layout.layout_stock_net_change_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStockNetChangeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStockNetChangeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is neither attached nor given parent layout parameters,
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutStockNetChangeTagBinding>inflateInternal(inflater, R.layout.layout_stock_net_change_tag, null, false, component);
  }

  @NonNull
  public static LayoutStockNetChangeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStockNetChangeTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general binding, so the result is cast to this layout's type.
    return (LayoutStockNetChangeTagBinding)bind(component, view, R.layout.layout_stock_net_change_tag);
  }
}
