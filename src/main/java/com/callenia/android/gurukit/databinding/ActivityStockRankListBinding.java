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

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.stockcheck.ranklist.StockRankListActivity;
import com.callenia.android.gurukit.stockcheck.ranklist.StockRankListViewModel;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

/**
 * Binding for activity_stock_rank_list. The industry row shows the selected industry and asks
 * the handler for another one when tapped; the rank table is added to llRoot in code.
 */
public abstract class ActivityStockRankListBinding extends ViewDataBinding {
  /**
   * llRoot is the root view itself, so code that appends the rank table adds it to the top level
   * of the layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StdToolBar toolBar;

  /**
   * Read at click time rather than during binding. A null handler makes taps on the industry row
   * do nothing.
   */
  @Bindable
  protected StockRankListActivity mHandler;

  /**
   * Supplies selectingIndustry, whose second industry name fills the industry row.
   */
  @Bindable
  protected StockRankListViewModel mViewModel;

  protected ActivityStockRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, StdToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable StockRankListActivity handler);

  /**
   * Returns null until setHandler is called.
   */
  @Nullable
  public StockRankListActivity getHandler() {
    return mHandler;
  }

  /**
   * Replacing the view model also re-points the observed selectingIndustry to the new model.
   */
  public abstract void setViewModel(@Nullable StockRankListViewModel viewModel);

  /**
   * Returns null until setViewModel is called.
   */
  @Nullable
  public StockRankListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStockRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityStockRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_stock_rank_list. The root supplies layout params, and with a null
    // root none are applied.
    return ViewDataBinding.<ActivityStockRankListBinding>inflateInternal(inflater, R.layout.activity_stock_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityStockRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view unattached.
    return ViewDataBinding.<ActivityStockRankListBinding>inflateInternal(inflater, R.layout.activity_stock_rank_list, null, false, component);
  }

  public static ActivityStockRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityStockRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_stock_rank_list layout, because the cast assumes a
    // binding of this type.
    return (ActivityStockRankListBinding)bind(component, view, R.layout.activity_stock_rank_list);
  }
}
