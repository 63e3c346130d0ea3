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
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean;

/**
 * Binding for item_indicator_label: an indicator name, selected when it is the current one.
 */
public abstract class ItemIndicatorLabelBinding extends ViewDataBinding {
  /**
   * Assign this only through setDataModel. Writing the field directly neither sets a dirty flag
   * nor schedules a rebind, so the view would not change.
   */
  @Bindable
  protected IndicatorPopupBean mDataModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0, so changes inside the bean do not refresh the view on their own.
   */
  protected ItemIndicatorLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataModel(@Nullable IndicatorPopupBean dataModel);

  @Nullable
  public IndicatorPopupBean getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemIndicatorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil. It stays null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemIndicatorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. When it is false, root only supplies layout params and
    // the item is not added to it.
    return ViewDataBinding.<ItemIndicatorLabelBinding>inflateInternal(inflater, R.layout.item_indicator_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemIndicatorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemIndicatorLabelBinding>inflateInternal(inflater, R.layout.item_indicator_label, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_indicator_label layout. Any other view cannot be
   * bound to this class.
   */
  public static ItemIndicatorLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemIndicatorLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (ItemIndicatorLabelBinding)bind(component, view, R.layout.item_indicator_label);
  }
}
