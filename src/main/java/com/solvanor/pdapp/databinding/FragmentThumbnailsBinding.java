/*
 * Wraps the fragment_thumbnails layout: a LinearLayout root holding one ImageView. The inflate
 * overloads build the tree from R.layout.fragment_thumbnails and pass its root to bind. Bind finds
 * the ImageView by id and either returns a binding holding both views or throws, naming the
 * missing id.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class FragmentThumbnailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built instance, because bind throws before construction when no view with id
   * thumbnail is found.
   */
  @NonNull
  public final ImageView thumbnail;

  private FragmentThumbnailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thumbnails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThumbnailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // Searched for only among rootView's descendants. A root that is not a ViewGroup yields null
      // here, and thumbnail is reported missing.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout, even though the
      // ImageView was found.
      return new FragmentThumbnailsBinding((LinearLayout) rootView, thumbnail);
    }
    // Names the missing view as "package:id/name", e.g. "com.solvanor.pdapp:id/thumbnail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
