/*
 * Gives typed access to the views of R.layout.activity_indicator_params_settings: a RecyclerView,
 * a StdToolBar and an instruction TextView, each a final public field. The inflate overloads come
 * in pairs, one taking a component and one substituting DataBindingUtil.getDefaultComponent().
 * Both the attaching and the detached forms reach ViewDataBinding.inflateInternal. bind wraps a
 * tree inflated earlier, and this abstract class leaves rebinding to
 * ActivityIndicatorParamsSettingsBindingImpl.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

public abstract class ActivityIndicatorParamsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StdToolBar toolBar;

  @NonNull
  public final TextView tvIndicatorInstruction;

  /**
   * Each field is assigned once here from a view the subclass already looked up, which is why the
   * fields can be final.
   */
  protected ActivityIndicatorParamsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, StdToolBar toolBar,
      TextView tvIndicatorInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvIndicatorInstruction = tvIndicatorInstruction;
  }

  @NonNull
  public static ActivityIndicatorParamsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_indicator_params_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIndicatorParamsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only shapes the
    // LayoutParams and may be null.
    return ViewDataBinding.<ActivityIndicatorParamsSettingsBinding>inflateInternal(inflater, R.layout.activity_indicator_params_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndicatorParamsSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_indicator_params_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIndicatorParamsSettingsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and the caller must place getRoot() in a
    // view hierarchy.
    return ViewDataBinding.<ActivityIndicatorParamsSettingsBinding>inflateInternal(inflater, R.layout.activity_indicator_params_settings, null, false, component);
  }

  public static ActivityIndicatorParamsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIndicatorParamsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by R.layout.activity_indicator_params_settings, so the cast
    // expects view to come from that layout.
    return (ActivityIndicatorParamsSettingsBinding)bind(component, view, R.layout.activity_indicator_params_settings);
  }
}
