/*
 * Declares the typed handle for simple_popup, which has neither views with ids nor variables, so
 * it holds only the root inherited from ViewDataBinding. As in the other bindings, the static
 * factories end in inflateInternal with the layout id or in ViewDataBinding.bind. They use the
 * default DataBindingComponent unless one is passed, and callers reach the popup's container
 * through getRoot().
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for simple_popup, a bare container with no variables.
 */
public abstract class SimplePopupBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes zero.
   */
  protected SimplePopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated container to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimplePopupBinding>inflateInternal(inflater, R.layout.simple_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SimplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the container's layout attributes from its XML are not turned into layout
    // params until it is added somewhere.
    return ViewDataBinding.<SimplePopupBinding>inflateInternal(inflater, R.layout.simple_popup, null, false, component);
  }

  public static SimplePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimplePopupBinding)bind(component, view, R.layout.simple_popup);
  }
}
