/*
 * Base binding for the about layout. It exposes the list view, logo and toolbar as final fields
 * and keeps the handler variable, whose setter the subclass supplies. Every static inflate and
 * bind form ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_about. The
 * forms differ only in parent, attach flag and binding component, and those without a component
 * use DataBindingUtil's default one.
 */
package com.callenia.stockcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;
import com.callenia.stockcheck.R;
import com.callenia.stockcheck.about.AboutActivity;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView listView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final StdToolBar toolbar;

  /**
   * The field is marked bindable so that changes are announced under BR.handler. It stays null
   * until setHandler is called.
   */
  @Bindable
  protected AboutActivity mHandler;

  /**
   * The subclass passes the views it found in the inflated layout, in this order: list view, logo,
   * toolbar.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIGroupListView listView, ImageView logo, StdToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so that the subclass can also mark the binding dirty and schedule a
   * rebind when the handler changes.
   */
  public abstract void setHandler(@Nullable AboutActivity handler);

  @Nullable
  public AboutActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This gives the same result as the component form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the root is inflated detached, and the caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * bind goes through the mapper, which throws if the view's tag is missing or is not
   * layout/activity_about_0.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
