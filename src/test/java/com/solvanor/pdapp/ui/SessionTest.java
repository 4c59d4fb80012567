/*
 * Robolectric tests of the driver's session. They check that the app opens on the login
 * destination, and that a good login saves the serial number and lists five orders. They also
 * check that a refused login shows the server's message and stays on login, that logout clears the
 * stored orders, and that the About and Settings menu entries open.
 */
package com.solvanor.pdapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.ui.about.AboutDialog;
import com.solvanor.pdapp.utils.Util;

import org.junit.Test;

public class SessionTest extends AppTestBase {

    /**
     * Fills the username and password fields and presses login; the result arrives later, so
     * callers wait for it with waitFor.
     */
    private static void logIn(OrdersActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void startsOnTheLoginScreen() {
        OrdersActivity activity = startApp();
        assertNotNull(activity.findViewById(R.id.login));
        assertEquals(R.id.loginFragment2, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void loginShowsTheDriversOrders() {
        OrdersActivity activity = startApp();
        logIn(activity, "driver1", "secret1");
        // The list may not exist until navigation leaves login, hence the null check before
        // reading its item count.
        waitFor("orders shown", () -> ordersList(activity) != null && ordersList(activity).getAdapter().getItemCount() == 5);

        assertEquals("SN1001", Util.getSetting(app, Util.SERIAL_NO));
        RecyclerView list = ordersList(activity);
        // Measuring and laying out the RecyclerView by hand creates its child views, so the first
        // row can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        TextView firstShipper = list.getChildAt(0).findViewById(R.id.shpr_name);
        assertEquals("EVERGREEN FURNITURE", firstShipper.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        OrdersActivity activity = startApp();
        logIn(activity, "driver1", "wrong");
        // The shown text is the error message the server returned for the bad password.
        waitFor("error shown", () -> "Invalid user ID or password".equals(shownMessage()));
        assertFalse(Util.isLoggedIn(app));
        assertEquals(R.id.loginFragment2, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void logoutReturnsToLogin() {
        OrdersActivity activity = startLoggedIn();
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        idle();
        assertFalse(Util.isLoggedIn(app));
        assertEquals(R.id.loginFragment2, navController(activity).getCurrentDestination().getId());
        // Logout also deletes the local orders kept for the driver's serial number.
        assertTrue(OrdersDataSource.getInstance(app).loadDBOrders("SN1001").isEmpty());
    }

    @Test
    public void aboutAndSettingsOpenFromTheMenu() {
        OrdersActivity activity = startLoggedIn();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        idle();
        AboutDialog about = shown(activity, AboutDialog.class);
        // The About dialog names the server it is connected to, and it is closed before Settings
        // is opened.
        assertEquals("Connected to: Production", ((TextView) about.getView().findViewById(R.id.server_tv)).getText().toString());
        about.getView().findViewById(R.id.dialog_about_close).performClick();
        idle();

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        assertEquals(R.id.settingsFragment, navController(activity).getCurrentDestination().getId());
    }
}
