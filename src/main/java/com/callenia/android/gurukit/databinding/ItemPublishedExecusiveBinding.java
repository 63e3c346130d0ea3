package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.ExecutiveHolder;
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel;

/**
 * Binding for item_published_execusive: an executive's name and position; tapping the row asks
 * the handler to show the executive's profile.
 */
public abstract class ItemPublishedExecusiveBinding extends ViewDataBinding {
  /**
   * The name view is the only view exposed as a field. The position view stays private to the
   * implementation.
   */
  @NonNull
  public final TextView tvName;

  /**
   * A null model clears both the name text and the position text, and it makes taps do nothing.
   */
  @Bindable
  protected NewStockPublishedDataModel.Executive mDataModel;

  /**
   * showDialog runs only when both the model and this handler are non-null.
   */
  @Bindable
  protected ExecutiveHolder mHandler;

  protected ItemPublishedExecusiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setDataModel(@Nullable NewStockPublishedDataModel.Executive dataModel);

  @Nullable
  public NewStockPublishedDataModel.Executive getDataModel() {
    return mDataModel;
  }

  public abstract void setHandler(@Nullable ExecutiveHolder handler);

  @Nullable
  public ExecutiveHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemPublishedExecusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedExecusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishedExecusiveBinding>inflateInternal(inflater, R.layout.item_published_execusive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedExecusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedExecusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, and no parent layout params are applied. The caller must
    // attach it.
    return ViewDataBinding.<ItemPublishedExecusiveBinding>inflateInternal(inflater, R.layout.item_published_execusive, null, false, component);
  }

  /**
   * The view must be the root of item_published_execusive.
   */
  public static ItemPublishedExecusiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemPublishedExecusiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishedExecusiveBinding)bind(component, view, R.layout.item_published_execusive);
  }
}
