/*
 * Binds the dialog_share_docs layout to nine typed views under a LinearLayout root. inflate
 * creates the tree from the layout and delegates to bind, which resolves the children one id at a
 * time in a fixed order. bind returns a binding only when all nine exist. The first lookup that
 * returns null stops bind and raises a NullPointerException carrying that id's resource name, so
 * code using the public fields never has to null-check them.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.solvanor.pdapp.R;

public final class DialogShareDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cargoValue;

  @NonNull
  public final TextInputEditText custName;

  @NonNull
  public final MaterialButton custSigBtn;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final MaterialButton previewAddendum;

  @NonNull
  public final TextInputEditText reason;

  @NonNull
  public final MaterialCardView sigFormDataContainer;

  @NonNull
  public final MaterialTextView taskEditorReset;

  @NonNull
  public final MaterialButton yes;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is set once to a non-null
   * view and never reassigned.
   */
  private DialogShareDocsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cargoValue, @NonNull TextInputEditText custName,
      @NonNull MaterialButton custSigBtn, @NonNull ImageButton dialogClose,
      @NonNull MaterialButton previewAddendum, @NonNull TextInputEditText reason,
      @NonNull MaterialCardView sigFormDataContainer, @NonNull MaterialTextView taskEditorReset,
      @NonNull MaterialButton yes) {
    this.rootView = rootView;
    this.cargoValue = cargoValue;
    this.custName = custName;
    this.custSigBtn = custSigBtn;
    this.dialogClose = dialogClose;
    this.previewAddendum = previewAddendum;
    this.reason = reason;
    this.sigFormDataContainer = sigFormDataContainer;
    this.taskEditorReset = taskEditorReset;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then attached by addView when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDocsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing only the earliest is reported;
      // for example, cargoValue is named before yes.
      id = R.id.cargoValue;
      TextInputEditText cargoValue = ViewBindings.findChildViewById(rootView, id);
      if (cargoValue == null) {
        break missingId;
      }

      id = R.id.custName;
      TextInputEditText custName = ViewBindings.findChildViewById(rootView, id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.custSigBtn;
      MaterialButton custSigBtn = ViewBindings.findChildViewById(rootView, id);
      if (custSigBtn == null) {
        break missingId;
      }

      // The view found under dialog_close is taken as an ImageButton here, while
      // DialogUnassignBinding takes the same id as a MaterialButton. Each binding must match the
      // view type in its own layout, or the assignment fails with ClassCastException.
      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.previewAddendum;
      MaterialButton previewAddendum = ViewBindings.findChildViewById(rootView, id);
      if (previewAddendum == null) {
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

      id = R.id.task_editor_reset;
      MaterialTextView taskEditorReset = ViewBindings.findChildViewById(rootView, id);
      if (taskEditorReset == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout. A
      // different root type raises ClassCastException even after all lookups have passed.
      return new DialogShareDocsBinding((LinearLayout) rootView, cargoValue, custName, custSigBtn,
          dialogClose, previewAddendum, reason, sigFormDataContainer, taskEditorReset, yes);
    }
    // Reports the first missing view by its full resource name, e.g. "com.solvanor.pdapp:id/yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
