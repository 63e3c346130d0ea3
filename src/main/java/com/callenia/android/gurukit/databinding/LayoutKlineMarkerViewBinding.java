/*
 * Wraps the inflated kline marker layout, holding the three label TextViews found in it and three
 * nullable label strings. A caller gets an instance from one of the inflate or bind factories and
 * then sets labels through the abstract setters, which LayoutKlineMarkerViewBindingImpl below
 * implements. The getters return only the stored field, so they reflect the last value set, which
 * the TextViews show only after the pending bindings run.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;

public abstract class LayoutKlineMarkerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightLabel;

  /**
   * Backing values for the labels, written by the implementation's setters and read by the getters
   * and by executeBindings; any of them may be null.
   */
  @Bindable
  protected String mLeftLabel;

  @Bindable
  protected String mRightLabel;

  @Bindable
  protected String mBottomLabel;

  protected LayoutKlineMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomLabel, TextView tvLeftLabel, TextView tvRightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomLabel = tvBottomLabel;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightLabel = tvRightLabel;
  }

  /**
   * Abstract because setting a label also has to flag which label changed, so the next binding
   * pass updates only that TextView.
   */
  public abstract void setLeftLabel(@Nullable String leftLabel);

  @Nullable
  public String getLeftLabel() {
    return mLeftLabel;
  }

  public abstract void setRightLabel(@Nullable String rightLabel);

  @Nullable
  public String getRightLabel() {
    return mRightLabel;
  }

  public abstract void setBottomLabel(@Nullable String bottomLabel);

  @Nullable
  public String getBottomLabel() {
    return mBottomLabel;
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and delegates to the four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; root supplies the parent's layout parameters and, when
    // attachToRoot is true, the parent that receives the new view.
    return ViewDataBinding.<LayoutKlineMarkerViewBinding>inflateInternal(inflater, R.layout.layout_kline_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKlineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutKlineMarkerViewBinding>inflateInternal(inflater, R.layout.layout_kline_marker_view, null, false, component);
  }

  public static LayoutKlineMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKlineMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; the cast holds only if the view was inflated from this
    // same layout resource.
    return (LayoutKlineMarkerViewBinding)bind(component, view, R.layout.layout_kline_marker_view);
  }
}
