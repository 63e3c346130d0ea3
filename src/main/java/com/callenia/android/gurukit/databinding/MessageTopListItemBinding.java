/*
 * Declares the views of the message-top list item and its single bindable variable, an
 * InteractionMessageModel; a subclass supplies setDataModel and the binding logic. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and call
 * the deprecated overloads. Those pass message_top_list_item to inflateInternal or to bind.
 * getDataModel returns whatever was last stored, so it is null until a model is set.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurunetwork.webapi.model.InteractionMessageModel;
import com.callenia.android.guruuicomponent.textview.ReplicabilityTextView;

public abstract class MessageTopListItemBinding extends ViewDataBinding {
  /**
   * All thirteen view fields are filled once by the constructor from views the subclass located,
   * and they stay final for the life of the binding.
   */
  @NonNull
  public final CheckedTextView ctvFocus;

  @NonNull
  public final ImageView ivAddV;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final ImageView ivSmallLogo;

  @NonNull
  public final LinearLayout llArticleContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvBehavior;

  @NonNull
  public final ReplicabilityTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so it gets the dataModel id that setVariable and notifyPropertyChanged use; it
   * is protected so the subclass setter can write it directly.
   */
  @Bindable
  protected InteractionMessageModel mDataModel;

  protected MessageTopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvFocus, ImageView ivAddV, ImageView ivArticleCover, ImageView ivSmallLogo,
      LinearLayout llArticleContent, LinearLayout llBottom, RelativeLayout rlLogo,
      TextView tvArticleContent, TextView tvBehavior, ReplicabilityTextView tvContent,
      TextView tvName, TextView tvReply, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvFocus = ctvFocus;
    this.ivAddV = ivAddV;
    this.ivArticleCover = ivArticleCover;
    this.ivSmallLogo = ivSmallLogo;
    this.llArticleContent = llArticleContent;
    this.llBottom = llBottom;
    this.rlLogo = rlLogo;
    this.tvArticleContent = tvArticleContent;
    this.tvBehavior = tvBehavior;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root, so root must then be non-null.
   */
  @NonNull
  public static MessageTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageTopListItemBinding>inflateInternal(inflater, R.layout.message_top_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout parameters, which suits
    // callers that attach it themselves.
    return ViewDataBinding.<MessageTopListItemBinding>inflateInternal(inflater, R.layout.message_top_list_item, null, false, component);
  }

  @NonNull
  public static MessageTopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageTopListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general binding, so the result is cast to this layout's type.
    return (MessageTopListItemBinding)bind(component, view, R.layout.message_top_list_item);
  }

  @Nullable
  public InteractionMessageModel getDataModel() {
    return mDataModel;
  }

  /**
   * Left abstract; the subclass stores the model, marks it dirty and requests a rebind so the
   * views refresh.
   */
  public abstract void setDataModel(@Nullable InteractionMessageModel mDataModel);
}
