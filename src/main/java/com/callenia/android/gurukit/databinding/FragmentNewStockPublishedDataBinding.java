package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;

/**
 * Binding for fragment_new_stock_published_data: the published-data list is the whole layout.
 */
public abstract class FragmentNewStockPublishedDataBinding extends ViewDataBinding {
  /**
   * This is also the layout root. The Impl fills it from binding slot 0, the root's slot.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 because the layout binds
   * nothing observable.
   */
  protected FragmentNewStockPublishedDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params for the inflated view
   * even when attachToRoot is false.
   */
  @NonNull
  public static FragmentNewStockPublishedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentNewStockPublishedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStockPublishedDataBinding>inflateInternal(inflater, R.layout.fragment_new_stock_published_data, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentNewStockPublishedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNewStockPublishedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStockPublishedDataBinding>inflateInternal(inflater, R.layout.fragment_new_stock_published_data, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_new_stock_published_data.
   */
  public static FragmentNewStockPublishedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static FragmentNewStockPublishedDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewStockPublishedDataBinding)bind(component, view, R.layout.fragment_new_stock_published_data);
  }
}
