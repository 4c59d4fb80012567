/*
 * Static helpers for the order app. They keep session state in the default SharedPreferences,
 * summarise order lots as package text, find photo and signature files under the app's external
 * Pictures directory, decode sampled bitmaps, show dialogs and render signed forms. Signature
 * files sit in a saved_signature subdirectory. generateSigFilename names them from the order
 * prefix, the sequence, the first word of a form label and a _sig.png ending, and
 * generateSigFormFilename derives the rendered form name from that. This is why the two file
 * loaders split files on the _sig.png ending. loadWaiverForm and loadAddendumForm pick a
 * signature, crop it with trimBitmap, draw it with order fields onto a one-fifth-scale drawable,
 * and cache the PNG beside the signature.
 */
package com.solvanor.pdapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseLotItem;
import com.solvanor.pdapp.ui.OrdersActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Util {

    /**
     * Appended as a string to the app's external Pictures directory, so signatures sit in a
     * saved_signature subdirectory; the leading slash is needed because plain concatenation adds
     * no separator.
     */
    public static String SIG_PATH = "/saved_signature";
    /**
     * Used by generateSigFilename, while the file filters below test the literal _sig.png ending,
     * so the two must agree or the filters stop matching new files.
     */
    public static String SIG_SUFFIX = "_sig";
    public static int MAX_AGE_IN_SECONDS = 3600; // one hour
    /**
     * Preference keys read and written by the session methods below; isLoggedIn treats a non-empty
     * value under SERIAL_NO as a live session. The fields are not final, so reassigning one
     * changes the key every later call uses.
     */
    public static String STAY_LOGGED_IN = "stay_logged_in";
    public static String TIMESLOTS = "time_slots";
    public static String SESSION_ID = "YOUR_SESSION_ID";
    public static String SERIAL_NO = "serial_no";
    public static String USER_ID = "user_id";
    public static String LAST_LOCATION = "last_location";
    // Base URL of the order service; empty means the built-in address.
    public static String SERVER_URL = "server_url";

    /**
     * Passed to confirm, where performAction runs only when the user taps the positive button and
     * its boolean result is ignored.
     */
    public interface ConfirmActionCallback {
        boolean performAction();
    }

    /**
     * commit writes synchronously, so the value is stored when this returns.
     */
    public static void saveSetting(Context context, String key, String val) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * Returns an empty string, never null, when the key was never saved.
     */
    public static String getSetting(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }


    /**
     * Stores the user under SERIAL_NO, which alone makes isLoggedIn true. The stay flag is
     * written, with its own key as the value, only when requested; passing false leaves an earlier
     * flag in place.
     */
    public static void login(Context context, String user, boolean stayLoggedIn) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SERIAL_NO, user);
        if (stayLoggedIn)
            editor.putString(STAY_LOGGED_IN, STAY_LOGGED_IN);
        editor.apply();
        editor.commit();
    }


    /**
     * Clears serial number, user id and stay flag, so isLoggedIn turns false; the stored time
     * slots are left behind.
     */
    public static void logout(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        System.out.println("removing session with serial no ");
        editor.remove(SERIAL_NO);
        editor.remove(USER_ID);
        editor.remove(STAY_LOGGED_IN);
        editor.commit();
    }

    /**
     * Overwrites serial number, user id and time slots in one commit and leaves the stay flag
     * untouched.
     */
    public static void createSession(Context context, String serialNo, String userID, String timeslots) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        System.out.println("creating session with serial no " + serialNo + " userid " + userID);
        editor.putString(SERIAL_NO, serialNo);
        editor.putString(USER_ID, userID);
        editor.putString(TIMESLOTS, timeslots);
        editor.commit();
    }

    /**
     * Only the serial number is checked, so login alone is enough, without createSession.
     */
    public static boolean isLoggedIn(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getString(SERIAL_NO, "").length() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Splits an order number after its fourth character: ABCD1234 gives ABCD here and 1234 from
     * getSeqForOrderNo. Null, or four characters and shorter, comes back unchanged from both
     * methods, so AB yields AB as prefix and as sequence.
     */
    public static String getPrefixForOrderNo(String orderNo) {
        if (orderNo != null && orderNo.length() > 4) {
            return orderNo.substring(0, 4);
        } else {
            return orderNo;
        }
    }

    /**
     * Counterpart of getPrefixForOrderNo; a four-character number such as ABCD is returned whole,
     * not as an empty sequence.
     */
    public static String getSeqForOrderNo(String orderNo) {
        if (orderNo != null && orderNo.length() > 4) {
            return orderNo.substring(4);
        } else {
            return orderNo;
        }
    }

    /**
     * Sums lot quantities per size, separately for pickups (pdType P) and every other type, which
     * counts as delivery. Lots P/Box/2, P/Box/3 and D/Crate/1 give Pickup - 5 Box, a newline, then
     * Deliver - 1 Crate. The newline is always there, so a delivery-only order starts with an
     * empty line. HashMap iteration fixes no order between sizes.
     */
    public static String groupDescByPDType(PDOrder order) {
        List<PDOrderResponseLotItem> lots = order.lots;
        if (lots == null) return "";

        HashMap<String, Integer> pkgsP = new HashMap<>();
        HashMap<String, Integer> pkgsD = new HashMap<>();
        for (PDOrderResponseLotItem lot : lots) {
            String type = lot.size;
            // pdType must be non-null and quantity an integer string; parseInt throws
            // NumberFormatException otherwise.
            if (lot.pdType.equals("P")) {
                Integer count = pkgsP.get(type);
                if (count == null) count = 0;
                count = count + Integer.parseInt(lot.quantity);
                pkgsP.put(type, count);
            } else {
                Integer count = pkgsD.get(type);
                if (count == null) count = 0;
                count = count + Integer.parseInt(lot.quantity);
                pkgsD.put(type, count);
            }
        }
        String pkups = "";
        String delvs = "";
        for (Iterator<String> iterator = pkgsP.keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            if (pkups.length() > 0)
                pkups += ", ";
            pkups += String.valueOf(pkgsP.get(key)) + " " + key;
        }
        if (pkups.length() > 0)
            pkups = "Pickup - " + pkups;
        for (Iterator<String> iterator = pkgsD.keySet().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            if (delvs.length() > 0)
                delvs += ", ";
            delvs += String.valueOf(pkgsD.get(key)) + " " + key;
        }
        if (delvs.length() > 0)
            delvs = "Deliver - " + delvs;
        return pkups + "\n" + delvs;
    }

    /**
     * Parses a comma list of type-dash-text entries: 'P-2 Box, D-1 Crate' gives Pickup - 2 Box and
     * Deliver - 1 Crate on two lines. The text after the dash is taken up to any next dash and is
     * not trimmed. Entries that are neither P nor D are dropped, and if none matches, the input
     * comes back unchanged.
     */
    public static String groupDescByPDType(String desc) {
        String pkups = "Pickup - ";
        String delvs = "Deliver - ";
        // The header lengths let the loop tell whether anything has been appended, which decides
        // both the separator and which result is returned.
        int initialSizeP = pkups.length();
        int initialSizeD = delvs.length();
        String[] pkgs = desc.split(",");
        for (String s : pkgs) {
            String[] temp = s.split("-");
            // An entry that is just P or D with no dash has no temp[1] and throws
            // ArrayIndexOutOfBoundsException.
            if (temp[0].trim().equals("P")) {
                if (pkups.length() > initialSizeP)
                    pkups += ", ";
                pkups += temp[1];
            } else if (temp[0].trim().equals("D")) {
                if (delvs.length() > initialSizeD)
                    delvs += ", ";
                delvs += temp[1];
            }
        }
        if (pkups.length() > initialSizeP && delvs.length() > initialSizeD)
            return pkups + "\n" + delvs;
        else if (pkups.length() > initialSizeP)
            return pkups;
        else if (delvs.length() > initialSizeD)
            return delvs;
        else
            return desc;
    }

    /**
     * Collects files whose names contain the order number anywhere, so a shorter number also
     * matches longer ones containing it. Top-level Pictures files come first. Then come
     * signature-directory files not ending in _sig.png, which includes rendered forms named
     * ..._sig_form.png. A missing signature directory makes listFiles return null, and only the
     * top-level results are returned.
     */
    public static List<File> loadImagesForOrder(Context context, String orderNo) {
        List<File> resultFiles = new ArrayList<>();
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File[] files = storageDir.listFiles();
        for (File file : files) {
            String fileName = file.getName();
            if (file.isFile() && fileName.contains(orderNo))
                resultFiles.add(file);
        }
        File sigsDir = new File(storageDir + SIG_PATH);
        files = sigsDir.listFiles();
        if (files == null) return resultFiles;

        for (File file : files) {
            String fileName = file.getName();
            if (file.isFile() && fileName.contains(orderNo) && !fileName.endsWith("_sig.png"))
                resultFiles.add(file);
        }
        return resultFiles;
    }

    /**
     * Mirror of the second half of loadImagesForOrder: only raw signatures ending in _sig.png, so
     * a rendered form is never picked up as a signature. A missing directory gives an empty list.
     */
    public static List<File> loadSigsForOrder(Context context, String orderNo) {
        List<File> resultFiles = new ArrayList<>();
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File sigsPath = new File(storageDir + SIG_PATH);
        File[] files = sigsPath.listFiles();
        if (files == null) files = new File[0];
        for (File file : files) {
            String fileName = file.getName();
            if (file.isFile() && fileName.contains(orderNo) && (fileName.endsWith("_sig.png")))
                resultFiles.add(file);
        }
        return resultFiles;
    }

    /**
     * Decodes in two passes. With inJustDecodeBounds set, the first decode only fills outWidth and
     * outHeight, and calculateInSampleSize turns these into a power-of-two divisor for the real
     * decode.
     */
    public static Bitmap decodeSampledBitmapFromPath(String imagePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Doubles the divisor while the halved image divided by it still meets both requested sides,
     * so the decoded result is never smaller than asked. For 4000x3000 and 800x600 the halves are
     * 2000x1500. The check passes at 1 and 2 but fails at 4 (500 < 800), so 4 is returned and a
     * 1000x750 bitmap is decoded. Images already within the request give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns false both when nothing exists at the path and when deletion fails; the context is
     * not used.
     */
    public static boolean deleteFile(Context context, String path) {
        File f = new File(path);
        if (f.exists()) {
            return f.delete();
        }
        return false;
    }

    /**
     * Unlike alert, this builds and shows the dialog on the calling thread. The negative button
     * has no listener and only dismisses.
     */
    public static void confirm(final Context context, String msg, final ConfirmActionCallback callback) {
        new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setTitle("Please confirm")
                .setMessage(msg)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                callback.performAction();
                            }
                        })
                .setNegativeButton(android.R.string.no, null).create().show();

    }

    /**
     * The context must be an OrdersActivity, because the cast throws ClassCastException otherwise.
     * Showing through runOnUiThread lets background threads call this, and the OK listener adds
     * nothing to the default dismissal.
     */
    public static void alert(Context context, String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setTitle(title)
                .setMessage(msg)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });
        ((OrdersActivity) context).runOnUiThread(() -> {
            builder.create().show();
        });

    }

    /**
     * Decodes the last listed signature whose name contains addendum, ignoring case. Without one,
     * a blank addendum form is written to a temporary file and nothing is cached for the order.
     * Otherwise the cached name comes from the second sig_forms entry via generateSigFormFilename.
     */
    public static File loadAddendumForm(Context context, PDOrder order, boolean overwrite) {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Bitmap sigBmp = null;
        List<File> sigs = loadSigsForOrder(context, order.orderNo);
        for (File f : sigs) {
            if (f.getName().toLowerCase().contains("addendum")) {
                sigBmp = BitmapFactory.decodeFile(f.getAbsolutePath());
            }
        }

        if (sigBmp == null)
            return printBlankForm(context,R.drawable.addendum);

        // check for the existence of addendum form
        File sigDir = new File(storageDir + SIG_PATH);
        String addendumFileName = generateSigFormFilename(getAddendumSelectionValue(context), order);
        File sigForm = new File(sigDir, addendumFileName);
        // An existing form is returned untouched unless overwrite is set. If no form file exists
        // yet, a new form is generated. The form is drawn before the file is opened, so a failure
        // leaves an existing form as it was.
        if (sigForm.exists() && !overwrite)
            return new File(sigForm.getAbsolutePath());
        try {
            // trimBitmap crops to the ink and makes white transparent before drawing, and it needs
            // at least one non-white pixel. Any exception is only printed, and the path is
            // returned whether or not a file was written.
            Bitmap sigFormBmp = generateAddendumForm(context, trimBitmap(sigBmp, 0), order);
            FileOutputStream out = new FileOutputStream(sigForm);
            sigFormBmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(sigForm.getAbsolutePath());
    }

    /**
     * Writes the drawable, scaled to one fifth like the generated forms, to a new file in the
     * default temporary directory on each call. If creating the temp file fails the result is
     * null; a later failure returns the file in whatever state it was left.
     */
    public static File printBlankForm(Context context, int id) {
        File f = null;
        try {
            f = File.createTempFile("waiver",".png");
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), id);
            Bitmap form = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 5, bmp.getHeight() / 5, true);
            FileOutputStream out = new FileOutputStream(f);
            form.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Same flow as loadAddendumForm, but with the waiver drawable, signature names containing
     * waiver, and the first sig_forms entry.
     */
    public static File loadWaiverForm(Context context, PDOrder order, boolean overwrite) {

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Bitmap sigBmp = null;
        List<File> sigs = loadSigsForOrder(context, order.orderNo);
        for (File f : sigs) {
            if (f.getName().toLowerCase().contains("waiver")) {
                sigBmp = BitmapFactory.decodeFile(f.getAbsolutePath());
            }
        }

        if (sigBmp == null)
            return printBlankForm(context,R.drawable.waiver);

        // check for the existence of waiver form
        File sigDir = new File(storageDir + SIG_PATH);
        String waiverFileName = generateSigFormFilename(getWaiverSelectionValue(context), order);
        File sigForm = new File(sigDir, waiverFileName);
        // Same rule as the addendum form. An existing form is returned as-is unless overwrite is
        // set, and a missing one is generated.
        if (sigForm.exists() && !overwrite)
            return new File(sigForm.getAbsolutePath());
        try {
            Bitmap sigFormBmp = generateWaiverForm(context, trimBitmap(sigBmp, 0), order);
            FileOutputStream out = new FileOutputStream(sigForm);
            sigFormBmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(sigForm.getAbsolutePath());
    }


    /**
     * Draws on a one-fifth copy of the waiver drawable, so all coordinates are in that scaled
     * space. The signature is also cut to one fifth and placed with its bottom edge at y 730: a
     * 1000x250 signature becomes 200x50 and is drawn from (380, 680).
     */
    public static Bitmap generateWaiverForm(Context context, Bitmap sig, PDOrder order) {
        Bitmap bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.waiver);
        Bitmap scaledBg = Bitmap.createScaledBitmap(bmOverlay, bmOverlay.getWidth() / 5, bmOverlay.getHeight() / 5, true);
        Canvas canvas = new Canvas(scaledBg);
        if (null != sig) {
            Bitmap scaledSig = Bitmap.createScaledBitmap(sig, sig.getWidth() / 5, sig.getHeight() / 5, true);
            canvas.drawBitmap(scaledSig, 380, 730 - sig.getHeight() / 5, null);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);                          // set anti alias so it smooths
        paint.setColor(Color.BLACK);                          // set the color
        paint.setStyle(Paint.Style.STROKE);                  // set to STROKE
        paint.setStrokeJoin(Paint.Join.ROUND);

        // The month name follows the default locale, and the date is the moment of rendering.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        canvas.drawText(df.format(new Date()), 550, 192, paint);
        if (!TextUtils.isEmpty(order.commodity)) {
            // Commodity text over 90 characters wraps once: the first 90 at x 135, and the rest on
            // one line from x 15, 30 px lower; nothing further is split.
            if (order.commodity.length() > 90) {
                canvas.drawText(order.commodity.substring(0, 90), 135, 310, paint);
                canvas.drawText(order.commodity.substring(90), 15, 340, paint);
            } else
                canvas.drawText(order.commodity, 135, 310, paint);
        }
        if (!TextUtils.isEmpty(order.closeWRNo))
            canvas.drawText(order.closeWRNo, 235, 372, paint);
        if (!TextUtils.isEmpty(order.fwdrName))
            canvas.drawText(order.fwdrName, 50, 728, paint);
        return scaledBg;
    }

    /**
     * Uses the same approach on the addendum drawable. The signature's bottom edge sits at y 440,
     * the forwarder name's baseline, and the date includes hours and minutes.
     */
    public static Bitmap generateAddendumForm(Context context, Bitmap sig, PDOrder order) {
        Bitmap bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.addendum);
        Bitmap scaledBg = Bitmap.createScaledBitmap(bmOverlay, bmOverlay.getWidth() / 5, bmOverlay.getHeight() / 5, true);
        Canvas canvas = new Canvas(scaledBg);
        if (null != sig) {
            Bitmap scaledSig = Bitmap.createScaledBitmap(sig, sig.getWidth() / 5, sig.getHeight() / 5, true);
            canvas.drawBitmap(scaledSig, 395, 440 - sig.getHeight() / 5, null);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);                          // set anti alias so it smooths
        paint.setColor(Color.BLACK);                          // set the color
        paint.setStyle(Paint.Style.STROKE);                  // set to STROKE
        paint.setStrokeJoin(Paint.Join.ROUND);

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy H:mm");
        if (!TextUtils.isEmpty(order.closeWRNo))
            canvas.drawText(order.closeWRNo, 215, 304, paint);
        if (!TextUtils.isEmpty(order.cargoValue))
            canvas.drawText(order.cargoValue, 215, 330, paint);
        if (!TextUtils.isEmpty(order.commodity)) {
            canvas.drawText(order.commodity, 215, 355, paint);
        }
        if (!TextUtils.isEmpty(order.fwdrName)) {
            canvas.drawText(order.fwdrName, 82, 440, paint);
        }
        canvas.drawText(df.format(new Date()), 110, 480, paint);
        return scaledBg;
    }



    /**
     * Renders the receipt on a one-fifth copy of its drawable, with the signature's bottom edge at
     * y 710 from x 140. Unlike groupDescByPDType, it reads order.lots without a null check, so a
     * null list throws NullPointerException.
     */
    public static Bitmap generateWRForm(Context context, Bitmap sig, PDOrder order) {
        int scale = 5;
        Bitmap bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.wr_receipt);
        Bitmap scaledBg = Bitmap.createScaledBitmap(bmOverlay, bmOverlay.getWidth() / scale, bmOverlay.getHeight() / scale, true);
        Canvas canvas = new Canvas(scaledBg);

        Paint paint = new Paint();
        paint.setAntiAlias(true);                          // set anti alias so it smooths
        paint.setColor(Color.BLACK);                          // set the color
        paint.setStyle(Paint.Style.STROKE);                  // set to STROKE
        paint.setStrokeJoin(Paint.Join.ROUND);

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy H:mm");
        if (!TextUtils.isEmpty(order.closeWRNo))
            canvas.drawText(order.closeWRNo, 540, 45, paint);

        // The destination code goes one character per box, 28 px apart from x 545: NYC lands at
        // 545, 573 and 601.
        int offset = 28;
        for (int i = 0; !TextUtils.isEmpty(order.destCode) && i < order.destCode.length(); i++)
            canvas.drawText("" + order.destCode.charAt(i), 545 + i * offset, 165, paint);

        if (!TextUtils.isEmpty(order.fwdrName))
            canvas.drawText(order.fwdrName, 75, 235, paint);
        // Address lines are joined with a bare comma, and either line alone is used as it is.
        String address = order.fwdrAddr1;
        if (!TextUtils.isEmpty(order.fwdrAddr2)) {
            if (TextUtils.isEmpty(address))
                address = order.fwdrAddr2;
            else
                address += "," + order.fwdrAddr2;
        }
        if (!TextUtils.isEmpty(address))
            canvas.drawText(address, 75, 260, paint);

        if (!TextUtils.isEmpty(order.fwdrState))
            canvas.drawText(order.fwdrState, 75, 280, paint);
        if (!TextUtils.isEmpty(order.fwdrCountry))
            canvas.drawText(order.fwdrCountry, 75, 305, paint);
        if (!TextUtils.isEmpty(order.fwdrPhone))
            canvas.drawText(order.fwdrPhone, 75, 325, paint);
        if (!TextUtils.isEmpty(order.fwdrCellphone))
            canvas.drawText(order.fwdrCellphone, 280, 325, paint);
        if (!TextUtils.isEmpty(order.consName))
            canvas.drawText(order.consName, 400, 235, paint);

        address = order.consAddr1;
        if (!TextUtils.isEmpty(order.consAddr2)) {
            if (TextUtils.isEmpty(address))
                address = order.consAddr2;
            else
                address += "," + order.consAddr2;
        }
        if (!TextUtils.isEmpty(address))
            canvas.drawText(address, 400, 260, paint);

        if (!TextUtils.isEmpty(order.consAddr3))
            canvas.drawText(order.consAddr3, 400, 280, paint);
        if (!TextUtils.isEmpty(order.consCountry))
            canvas.drawText(order.consCountry, 400, 305, paint);
        if (!TextUtils.isEmpty(order.consPhone))
            canvas.drawText(order.consPhone, 400, 325, paint);
        if (!TextUtils.isEmpty(order.consAltPhone))
            canvas.drawText(order.consAltPhone, 610, 325, paint);

        List<PDOrderResponseLotItem> lots = order.lots;
        for (PDOrderResponseLotItem lot : lots) {
        }
        insertWRDims(canvas, paint, order);

        if (!TextUtils.isEmpty(order.cargoValue))
            canvas.drawText(order.cargoValue, 115, 615, paint);
        // Any value other than Y, including an empty one, marks the second box.
        if (!TextUtils.isEmpty(order.doorToDoorYn) && order.doorToDoorYn.equals("Y"))
            canvas.drawText("X", 335, 601, paint);
        else
            canvas.drawText("X", 380, 601, paint);
        if (!TextUtils.isEmpty(order.closeRectNo))
            canvas.drawText(order.closeRectNo, 540, 620, paint);

        if (null != sig) {
            Bitmap scaledSig = Bitmap.createScaledBitmap(sig, sig.getWidth() / scale, sig.getHeight() / scale, true);
            canvas.drawBitmap(scaledSig, 140, 710 - sig.getHeight() / scale, null);
        }
        canvas.drawText(df.format(new Date()), 515, 705, paint);
        return scaledBg;
    }

    /**
     * Draws one row per lot from y 376, 21 px apart (the third lot at 418), with totals at y 575,
     * so ten lots fit above the totals, the tenth at 565. Quantities are summed with parseInt and
     * cuft with parseDouble, so non-numeric values throw. Empty values are skipped in both the
     * drawing and the totals.
     */
    private static void insertWRDims(Canvas canvas, Paint paint, PDOrder order) {
        int dimOffset = 376;
        int rowOffset = 21;
        List<PDOrderResponseLotItem> lots = order.lots;
        double totalCuft = 0;
        int totalPcs = 0;
        for (int i = 0; i < lots.size(); i++) {
            PDOrderResponseLotItem lot = lots.get(i);
            if (!TextUtils.isEmpty(lot.quantity)) {
                canvas.drawText(lot.quantity, 40, dimOffset + rowOffset * i, paint);
                totalPcs += Integer.parseInt(lot.quantity);
            }

            if (!TextUtils.isEmpty(lot.size)) {
                canvas.drawText(lot.size, 85, rowOffset * i + dimOffset, paint);
            }

            if (!TextUtils.isEmpty(lot.length)) {
                canvas.drawText(lot.length, 338, rowOffset * i + dimOffset, paint);
            }

            if (!TextUtils.isEmpty(lot.width)) {
                canvas.drawText(lot.width, 366, rowOffset * i + dimOffset, paint);
            }

            if (!TextUtils.isEmpty(lot.height)) {
                canvas.drawText(lot.height, 398, rowOffset * i + dimOffset, paint);
            }

            if (!TextUtils.isEmpty(lot.cuft)) {
                canvas.drawText(lot.cuft, 430, rowOffset * i + dimOffset, paint);
                totalCuft += Double.parseDouble(lot.cuft);
            }

            canvas.drawText("", 485, rowOffset * i + dimOffset, paint);
            canvas.drawText("", 580, rowOffset * i + dimOffset, paint);
        }

        canvas.drawText("" + totalPcs, 40, 575, paint);
        // A double prints with a decimal point, so lots of 12.5 and 3 cuft show 15.5, and a whole
        // sum shows as e.g. 15.0.
        canvas.drawText("" + totalCuft, 430, 575, paint);
        canvas.drawText("1", 485, 575, paint);
    }

    /**
     * The PNG encoder ignores the quality argument. Unlike in the form loaders, an IOException
     * reaches the caller here.
     */
    public static void saveBitmap(Bitmap bmp, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Builds pickupPrefix + pickupSeq + _ + the first word of item + SIG_SUFFIX + .png; prefix
     * ABCD, sequence 123 and item 'Alpha Beta' give ABCD123_Alpha_sig.png.
     */
    public static String generateSigFilename(String item, PDOrder order) {
        return order.pickupPrefix + order.pickupSeq + "_" + item.split(" ")[0] + SIG_SUFFIX + ".png";
    }

    /**
     * Splits at every dot and keeps only the first two pieces, so the name must contain only the
     * extension dot. ABCD123_Alpha_sig.png becomes ABCD123_Alpha_sig_form.png, which the _sig.png
     * filters treat as an image, not a signature.
     */
    public static String generateSigFormFilename(String item, PDOrder order) {
        String[] parts = generateSigFilename(item, order).split("[.]");
        return parts[0] + "_form." + parts[1];
    }

    /**
     * Scans pixels in row order, with index as the column and rowCtr as the row, widening a box
     * around every pixel that is not opaque pure white. Transparent pixels count as ink as well,
     * so only a white background is trimmed. A 4x3 bitmap inked at (1,0) and (2,2) gives left 1,
     * right 2, top 0 and bottom 2, so the crop is 2x3 at (1,0).
     */
    public static Bitmap trimBitmap(Bitmap bitmap, int alpha) {
        if (bitmap == null)
            return bitmap;
        // Copying to ARGB_8888 gives a known pixel format for getPixels and leaves the caller's
        // bitmap unchanged.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int[] arr = new int[mutableBitmap.getWidth() * mutableBitmap.getHeight()];
        mutableBitmap.getPixels(arr, 0, mutableBitmap.getWidth(), 0, 0, mutableBitmap.getWidth(), mutableBitmap.getHeight());
        int left = -1;
        int right = -1;
        int top = -1;
        int bottom = -1;
        int rowSize = mutableBitmap.getWidth();
        String white = "ffffffff";
        // i runs one ahead of the array position, so i % rowSize == 0 marks the last pixel of each
        // row.
        for (int i = 1, index = 0, rowCtr = 0; i <= arr.length; i++) {

            // Integer.toHexString of opaque white is exactly ffffffff, and any other colour, even
            // near-white antialiasing, differs.
            String hex = Integer.toHexString(arr[i - 1]);
            if (!hex.equals(white)) {
                if (left < 0 || left > index)
                    left = index;
                if (right < 0 || right < index)
                    right = index;
                if (top < 0 || top > rowCtr)
                    top = rowCtr;
                if (bottom < 0 || bottom < rowCtr)
                    bottom = rowCtr;
            } else {
                int val = arr[i - 1] & 0x00ffffff;
                arr[i - 1] = val;
            }
            if (i % rowSize == 0) {
                index = 0;
                rowCtr++;
            } else
                index++;
        }

        System.out.println("top " + top + " left " + left + " right " + right + " bottom " + bottom + " height " + mutableBitmap.getHeight() + " width " + mutableBitmap.getWidth());
        // The crop starts at the top-left ink pixel and is right - left + 1 wide and
        // bottom - top + 1 high, so the last inked column and row stay. On an all-white bitmap the bounds stay -1, and Bitmap.createBitmap rejects a
        // negative origin. Callers therefore need a signature that has at least one inked pixel.
        Bitmap croppedBmp = Bitmap.createBitmap(mutableBitmap, left, top, right - left + 1, bottom - top + 1);

        return makeWhiteTransparent(croppedBmp);
    }

    /**
     * Clears the alpha byte of each opaque pure-white pixel and keeps its RGB bits, so white
     * becomes fully transparent while every other pixel keeps its alpha. The result is a new
     * bitmap, built from a copied pixel array.
     */
    public static Bitmap makeWhiteTransparent(Bitmap bmp) {
        int[] arr = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(arr, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        String white = "ffffffff";
        for (int i = 0; i < arr.length; i++) {
            String hex = Integer.toHexString(arr[i]);
            if (hex.equals(white)) {
                arr[i] = arr[i] & 0x00ffffff;
            }
        }

        return Bitmap.createBitmap(arr, 0, bmp.getWidth(), bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
    }


    /**
     * Form labels come from fixed positions in the sig_forms array, waiver first and addendum
     * second; reordering that array changes which cached form file each loader uses.
     */
    public static String getWaiverSelectionValue(Context context) {
        return context.getResources().getStringArray(R.array.sig_forms)[0];
    }

    public static String getAddendumSelectionValue(Context context) {
        return context.getResources().getStringArray(R.array.sig_forms)[1];
    }

    public static String getShipperAddressFromOrder(PDOrder order) {
        String address = "";
        if (!TextUtils.isEmpty(order.fwdrAddr1))
            address = order.fwdrAddr1;
        if (!TextUtils.isEmpty(order.fwdrAddr2)) {
            if (address.length() > 0)
                address += ",";
            address += order.fwdrAddr2;
        }
            if (!TextUtils.isEmpty(order.fwdrAddr3)) {
                if (address.length() > 0)
                    address += ",";
                address += order.fwdrAddr3;
            }
            if (!TextUtils.isEmpty(order.fwdrState)) {
                if (address.length() > 0)
                    address += ",";
                address += order.fwdrState;
            }
            if (!TextUtils.isEmpty(order.fwdrZip)) {
                if (address.length() > 0)
                    address += ",";
                address += order.fwdrZip;
            }
            return address;
    }

    /**
     * Joins each order's prefix and sequence with commas, e.g. ABCD12,ABCD13; an empty list gives
     * an empty string.
     */
    public static String orderslistToString(List<PDOrder> orders) {
        String temp = "";
        for (PDOrder o: orders) {
            if (temp.length() > 0)
                temp += ",";
            temp += o.pickupPrefix + o.pickupSeq;
        }
        return temp;
    }
}
