/*
 * Binds the item_published_company_overview layout to one Overview value, a nested type of
 * NewStockPublishedDataModel, and offers static inflate and bind factories. No view fields are
 * exposed. The object returned through ViewDataBinding is a concrete subclass that implements
 * setDataModel, so callers only set or read the model and use the root view.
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
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel.Overview;

public abstract class ItemPublishedCompanyOverviewBinding extends ViewDataBinding {
  /**
   * Last value passed to setDataModel, null until then; getDataModel returns it unchanged.
   */
  @Bindable
  protected Overview mDataModel;

  protected ItemPublishedCompanyOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must be implemented by the concrete binding; this declaration alone stores nothing.
   */
  public abstract void setDataModel(@Nullable Overview dataModel);

  @Nullable
  public Overview getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemPublishedCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishedCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated view is also added to it.
    return ViewDataBinding.<ItemPublishedCompanyOverviewBinding>inflateInternal(inflater, R.layout.item_published_company_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishedCompanyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller places getRoot() in a container.
    return ViewDataBinding.<ItemPublishedCompanyOverviewBinding>inflateInternal(inflater, R.layout.item_published_company_overview, null, false, component);
  }

  @NonNull
  public static ItemPublishedCompanyOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishedCompanyOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from item_published_company_overview.
    return ((ItemPublishedCompanyOverviewBinding)bind(component, view, R.layout.item_published_company_overview));
  }
}
