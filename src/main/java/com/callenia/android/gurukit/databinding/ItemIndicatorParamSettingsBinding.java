package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding for item_indicator_param_settings: one indicator parameter with its input, its
 * slider between min and max, and the switch of lines that can be hidden.
 */
public abstract class ItemIndicatorParamSettingsBinding extends ViewDataBinding {
  /**
   * Shows the parameter value as text. Each pass writes the same value that the slider gets as
   * progress.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Its max and progress come from dataModel.max and dataModel.param on every pass.
   */
  @NonNull
  public final SeekBar sliderView;

  /**
   * Checked mirrors dataModel.isEnabled. It is hidden with GONE unless hasSwitchButton is true.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Shows dataModel.max as text, next to the slider whose max has the same value.
   */
  @NonNull
  public final TextView tvMax;

  /**
   * Assign this only through setDataModel so that a dirty flag is set and a rebind is scheduled.
   */
  @Bindable
  protected IndicatorParamsModel mDataModel;

  /**
   * The four views come from fixed slots in the mapped view array. The subclass passes 2, 4, 6 and
   * 5 in that order.
   */
  protected ItemIndicatorParamSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, SeekBar sliderView, SwitchButton switchButton,
      TextView tvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.sliderView = sliderView;
    this.switchButton = switchButton;
    this.tvMax = tvMax;
  }

  public abstract void setDataModel(@Nullable IndicatorParamsModel dataModel);

  @Nullable
  public IndicatorParamsModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ItemIndicatorParamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemIndicatorParamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemIndicatorParamSettingsBinding>inflateInternal(inflater, R.layout.item_indicator_param_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndicatorParamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemIndicatorParamSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the item to a container.
    return ViewDataBinding.<ItemIndicatorParamSettingsBinding>inflateInternal(inflater, R.layout.item_indicator_param_settings, null, false, component);
  }

  public static ItemIndicatorParamSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemIndicatorParamSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_indicator_param_settings layout.
    return (ItemIndicatorParamSettingsBinding)bind(component, view, R.layout.item_indicator_param_settings);
  }
}
