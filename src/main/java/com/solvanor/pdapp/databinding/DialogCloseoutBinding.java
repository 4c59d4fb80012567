/*
 * Holds typed references to the eighteen child views of the dialog_closeout layout: text fields,
 * two TextInputLayouts, scan, share and sign buttons, date and time labels, and an auto-complete
 * field for a zero-charge reason. Both inflate methods build the view tree and pass it to bind,
 * which can also wrap an existing view; bind resolves every child by ID in a fixed order and
 * builds the holder only when all are present. Callers then read the public final fields, which
 * never change after construction.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solvanor.pdapp.R;

public final class DialogCloseoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView centerContainer;

  @NonNull
  public final TextInputLayout chargeReasonContainer;

  @NonNull
  public final MaterialTextView closeDate;

  @NonNull
  public final MaterialTextView closeTime;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final TextInputEditText dialogColAmt;

  @NonNull
  public final TextInputLayout dialogColAmtContainer;

  @NonNull
  public final TextInputEditText dialogOrderNo;

  @NonNull
  public final TextInputEditText dialogRecptNo;

  @NonNull
  public final TextInputEditText dialogRemarks;

  @NonNull
  public final TextInputEditText dialogSealNo;

  @NonNull
  public final TextInputEditText dialogWrNo;

  @NonNull
  public final AutoCompleteTextView dialogZeroChargeReason;

  @NonNull
  public final MaterialButton scanRecpt;

  @NonNull
  public final MaterialButton scanWr;

  @NonNull
  public final MaterialButton shareDocsBtn;

  @NonNull
  public final MaterialButton signCloseBtn;

  @NonNull
  public final MaterialTextView taskEditorReset;

  /**
   * Six parameters share TextInputEditText, four share MaterialButton and three MaterialTextView,
   * so a swapped argument still compiles but wires a field to the wrong view; the order must match
   * the call at the end of bind.
   */
  private DialogCloseoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView centerContainer, @NonNull TextInputLayout chargeReasonContainer,
      @NonNull MaterialTextView closeDate, @NonNull MaterialTextView closeTime,
      @NonNull ImageButton dialogClose, @NonNull TextInputEditText dialogColAmt,
      @NonNull TextInputLayout dialogColAmtContainer, @NonNull TextInputEditText dialogOrderNo,
      @NonNull TextInputEditText dialogRecptNo, @NonNull TextInputEditText dialogRemarks,
      @NonNull TextInputEditText dialogSealNo, @NonNull TextInputEditText dialogWrNo,
      @NonNull AutoCompleteTextView dialogZeroChargeReason, @NonNull MaterialButton scanRecpt,
      @NonNull MaterialButton scanWr, @NonNull MaterialButton shareDocsBtn,
      @NonNull MaterialButton signCloseBtn, @NonNull MaterialTextView taskEditorReset) {
    // Each field is assigned exactly once here, the only place they are set.
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.chargeReasonContainer = chargeReasonContainer;
    this.closeDate = closeDate;
    this.closeTime = closeTime;
    this.dialogClose = dialogClose;
    this.dialogColAmt = dialogColAmt;
    this.dialogColAmtContainer = dialogColAmtContainer;
    this.dialogOrderNo = dialogOrderNo;
    this.dialogRecptNo = dialogRecptNo;
    this.dialogRemarks = dialogRemarks;
    this.dialogSealNo = dialogSealNo;
    this.dialogWrNo = dialogWrNo;
    this.dialogZeroChargeReason = dialogZeroChargeReason;
    this.scanRecpt = scanRecpt;
    this.scanWr = scanWr;
    this.shareDocsBtn = shareDocsBtn;
    this.signCloseBtn = signCloseBtn;
    this.taskEditorReset = taskEditorReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets it supply layout params; the attach, if asked for,
    // happens explicitly next.
    View root = inflater.inflate(R.layout.dialog_closeout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The eighteen lookups run in the constructor's parameter order, so when several views are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.centerContainer;
      // findChildViewById searches the views beneath rootView, not rootView itself, and casts the
      // match to the declared local type, so a view of another class under an ID throws
      // ClassCastException.
      MaterialCardView centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      // IDs are matched as written in the layout, in mixed snake_case and camelCase; each field
      // name is the camelCase form of its ID.
      id = R.id.charge_reason_container;
      TextInputLayout chargeReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeReasonContainer == null) {
        break missingId;
      }

      id = R.id.close_date;
      MaterialTextView closeDate = ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.close_time;
      MaterialTextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_colAmt;
      TextInputEditText dialogColAmt = ViewBindings.findChildViewById(rootView, id);
      if (dialogColAmt == null) {
        break missingId;
      }

      // dialog_colAmt and dialog_colAmtContainer are distinct IDs bound to different types, an
      // edit text and a TextInputLayout; each must keep its own type in the layout.
      id = R.id.dialog_colAmtContainer;
      TextInputLayout dialogColAmtContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogColAmtContainer == null) {
        break missingId;
      }

      id = R.id.dialog_orderNo;
      TextInputEditText dialogOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderNo == null) {
        break missingId;
      }

      id = R.id.dialog_recptNo;
      TextInputEditText dialogRecptNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecptNo == null) {
        break missingId;
      }

      id = R.id.dialog_remarks;
      TextInputEditText dialogRemarks = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarks == null) {
        break missingId;
      }

      id = R.id.dialog_sealNo;
      TextInputEditText dialogSealNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSealNo == null) {
        break missingId;
      }

      id = R.id.dialog_wrNo;
      TextInputEditText dialogWrNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogWrNo == null) {
        break missingId;
      }

      // The zero-charge reason view is an AutoCompleteTextView, so the layout must declare that
      // class or a subclass under this ID.
      id = R.id.dialog_zero_charge_reason;
      AutoCompleteTextView dialogZeroChargeReason = ViewBindings.findChildViewById(rootView, id);
      if (dialogZeroChargeReason == null) {
        break missingId;
      }

      id = R.id.scan_recpt;
      MaterialButton scanRecpt = ViewBindings.findChildViewById(rootView, id);
      if (scanRecpt == null) {
        break missingId;
      }

      id = R.id.scan_wr;
      MaterialButton scanWr = ViewBindings.findChildViewById(rootView, id);
      if (scanWr == null) {
        break missingId;
      }

      id = R.id.shareDocsBtn;
      MaterialButton shareDocsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareDocsBtn == null) {
        break missingId;
      }

      id = R.id.signCloseBtn;
      MaterialButton signCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (signCloseBtn == null) {
        break missingId;
      }

      id = R.id.task_editor_reset;
      MaterialTextView taskEditorReset = ViewBindings.findChildViewById(rootView, id);
      if (taskEditorReset == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, else ClassCastException; all
      // eighteen found views are passed positionally.
      return new DialogCloseoutBinding((LinearLayout) rootView, centerContainer,
          chargeReasonContainer, closeDate, closeTime, dialogClose, dialogColAmt,
          dialogColAmtContainer, dialogOrderNo, dialogRecptNo, dialogRemarks, dialogSealNo,
          dialogWrNo, dialogZeroChargeReason, scanRecpt, scanWr, shareDocsBtn, signCloseBtn,
          taskEditorReset);
    }
    // If, say, dialog_sealNo is the first missing view, the ten lookups before it succeed, id is
    // left at R.id.dialog_sealNo, and the message ends with its name in package:id/dialog_sealNo
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
