/*
 * Declares the typed handle for layout_set_font_size: the seek bar, the cancel text view, the
 * @Bindable handler with its getter and an abstract setter, and static factories. Each inflate
 * overload ends in inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both use the default DataBindingComponent unless one is passed.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.callenia.android.guruuicomponent.article.SetFontSizeDialog;
import com.callenia.android.guruuicomponent.library.R;

/**
 * Binding for layout_set_font_size: the font size seek bar and the cancel button; the dialog sets
 * itself as handler.
 */
public abstract class LayoutSetFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Set through setHandler in the subclass. getHandler returns it, and it stays null until that
   * call.
   */
  @Bindable
  protected SetFontSizeDialog mHandler;

  /**
   * The subclass passes the cancel view and the seek bar already cast from their mapped slots.
   * _localFieldCount is zero for this layout.
   */
  protected LayoutSetFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.seekBar = seekBar;
  }

  public abstract void setHandler(@Nullable SetFontSizeDialog handler);

  @Nullable
  public SetFontSizeDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root, which also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetFontSizeBinding>inflateInternal(inflater, R.layout.layout_set_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout params.
    return ViewDataBinding.<LayoutSetFontSizeBinding>inflateInternal(inflater, R.layout.layout_set_font_size, null, false, component);
  }

  public static LayoutSetFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetFontSizeBinding)bind(component, view, R.layout.layout_set_font_size);
  }
}
