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
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel;

/**
 * Binding for layout_executive_info: an executive's name, position and profile.
 */
public abstract class LayoutExecutiveInfoBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setDataModel. It is null until a model is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected NewStockPublishedDataModel.Executive mDataModel;

  protected LayoutExecutiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataModel(@Nullable NewStockPublishedDataModel.Executive dataModel);

  @Nullable
  public NewStockPublishedDataModel.Executive getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static LayoutExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutExecutiveInfoBinding>inflateInternal(inflater, R.layout.layout_executive_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<LayoutExecutiveInfoBinding>inflateInternal(inflater, R.layout.layout_executive_info, null, false, component);
  }

  public static LayoutExecutiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LayoutExecutiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_executive_info layout.
    return (LayoutExecutiveInfoBinding)bind(component, view, R.layout.layout_executive_info);
  }
}
