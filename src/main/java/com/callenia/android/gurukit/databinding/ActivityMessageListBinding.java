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
import com.callenia.android.guruuicomponent.pulltorefresh.GlhPullToRefreshLayout;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

/**
 * Binding for activity_message_list: a toolbar above a pull-to-refresh message list.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction and never reassigned, so a subclass must pass in every
   * view from the inflated layout.
   */
  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final GlhPullToRefreshLayout swipeToLoadLayout;

  @NonNull
  public final StdToolBar toolbar;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView swipeTarget, GlhPullToRefreshLayout swipeToLoadLayout, StdToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_message_list. The root supplies layout params, and with a null root
    // none are applied.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view is created unattached to any hierarchy.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_message_list layout, because the cast assumes the
    // binding found for it is of this type.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
