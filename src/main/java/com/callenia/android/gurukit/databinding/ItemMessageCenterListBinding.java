/*
 * Exposes the views of the item_message_center_list layout (a badged logo, a container and four
 * text views) together with one bindable MessageCenterModel. Static inflate and bind methods
 * create the binding from the layout or from an existing view, and every one of them goes through
 * ViewDataBinding. The concrete subclass fills text views from the model and handles row clicks.
 * Callers set the model and reach views through these public final fields.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel;
import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView;

public abstract class ItemMessageCenterListBinding extends ViewDataBinding {
  /**
   * A BadgedImageView that the concrete binding does not write to; anything shown in it must be
   * set through this field.
   */
  @NonNull
  public final BadgedImageView ivSmallLogo;

  /**
   * Also not bound from the model by the concrete binding.
   */
  @NonNull
  public final LinearLayout llLastActiveContainer;

  /**
   * Receives the description of the model's latest activity.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Gets only a font setting from the concrete binding and no text from the model.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Shows the formatted activity time; its visibility is also derived from the raw timestamp.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Shows the model's name.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the bindings and by the click handler; null until setDataModel runs.
   */
  @Bindable
  protected MessageCenterModel mDataModel;

  /**
   * Each view argument is stored once in its final field.
   */
  protected ItemMessageCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgedImageView ivSmallLogo, LinearLayout llLastActiveContainer,
      TextView tvDescription, TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmallLogo = ivSmallLogo;
    this.llLastActiveContainer = llLastActiveContainer;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which flags the model dirty and schedules a rebind.
   */
  public abstract void setDataModel(@Nullable MessageCenterModel dataModel);

  @Nullable
  public MessageCenterModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCenterListBinding>inflateInternal(inflater, R.layout.item_message_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemMessageCenterListBinding>inflateInternal(inflater, R.layout.item_message_center_list, null, false, component);
  }

  @NonNull
  public static ItemMessageCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_message_center_list.
    return ((ItemMessageCenterListBinding)bind(component, view, R.layout.item_message_center_list));
  }
}
