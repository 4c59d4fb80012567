/*
 * Drives the close-out flow through OrdersActivity's UI. The ACME TRADING row's actions sheet
 * opens CloseoutDialog, its field checks run on Sign and close, which opens SignAndCloseDialog,
 * and a drawn signature sends the close-out; the tests then read it back at the server. Other
 * tests cover a close-out the server refuses and one made offline that waits for Close now. They
 * also cover the barcode scanner opened and closed without a scan, including across an activity
 * recreate. Each test starts logged in through startLoggedIn and uses waitFor for work done off
 * the main thread.
 */
package com.solvanor.pdapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.ui.closeout.BarcodeScannerDialog;
import com.solvanor.pdapp.ui.closeout.CloseoutDialog;
import com.solvanor.pdapp.ui.closeout.SignAndCloseDialog;
import com.solvanor.pdapp.ui.orderslist.OrderActionsDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class CloseoutTest extends AppTestBase {

    /**
     * Opens the row's more-actions sheet and taps Close order. The idle between taps lets each
     * dialog show before the next lookup.
     */
    private View closeoutForAcme(OrdersActivity activity) {
        row(activity, "ACME TRADING").findViewById(R.id.more_actions).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_close_order).performClick();
        idle();
        return shown(activity, CloseoutDialog.class).getView();
    }

    private static EditText field(View dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Fills the three fields reported as required plus the receipt number, with a nonzero amount,
     * so no zero-charge reason is asked for.
     */
    private static void fill(View dialog) {
        field(dialog, R.id.dialog_wrNo).setText("wr100");
        field(dialog, R.id.dialog_recptNo).setText("r200");
        field(dialog, R.id.dialog_colAmt).setText("70");
        field(dialog, R.id.dialog_sealNo).setText("S1");
    }

    /**
     * Does not wait after saving the signature, so each caller waits for the background send
     * itself.
     */
    private static void signAndClose(OrdersActivity activity, View dialog) {
        dialog.findViewById(R.id.signCloseBtn).performClick();
        idle();
        View sign = shown(activity, SignAndCloseDialog.class).getView();
        sign(sign.findViewById(R.id.signature_pad));
        sign.findViewById(R.id.save_sig).performClick();
    }

    /**
     * Replaces the active network info that ConnectivityManager reports with a Wi-Fi network,
     * connected or disconnected.
     */
    private static void setNetwork(Context context, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    @Test
    public void incompleteCloseoutIsRefused() {
        OrdersActivity activity = startLoggedIn();
        View dialog = closeoutForAcme(activity);

        // An empty form marks the receipt, seal and amount fields with Input required! and opens
        // nothing.
        dialog.findViewById(R.id.signCloseBtn).performClick();
        assertEquals("Input required!", field(dialog, R.id.dialog_wrNo).getError().toString());
        assertEquals("Input required!", field(dialog, R.id.dialog_sealNo).getError().toString());
        assertEquals("Input required!", field(dialog, R.id.dialog_colAmt).getError().toString());

        fill(dialog);
        // A lone dot passes the required check but is no number, so the amount gets Invalid
        // amount! instead.
        field(dialog, R.id.dialog_colAmt).setText(".");
        dialog.findViewById(R.id.signCloseBtn).performClick();
        assertEquals("Invalid amount!", field(dialog, R.id.dialog_colAmt).getError().toString());
        // Entering 0 shows the charge-reason field without any tap. A zero amount then needs a
        // reason before the signing dialog may open.
        field(dialog, R.id.dialog_colAmt).setText("0");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.charge_reason_container).getVisibility());
        dialog.findViewById(R.id.signCloseBtn).performClick();
        idle();
        assertEquals("Input required!", ((TextView) dialog.findViewById(R.id.dialog_zero_charge_reason)).getError().toString());
        assertNull(shown(activity, SignAndCloseDialog.class));

        ((TextView) dialog.findViewById(R.id.dialog_zero_charge_reason)).setText("Prepaid");
        dialog.findViewById(R.id.signCloseBtn).performClick();
        idle();
        assertNotNull(shown(activity, SignAndCloseDialog.class));
    }

    @Test
    public void signedCloseoutIsSentAndTheOrderLeaves() {
        OrdersActivity activity = startLoggedIn();
        View dialog = closeoutForAcme(activity);
        fill(dialog);
        dialog.findViewById(R.id.close_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January: 5 January 2026 reaches the
        // server as inputDspDate 05-Jan-2026.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        signAndClose(activity, dialog);

        // The send runs off the main thread, so the server is polled until it holds a close-out
        // record for the order.
        waitFor("closeout at the server", () -> server.closeout("PGOF000101") != null);
        assertEquals("wr100", server.closeout("PGOF000101").get("warehouseReceiptNo"));
        assertEquals("05-Jan-2026", server.closeout("PGOF000101").get("inputDspDate"));
        // The first uploaded image name starts with the order number followed by _close_.
        assertTrue(server.images("PGOF000101").keySet().iterator().next().startsWith("PGOF000101_close_"));
        byte[] receipt = server.images("PGOF000101").values().iterator().next();
        // The box 400 to 480 by 268 to 281 of the decoded receipt must hold a pixel unlike its
        // top-left one, where the consignee city is expected.
        assertTrue("consignee city drawn", drawnIn(BitmapFactory.decodeByteArray(receipt, 0, receipt.length), 400, 268, 480, 281));
        waitFor("dialogs closed", () -> shown(activity, CloseoutDialog.class) == null && shown(activity, OrderActionsDialogFragment.class) == null);

        // Five orders minus ACME leave 4 rows, and the unclosed counter shows the same number.
        waitFor("order gone from the list", () -> ordersList(activity).getAdapter().getItemCount() == 4);
        assertNull(row(activity, "ACME TRADING"));
        assertEquals("4", ((TextView) activity.findViewById(R.id.totalUnclosedOrders)).getText().toString());
        // Another remaining row still opens its details, so the closed order no longer stands in
        // the way of navigation.
        row(activity, "BLUE RIVER IMPORTS").findViewById(R.id.clickWrapper).performClick();
        idle();
        assertEquals(R.id.orderDetails2Fragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void failedCloseoutIsNotResentWithoutANewSignature() {
        OrdersActivity activity = startLoggedIn();
        // The order was given to another driver, so the server refuses the close-out.
        server.assign("PGOF000101", "SN1002");
        View dialog = closeoutForAcme(activity);
        fill(dialog);
        signAndClose(activity, dialog);
        // The refusal still closes the form; only the actions sheet stays open.
        waitFor("dialog closed", () -> shown(activity, CloseoutDialog.class) == null);

        // Tapping Close order again must show the form anew. The latest dialog must not be a
        // ProgressDialog, which would mean the earlier signed close-out was being sent again.
        shown(activity, OrderActionsDialogFragment.class).getDialog().findViewById(R.id.action_close_order).performClick();
        idle();
        assertNotNull(shown(activity, CloseoutDialog.class));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void offlineCloseoutStaysPendingUntilCloseNow() {
        OrdersActivity activity = startLoggedIn();
        // The network is marked down before the close-out, so the server receives nothing and the
        // pending bar shows 1.
        setNetwork(app, false);
        View dialog = closeoutForAcme(activity);
        fill(dialog);
        signAndClose(activity, dialog);
        waitFor("dialog closed", () -> shown(activity, CloseoutDialog.class) == null);
        assertNull(server.closeout("PGOF000101"));

        waitFor("pending bar", () -> activity.findViewById(R.id.pendingCloseContainer).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) activity.findViewById(R.id.pendingCloseLbl)).getText().toString());

        // Back online, Close now sends the stored close-out with exactly one image, and the
        // pending list then empties.
        setNetwork(app, true);
        activity.findViewById(R.id.closeNowBtn).performClick();
        waitFor("closeout at the server", () -> server.closeout("PGOF000101") != null);
        assertEquals(1, server.images("PGOF000101").size());
        waitFor("nothing pending", () -> OrdersDataSource.getInstance(app).getPendingCloseOrder().isEmpty());
    }

    @Test
    public void barcodeScannerOpensAndClosesWithoutAScan() {
        OrdersActivity activity = startLoggedIn();
        View dialog = closeoutForAcme(activity);
        // Text typed before scanning must survive closing the scanner with Done when no barcode
        // was read.
        field(dialog, R.id.dialog_wrNo).setText("WR1");

        dialog.findViewById(R.id.scan_wr).performClick();
        idle();
        BarcodeScannerDialog scanner = shown(activity, BarcodeScannerDialog.class);
        scanner.getView().findViewById(R.id.done_barcode).performClick();
        idle();

        assertNull(shown(activity, BarcodeScannerDialog.class));
        assertEquals("WR1", field(dialog, R.id.dialog_wrNo).getText().toString());

        dialog.findViewById(R.id.scan_recpt).performClick();
        idle();
        // Recreates the activity while the scanner is open. The restored scanner, found through
        // the new activity from controller.get(), must still close on Done.
        controller.recreate();
        idle();
        shown(controller.get(), BarcodeScannerDialog.class).getView().findViewById(R.id.done_barcode).performClick();
        idle();
        assertNull(shown(controller.get(), BarcodeScannerDialog.class));
    }
}
