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
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.CategoryItemHolder;

/**
 * Binding for item_published_data_category: a section title, the spacer above it and a
 * prospectus link that the handler opens.
 */
public abstract class ItemPublishedDataCategoryBinding extends ViewDataBinding {
  /**
   * Receives gotoPDF(link) when the link view is tapped. While it is null, a tap does nothing.
   */
  @Bindable
  protected CategoryItemHolder mHandler;

  /**
   * A null link hides the link view with GONE. Any non-null value shows it, including an empty
   * string.
   */
  @Bindable
  protected String mLink;

  /**
   * When false, the spacer above the title is GONE rather than INVISIBLE, so it takes up no
   * height.
   */
  @Bindable
  protected boolean mShowTopSpace;

  @Bindable
  protected String mTitle;

  protected ItemPublishedDataCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * As with the other setters, views change on the next binding pass, not during this call.
   */
  public abstract void setHandler(@Nullable CategoryItemHolder handler);

  @Nullable
  public CategoryItemHolder getHandler() {
    return mHandler;
  }

  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLink() {
    return mLink;
  }

  public abstract void setShowTopSpace(boolean showTopSpace);

  public boolean getShowTopSpace() {
    return mShowTopSpace;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPublishedDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemPublishedDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishedDataCategoryBinding>inflateInternal(inflater, R.layout.item_published_data_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishedDataCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPublishedDataCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, and no parent layout params are applied. The caller must add
    // it to a parent.
    return ViewDataBinding.<ItemPublishedDataCategoryBinding>inflateInternal(inflater, R.layout.item_published_data_category, null, false, component);
  }

  /**
   * The view must be the root of item_published_data_category.
   */
  public static ItemPublishedDataCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemPublishedDataCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishedDataCategoryBinding)bind(component, view, R.layout.item_published_data_category);
  }
}
