/*
 * Wraps the message center header layout, which holds one nested binding for an included message
 * list item and one nullable MessageCenterModel. A caller creates an instance through inflate or
 * bind and supplies the model through the abstract setter. LayoutMessageCenterHeaderBindingImpl
 * below passes that model on to the nested item binding, so the header itself displays nothing
 * directly.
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
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel;

public abstract class LayoutMessageCenterHeaderBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included item layout, not a plain view; it is what receives the
   * header's data model.
   */
  @NonNull
  public final ItemMessageCenterListBinding messageItem;

  /**
   * The model set by the caller; the getter returns this stored value, which may be null.
   */
  @Bindable
  protected MessageCenterModel mDataModel;

  protected LayoutMessageCenterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMessageCenterListBinding messageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageItem = messageItem;
  }

  /**
   * Abstract so that setting the model also marks it dirty for the next binding pass.
   */
  public abstract void setDataModel(@Nullable MessageCenterModel dataModel);

  @Nullable
  public MessageCenterModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static LayoutMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout, which creates the nested item binding along with it.
    return ViewDataBinding.<LayoutMessageCenterHeaderBinding>inflateInternal(inflater, R.layout.layout_message_center_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutMessageCenterHeaderBinding>inflateInternal(inflater, R.layout.layout_message_center_header, null, false, component);
  }

  public static LayoutMessageCenterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageCenterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from the header layout, or the cast fails.
    return (LayoutMessageCenterHeaderBinding)bind(component, view, R.layout.layout_message_center_header);
  }
}
