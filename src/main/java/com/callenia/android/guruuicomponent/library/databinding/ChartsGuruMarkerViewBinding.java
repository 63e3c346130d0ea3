/*
 * Holds direct references to the marker layout's root frame, its content column, its row list and
 * its title text, so callers skip repeated view lookups. inflate builds the view tree from
 * charts_guru_marker_view and hands the root to bind, which looks up each child by id in a fixed
 * order and stops at the first one missing. The fields are final and set once in the private
 * constructor, so a binding only comes from inflate or bind.
 */
package com.callenia.android.guruuicomponent.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.android.guruuicomponent.library.R;

/**
 * View binding for charts_guru_marker_view: the marker box with its title and rows.
 */
public final class ChartsGuruMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout markerContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ChartsGuruMarkerViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout markerContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.markerContent = markerContent;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsGuruMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsGuruMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself and
    // not the parent; attaching is done separately below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.charts_guru_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsGuruMarkerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each missing view breaks out of this labeled block with id still holding that view's id, so
    // the message names it; if rv_content is absent, id is R.id.rv_content when the exception is
    // built.
    missingId: {
      id = R.id.marker_content;
      LinearLayout markerContent = ViewBindings.findChildViewById(rootView, id);
      if (markerContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ChartsGuruMarkerViewBinding((FrameLayout) rootView, markerContent, rvContent,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
