/*
 * Holds direct references to the views of the item_indicator_settings layout and one bindable
 * string, and offers static factories that inflate that layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding, which picks the concrete binding for the layout
 * id. The returned object is a subclass that implements setName and writes the string into
 * tvSubIndicatorLabel. Callers set the name, and the label catches up on the next rebind.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;

public abstract class ItemIndicatorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrder;

  /**
   * Typed as an ImageView, so no text can be set on it through this field.
   */
  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final TextView tvSubIndicatorLabel;

  /**
   * Backing value for setName and getName; getName returns whatever was last stored, and null
   * before any set.
   */
  @Bindable
  protected String mName;

  protected ItemIndicatorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrder, ImageView tvSetting, TextView tvSubIndicatorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.tvSetting = tvSetting;
    this.tvSubIndicatorLabel = tvSubIndicatorLabel;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind rather than updating the view at once.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes it the overload to prefer over the
    // deprecated one that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated root view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemIndicatorSettingsBinding>inflateInternal(inflater, R.layout.item_indicator_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemIndicatorSettingsBinding>inflateInternal(inflater, R.layout.item_indicator_settings, null, false, component);
  }

  @NonNull
  public static ItemIndicatorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndicatorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view; the cast holds only when the view was
    // inflated from item_indicator_settings.
    return ((ItemIndicatorSettingsBinding)bind(component, view, R.layout.item_indicator_settings));
  }
}
