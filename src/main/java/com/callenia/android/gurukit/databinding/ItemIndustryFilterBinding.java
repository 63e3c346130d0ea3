/*
 * Binds the item_industry_filter layout to a single StockIndustryFilterModel and provides static
 * factories that inflate the layout or bind an existing view. No view fields are public here; the
 * concrete subclass keeps its own TextView reference and shows the model's second industry name in
 * it. A caller inflates or binds, sets the model with setDataModel, and the text updates on the
 * next rebind.
 */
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
import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel;

public abstract class ItemIndustryFilterBinding extends ViewDataBinding {
  /**
   * Last model passed to setDataModel; null until one is set.
   */
  @Bindable
  protected StockIndustryFilterModel mDataModel;

  /**
   * Passes the local field count straight through; no views are captured at this level.
   */
  protected ItemIndustryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which records the model, flags it dirty and schedules a rebind.
   */
  public abstract void setDataModel(@Nullable StockIndustryFilterModel dataModel);

  @Nullable
  public StockIndustryFilterModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemIndustryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndustryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the binding object is created together with the
    // view tree.
    return ViewDataBinding.<ItemIndustryFilterBinding>inflateInternal(inflater, R.layout.item_industry_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndustryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndustryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent; the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemIndustryFilterBinding>inflateInternal(inflater, R.layout.item_industry_filter, null, false, component);
  }

  @NonNull
  public static ItemIndustryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndustryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_industry_filter.
    return ((ItemIndustryFilterBinding)bind(component, view, R.layout.item_industry_filter));
  }
}
