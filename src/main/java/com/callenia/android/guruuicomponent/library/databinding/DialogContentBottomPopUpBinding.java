/*
 * Declares the binding type for the bottom pop-up with copy, delete and cancel rows, exposing the
 * handler variable that the rows' clicks are sent to. Each inflate and bind factory passes this
 * layout id to ViewDataBinding, which yields the concrete DialogContentBottomPopUpBindingImpl.
 * setHandler is abstract so that class can store the handler, mark it dirty and schedule a rebind.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.library.R;
import com.callenia.android.guruuicomponent.popup.ContentDeleteBottomPopUpFragment;

/**
 * Binding for dialog_content_bottom_pop_up: its copy, delete and cancel rows call the handler.
 */
public abstract class DialogContentBottomPopUpBinding extends ViewDataBinding {
  /**
   * Read by the click callbacks at click time; while it is null, clicks do nothing.
   */
  @Bindable
  protected ContentDeleteBottomPopUpFragment mHandler;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the concrete class
   * passes 0.
   */
  protected DialogContentBottomPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler in mHandler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable ContentDeleteBottomPopUpFragment handler);

  @Nullable
  public ContentDeleteBottomPopUpFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogContentBottomPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentBottomPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated root is added to root.
    return ViewDataBinding.<DialogContentBottomPopUpBinding>inflateInternal(inflater, R.layout.dialog_content_bottom_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentBottomPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentBottomPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root comes back detached.
    return ViewDataBinding.<DialogContentBottomPopUpBinding>inflateInternal(inflater, R.layout.dialog_content_bottom_pop_up, null, false, component);
  }

  /**
   * The view must be the root of a dialog_content_bottom_pop_up inflation, or binding fails.
   */
  public static DialogContentBottomPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentBottomPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (DialogContentBottomPopUpBinding)bind(component, view, R.layout.dialog_content_bottom_pop_up);
  }
}
