/*
 * Declares the typed handle for layout_refresh_header: the icon, the tips text and the root
 * container, plus static factories. Every inflate overload ends in inflateInternal with the layout
 * id, and every bind overload ends in ViewDataBinding.bind. Both pass the default
 * DataBindingComponent unless a component is given.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.library.R;
import com.callenia.android.guruuicomponent.pulltorefresh.RefreshHeaderContainer;

/**
 * Binding for layout_refresh_header with no variables. The root carries the id root, so it is
 * also a typed field: the header container whose state callbacks the pull layouts set.
 */
public abstract class LayoutRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The same view as getRoot(), but typed as RefreshHeaderContainer; the subclass fills it from
   * slot 0.
   */
  @NonNull
  public final RefreshHeaderContainer root;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter root is the header container field's value, separate from the plain View passed
   * as _root. The subclass passes the same view for both.
   */
  protected LayoutRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RefreshHeaderContainer root, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated header to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshHeaderBinding>inflateInternal(inflater, R.layout.layout_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header root gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<LayoutRefreshHeaderBinding>inflateInternal(inflater, R.layout.layout_refresh_header, null, false, component);
  }

  public static LayoutRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRefreshHeaderBinding)bind(component, view, R.layout.layout_refresh_header);
  }
}
