/*
 * Binds the dialog_pic_viewer layout. inflate creates its tree and hands it to bind, which finds
 * four required children by id and wraps them with the RelativeLayout root. A binding is returned
 * only when every child was found; the first missing one ends bind with a NullPointerException
 * naming its resource id.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvanor.pdapp.R;

public final class DialogPicViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView container1;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ImageView picViewer;

  private DialogPicViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView container1, @NonNull ImageButton delete,
      @NonNull ImageButton dialogClose, @NonNull ImageView picViewer) {
    this.rootView = rootView;
    this.container1 = container1;
    this.delete = delete;
    this.dialogClose = dialogClose;
    this.picViewer = picViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent shape the layout
    // parameters while this method controls the attach. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_pic_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicViewerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.container1;
      MaterialCardView container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.picViewer;
      ImageView picViewer = ViewBindings.findChildViewById(rootView, id);
      if (picViewer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogPicViewerBinding((RelativeLayout) rootView, container1, delete, dialogClose,
          picViewer);
    }
    // id holds the value from the lookup that broke out. For example, if container1 was found but
    // delete was not, id is R.id.delete, so the message names delete and not a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
