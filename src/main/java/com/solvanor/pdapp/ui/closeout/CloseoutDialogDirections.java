/*
 * Holds the navigation actions that lead from the close-out dialog. Each is a NavDirections with
 * no arguments, built from one action id in the navigation resources. The private constructor
 * leaves only the static methods.
 */
package com.solvanor.pdapp.ui.closeout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solvanor.pdapp.R;

public class CloseoutDialogDirections {
  private CloseoutDialogDirections() {
  }

  public static NavDirections actionCloseoutDialogToSignatureFragment() {
    return new ActionOnlyNavDirections(R.id.action_closeoutDialog_to_signatureFragment);
  }

  public static NavDirections actionCloseoutDialogToShareDocsDialog() {
    return new ActionOnlyNavDirections(R.id.action_closeoutDialog_to_shareDocsDialog);
  }

  public static NavDirections actionCloseoutDialogToSignatureFragmentNew() {
    return new ActionOnlyNavDirections(R.id.action_closeoutDialog_to_signatureFragmentNew);
  }
}
