/*
 * Declares the typed handle for layout_kline_marker: the three label views, the three @Bindable
 * label strings with their getters, abstract setters that the implementation fills in, and static
 * factories. Each inflate overload ends in inflateInternal with the layout id, and each bind
 * overload ends in ViewDataBinding.bind. Both use the default DataBindingComponent unless one is
 * passed.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for layout_kline_marker: the Y value labels at the left and right edges and the time
 * label at the bottom, each hidden while its text is empty.
 */
public abstract class LayoutKlineMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightLabel;

  /**
   * Backing values for the three labels. The subclass setters store them before marking their
   * dirty bits, and executeBindings reads them.
   */
  @Bindable
  protected String mLeftLabel;

  @Bindable
  protected String mRightLabel;

  @Bindable
  protected String mBottomLabel;

  /**
   * The subclass passes the views already cast from their mapped slots. _localFieldCount is the
   * number of observable fields watched, and the subclass passes zero.
   */
  protected LayoutKlineMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBottomLabel, TextView tvLeftLabel, TextView tvRightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomLabel = tvBottomLabel;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightLabel = tvRightLabel;
  }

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
  public static LayoutKlineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot adds the inflated tree to root, and root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKlineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKlineMarkerBinding>inflateInternal(inflater, R.layout.layout_kline_marker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKlineMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKlineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not turned into layout
    // params.
    return ViewDataBinding.<LayoutKlineMarkerBinding>inflateInternal(inflater, R.layout.layout_kline_marker, null, false, component);
  }

  public static LayoutKlineMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKlineMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKlineMarkerBinding)bind(component, view, R.layout.layout_kline_marker);
  }
}
