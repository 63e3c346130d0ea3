/*
 * Gives typed access to the views of R.layout.activity_indicator_settings, plus two bindable
 * variables: a StockRightType value and the IndicatorSettingsActivity that acts as handler. The
 * view fields are final and set once by the protected constructor from views a subclass has
 * already located. The variables live in protected @Bindable fields that this class only reads,
 * and their setters are abstract so the concrete binding implements them. The static inflate and
 * bind overloads follow the same default-component pattern as the package's other abstract
 * bindings and return this abstract type.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.stockdetail.StockRightType;
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;
import com.kyleduo.switchbutton.SwitchButton;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class ActivityIndicatorSettingsBinding extends ViewDataBinding {
  /**
   * Typed as TextView, as are secondRadioButton and thirdRadioButton, so only TextView methods are
   * reachable through these fields.
   */
  @NonNull
  public final TextView firstRadioButton;

  @NonNull
  public final ImageView ivAddSubIndicator;

  /**
   * line1 through line6 are held as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RecyclerView minuteRecyclerView;

  /**
   * rbHollow and rbSolid are the only RadioButton-typed fields here.
   */
  @NonNull
  public final RadioButton rbHollow;

  @NonNull
  public final RadioButton rbSolid;

  @NonNull
  public final TextView secondRadioButton;

  @NonNull
  public final SegmentedGroup sgCandleShape;

  /**
   * Typed as ConstraintLayout, unlike the SegmentedGroup sgCandleShape, so no SegmentedGroup
   * methods are reachable through it.
   */
  @NonNull
  public final ConstraintLayout sgRightType;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView thirdRadioButton;

  @NonNull
  public final StdToolBar toolBar;

  @NonNull
  public final TextView tvKlineMainTitle;

  @NonNull
  public final TextView tvKlineSubTitle;

  @NonNull
  public final TextView tvMagicNineTurns;

  @NonNull
  public final TextView tvMinuteTitle;

  @NonNull
  public final TextView tvReduceSubIndicator;

  @NonNull
  public final TextView tvRightTypeLabel;

  @NonNull
  public final TextView tvShapeLabel;

  @NonNull
  public final TextView tvSubIndicatorCount;

  @NonNull
  public final TextView tvSubIndicatorLabel;

  /**
   * Stored by the concrete setRigthType and returned as is by getRigthType; as a Java field it is
   * null until a value is stored.
   */
  @Bindable
  protected StockRightType mRigthType;

  @Bindable
  protected IndicatorSettingsActivity mHandler;

  /**
   * A subclass passes the 28 views positionally in declaration order. Neighbouring parameters
   * often share a type, line1 to line6 for example, so a swapped pair still compiles but binds the
   * wrong view.
   */
  protected ActivityIndicatorSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstRadioButton, ImageView ivAddSubIndicator, View line1,
      View line2, View line3, View line4, View line5, View line6, RecyclerView mainRecyclerView,
      RecyclerView minuteRecyclerView, RadioButton rbHollow, RadioButton rbSolid,
      TextView secondRadioButton, SegmentedGroup sgCandleShape, ConstraintLayout sgRightType,
      RecyclerView subRecyclerView, SwitchButton switchButton, TextView thirdRadioButton,
      StdToolBar toolBar, TextView tvKlineMainTitle, TextView tvKlineSubTitle,
      TextView tvMagicNineTurns, TextView tvMinuteTitle, TextView tvReduceSubIndicator,
      TextView tvRightTypeLabel, TextView tvShapeLabel, TextView tvSubIndicatorCount,
      TextView tvSubIndicatorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.ivAddSubIndicator = ivAddSubIndicator;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.mainRecyclerView = mainRecyclerView;
    this.minuteRecyclerView = minuteRecyclerView;
    this.rbHollow = rbHollow;
    this.rbSolid = rbSolid;
    this.secondRadioButton = secondRadioButton;
    this.sgCandleShape = sgCandleShape;
    this.sgRightType = sgRightType;
    this.subRecyclerView = subRecyclerView;
    this.switchButton = switchButton;
    this.thirdRadioButton = thirdRadioButton;
    this.toolBar = toolBar;
    this.tvKlineMainTitle = tvKlineMainTitle;
    this.tvKlineSubTitle = tvKlineSubTitle;
    this.tvMagicNineTurns = tvMagicNineTurns;
    this.tvMinuteTitle = tvMinuteTitle;
    this.tvReduceSubIndicator = tvReduceSubIndicator;
    this.tvRightTypeLabel = tvRightTypeLabel;
    this.tvShapeLabel = tvShapeLabel;
    this.tvSubIndicatorCount = tvSubIndicatorCount;
    this.tvSubIndicatorLabel = tvSubIndicatorLabel;
  }

  /**
   * The concrete binding decides how the value is stored and when a rebind is requested;
   * getRigthType only reads mRigthType back.
   */
  public abstract void setRigthType(@Nullable StockRightType rigthType);

  @Nullable
  public StockRightType getRigthType() {
    return mRigthType;
  }

  /**
   * Takes the IndicatorSettingsActivity itself as handler; getHandler returns whatever the
   * subclass last stored in mHandler.
   */
  public abstract void setHandler(@Nullable IndicatorSettingsActivity handler);

  @Nullable
  public IndicatorSettingsActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityIndicatorSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_indicator_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIndicatorSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndicatorSettingsBinding>inflateInternal(inflater, R.layout.activity_indicator_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndicatorSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_indicator_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIndicatorSettingsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Both detached overloads end here and pass null as parent and false for attaching.
    return ViewDataBinding.<ActivityIndicatorSettingsBinding>inflateInternal(inflater, R.layout.activity_indicator_settings, null, false, component);
  }

  public static ActivityIndicatorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIndicatorSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is picked by R.layout.activity_indicator_settings, so the cast expects
    // view to come from that layout.
    return (ActivityIndicatorSettingsBinding)bind(component, view, R.layout.activity_indicator_settings);
  }
}
