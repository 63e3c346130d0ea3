/*
 * Gives typed access to the views of R.layout.activity_add_link. The two EditText fields and the
 * StdToolBar are final public fields, so callers need no findViewById. Each inflate overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates,
 * ending in ViewDataBinding.inflateInternal, while the bind pair wraps a view tree that was
 * inflated earlier. The class is abstract; ActivityAddLinkBindingImpl supplies the view lookup and
 * the rebind bookkeeping.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

public abstract class ActivityAddLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final EditText link;

  @NonNull
  public final StdToolBar toolBar;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected ActivityAddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, EditText link, StdToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.link = link;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAddLinkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_link, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddLinkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since attaching needs a parent; a non-null
    // root still lends its LayoutParams to the inflated tree.
    return ViewDataBinding.<ActivityAddLinkBinding>inflateInternal(inflater, R.layout.activity_add_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_link, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddLinkBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLinkBinding>inflateInternal(inflater, R.layout.activity_add_link, null, false, component);
  }

  public static ActivityAddLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by R.layout.activity_add_link, so the cast expects view to
    // come from that layout.
    return (ActivityAddLinkBinding)bind(component, view, R.layout.activity_add_link);
  }
}
