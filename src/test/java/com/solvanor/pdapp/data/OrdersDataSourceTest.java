/*
 * Exercises OrdersDataSource directly against the server set up in AppTestBase. It covers login
 * replies, loading orders from the server and from the database, unassigning, and closing with a
 * photo. It also checks what stays pending when a close-out is refused or cannot reach the server,
 * and how PDOrder compares dates. Most tests first create driver1's session with
 * Util.createSession; the SN9999 session gets no orders, which shows the serial number decides
 * which orders come back. Tests that act on one order first save the server's orders to the
 * database, then check both the server and loadPDOrder afterwards.
 */
package com.solvanor.pdapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.data.login.LoginResult;
import com.solvanor.pdapp.data.login.model.LoggedInUser;
import com.solvanor.pdapp.utils.Util;

import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrdersDataSourceTest extends AppTestBase {

    /**
     * getInstance is called each time; AppTestBase has nulled the static instance before the test.
     */
    private OrdersDataSource dataSource() {
        return OrdersDataSource.getInstance(app);
    }

    private List<PDOrder> loadFromServer() {
        OrdersDataSourceResult<List<PDOrder>> result = dataSource().loadAllOrdersFromServer();
        // Asserting Success before the cast makes a server error fail as an assertion rather than
        // as a ClassCastException.
        assertTrue(result instanceof OrdersDataSourceResult.Success);
        return ((OrdersDataSourceResult.Success<List<PDOrder>>) result).getData();
    }

    @Test
    public void loginAnswersTheDriverOrTheServersMessage() {
        LoginResult<LoggedInUser> ok = dataSource().login("driver1", "secret1");
        LoggedInUser user = ((LoginResult.Success<LoggedInUser>) ok).getData();
        assertEquals("SN1001", user.getSerialNo());
        assertEquals("08:00-12:00", user.getTimeslots());

        LoginResult<LoggedInUser> wrong = dataSource().login("driver1", "nope");
        // A wrong password gives an Error carrying the server's own text.
        assertEquals("Invalid user ID or password", ((LoginResult.Error) wrong).getError().getMessage());
    }

    @Test
    public void loginWithoutServerGivesTheGenericMessage() {
        // With the server down, the reply is the data source's general message rather than a
        // server text.
        server.stop();
        LoginResult<LoggedInUser> result = dataSource().login("driver1", "secret1");
        assertEquals("Error, please contact System Administrator", ((LoginResult.Error) result).getError().getMessage());
    }

    @Test
    public void ordersComeNewestFirstAndAreSaved() throws Exception {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        List<PDOrder> orders = loadFromServer();
        assertEquals(5, orders.size());
        // Dates look like 15-DEC-2026. Each order must not be after the one before it, so equal
        // dates are allowed.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        for (int i = 1; i < orders.size(); i++) {
            assertFalse(df.parse(orders.get(i).posDate).after(df.parse(orders.get(i - 1).posDate)));
        }
        assertEquals("EVERGREEN FURNITURE", orders.get(0).fwdrName);

        // Round trip: the five server orders are saved and read back from the database, with lots
        // and charges.
        dataSource().saveOrdersToDB(orders);
        List<PDOrder> saved = ((OrdersDataSourceResult.Success<List<PDOrder>>) dataSource().loadAllOrdersFromDB()).getData();
        assertEquals(5, saved.size());
        PDOrder acme = dataSource().loadPDOrder("PGOF000101");
        assertEquals("ACME TRADING", acme.fwdrName);
        assertEquals(2, acme.lots.size());
        // The 70.0 total is compared with a 0.001 tolerance because it is a double sum.
        assertEquals(70.0, acme.getTotalCharges(), 0.001);
    }

    @Test
    public void driverWithoutOrdersGetsTheServersMessage() {
        Util.createSession(app, "SN9999", "nobody", "");
        OrdersDataSourceResult<List<PDOrder>> result = dataSource().loadAllOrdersFromServer();
        assertEquals("No open orders found", ((OrdersDataSourceResult.Error) result).getError().getMessage());
    }

    @Test
    public void unassignLeavesTheDriversListAndTheDatabase() {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        dataSource().saveOrdersToDB(loadFromServer());

        // The prefix and sequence are passed separately; together they make the order number
        // PGOF000110 that the checks use.
        OrdersDataSourceResult<List<PDOrder>> result = dataSource().unassignOrder(app, "PGOF", "000110");

        assertTrue(result instanceof OrdersDataSourceResult.Success);
        assertFalse(server.openOrders("SN1001").contains("PGOF000110"));
        assertNull(dataSource().loadPDOrder("PGOF000110"));
    }

    /**
     * Writes a 40 by 30 blue bitmap into the app's external Pictures directory. The name begins
     * with the order number, and the closeout test expects exactly this file to be uploaded for
     * that order.
     */
    private File photo(String name) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File photoFile = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Util.saveBitmap(photo, photoFile);
        return photoFile;
    }

    /**
     * Fixed close-out values, the current time included; the server checks read back WR123 and
     * SEAL9 from them.
     */
    private OrdersDataSourceResult<List<PDOrder>> close(String seq) {
        return dataSource().closeOrder(app, "PGOF", seq, "left at door",
                "WR123", "R77", "70", new Date().getTime(), "10:15", "1", "", "SEAL9");
    }

    @Test
    public void closeoutUploadsThePhotoAndRemovesTheOrder() throws Exception {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        // The saved location has the form latitude,longitude; the check expects 40.7 as the
        // latitude.
        Util.saveSetting(app, Util.LAST_LOCATION, "40.7,-74.0");
        dataSource().saveOrdersToDB(loadFromServer());
        File photoFile = photo("PGOF000101_1.jpg");

        OrdersDataSourceResult<List<PDOrder>> result = close("000101");

        assertTrue(result instanceof OrdersDataSourceResult.Success);
        // Copying the keys into an ArrayList compares contents and order, so exactly one image,
        // named as the file, must arrive.
        assertEquals(new ArrayList<>(List.of("PGOF000101_1.jpg")), new ArrayList<>(server.images("PGOF000101").keySet()));
        assertEquals("WR123", server.closeout("PGOF000101").get("warehouseReceiptNo"));
        assertEquals("SEAL9", server.closeout("PGOF000101").get("sealNo"));
        assertEquals("40.7", server.closeout("PGOF000101").get("latitude"));
        assertFalse(server.openOrders("SN1001").contains("PGOF000101"));
        assertNull(dataSource().loadPDOrder("PGOF000101"));
        // After success the order leaves the server list and the database, and the local photo is
        // deleted.
        assertFalse(photoFile.exists());
    }

    @Test
    public void refusedOrFailedCloseoutStaysPendingWithItsPhoto() throws Exception {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        dataSource().saveOrdersToDB(loadFromServer());
        // Once the order belongs to SN1002, the server refuses driver1's close-out.
        server.assign("PGOF000101", "SN1002");
        assertTrue(close("000101") instanceof OrdersDataSourceResult.Error);

        File photoFile = photo("PGOF000103_1.jpg");
        // Stopping the server makes the second close-out fail to connect, not be refused. The
        // photo stays, and both failures count as pending, giving 2.
        server.stop();
        assertTrue(close("000103") instanceof OrdersDataSourceResult.Error);
        assertTrue(photoFile.exists());
        assertEquals(2, dataSource().getPendingCloseOrder().size());
    }

    @Test
    public void orderDatesCompareBothWaysInAnyLocale() {
        Locale locale = Locale.getDefault();
        // The month names MAR and DEC are English, so the comparison is run under a German default
        // locale. The finally block restores the locale for the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            PDOrder old = new PDOrder("1", "PGOF000001", "OPEN", ""), recent = new PDOrder("2", "PGOF000002", "OPEN", "");
            PDOrder bad = new PDOrder("3", "PGOF000003", "OPEN", "");
            old.posDate = "01-MAR-2026";
            recent.posDate = "15-DEC-2026";
            bad.posDate = "soon";
            // Newer dates compare as smaller, so they sort first.
            assertTrue(recent.compareTo(old) < 0 && old.compareTo(recent) > 0);
            // The unparsable date soon sorts after a valid one in both directions, so the order
            // stays consistent.
            assertTrue(old.compareTo(bad) < 0 && bad.compareTo(old) > 0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
