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
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

/**
 * Binding for activity_industry_picker: a toolbar above the industry list.
 */
public abstract class ActivityIndustryPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIndustries;

  @NonNull
  public final StdToolBar toolBar;

  protected ActivityIndustryPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvIndustries, StdToolBar toolBar) {
    // Only stores the views. They are looked up before this runs and passed in by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndustries = rvIndustries;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityIndustryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityIndustryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_industry_picker and binds it. With attachToRoot false, the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityIndustryPickerBinding>inflateInternal(inflater, R.layout.activity_industry_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityIndustryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the root is left
    // unattached.
    return ViewDataBinding.<ActivityIndustryPickerBinding>inflateInternal(inflater, R.layout.activity_industry_picker, null, false, component);
  }

  public static ActivityIndustryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityIndustryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_industry_picker.
    return (ActivityIndustryPickerBinding)bind(component, view, R.layout.activity_industry_picker);
  }
}
