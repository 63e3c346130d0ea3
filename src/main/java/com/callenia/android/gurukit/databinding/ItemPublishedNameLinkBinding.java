package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.LinkedNameHolder;

/**
 * Binding for item_published_name_link: a sponsor's, underwriter's or cornerstone investor's
 * name, linked through the handler, with the investor's ratio and lock-up date when given.
 */
public abstract class ItemPublishedNameLinkBinding extends ViewDataBinding {
  /**
   * Shown through DateTools.formatDay. The view's visibility follows the raw Long, not the
   * formatted text.
   */
  @Bindable
  protected Long mDate;

  /**
   * Receives route(link) when the name view is tapped. While it is null, taps do nothing.
   */
  @Bindable
  protected LinkedNameHolder mHandler;

  /**
   * A null link disables the name view but leaves it visible.
   */
  @Bindable
  protected String mLink;

  @Bindable
  protected String mName;

  /**
   * Shown through DataFormatUtil.formatPercent. Visibility follows the raw Double.
   */
  @Bindable
  protected Double mRatio;

  protected ItemPublishedNameLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable Long date);

  @Nullable
  public Long getDate() {
    return mDate;
  }

  public abstract void setHandler(@Nullable LinkedNameHolder handler);

  @Nullable
  public LinkedNameHolder getHandler() {
    return mHandler;
  }

  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRatio(@Nullable Double ratio);

  @Nullable
  public Double getRatio() {
    return mRatio;
  }

  @NonNull
  public static ItemPublishedNameLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedNameLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishedNameLinkBinding>inflateInternal(inflater, R.layout.item_published_name_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedNameLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedNameLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, and no parent layout params are applied. The caller must
    // attach it.
    return ViewDataBinding.<ItemPublishedNameLinkBinding>inflateInternal(inflater, R.layout.item_published_name_link, null, false, component);
  }

  /**
   * The view must be the root of item_published_name_link.
   */
  public static ItemPublishedNameLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemPublishedNameLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishedNameLinkBinding)bind(component, view, R.layout.item_published_name_link);
  }
}
