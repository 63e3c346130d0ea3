/*
 * Declares the binding type for the blocking progress layout: it exposes the animation image and
 * the progress bar as public fields, and a message variable for the text. Each factory passes
 * layout_block_progress_dialog to ViewDataBinding, which returns the concrete
 * LayoutBlockProgressDialogBindingImpl. That class hands the two views to this constructor and
 * implements setMessage to rebind the text.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for layout_block_progress_dialog: the default loading view, an animation image, and the
 * message text bound to the message variable.
 */
public abstract class LayoutBlockProgressDialogBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no bound expression, so callers drive it directly.
   */
  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ProgressBar loadingView;

  @Bindable
  protected String mMessage;

  /**
   * The two views come from the concrete class's mapped bindings array, not from lookups here.
   */
  protected LayoutBlockProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnimation, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.loadingView = loadingView;
  }

  /**
   * Implementations store the message in mMessage and schedule a rebind.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutBlockProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlockProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<LayoutBlockProgressDialogBinding>inflateInternal(inflater, R.layout.layout_block_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlockProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlockProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<LayoutBlockProgressDialogBinding>inflateInternal(inflater, R.layout.layout_block_progress_dialog, null, false, component);
  }

  public static LayoutBlockProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlockProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (LayoutBlockProgressDialogBinding)bind(component, view, R.layout.layout_block_progress_dialog);
  }
}
