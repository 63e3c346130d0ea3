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
import com.callenia.android.gurunetwork.webapi.model.SystemMessageModel;

/**
 * Binding for system_notification_list_item: time, title, optional cover and content of one
 * system message.
 */
public abstract class SystemNotificationListItemBinding extends ViewDataBinding {
  /**
   * Null until setDataModel is called; the impl reads it as a whole object and does not observe
   * changes inside it.
   */
  @Bindable
  protected SystemMessageModel mDataModel;

  /**
   * The impl passes 0 for _localFieldCount, because no field of the model is observed.
   */
  protected SystemNotificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataModel(@Nullable SystemMessageModel dataModel);

  @Nullable
  public SystemMessageModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding fits; the returned type depends on it.
    return ViewDataBinding.<SystemNotificationListItemBinding>inflateInternal(inflater, R.layout.system_notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SystemNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<SystemNotificationListItemBinding>inflateInternal(inflater, R.layout.system_notification_list_item, null, false, component);
  }

  public static SystemNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static SystemNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a system_notification_list_item layout for this cast to hold.
    return (SystemNotificationListItemBinding)bind(component, view, R.layout.system_notification_list_item);
  }
}
