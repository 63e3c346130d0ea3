/*
 * Declares the binding type for a framed dialog layout with a title, an image, a content frame,
 * positive and negative action texts and a divider between the buttons. Every view is a public
 * final field passed in once by the concrete binding's constructor. inflate and bind pass
 * layout_frame_dialog to ViewDataBinding, which builds that concrete class.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for layout_frame_dialog with no variables; GlhBasicDialog fills the views directly.
 */
public abstract class LayoutFrameDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type carrying this id fits.
   */
  @NonNull
  public final View buttonDividerLine;

  /**
   * Container that callers fill with their own content view.
   */
  @NonNull
  public final FrameLayout flViewFrame;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvActionNegative;

  @NonNull
  public final TextView tvActionPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields watched; the views are assigned once here
   * and never reassigned.
   */
  protected LayoutFrameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonDividerLine, FrameLayout flViewFrame, ImageView ivImage, TextView tvActionNegative,
      TextView tvActionPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDividerLine = buttonDividerLine;
    this.flViewFrame = flViewFrame;
    this.ivImage = ivImage;
    this.tvActionNegative = tvActionNegative;
    this.tvActionPositive = tvActionPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<LayoutFrameDialogBinding>inflateInternal(inflater, R.layout.layout_frame_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<LayoutFrameDialogBinding>inflateInternal(inflater, R.layout.layout_frame_dialog, null, false, component);
  }

  public static LayoutFrameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (LayoutFrameDialogBinding)bind(component, view, R.layout.layout_frame_dialog);
  }
}
