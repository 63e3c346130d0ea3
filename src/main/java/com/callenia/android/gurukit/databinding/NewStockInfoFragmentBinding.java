/*
 * Binds the views of the new_stock_info_fragment layout to a NewStockInfoFragment handler and a
 * NewStockInfoViewModel. The constructor only stores view references that a concrete subclass
 * passes in. That subclass also supplies setHandler and setViewModel, which write the protected
 * mHandler and mViewModel fields that the getters return. The static inflate and bind methods are
 * how instances are obtained: the plain overloads add DataBindingUtil's default component and
 * defer to the deprecated overloads, which hand this layout's id to ViewDataBinding so it builds
 * the concrete instance.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.newstock.detail.NewStockInfoFragment;
import com.callenia.android.gurukit.newstock.detail.NewStockInfoViewModel;

/**
 * Each public view field is final and assigned once in the constructor, so callers can keep a
 * reference to any of them for as long as they hold the binding.
 */
public abstract class NewStockInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterHorizon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProgressBar progressGrade1;

  @NonNull
  public final ProgressBar progressGrade2;

  @NonNull
  public final ProgressBar progressGrade3;

  @NonNull
  public final RecyclerView rcHiddenTrading;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvStatusApply;

  @NonNull
  public final TextView tvStatusApplyDate;

  @NonNull
  public final TextView tvStatusApplyDead;

  @NonNull
  public final TextView tvStatusApplyDeadDate;

  @NonNull
  public final TextView tvStatusApplyDeadTitle;

  @NonNull
  public final TextView tvStatusApplyTitle;

  @NonNull
  public final TextView tvStatusListed;

  @NonNull
  public final TextView tvStatusListedDate;

  @NonNull
  public final TextView tvStatusListedTitle;

  /**
   * Set only through setHandler and returned by getHandler; it stays null until a handler is
   * supplied, because the constructor does not set it.
   */
  @Bindable
  protected NewStockInfoFragment mHandler;

  /**
   * Null until setViewModel runs; the subclass treats a missing view model the same as missing
   * data.
   */
  @Bindable
  protected NewStockInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * and the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected NewStockInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenterHorizon, ImageView ivIcon, LinearLayout linearLayout6,
      ProgressBar progressGrade1, ProgressBar progressGrade2, ProgressBar progressGrade3,
      RecyclerView rcHiddenTrading, TextView textView55, TextView textView56, TextView tvStatusApply,
      TextView tvStatusApplyDate, TextView tvStatusApplyDead, TextView tvStatusApplyDeadDate,
      TextView tvStatusApplyDeadTitle, TextView tvStatusApplyTitle, TextView tvStatusListed,
      TextView tvStatusListedDate, TextView tvStatusListedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterHorizon = guidelineCenterHorizon;
    this.ivIcon = ivIcon;
    this.linearLayout6 = linearLayout6;
    this.progressGrade1 = progressGrade1;
    this.progressGrade2 = progressGrade2;
    this.progressGrade3 = progressGrade3;
    this.rcHiddenTrading = rcHiddenTrading;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.tvStatusApply = tvStatusApply;
    this.tvStatusApplyDate = tvStatusApplyDate;
    this.tvStatusApplyDead = tvStatusApplyDead;
    this.tvStatusApplyDeadDate = tvStatusApplyDeadDate;
    this.tvStatusApplyDeadTitle = tvStatusApplyDeadTitle;
    this.tvStatusApplyTitle = tvStatusApplyTitle;
    this.tvStatusListed = tvStatusListed;
    this.tvStatusListedDate = tvStatusListedDate;
    this.tvStatusListedTitle = tvStatusListedTitle;
  }

  @Nullable
  public NewStockInfoFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind, while the getter
   * above only returns the stored field.
   */
  public abstract void setHandler(@Nullable NewStockInfoFragment handler);

  @Nullable
  public NewStockInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NewStockInfoViewModel viewModel);

  /**
   * Inflates the layout into root, adding it to root only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static NewStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects both the resource to inflate and the binding class ViewDataBinding
    // creates for it, which is why the result can be returned as this type.
    return ViewDataBinding.<NewStockInfoFragmentBinding>inflateInternal(inflater, com.callenia.android.gurukit.R.layout.new_stock_info_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static NewStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewStockInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewStockInfoFragmentBinding>inflateInternal(inflater, com.callenia.android.gurukit.R.layout.new_stock_info_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from new_stock_info_fragment; the view passed in should be that
   * layout's root.
   */
  public static NewStockInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewStockInfoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed to this layout's id.
    return (NewStockInfoFragmentBinding)bind(bindingComponent, view, com.callenia.android.gurukit.R.layout.new_stock_info_fragment);
  }
}
