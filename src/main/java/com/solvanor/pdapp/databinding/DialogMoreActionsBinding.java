/*
 * Binds the dialog_more_actions layout to typed references. inflate builds the view tree from that
 * layout and then calls bind, which looks up seven child views by id and passes them with the
 * ScrollView root to the private constructor. Callers can also call bind directly on a view tree
 * they already hold. A missing child stops bind with a NullPointerException naming the absent id,
 * so a returned binding has every view present.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class DialogMoreActionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ScrollView, so a root of another
   * type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionCallCcc;

  @NonNull
  public final Button actionCallShipper;

  @NonNull
  public final Button actionCallShipperMobile;

  @NonNull
  public final Button actionCloseOrder;

  @NonNull
  public final TextView actionsTitle;

  @NonNull
  public final TextView dialogShprName;

  @NonNull
  public final TextView phoneNo;

  private DialogMoreActionsBinding(@NonNull ScrollView rootView, @NonNull Button actionCallCcc,
      @NonNull Button actionCallShipper, @NonNull Button actionCallShipperMobile,
      @NonNull Button actionCloseOrder, @NonNull TextView actionsTitle,
      @NonNull TextView dialogShprName, @NonNull TextView phoneNo) {
    this.rootView = rootView;
    this.actionCallCcc = actionCallCcc;
    this.actionCallShipper = actionCallShipper;
    this.actionCallShipperMobile = actionCallShipperMobile;
    this.actionCloseOrder = actionCloseOrder;
    this.actionsTitle = actionsTitle;
    this.dialogShprName = dialogShprName;
    this.phoneNo = phoneNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can only supply layout parameters, then
    // adds the view by hand. With attachToParent true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreActionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.action_call_ccc;
      Button actionCallCcc = ViewBindings.findChildViewById(rootView, id);
      if (actionCallCcc == null) {
        break missingId;
      }

      id = R.id.action_call_shipper;
      Button actionCallShipper = ViewBindings.findChildViewById(rootView, id);
      if (actionCallShipper == null) {
        break missingId;
      }

      id = R.id.action_call_shipper_mobile;
      Button actionCallShipperMobile = ViewBindings.findChildViewById(rootView, id);
      if (actionCallShipperMobile == null) {
        break missingId;
      }

      id = R.id.action_close_order;
      Button actionCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseOrder == null) {
        break missingId;
      }

      id = R.id.actions_title;
      TextView actionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionsTitle == null) {
        break missingId;
      }

      id = R.id.dialog_shpr_name;
      TextView dialogShprName = ViewBindings.findChildViewById(rootView, id);
      if (dialogShprName == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The lookup order decides which id is
      // reported when several are missing: with both action_call_ccc and phoneNo gone, the message
      // names action_call_ccc.
      return new DialogMoreActionsBinding((ScrollView) rootView, actionCallCcc, actionCallShipper,
          actionCallShipperMobile, actionCloseOrder, actionsTitle, dialogShprName, phoneNo);
    }
    // id still holds the first lookup that failed. getResourceName gives its full name, such as
    // "com.solvanor.pdapp:id/phoneNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
