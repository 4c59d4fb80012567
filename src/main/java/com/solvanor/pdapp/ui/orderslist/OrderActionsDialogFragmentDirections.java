/*
 * Supplies the argument-free NavDirections for the navigation action leading from the order
 * actions dialog to the closeout dialog.
 */
package com.solvanor.pdapp.ui.orderslist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solvanor.pdapp.R;

public class OrderActionsDialogFragmentDirections {
  private OrderActionsDialogFragmentDirections() {
  }

  public static NavDirections actionOrderActionsDialogFragmentToCloseoutDialog() {
    return new ActionOnlyNavDirections(R.id.action_orderActionsDialogFragment_to_closeoutDialog);
  }
}
