package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;

/**
 * Binding for activity_number_auth: the loading indicator shown until the auth page answers.
 */
public abstract class ActivityNumberAuthBinding extends ViewDataBinding {
  /**
   * Fixed at construction and never reassigned.
   */
  @NonNull
  public final ProgressBar loadingView;

  protected ActivityNumberAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static ActivityNumberAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityNumberAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_number_auth. The root supplies layout params, and with a null root
    // none are applied.
    return ViewDataBinding.<ActivityNumberAuthBinding>inflateInternal(inflater, R.layout.activity_number_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumberAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityNumberAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view unattached.
    return ViewDataBinding.<ActivityNumberAuthBinding>inflateInternal(inflater, R.layout.activity_number_auth, null, false, component);
  }

  public static ActivityNumberAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityNumberAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_number_auth layout, because the cast assumes a
    // binding of this type comes back.
    return (ActivityNumberAuthBinding)bind(component, view, R.layout.activity_number_auth);
  }
}
