package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;

/**
 * Binding for item_highlight_point_label: the label is the whole layout.
 */
public abstract class ItemHighlightPointLabelBinding extends ViewDataBinding {
  /**
   * This is also the layout root and the only view the binding holds.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * The binding declares no variables, so tvValue's text is only what is set on it directly.
   */
  protected ItemHighlightPointLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params for the inflated view
   * even when attachToRoot is false.
   */
  @NonNull
  public static ItemHighlightPointLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHighlightPointLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightPointLabelBinding>inflateInternal(inflater, R.layout.item_highlight_point_label, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ItemHighlightPointLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemHighlightPointLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightPointLabelBinding>inflateInternal(inflater, R.layout.item_highlight_point_label, null, false, component);
  }

  /**
   * view must be the root of a view inflated from item_highlight_point_label.
   */
  public static ItemHighlightPointLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemHighlightPointLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHighlightPointLabelBinding)bind(component, view, R.layout.item_highlight_point_label);
  }
}
