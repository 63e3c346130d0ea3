package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurunetwork.webapi.model.NewStockDetail;

/**
 * Binding for item_hidden_trading_info: one broker's grey-market figures, in the column order
 * of the hidden trading header.
 */
public abstract class ItemHiddenTradingInfoBinding extends ViewDataBinding {
  /**
   * The row's source data. It is null until setDataModel is called, and a null model gives every
   * cell a null value.
   */
  @Bindable
  protected NewStockDetail.HiddenInfo mDataModel;

  /**
   * There are no public view fields: the ten views are private to the Impl, so callers change the
   * row only through the data model.
   */
  protected ItemHiddenTradingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl marks the model dirty and requests a rebind; the cells change only when bindings
   * execute.
   */
  public abstract void setDataModel(@Nullable NewStockDetail.HiddenInfo dataModel);

  @Nullable
  public NewStockDetail.HiddenInfo getDataModel() {
    return mDataModel;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params for the inflated view
   * even when attachToRoot is false.
   */
  @NonNull
  public static ItemHiddenTradingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHiddenTradingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHiddenTradingInfoBinding>inflateInternal(inflater, R.layout.item_hidden_trading_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ItemHiddenTradingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHiddenTradingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHiddenTradingInfoBinding>inflateInternal(inflater, R.layout.item_hidden_trading_info, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_hidden_trading_info.
   */
  public static ItemHiddenTradingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemHiddenTradingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHiddenTradingInfoBinding)bind(component, view, R.layout.item_hidden_trading_info);
  }
}
