/*
 * Wraps the inflated fragment_guru_web_view layout, a FrameLayout root holding a GuruWebView and a
 * ProgressBar, and exposes both children as fields. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind looks up each child by id and builds the
 * binding, and it can also be called on a view that already exists.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.webview.GuruWebView;

/**
 * View binding for fragment_guru_web_view: the web view with a loading progress bar over it.
 */
public final class FragmentGuruWebViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the view it is given to FrameLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GuruWebView guruWebView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGuruWebViewBinding(@NonNull FrameLayout rootView, @NonNull GuruWebView guruWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.guruWebView = guruWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuruWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuruWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so passing attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guru_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuruWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the child that was
    // not found. The exception below then reports that child's resource name; for example, a
    // layout without progress_bar fails with that id's name.
    missingId: {
      id = R.id.guru_web_view;
      GuruWebView guruWebView = ViewBindings.findChildViewById(rootView, id);
      if (guruWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentGuruWebViewBinding((FrameLayout) rootView, guruWebView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
