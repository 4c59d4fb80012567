/*
 * Robolectric tests of the orders screen after a driver logs in. They cover the list's totals, row
 * order, row text and date colours, and the alert built when server assignments change, whether on
 * a swipe or on the timed background refresh. They also cover search filtering with saved
 * suggestions, opening an order under a French locale, and saving and sending a location fix. Each
 * test starts from startLoggedIn, drives the activity through its views and the main looper, and
 * polls with waitFor where a result arrives later.
 */
package com.solvanor.pdapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.ui.orderslist.OrdersListFragment;
import com.solvanor.pdapp.ui.search.OrdersSearchSuggestionProvider;
import com.solvanor.pdapp.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

public class OrdersListTest extends AppTestBase {

    /**
     * Reads the text colour of a row's shipper name, which is how these tests observe the colour
     * chosen for a whole row.
     */
    private static int colorOf(View row) {
        return ((TextView) row.findViewById(R.id.shpr_name)).getCurrentTextColor();
    }

    @Test
    public void showsTheDriversOrdersNewestFirstColouredByDate() {
        OrdersActivity activity = startLoggedIn();

        // The header counts five unclosed orders and keeps the pending-close container hidden.
        assertEquals("5", ((TextView) activity.findViewById(R.id.totalUnclosedOrders)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pendingCloseContainer).getVisibility());
        // The newest order must sit in the first row, numbered 1, so its counter and order number
        // pin down the sort order.
        View first = row(activity, "EVERGREEN FURNITURE");
        assertEquals("1", ((TextView) first.findViewById(R.id.counter)).getText().toString());
        assertEquals("PGOF000110", ((TextView) first.findViewById(R.id.order_no)).getText().toString());
        assertEquals("1200 Harbor Blvd", ((TextView) row(activity, "ACME TRADING").findViewById(R.id.shpr_address)).getText().toString());
        // Colours are checked per shipper rather than by position, so each assertion ties one
        // order's date to one colour whatever the row order.
        assertEquals(Color.GRAY, colorOf(first));
        assertEquals(Color.argb(255, 255, 140, 0), colorOf(row(activity, "CEDAR LOGISTICS")));
        assertEquals(Color.RED, colorOf(row(activity, "ACME TRADING")));
        assertEquals(Color.RED, colorOf(row(activity, "BLUE RIVER IMPORTS")));
        assertEquals(Color.GRAY, colorOf(row(activity, "DELTA HOME GOODS")));
    }

    @Test
    public void refreshesAlertOnServerChanges() {
        OrdersActivity activity = startLoggedIn();
        // Three assignments change before one refresh: one order is given to this driver and two
        // are taken away with an empty serial, so one alert must report both lists.
        server.assign("PGOF000301", "SN1001");
        server.assign("PGOF000110", "");
        server.assign("PGOF000098", "");

        // The orders list is the primary navigation fragment of the nav host's child manager;
        // onRefresh is called on it directly, as a swipe would.
        OrdersListFragment list = (OrdersListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_home).getChildFragmentManager().getPrimaryNavigationFragment();
        list.onRefresh();
        // Newly assigned orders come first and unassigned ones follow after a newline, each list
        // comma-separated.
        waitFor("swipe refresh alert", () -> "Newly Assigned orders: PGOF000301\nOrders Unassigned: PGOF000110,PGOF000098".equals(shownMessage()));
        // it has no dispatch date and reuses the row that showed one of today's orders
        View granite = row(activity, "GRANITE TEXTILES");
        // The recycled view must not keep the red colour or the click listener it had for the
        // earlier order.
        assertNotEquals(Color.RED, colorOf(granite));
        assertFalse(granite.findViewById(R.id.clickWrapper).hasOnClickListeners());

        // the background refresh brings the next change without a swipe
        server.assign("PGOF000103", "");
        // Advancing the main looper by one refresh interval fires the timed refresh, and its alert
        // names only the change made since the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OrdersActivity.REFRESH_INTERVAL_MS));
        waitFor("background refresh alert", () -> "Orders Unassigned: PGOF000103".equals(shownMessage()));
    }

    @Test
    public void searchShowsOnlyTheMatchingShipper() {
        // The suggestion provider is registered before the app starts, so saved search queries can
        // be read back through its authority.
        Robolectric.setupContentProvider(OrdersSearchSuggestionProvider.class, OrdersSearchSuggestionProvider.AUTHORITY);
        OrdersActivity activity = startLoggedIn();

        // A search intent delivered to the running activity replaces the list with the orders
        // matching the query; "cedar" matches only CEDAR LOGISTICS.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "cedar"));
        waitFor("filtered list", () -> ordersList(activity).getAdapter().getItemCount() == 1);

        assertNotNull(row(activity, "CEDAR LOGISTICS"));
        assertNull(row(activity, "ACME TRADING"));
        Uri suggestions = Uri.parse("content://" + OrdersSearchSuggestionProvider.AUTHORITY + "/suggestions");
        // A count of one means the query was saved once as a suggestion; try-with-resources closes
        // the cursor after counting.
        waitFor("query saved", () -> {
            try (Cursor cursor = app.getContentResolver().query(suggestions, null, null, null, null)) {
                return cursor != null && cursor.getCount() == 1;
            }
        });

        // the list the search replaced is gone; the next change is still shown
        server.assign("PGOF000301", "SN1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OrdersActivity.REFRESH_INTERVAL_MS));
        waitFor("background refresh alert", () -> "Newly Assigned orders: PGOF000301".equals(shownMessage()));
    }

    /**
     * The fr qualifier runs the test in a French locale. Today's order must still be red, and
     * clicking it must open the order screen with its more button wired up.
     */
    @Test
    @Config(qualifiers = "fr")
    public void todaysOrdersOpenOnAFrenchDevice() {
        OrdersActivity activity = startLoggedIn();
        View acme = row(activity, "ACME TRADING");
        assertEquals(Color.RED, colorOf(acme));

        acme.findViewById(R.id.clickWrapper).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.more_fab).hasOnClickListeners());
    }

    @Test
    public void locationFixIsSavedAndSent() {
        // The fine-location permission is granted before login so the app can request location
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLoggedIn();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.5);
        fix.setLongitude(-74.25);
        fix.setTime(System.currentTimeMillis());

        // The fix reaches the app through the shadow LocationManager. The app must store it as
        // "latitude,longitude" and send it to the server under the driver's serial SN1001.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();

        assertEquals("40.5,-74.25", Util.getSetting(app, Util.LAST_LOCATION));
        waitFor("location at the server", () -> "40.5,-74.25".equals(server.location("SN1001")));
    }
}
