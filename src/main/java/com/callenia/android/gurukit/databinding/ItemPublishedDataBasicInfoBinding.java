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
 * Binding for item_published_data_basic_info: issue price range, admission fee, lot size,
 * issued shares and industry of a new stock.
 */
public abstract class ItemPublishedDataBasicInfoBinding extends ViewDataBinding {
  /**
   * Assign this only through setDataModel so that a dirty flag is set and a rebind is scheduled.
   */
  @Bindable
  protected NewStockPublishedDataModel.Info mDataModel;

  /**
   * _localFieldCount is the number of observable fields watched. The subclass passes 0, so a
   * changed Info is shown only after setDataModel is called again.
   */
  protected ItemPublishedDataBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and leaves every field of the item unset on the next pass.
   */
  public abstract void setDataModel(@Nullable NewStockPublishedDataModel.Info dataModel);

  @Nullable
  public NewStockPublishedDataModel.Info getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemPublishedDataBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedDataBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemPublishedDataBasicInfoBinding>inflateInternal(inflater, R.layout.item_published_data_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedDataBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedDataBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the item to a container.
    return ViewDataBinding.<ItemPublishedDataBasicInfoBinding>inflateInternal(inflater, R.layout.item_published_data_basic_info, null, false, component);
  }

  public static ItemPublishedDataBasicInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_published_data_basic_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemPublishedDataBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishedDataBasicInfoBinding)bind(component, view, R.layout.item_published_data_basic_info);
  }
}
