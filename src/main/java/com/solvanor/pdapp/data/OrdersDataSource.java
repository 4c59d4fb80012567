/*
 * Keeps the driver's pickup and delivery orders in step between a local Room-style database and a
 * SOAP-over-HTTP server, using Retrofit with a Simple XML converter. A single shared instance
 * builds the API client once; the methods then either read and write rows through the order DAO or
 * wrap a blocking `execute()` call in an envelope carrying the session id and the device's stored
 * serial number. Closing an order runs in a fixed order: the closeout is first saved locally, then
 * the order's images are uploaded, then the closeout is sent, and only then is the row removed.
 * Server-facing methods raise a shared `working` flag while they run, which `waitIfBusy` polls.
 * Outcomes come back as `OrdersDataSourceResult.Success` or `Error` rather than as thrown
 * exceptions.
 */
package com.solvanor.pdapp.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.solvanor.pdapp.data.closeout.CloseoutRequestEnvelope;
import com.solvanor.pdapp.data.closeout.CloseoutResponseEnvelope;
import com.solvanor.pdapp.data.db.AppDB;
import com.solvanor.pdapp.data.db.AppDBFactory;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.data.imageupload.ImageUploadRequestEnvelope;
import com.solvanor.pdapp.data.imageupload.ImageUploadResponseData;
import com.solvanor.pdapp.data.imageupload.ImageUploadResponseEnvelope;
import com.solvanor.pdapp.data.imageuploadcloud.ImageUploadCloudRequestEnvelope;
import com.solvanor.pdapp.data.imageuploadcloud.ImageUploadCloudResponseData;
import com.solvanor.pdapp.data.imageuploadcloud.ImageUploadCloudResponseEnvelope;
import com.solvanor.pdapp.data.location.LocationRequestEnvelope;
import com.solvanor.pdapp.data.location.LocationResponseData;
import com.solvanor.pdapp.data.location.LocationResponseEnvelope;
import com.solvanor.pdapp.data.login.LoginResult;
import com.solvanor.pdapp.data.login.SoapLoginRequest;
import com.solvanor.pdapp.data.login.SoapLoginResponse;
import com.solvanor.pdapp.data.login.SoapLoginValidateStatus;
import com.solvanor.pdapp.data.login.model.LoggedInUser;
import com.solvanor.pdapp.data.pdorders.soaporderlist.OrderListRequestEnvelope;
import com.solvanor.pdapp.data.pdorders.soaporderlist.OrderListResponseData;
import com.solvanor.pdapp.data.pdorders.soaporderlist.OrderListResponseEnvelope;
import com.solvanor.pdapp.data.unassign.UnassignRequestEnvelope;
import com.solvanor.pdapp.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Strategy;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class OrdersDataSource {
    private LPKApi api;
    /**
     * Upper bound for the HTTP response cache, 20 MiB (20 × 1024 × 1024 bytes), kept in the app's
     * cache directory.
     */
    public static long CACHE_SIZE = 20 * 1024 * 1024;
    private String serverUrl;
    private Context context;
    private final AppDB db;
    /**
     * The single shared instance; it holds the Context passed on the first `getInstance` call, and
     * later contexts are ignored.
     */
    private static OrdersDataSource instance;
    /**
     * Busy flag shared by the network methods and read by `waitIfBusy`; each path that sets it to
     * true clears it again before returning.
     */
    private boolean working;

    private OrdersDataSource(Context  context) {
        this.context = context;
        db = AppDBFactory.getInstance(context);
        setupAPI();
    }

    /**
     * Lazily creates the instance on first use, which also opens the database and builds the API
     * client.
     */
    public static OrdersDataSource getInstance(Context context){
        if(instance == null){
            instance = new OrdersDataSource(context);
        }
        return instance;
    }

    /**
     * Rebuilds `api` from the current server URL setting, so calling this again picks up a changed
     * URL; the two-minute connect, write and read timeouts bound each blocking `execute()`.
     */
    public void setupAPI(){
        Cache cache = new Cache(context.getCacheDir(), CACHE_SIZE);

        // request bodies carry credentials, so only request lines are logged
        HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor();
        loggerInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // AnnotationStrategy lets the XML envelope classes use annotation-driven converters when
        // Persister serializes and parses bodies.
        Strategy strategy = new AnnotationStrategy();
        Serializer serializer = new Persister(strategy);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(loggerInterceptor)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES).build();

        serverUrl = Util.getSetting(context, Util.SERVER_URL);
        // A missing or empty setting falls back to the built-in default base URL.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = "https://orders.example";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .baseUrl(serverUrl)
                .client(okHttpClient)
                .build();

        api = retrofit.create(LPKApi.class);
    }

    /**
     * Replaces the whole table: every row is deleted before the new list is inserted, so orders
     * missing from `orders` disappear locally.
     */
    public void saveOrdersToDB(List<PDOrder> orders){
        long now = new Date().getTime();
        db.pdOrderDao().deleteAll();
        for(PDOrder order: orders){
            // Derives the display number by concatenation, e.g. prefix "AB" and sequence "123"
            // give "AB123".
            order.orderNo = order.pickupPrefix + order.pickupSeq;
            order.packageSummary = Util.groupDescByPDType(order);
            // Every order in one batch gets the same timestamp, taken once before the loop.
            order.lastUpdated = now;
            order.serialNo = Util.getSetting(context, Util.SERIAL_NO);
            try {
                db.pdOrderDao().insert(order);
            }catch (Exception ex){
                System.out.println(ex.getMessage());
            }
        }
    }

    public void updateDBOrder(PDOrder order){
        db.pdOrderDao().update(order);
    }

    public OrdersDataSourceResult<List<PDOrder>> loadAllOrdersFromDB(){
        // Only rows tagged with the device's current serial number are returned, and the result is
        // always a Success.
        List<PDOrder> orders = db.pdOrderDao().getPDOrders(Util.getSetting(context, Util.SERIAL_NO));
        return new OrdersDataSourceResult.Success<List<PDOrder>>(orders);
    }

    public OrdersDataSourceResult<List<PDOrder>> loadAllOrdersFromServer(){
        // Without an active connection the method returns before any request and reports an Error.
        if (!hasNetwork(context)) {
            working = false;
            return new OrdersDataSourceResult.Error(new Exception("Network unavailable!"));
        }
        List<PDOrder> orders = null;
        try {
            working = true;
            OrderListRequestEnvelope requestEnvelope = new OrderListRequestEnvelope(Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO));
            Response<OrderListResponseEnvelope> responseEnvelope = api.getPDByDriverRequest(requestEnvelope).execute();
            OrderListResponseData responseData = responseEnvelope.body().body.getPDByDriverResponse;
            // The list is accepted only when it exists and its first order carries a pickup
            // sequence; otherwise the server's error code becomes the Error message.
            if(responseData.orders != null && responseData.orders.get(0).pickupSeq != null) {
                orders = responseData.orders;
                System.out.println(orders);
            }else {
                working = false;
                return new OrdersDataSourceResult.Error(new Exception(responseData.errorCode));
            }
        }catch (Exception ex) {
            working = false;
            ex.printStackTrace();
            return new OrdersDataSourceResult.Error(new Exception(ex.getMessage()));
        }
        // Orders are sorted by PDOrder's own natural ordering before they are returned.
        Collections.sort(orders);
        working = false;
        return new OrdersDataSourceResult.Success<List<PDOrder>>(orders);
    }

    /**
     * Validates credentials against the server; a non-empty serial id in the reply means success
     * and becomes the logged-in user's id together with the returned timeslot.
     */
    public LoginResult<LoggedInUser> login(String userID, String password) {
        String errorMsg = "";
        try {
            SoapLoginRequest requestEnvelope = new SoapLoginRequest(userID, password);
            Response<SoapLoginResponse> responseEnvelope = api.getValidateRequest(requestEnvelope).execute();
            SoapLoginResponse response = responseEnvelope.body();
            SoapLoginValidateStatus status = response.body.getValidateResponse.validateStatus;
            if(!TextUtils.isEmpty(status.serialId) && status.serialId != null){
                LoggedInUser user =
                        new LoggedInUser(
                                status.serialId,
                                userID,
                                status.timeslot);
                return new LoginResult.Success<LoggedInUser>(user);
            }else {
                errorMsg = status.errorCode;
                // Throws on purpose to reach the shared catch block, which turns the server's
                // error code into the Error message.
                throw new Exception();
            }
        } catch (Exception e) {
            // When there is no server error code (for example on a transport failure), a generic
            // message is used; the original exception stays attached as the cause.
            if(errorMsg == null || errorMsg.length() == 0){
                errorMsg = "Error, please contact System Administrator";
            }
            e.printStackTrace();
            return new LoginResult.Error(new IOException(errorMsg, e));
        }
    }

    /**
     * The server call goes first, and the local row is read and deleted only when that call
     * completes without an exception; the returned list holds the row that was removed.
     */
    public OrdersDataSourceResult<List<PDOrder>> unassignOrder(Context context, String prefix, String seqNum){
        List<PDOrder> orders = new ArrayList<>();
        if (hasNetwork(context)){
            try {
                UnassignRequestEnvelope requestEnvelope = new UnassignRequestEnvelope(Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO), prefix, seqNum);
                api.getPDRemoveDriver(requestEnvelope).execute();
            }catch (Exception ex) {
                ex.printStackTrace();
                return new OrdersDataSourceResult.Error(new Exception(ex.getMessage()));
            }
            PDOrder toReassign = db.pdOrderDao().getPDOrder(prefix, seqNum);
            db.pdOrderDao().deleteById(prefix, seqNum);
            orders.add(toReassign);
            return new OrdersDataSourceResult.Success<List<PDOrder>>(orders);
        }else {
            return new OrdersDataSourceResult.Error(new Exception("Network unavailable!"));
        }
    }

    /**
     * Returns Success with an empty list both when the closeout is accepted and when the image
     * upload step returns false; in the second case the closeout is not sent and the row stays
     * pending close.
     */
    public OrdersDataSourceResult<List<PDOrder>> closeOrder(Context context, String prefix, String  seqNum,  String  closeNotes,
                                                                   String  closeWRNo,   String  closeRectNo,  String  closeAmtCollected,
                                                                   long    closeDate,   String  closeTime,   String  closeCode, String noChargeReason, String sealNo){

        List<PDOrder> orders = new ArrayList<>();

        //save closeout info to SQlite
        try {
            System.out.println("closing " + closeNotes + " " + closeWRNo + " " + closeRectNo + " " + closeAmtCollected + " " + closeDate + " " + closeTime + " "  + closeCode + " " + prefix + " " + seqNum);
            // Saving the closeout fields locally first means they survive a failed upload and can
            // be replayed later by `closePendingOrders`.
            db.pdOrderDao().closeOrder(closeNotes, closeWRNo, closeRectNo, closeAmtCollected, closeDate, closeTime, closeCode, prefix, seqNum, noChargeReason, sealNo);
            if(uploadClosedOrder(context, prefix, seqNum)) {
                working = true;
                // The server expects the date as a two-digit day, an English three-letter month
                // and a four-digit year, separated by hyphens, built from the epoch milliseconds
                // in `closeDate`.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                Date date = new Date(closeDate);
                String formattedDate = formatter.format(date);
                try {
                    String lastLocation = Util.getSetting(context, Util.LAST_LOCATION);
                    String latStr = null;
                    String longStr = null;
                    // The stored location is "lat,long", e.g. "1.5,2.5" gives lat "1.5" and long
                    // "2.5"; with fewer than two parts both stay null.
                    if(lastLocation != null && lastLocation.split(",").length > 1) {
                        latStr = lastLocation.split(",")[0];
                        longStr = lastLocation.split(",")[1];
                    }
                    CloseoutRequestEnvelope requestEnvelope = new CloseoutRequestEnvelope(
                            Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO), prefix, seqNum,
                            closeNotes, formattedDate, closeTime, "1",
                            closeRectNo, closeWRNo, closeAmtCollected, latStr, longStr, noChargeReason, sealNo);

                    Response<CloseoutResponseEnvelope> responseEnvelope = api.getPDCloseout(requestEnvelope).execute();
                    System.out.println("closeout request " + requestEnvelope);
                    // The local row is removed only after the server reports the order closed; an
                    // error reply or an exception leaves it in the database, pending close.
                    if (!responseEnvelope.isSuccessful() || responseEnvelope.body().body.getPDCloseoutResponse.CloseoutStatus.closeoutStatus == null)
                        throw new Exception("Closeout of " + prefix + seqNum + " was not accepted");
                    db.pdOrderDao().removeClosedOrder(prefix, seqNum);
                } catch (Exception ex) {
                    working = false;
                    ex.printStackTrace();
                    return new OrdersDataSourceResult.Error(ex);
                }
            }
        }catch (Exception ex) {
            working = false;
            ex.printStackTrace();
            return new OrdersDataSourceResult.Error(ex);
        }

        working = false;
        return new OrdersDataSourceResult.Success<List<PDOrder>>(orders);
    }

    /**
     * Returns false without touching any file when offline, and also on the first exception, which
     * stops the loop; files already uploaded and deleted by then stay deleted.
     */
    public boolean uploadClosedOrder(Context context, String prefix, String  seqNum){
        if (!hasNetwork(context)){
            return false;
        }
        List<File> files = Util.loadImagesForOrder(context, prefix + seqNum);
        // Signature files join the list only to be removed: the loop deletes any name ending in
        // "sig.png" without uploading it.
        files.addAll(Util.loadSigsForOrder(context, prefix + seqNum));
        for(File f: files){
            try {
                if (f.getName().endsWith("sig.png")){
                    f.delete();
                    continue;
                }
                working = false;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Matrix matrix = new Matrix();
                // Ordinary photos are turned 90 degrees and shrunk to a fifth of each side, e.g.
                // 4000×3000 becomes 3000×4000 and then 600×800.
                matrix.postRotate(90);
                Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                Bitmap rotatedBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()), 0, 0,bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // form and closeout images are sent unrotated at full size
                int scaleVal = 5;
                if(f.getName().endsWith("form.png") || f.getName().contains("_close_")){
                    scaleVal = 1;
                    rotatedBitmap = bitmap;
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(rotatedBitmap, (rotatedBitmap.getWidth()/scaleVal),(rotatedBitmap.getHeight()/scaleVal), true);
                // PNG is lossless, so the quality argument of 100 has no effect here.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the encoded text with line breaks.
                String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                baos.flush();
                baos.close();
                // A file is deleted only after its upload reports success, so a failed image stays
                // on disk for a later attempt.
                if(uploadCloudImage(prefix+seqNum, f.getName(), encodedImage)){
                    f.delete();
                }

            }catch (Exception ex) {
                working = false;
                ex.printStackTrace();
                return false;
            }
        }
        working = false;
        return true;

    }

    /**
     * Returns the server's insert status on success; the envelope takes longitude before latitude,
     * which is the reverse of this method's parameters.
     */
    public OrdersDataSourceResult<String> updateLocation(Context context, String latitude, String longitude){
        if (!hasNetwork(context)){
            return new OrdersDataSourceResult.Error(new Exception("Network unavailable!"));
        }
        try {
            working = true;
            LocationRequestEnvelope requestEnvelope = new LocationRequestEnvelope(Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO), longitude, latitude);
            Response<LocationResponseEnvelope> responseEnvelope = api.getLatLong(requestEnvelope).execute();
            LocationResponseEnvelope response = responseEnvelope.body();
            LocationResponseData status = response.body.getLatLongResponse;
            working = false;
            return new OrdersDataSourceResult.Success<String>(status.insertStatus);
        } catch (Exception e) {
            working = false;
            e.printStackTrace();
            return new OrdersDataSourceResult.Error(new Exception("Something went wrong while updating location!"));
        }
    }

    public void logout() {
    }

    /**
     * Clears every order row regardless of serial number.
     */
    public void removeAllOrders(){
        db.pdOrderDao().deleteAll();
    }

    /**
     * Splits the order number back into its prefix and sequence through Util; the result is true
     * whenever the call and the body parsing finish without an exception, and the contents of the
     * status field do not change it.
     */
    public boolean uploadCloudImage(String orderNo, String imageName, String encodedImg){
        try {
            ImageUploadCloudRequestEnvelope requestEnvelope = new ImageUploadCloudRequestEnvelope(
                    Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO), Util.getPrefixForOrderNo(orderNo),
                    Util.getSeqForOrderNo(orderNo), imageName, encodedImg);
            Response<ImageUploadCloudResponseEnvelope> responseEnvelope = api.getImageInsertCloudRequest(requestEnvelope).execute();
            ImageUploadCloudResponseData status = responseEnvelope.body().body.getImageInsertCloudResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same as `uploadCloudImage` but sent to the non-cloud image endpoint, with the parsed status
     * printed.
     */
    public boolean uploadImage(String orderNo, String imageName, String encodedImg){
        try {
            ImageUploadRequestEnvelope requestEnvelope = new ImageUploadRequestEnvelope(
                    Util.SESSION_ID, Util.getSetting(context, Util.SERIAL_NO), Util.getPrefixForOrderNo(orderNo),
                    Util.getSeqForOrderNo(orderNo), imageName, encodedImg);
            Response<ImageUploadResponseEnvelope> responseEnvelope = api.getImageInsertRequest(requestEnvelope).execute();
            ImageUploadResponseData status = responseEnvelope.body().body.getImageInsertResponse;
            System.out.println("image upload response " + status);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Replays `closeOrder` for every row pending close, always with close code "1", and sorts each
     * order into a succeeded or a failed list by the result type.
     */
    public OrdersDataSourceResult<List<PDOrder>> closePendingOrders(Context context){
        String errorMsg = "";
        String successMsg ="";
        if (!hasNetwork(context))
            return new OrdersDataSourceResult.Error(new Exception("Network unavailable!"));
        working = false;
        List<PDOrder> pendingOrders = db.pdOrderDao().getOrdersPendingClose();
        List<PDOrder> successfulOrders = new ArrayList<>();
        List<PDOrder> erroredOrders = new ArrayList<>();
        for(PDOrder order: pendingOrders){
            OrdersDataSourceResult<List<PDOrder>> result = closeOrder(context, order.pickupPrefix, order.pickupSeq, order.closeNotes, order.closeWRNo, order.closeRectNo, order.closeAmtCollected, order.closeDate, order.closeTime, "1", order.noChargeReason, order.sealNo);
            if((result instanceof OrdersDataSourceResult.Success))
                successfulOrders.add(order);
            else
                erroredOrders.add(order);
        }
        // Order lists are turned into text by Util for use in the user-facing message.
        if(erroredOrders.size() > 0) {
            errorMsg = Util.orderslistToString(erroredOrders);
        }

        if(successfulOrders.size() > 0){
            successMsg = Util.orderslistToString(successfulOrders);
        }

        // Any failure makes the whole call an Error; if some orders did succeed, the message names
        // them before the failed ones.
        if(errorMsg.length() > 0){

            if(successMsg.length() > 0){
                errorMsg = "Orders " + successMsg + " were closed successfully.\n" + "Problems encountered trying to close orders " + errorMsg + ". Contact CCC to resolve the issue.";
            }else {
                errorMsg = "Problems encountered trying to close orders " + errorMsg + ". Contact CCC to resolve the issue.";
            }
            working = false;
            return new OrdersDataSourceResult.Error(new Exception(errorMsg));
        }

        if(successMsg.length() > 0){

        }
        working = false;
        // Reached only when no order failed, including when none were pending, in which case the
        // list is empty.
        return new OrdersDataSourceResult.Success<List<PDOrder>>(successfulOrders);
    }

    /**
     * Takes a combined order number such as "AB123" and looks it up by its prefix and sequence as
     * split by Util.
     */
    public PDOrder loadPDOrder(String orderNumber){
        return db.pdOrderDao().getPDOrder(Util.getPrefixForOrderNo(orderNumber), Util.getSeqForOrderNo(orderNumber));
     }

    public List<PDOrder> getPendingCloseOrder(){
        return db.pdOrderDao().getOrdersPendingClose();
    }

    public void loadDBOrdersForDriver(String driverId){
        List<PDOrder> orders = db.pdOrderDao().getPDOrders(Util.SERIAL_NO);
    }

    /**
     * Reports true only when there is an active network and it is connected; it says nothing about
     * whether the server can be reached.
     */
    public final boolean hasNetwork(Context context){
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnected()){
            isConnected = true;
        }
        return isConnected;
    }

    public List<PDOrder> loadDBOrders(String serialNo){
        return db.pdOrderDao().getPDOrders(serialNo);
    }

    public PDOrder getPDOrder(String prefix, String seqNum){
        return db.pdOrderDao().getPDOrder(prefix, seqNum);
    }

    /**
     * Blocks the calling thread in one-second steps until `working` clears or `max` milliseconds
     * have passed; e.g. max 2500 sleeps at most three times (3000 ms), and max 0 returns at once.
     */
    public void waitIfBusy(long max){
        int mils = 1000;
        long sleptSoFar = 0;
        while (working && sleptSoFar < max) {
            SystemClock.sleep(mils);
            sleptSoFar += mils;
        }

    }

}
