/*
 * Checks what the orders list of OrdersActivity leads to. A row tap opens the details pager with
 * shipper, consignee and cargo pages. A row not dated today, or an open actioned order, is refused
 * with a message. The actions sheet starts a call and enables or disables Close order, the menu
 * unassigns an order, and the map menu loads a route URL into a WebView. Each test starts logged
 * in through startLoggedIn, and steps that go to the server are awaited with waitFor.
 */
package com.solvanor.pdapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.ui.orderdetails.CargoFragment;
import com.solvanor.pdapp.ui.orderdetails.ConsigneeFragment;
import com.solvanor.pdapp.ui.orderdetails.ShipperFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailsTest extends AppTestBase {

    private OrdersActivity openAcme() {
        OrdersActivity activity = startLoggedIn();
        row(activity, "ACME TRADING").findViewById(R.id.clickWrapper).performClick();
        idle();
        return activity;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * The details screen is the nav host's primary navigation fragment, and its pages are its
     * child fragments. Only pages the ViewPager has created are found, which is why the cargo
     * check moves the pager to page 2 first.
     */
    private static Fragment page(OrdersActivity activity, Class<?> type) {
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_home)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment f : details.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void todaysRowOpensTheDetails() {
        OrdersActivity activity = openAcme();

        assertEquals(R.id.orderDetails2Fragment, navController(activity).getCurrentDestination().getId());
        assertEquals("ACME TRADING", text(page(activity, ShipperFragment.class), R.id.reason));
        assertEquals("5625550101", text(page(activity, ShipperFragment.class), R.id.consPhone));
        assertEquals("MARIA GONZALEZ", text(page(activity, ConsigneeFragment.class), R.id.reason));
        ((ViewPager) activity.findViewById(R.id.pager_order_details)).setCurrentItem(2);
        idle();
        Fragment cargo = page(activity, CargoFragment.class);
        assertEquals("Household goods", text(cargo, R.id.reason));
        TableLayout charges = cargo.getView().findViewById(R.id.chargesTable);
        // The last row of the charges table holds the total; its third cell must show 70.0,
        // matching getTotalCharges in the data source test.
        TableRow total = (TableRow) charges.getChildAt(charges.getChildCount() - 1);
        assertEquals("70.0", ((TextView) total.getChildAt(2)).getText().toString());
    }

    @Test
    public void otherDatesAndLockedOrdersWarn() {
        OrdersActivity activity = startLoggedIn();
        // DELTA HOME GOODS is not dated today, so the tap shows the warning and navigation stays
        // on the list.
        row(activity, "DELTA HOME GOODS").findViewById(R.id.clickWrapper).performClick();
        idle();
        assertEquals("This order's dispatch date is not today!", shownMessage());
        assertEquals(R.id.orders_list_fragment, navController(activity).getCurrentDestination().getId());

        ShadowDialog.getLatestDialog().dismiss();
        // Setting the activity-scoped view model's actioned order to DGOF000102 by hand makes
        // opening any other order refused until that one is closed.
        OrdersActivityViewModel viewModel = new ViewModelProvider(activity).get(OrdersActivityViewModel.class);
        viewModel.getActionedOrder().setValue(OrdersDataSource.getInstance(app).loadPDOrder("DGOF000102"));
        row(activity, "ACME TRADING").findViewById(R.id.clickWrapper).performClick();
        idle();
        assertEquals("Order DGOF000102 must be closed before proceeding!", shownMessage());
    }

    @Test
    public void callShipperStartsACall() {
        // CALL_PHONE is granted before start, so the tap starts an ACTION_CALL intent with the
        // shipper's number as a tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        OrdersActivity activity = startLoggedIn();
        row(activity, "ACME TRADING").findViewById(R.id.more_actions).performClick();
        idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("PGOF000101", ((TextView) sheet.findViewById(R.id.actions_title)).getText().toString());
        sheet.findViewById(R.id.action_call_shipper).performClick();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5625550101", call.getDataString());
        // Close order stays enabled for today's order, unlike the CEDAR LOGISTICS case below.
        assertTrue(sheet.findViewById(R.id.action_close_order).isEnabled());
    }

    @Test
    public void tomorrowsOrderCannotBeClosed() {
        OrdersActivity activity = startLoggedIn();
        row(activity, "CEDAR LOGISTICS").findViewById(R.id.more_actions).performClick();
        idle();
        // The tomorrow's order test expects its actions sheet to show Close order disabled.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.action_close_order).isEnabled());

        // the closed sheet no longer watches the active order
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // After dismissing and idling, no observers remain on the active-order LiveData, so the
        // sheet's observer ends with its lifecycle.
        assertFalse(new ViewModelProvider(activity).get(OrdersActivityViewModel.class).getActiveOrder().hasObservers());
    }

    @Test
    public void unassignRemovesTheOrder() {
        OrdersActivity activity = openAcme();
        shadowOf(activity).clickMenuItem(R.id.action_unassign);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // Both the destination and the row count are polled, because the unassign goes to the
        // server before the list is updated.
        waitFor("back on the list", () -> navController(activity).getCurrentDestination().getId() == R.id.orders_list_fragment
                && ordersList(activity).getAdapter().getItemCount() == 4);
        assertFalse(server.openOrders("SN1001").contains("PGOF000101"));
        assertNull(OrdersDataSource.getInstance(app).loadPDOrder("PGOF000101"));
        assertNull(row(activity, "ACME TRADING"));

        // the list was shown twice; a failed unassign is reported once
        server.stop();
        // A second unassign with the server stopped must show exactly one AlertDialog, even though
        // the list was shown twice.
        shadowOf(activity).clickMenuItem(R.id.action_unassign);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor("error shown", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).count());
    }

    @Test
    public void mapLoadsTodaysAddresses() {
        OrdersActivity activity = startLoggedIn();
        shadowOf(activity).clickMenuItem(R.id.action_map);
        idle();
        WebView webView = activity.findViewById(R.id.webView);
        // The URL appears only after background work has built the route, so it is polled.
        waitFor("route loaded", () -> shadowOf(webView).getLastLoadedUrl() != null);

        String url = shadowOf(webView).getLastLoadedUrl();
        // The first path part is the start coordinate with seven decimals. Each further part is
        // one address, its street, suite, city, state and zip joined by commas.
        assertEquals("https://www.google.com/maps/dir/40.0000000,-74.0000000/"
                + "1200 Harbor Blvd,Suite 4,Long Beach,CA,90802/85 Mill Street,Springfield,IL,62701", url);
    }
}
