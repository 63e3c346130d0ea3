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
 * Binding for layout_indicator_pop: the indicator menu list is the whole layout.
 */
public abstract class LayoutIndicatorPopBinding extends ViewDataBinding {
  /**
   * The RecyclerView is the layout's root view (binding index 0), so it is the same view as
   * getRoot().
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutIndicatorPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutIndicatorPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutIndicatorPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutIndicatorPopBinding>inflateInternal(inflater, R.layout.layout_indicator_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIndicatorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutIndicatorPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<LayoutIndicatorPopBinding>inflateInternal(inflater, R.layout.layout_indicator_pop, null, false, component);
  }

  public static LayoutIndicatorPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LayoutIndicatorPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_indicator_pop layout.
    return (LayoutIndicatorPopBinding)bind(component, view, R.layout.layout_indicator_pop);
  }
}
