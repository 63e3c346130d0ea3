/*
 * Wraps the share dialog layout, exposing its container, header, title, list and cancel views
 * together with a ShareImageDialog handle. A caller creates an instance through inflate or bind
 * and then supplies the handle. LayoutShareDialogBindingImpl below reads the handle when a click
 * arrives, which means the handle can be set or replaced after the listeners are attached.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog;

public abstract class LayoutShareDialogBinding extends ViewDataBinding {
  /**
   * Tapping this view calls the handle's onCancelClick.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Tapping this view also calls the handle's onCancelClick.
   */
  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final LinearLayout rlShare;

  /**
   * A list the binding only exposes; the caller has to supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The object that receives click events; while it is null, clicks do nothing.
   */
  @Bindable
  protected ShareImageDialog mHandle;

  protected LayoutShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, FrameLayout flContainer, FrameLayout flTopLayout, ImageView ivTop,
      RelativeLayout rlRootView, LinearLayout rlShare, RecyclerView rvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.flContainer = flContainer;
    this.flTopLayout = flTopLayout;
    this.ivTop = ivTop;
    this.rlRootView = rlRootView;
    this.rlShare = rlShare;
    this.rvShare = rvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can record the change and notify observers of the handle
   * property.
   */
  public abstract void setHandle(@Nullable ShareImageDialog handle);

  @Nullable
  public ShareImageDialog getHandle() {
    return mHandle;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the share dialog layout under the given parent, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutShareDialogBinding>inflateInternal(inflater, R.layout.layout_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller has to attach the view, for example as dialog content.
    return ViewDataBinding.<LayoutShareDialogBinding>inflateInternal(inflater, R.layout.layout_share_dialog, null, false, component);
  }

  public static LayoutShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from the share dialog layout, or the cast fails.
    return (LayoutShareDialogBinding)bind(component, view, R.layout.layout_share_dialog);
  }
}
