/*
 * Binds the dialog_unassign layout. inflate builds the view tree and passes it to bind, which
 * finds four required children by id and wraps them with the LinearLayout root. Either every child
 * is present and a binding comes back, or bind throws a NullPointerException naming the first
 * absent id.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.solvanor.pdapp.R;

public final class DialogUnassignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Typed as MaterialButton here, whereas DialogPicViewerBinding and DialogShareDocsBinding take
   * their dialog_close view as an ImageButton. The type must match the view in this layout, or the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton dialogClose;

  @NonNull
  public final TextInputEditText reason;

  @NonNull
  public final MaterialCardView sigFormDataContainer;

  private DialogUnassignBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnYes,
      @NonNull MaterialButton dialogClose, @NonNull TextInputEditText reason,
      @NonNull MaterialCardView sigFormDataContainer) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.dialogClose = dialogClose;
    this.reason = reason;
    this.sigFormDataContainer = sigFormDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView after a detached inflate, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_unassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnassignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Lookups run in the order btn_yes, dialog_close, reason, sigFormDataContainer. With reason
      // and btn_yes both missing, btn_yes is the one reported.
      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      MaterialButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.reason;
      TextInputEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.sigFormDataContainer;
      MaterialCardView sigFormDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (sigFormDataContainer == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout root is a LinearLayout; otherwise it throws
      // ClassCastException after all four lookups have passed.
      return new DialogUnassignBinding((LinearLayout) rootView, btnYes, dialogClose, reason,
          sigFormDataContainer);
    }
    // The id left from the last lookup names the missing view, e.g.
    // "com.solvanor.pdapp:id/reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
