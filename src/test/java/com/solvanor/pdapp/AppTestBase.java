/*
 * Base for the Robolectric tests. Before each test it starts a PdSoapServer from the XML data file
 * with start(0), sets the static instance fields of OrdersDataSource and AppDBFactory to null, and
 * saves server.url() as the app's SERVER_URL setting, so a test does not begin with objects an
 * earlier test left behind. Subclasses start OrdersActivity through startApp or startLoggedIn,
 * which keep the ActivityController so the after-step can tear the activity down before stopping
 * the server. The remaining helpers find rows and fragments, draw a signature, run the main
 * looper, and poll for conditions that background threads make true.
 */
package com.solvanor.pdapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.db.AppDBFactory;
import com.solvanor.pdapp.ui.OrdersActivity;
import com.solvanor.pdapp.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import pdserver.PdSoapServer;

/**
 * Each test gets a fresh stand-in server on a free port, a fresh app pointed at it and fresh
 * app statics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Tests query it for close-outs, images and open orders, and some stop it mid-test so that
     * calls fail; stopServer then stops it again.
     */
    protected PdSoapServer server;
    protected Application app;
    /**
     * Stays null unless startApp ran, and stopServer checks it so tests that never start the
     * activity still stop the server.
     */
    protected ActivityController<OrdersActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new PdSoapServer(Paths.get("stubs/pdserver/pdserver-data.xml"));
        server.start(0);
        app = RuntimeEnvironment.getApplication();
        resetStatic(OrdersDataSource.class, "instance");
        resetStatic(AppDBFactory.class, "instance");
        Util.saveSetting(app, Util.SERVER_URL, server.url());
    }

    @After
    public void stopServer() {
        if (controller != null) {
            // The activity goes through pause, stop and destroy before the server it calls is shut
            // down.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * getDeclaredField looks only at fields declared on the class itself, so the named field must
     * be declared there, not inherited.
     */
    private static void resetStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** True when some pixel in the box differs from the form's background (its top-left pixel). */
    protected static boolean drawnIn(Bitmap bmp, int left, int top, int right, int bottom) {
        // The reference colour comes from pixel (0,0), and right and bottom are exclusive. For
        // example, the box 400,268,480,281 checks 80 by 13 pixels.
        int background = bmp.getPixel(0, 0);
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (bmp.getPixel(x, y) != background) {
                    return true;
                }
            }
        }
        return false;
    }

    protected OrdersActivity startApp() {
        // setup() takes the activity through create, start, resume and visible; idle then runs
        // what those steps posted to the main looper.
        controller = Robolectric.buildActivity(OrdersActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Starts the app with driver1's session and waits for the orders list to fill. */
    protected OrdersActivity startLoggedIn() {
        // The serial number, name and timeslots match driver1 in the server data file, so the list
        // loads that driver's orders.
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        OrdersActivity activity = startApp();
        // The orders arrive from the server off the main thread, so a nonempty adapter is the sign
        // that the load has finished.
        waitFor("orders shown", () -> ordersList(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    protected static NavController navController(OrdersActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_home);
    }

    protected static RecyclerView ordersList(OrdersActivity activity) {
        return activity.findViewById(R.id.homeOrdersContainer);
    }

    /** The list's row showing the shipper; the list is laid out tall enough to hold every row. */
    protected static View row(OrdersActivity activity, String shipper) {
        RecyclerView list = ordersList(activity);
        // Measuring 1000 by 5000 exactly and laying out makes the RecyclerView create a child for
        // each row that fits. Only those children are searched, so a row beyond that height gives
        // null, just like a missing row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.shpr_name);
            if (shipper.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Draws a stroke across a signature pad. */
    protected static void sign(View pad) {
        // All events share down time t and step 20 ms apart. x runs 35 to 170 in steps of 15, and
        // y alternates between 50 (odd steps) and 20 (even steps), so the stroke zigzags before
        // lifting at 170,50.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + (i % 2) * 30, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 170, 50, 0));
    }

    /** The showing fragment of the given type, shown by the activity or by the navigation. */
    protected static <T extends Fragment> T shown(OrdersActivity activity, Class<T> type) {
        // The activity's own fragments come before the nav host's children, and the first instance
        // of the type wins. The nav host fragment must exist, or findFragmentById returns null
        // here.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        fragments.addAll(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_home)
                .getChildFragmentManager().getFragments());
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected static void idle() {
        // Runs at once everything queued on the paused main looper; background threads run on
        // their own.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The 20-second limit is wall-clock time. Each pass runs the main looper, checks the
        // condition, then sleeps 20 ms so background threads can progress. After the limit the
        // condition is checked once more, so a late success still passes.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The message of the newest dialog that is showing, or null. */
    protected static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed. A dialog without an android.R.id.message
        // view also gives null.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
