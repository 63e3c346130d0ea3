/*
 * Wraps R.layout.activity_guru_web_view in a view binding that holds its ConstraintLayout root, a
 * StdToolBar and a FrameLayout container. inflate always inflates detached, adds the root to
 * parent itself when asked, and then hands the tree to bind. bind looks up each required child by
 * id and builds the object only when both are found; otherwise it throws NullPointerException
 * naming the first missing id. No dirty flags or variables are kept, so the fields never change
 * after construction.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.android.gurukit.R;
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar;

public final class ActivityGuruWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StdToolBar toolbar;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  private ActivityGuruWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StdToolBar toolbar, @NonNull FrameLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuruWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuruWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so that bind runs on the bare root. parent still supplies
    // LayoutParams, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guru_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuruWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id, so
    // the code after the block reports the first missing view.
    missingId: {
      id = R.id.toolbar;
      StdToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_fragment_container;
      FrameLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ActivityGuruWebViewBinding((ConstraintLayout) rootView, toolbar,
          webViewFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
