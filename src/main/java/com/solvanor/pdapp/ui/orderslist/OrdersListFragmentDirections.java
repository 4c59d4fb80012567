/*
 * Builds navigation directions for the actions that leave the orders list. Each factory wraps one
 * action id from the navigation graph in ActionOnlyNavDirections, which carries the id and no
 * arguments.
 */
package com.solvanor.pdapp.ui.orderslist;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solvanor.pdapp.R;

public class OrdersListFragmentDirections {
  /**
   * The private constructor leaves only the static factories for use.
   */
  private OrdersListFragmentDirections() {}

  public static NavDirections actionOrdersListFragmentToOrderDetails2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_orders_list_fragment_to_orderDetails2Fragment);
  }

  public static NavDirections actionOrdersListFragmentToShipperFragment() {
    return new ActionOnlyNavDirections(R.id.action_orders_list_fragment_to_shipperFragment);
  }

  public static NavDirections actionOrdersListFragmentToLoginFragment2() {
    return new ActionOnlyNavDirections(R.id.action_orders_list_fragment_to_loginFragment2);
  }

  public static NavDirections actionOrdersListFragmentToOrderActionsDialogFragment(
          ) {
    return new ActionOnlyNavDirections(R.id.action_orders_list_fragment_to_orderActionsDialogFragment);
  }
}
