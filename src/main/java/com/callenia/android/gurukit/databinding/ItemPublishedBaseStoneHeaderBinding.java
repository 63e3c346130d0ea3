/*
 * Wraps the item_published_base_stone_header layout, whose root must be a LinearLayout, with no
 * bound data and no child view fields. inflate creates the view and adds it to a parent if asked;
 * bind only checks and casts an existing view, so the binding holds no state beyond the root.
 */
package com.callenia.android.gurukit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callenia.android.gurukit.R;

/**
 * A view binding represents a layout file and provides direct access to its views.
 */
@SuppressWarnings("ALL")
public final class ItemPublishedBaseStoneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPublishedBaseStoneHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedBaseStoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedBaseStoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_published_base_stone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedBaseStoneHeaderBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated NonNull, because that annotation is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemPublishedBaseStoneHeaderBinding((LinearLayout) rootView);
  }
}
