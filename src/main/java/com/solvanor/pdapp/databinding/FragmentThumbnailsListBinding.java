/*
 * Wraps the fragment_thumbnails_list layout, which consists of a single RecyclerView. The root
 * itself serves as the list, so getRoot and the list field return the same object. Both inflate
 * overloads pass the inflated root to bind.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvanor.pdapp.R;

public final class FragmentThumbnailsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentThumbnailsListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThumbnailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThumbnailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thumbnails_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThumbnailsListBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass both casts and yield a binding whose two
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root view is the list itself, so rootView and list are one
    // instance. A root of any other class fails this cast with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;
    return new FragmentThumbnailsListBinding((RecyclerView) rootView, list);
  }
}
