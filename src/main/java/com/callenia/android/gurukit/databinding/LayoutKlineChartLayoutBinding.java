package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.stock.chart.KLineChartsLayoutView;
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType;
import com.callenia.android.guruuicomponent.charts.charts.GuruCombinedChart;

/**
 * Binding for layout_kline_chart_layout: the chart, the indicator menu that the handler opens,
 * and the highlighted values beside it.
 */
public abstract class LayoutKlineChartLayoutBinding extends ViewDataBinding {
  /**
   * Found by id only (binding index 4), with no bound attributes.
   */
  @NonNull
  public final GuruCombinedChart combinedChart;

  /**
   * Clicks call the handler's showIndicatorDialog. The layout is visible only while
   * showIndicatorMenu is true.
   */
  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Found by id only (binding index 5), with no bound attributes.
   */
  @NonNull
  public final RecyclerView rvHighlight;

  /**
   * Read when a click happens, not during binding. While it is null, clicks on menuLayout do
   * nothing.
   */
  @Bindable
  protected KLineChartsLayoutView mHandler;

  /**
   * Passed to indicatorName for the second TextView, null included.
   */
  @Bindable
  protected StockIndicatorType mIndicatorType;

  /**
   * False hides the third TextView with GONE, so it takes no space.
   */
  @Bindable
  protected boolean mIsPortrait;

  /**
   * Defaults to false, so after the first pass menuLayout is GONE until this is set to true.
   */
  @Bindable
  protected boolean mShowIndicatorMenu;

  protected LayoutKlineChartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuruCombinedChart combinedChart, LinearLayout menuLayout,
      RecyclerView rvHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedChart = combinedChart;
    this.menuLayout = menuLayout;
    this.rvHighlight = rvHighlight;
  }

  public abstract void setHandler(@Nullable KLineChartsLayoutView handler);

  @Nullable
  public KLineChartsLayoutView getHandler() {
    return mHandler;
  }

  public abstract void setIndicatorType(@Nullable StockIndicatorType indicatorType);

  @Nullable
  public StockIndicatorType getIndicatorType() {
    return mIndicatorType;
  }

  public abstract void setIsPortrait(boolean isPortrait);

  public boolean getIsPortrait() {
    return mIsPortrait;
  }

  public abstract void setShowIndicatorMenu(boolean showIndicatorMenu);

  public boolean getShowIndicatorMenu() {
    return mShowIndicatorMenu;
  }

  @NonNull
  public static LayoutKlineChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static LayoutKlineChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKlineChartLayoutBinding>inflateInternal(inflater, R.layout.layout_kline_chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKlineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutKlineChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutKlineChartLayoutBinding>inflateInternal(inflater, R.layout.layout_kline_chart_layout, null, false, component);
  }

  public static LayoutKlineChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LayoutKlineChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKlineChartLayoutBinding)bind(component, view, R.layout.layout_kline_chart_layout);
  }
}
