package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

/**
 * Binding for activity_magic_nine_turns_intro: a toolbar above the static instructions.
 */
public abstract class ActivityMagicNineTurnsIntroBinding extends ViewDataBinding {
  @NonNull
  public final StdToolBar toolBar;

  protected ActivityMagicNineTurnsIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdToolBar toolBar) {
    // Only stores the toolbar. The subclass finds it and passes it in.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMagicNineTurnsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicNineTurnsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_magic_nine_turns_intro and binds it. With attachToRoot false, the caller
    // adds the returned root.
    return ViewDataBinding.<ActivityMagicNineTurnsIntroBinding>inflateInternal(inflater, R.layout.activity_magic_nine_turns_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicNineTurnsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMagicNineTurnsIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means no container layout params are applied, and the root stays detached.
    return ViewDataBinding.<ActivityMagicNineTurnsIntroBinding>inflateInternal(inflater, R.layout.activity_magic_nine_turns_intro, null, false, component);
  }

  public static ActivityMagicNineTurnsIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ActivityMagicNineTurnsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_magic_nine_turns_intro.
    return (ActivityMagicNineTurnsIntroBinding)bind(component, view, R.layout.activity_magic_nine_turns_intro);
  }
}
