package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.stockcheck.home.StockCheckHomeFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Binding for fragment_stock_check_home: the padded content column, the banner and summary
 * cards, the hot-stock tag flexbox and the check button.
 */
public abstract class FragmentStockCheckHomeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout bannerContainer;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final QMUILinearLayout summary;

  /**
   * Set through setHandler and read back by getHandler. No view in the Impl reads it, so changing
   * it redraws nothing.
   */
  @Bindable
  protected StockCheckHomeFragment mHandler;

  /**
   * Views arrive in alphabetical parameter order, not slot order. The Impl picks each one from its
   * own binding slot, so adding a view means changing both sides.
   */
  protected FragmentStockCheckHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIFrameLayout bannerContainer, TextView check, LinearLayout content,
      FlexboxLayout flexbox, QMUILinearLayout summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.check = check;
    this.content = content;
    this.flexbox = flexbox;
    this.summary = summary;
  }

  /**
   * The Impl only stores the value; it marks nothing dirty.
   */
  public abstract void setHandler(@Nullable StockCheckHomeFragment handler);

  /**
   * Null until setHandler or setVariable with BR.handler is called.
   */
  @Nullable
  public StockCheckHomeFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params for the inflated view
   * even when attachToRoot is false.
   */
  @NonNull
  public static FragmentStockCheckHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentStockCheckHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockCheckHomeBinding>inflateInternal(inflater, R.layout.fragment_stock_check_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentStockCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentStockCheckHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockCheckHomeBinding>inflateInternal(inflater, R.layout.fragment_stock_check_home, null, false, component);
  }

  /**
   * view must be the root of a view inflated from fragment_stock_check_home.
   */
  public static FragmentStockCheckHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static FragmentStockCheckHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockCheckHomeBinding)bind(component, view, R.layout.fragment_stock_check_home);
  }
}
