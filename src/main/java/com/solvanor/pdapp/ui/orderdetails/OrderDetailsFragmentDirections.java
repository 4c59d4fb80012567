/*
 * Provides NavDirections for the two actions that leave the order details destination, one to the
 * signature screen and one to the thumbnails screen. The private constructor prevents instances.
 */
package com.solvanor.pdapp.ui.orderdetails;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solvanor.pdapp.R;

public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  public static NavDirections actionOrderDetails2FragmentToSignatureFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDetails2Fragment_to_signatureFragment);
  }

  public static NavDirections actionOrderDetails2FragmentToThumbnailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDetails2Fragment_to_thumbnailsFragment);
  }
}
