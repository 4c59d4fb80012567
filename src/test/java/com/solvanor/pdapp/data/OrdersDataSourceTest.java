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

public class OrdersDataSourceTest extends AppTestBase {

    private OrdersDataSource dataSource() {
        return OrdersDataSource.getInstance(app);
    }

    private List<PDOrder> loadFromServer() {
        OrdersDataSourceResult<List<PDOrder>> result = dataSource().loadAllOrdersFromServer();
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
        assertEquals("Invalid user ID or password", ((LoginResult.Error) wrong).getError().getMessage());
    }

    @Test
    public void loginWithoutServerGivesTheGenericMessage() {
        server.stop();
        LoginResult<LoggedInUser> result = dataSource().login("driver1", "secret1");
        assertEquals("Error, please contact System Administrator", ((LoginResult.Error) result).getError().getMessage());
    }

    @Test
    public void ordersComeNewestFirstAndAreSaved() throws Exception {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        List<PDOrder> orders = loadFromServer();
        assertEquals(5, orders.size());
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        for (int i = 1; i < orders.size(); i++) {
            assertFalse(df.parse(orders.get(i).posDate).after(df.parse(orders.get(i - 1).posDate)));
        }
        assertEquals("EVERGREEN FURNITURE", orders.get(0).fwdrName);

        dataSource().saveOrdersToDB(orders);
        List<PDOrder> saved = ((OrdersDataSourceResult.Success<List<PDOrder>>) dataSource().loadAllOrdersFromDB()).getData();
        assertEquals(5, saved.size());
        PDOrder acme = dataSource().loadPDOrder("PGOF000101");
        assertEquals("ACME TRADING", acme.fwdrName);
        assertEquals(2, acme.lots.size());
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

        OrdersDataSourceResult<List<PDOrder>> result = dataSource().unassignOrder(app, "PGOF", "000110");

        assertTrue(result instanceof OrdersDataSourceResult.Success);
        assertFalse(server.openOrders("SN1001").contains("PGOF000110"));
        assertNull(dataSource().loadPDOrder("PGOF000110"));
    }

    @Test
    public void closeoutUploadsThePhotoAndRemovesTheOrder() throws Exception {
        Util.createSession(app, "SN1001", "driver1", "08:00-12:00");
        Util.saveSetting(app, Util.LAST_LOCATION, "40.7,-74.0");
        dataSource().saveOrdersToDB(loadFromServer());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File photoFile = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PGOF000101_1.jpg");
        Util.saveBitmap(photo, photoFile);

        OrdersDataSourceResult<List<PDOrder>> result = dataSource().closeOrder(app, "PGOF", "000101", "left at door",
                "WR123", "R77", "70", new Date().getTime(), "10:15", "1", "", "SEAL9");

        assertTrue(result instanceof OrdersDataSourceResult.Success);
        assertEquals(new ArrayList<>(List.of("PGOF000101_1.jpg")), new ArrayList<>(server.images("PGOF000101").keySet()));
        assertEquals("WR123", server.closeout("PGOF000101").get("warehouseReceiptNo"));
        assertEquals("SEAL9", server.closeout("PGOF000101").get("sealNo"));
        assertEquals("40.7", server.closeout("PGOF000101").get("latitude"));
        assertFalse(server.openOrders("SN1001").contains("PGOF000101"));
        assertNull(dataSource().loadPDOrder("PGOF000101"));
        assertFalse(photoFile.exists());
    }
}
