/*
 * Gives typed access to the views of the pop_up_view_container layout and holds a
 * PopUpViewContainer handler and a PopUpViewModel. The constructor stores views supplied by a
 * concrete subclass, which also implements setHandler and setViewModel, while the getters return
 * the protected fields. Callers get an instance through inflate or bind, whose plain overloads add
 * DataBindingUtil's default component and defer to the deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.popup.PopUpViewContainer;
import com.callenia.android.gurukit.popup.PopUpViewModel;

public abstract class PopUpViewContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flViewContainer;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ImageView ivRightButton;

  @NonNull
  public final LinearLayout llNaviBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHandler runs, since the constructor does not set it; getHandler returns it as
   * stored.
   */
  @Bindable
  protected PopUpViewContainer mHandler;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected PopUpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * five views arrive already resolved from the inflated hierarchy.
   */
  protected PopUpViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flViewContainer, ImageView ivLeftButton, ImageView ivRightButton,
      LinearLayout llNaviBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flViewContainer = flViewContainer;
    this.ivLeftButton = ivLeftButton;
    this.ivRightButton = ivRightButton;
    this.llNaviBar = llNaviBar;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public PopUpViewContainer getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setHandler(@Nullable PopUpViewContainer handler);

  @Nullable
  public PopUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PopUpViewModel viewModel);

  @NonNull
  public static PopUpViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopUpViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects both the resource to inflate and the binding class created for it.
    return ViewDataBinding.<PopUpViewContainerBinding>inflateInternal(inflater, R.layout.pop_up_view_container, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static PopUpViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopUpViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PopUpViewContainerBinding>inflateInternal(inflater, R.layout.pop_up_view_container, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from pop_up_view_container; it should be that layout's root.
   */
  public static PopUpViewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopUpViewContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed to this layout's id.
    return (PopUpViewContainerBinding)bind(bindingComponent, view, R.layout.pop_up_view_container);
  }
}
