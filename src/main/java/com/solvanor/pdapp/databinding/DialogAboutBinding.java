/*
 * Holds typed references to the card container, close button and two text views of the
 * dialog_about layout. The inflate methods create the view tree and hand it to bind, which can
 * also wrap an existing view; bind resolves each child by ID and returns a holder only when all
 * four exist, otherwise it throws.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvanor.pdapp.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView centerContainer;

  @NonNull
  public final ImageButton dialogAboutClose;

  @NonNull
  public final TextView serverTv;

  @NonNull
  public final TextView versionTv;

  private DialogAboutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView centerContainer, @NonNull ImageButton dialogAboutClose,
      @NonNull TextView serverTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.dialogAboutClose = dialogAboutClose;
    this.serverTv = serverTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets it supply layout params while the attach happens
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.centerContainer;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      MaterialCardView centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.dialog_about_close;
      ImageButton dialogAboutClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogAboutClose == null) {
        break missingId;
      }

      id = R.id.server_tv;
      TextView serverTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new DialogAboutBinding((LinearLayout) rootView, centerContainer, dialogAboutClose,
          serverTv, versionTv);
    }
    // If, say, server_tv is absent, the first two lookups succeed, id is left at R.id.server_tv,
    // and the message names it in package:id/server_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
