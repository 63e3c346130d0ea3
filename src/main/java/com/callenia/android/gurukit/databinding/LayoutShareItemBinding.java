/*
 * Holds the views of one share item layout, an icon, a title and their container, and has no
 * bindable variables, so callers set content on the views directly.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;

public abstract class LayoutShareItemBinding extends ViewDataBinding {
  /**
   * Icon view; its image has to be set by the caller.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Container of the item; the binding attaches no click listener to it.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the view references; the parent class does the remaining setup.
   */
  protected LayoutShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout llShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llShare = llShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the share item layout, with root giving the parent's layout parameters; pass
    // attachToRoot as false when the parent adds the view itself, as a RecyclerView does.
    return ViewDataBinding.<LayoutShareItemBinding>inflateInternal(inflater, R.layout.layout_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent's layout parameters.
    return ViewDataBinding.<LayoutShareItemBinding>inflateInternal(inflater, R.layout.layout_share_item, null, false, component);
  }

  public static LayoutShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the share item layout.
    return (LayoutShareItemBinding)bind(component, view, R.layout.layout_share_item);
  }
}
