/*
 * Robolectric tests of the photo and paperwork actions on an open order. They cover the camera
 * intent and how the photo is named, the per-order thumbnail gallery and deleting from it, signing
 * the waiver and addendum forms, and the share-docs step of closeout. Most tests open ACME
 * TRADING's order PGOF000101 through openAcme and press the order screen's buttons. They then
 * check the files written under the app's external pictures folder, decoding form images to test
 * rectangles for drawing.
 */
package com.solvanor.pdapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.AppTestBase;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.closeout.CloseoutDialog;
import com.solvanor.pdapp.ui.closeout.ShareDocsDialog;
import com.solvanor.pdapp.ui.signature.SignatureFragment;
import com.solvanor.pdapp.ui.thumbnails.PicViewerDialog;
import com.solvanor.pdapp.utils.Util;

import org.junit.Test;

import java.io.File;

public class PhotosTest extends AppTestBase {

    /**
     * Logs in, clicks the ACME TRADING row and runs the main looper so the order screen is showing
     * before any button is pressed.
     */
    private OrdersActivity openAcme() {
        OrdersActivity activity = startLoggedIn();
        row(activity, "ACME TRADING").findViewById(R.id.clickWrapper).performClick();
        idle();
        return activity;
    }

    /**
     * The app-specific external pictures directory, where photos sit and, under SIG_PATH, the
     * signature files.
     */
    private File pictures() {
        return app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private File picture(String name) throws Exception {
        // Writes a small solid green image so that a file with this name exists for the gallery to
        // list.
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GREEN);
        File file = new File(pictures(), name);
        Util.saveBitmap(bmp, file);
        return file;
    }

    /**
     * Opens the signature screen from the sign button and picks a form by spinner position: the
     * waiver test uses 0, and the share-docs test uses 1, which writes the Addendum files.
     */
    private static View openSignature(OrdersActivity activity, int form) {
        activity.findViewById(R.id.sign_fab).performClick();
        idle();
        View view = shown(activity, SignatureFragment.class).getView();
        ((Spinner) view.findViewById(R.id.sig_forms_spinner)).setSelection(form);
        return view;
    }

    /**
     * Decodes the saved form and hands the bitmap and rectangle to the Bitmap overload of drawnIn.
     */
    private static boolean drawnIn(File form, int left, int top, int right, int bottom) {
        return drawnIn(BitmapFactory.decodeFile(form.getAbsolutePath()), left, top, right, bottom);
    }

    @Test
    public void cameraPhotoIsNamedForTheOrderAndLocksIt() {
        OrdersActivity activity = openAcme();
        // The camera button only starts an image-capture intent; Robolectric records it instead of
        // launching a camera.
        activity.findViewById(R.id.camera_fab).performClick();

        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file name starts with the order number and an underscore, the same prefix the
        // gallery test uses for its files.
        assertTrue(output.getLastPathSegment().startsWith("PGOF000101_"));

        // Returning RESULT_OK for the capture marks the stored order as actioned by photo.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(PDOrder.ACTION_PHOTO, OrdersDataSource.getInstance(app).loadPDOrder("PGOF000101").actioned);
    }

    @Test
    public void thumbnailsListTheOrdersImagesAndDeleteRemovesOne() throws Exception {
        // Two images belong to PGOF000101 and one to PGOF000103, so the gallery must filter by
        // order number and show exactly two.
        picture("PGOF000101_1.png");
        picture("PGOF000101_2.png");
        picture("PGOF000103_1.png");
        // The file the gallery will show first is looked up before opening it, so its deletion can
        // be checked afterwards.
        File firstShown = Util.loadImagesForOrder(app, "PGOF000101").get(0);
        OrdersActivity activity = openAcme();

        activity.findViewById(R.id.gallery_fab).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Clicking the first thumbnail opens the picture viewer; deleting there removes that file,
        // and the gallery drops to one item.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        idle();
        shown(activity, PicViewerDialog.class).getView().findViewById(R.id.delete).performClick();
        idle();

        assertFalse(firstShown.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, Util.loadImagesForOrder(app, "PGOF000101").size());
    }

    @Test
    public void waiverSignatureWritesTheSignedForm() {
        OrdersActivity activity = openAcme();
        // The WR number is set on the active order in the activity's view model before signing, so
        // the waiver form has a value to draw.
        new ViewModelProvider(activity).get(OrdersActivityViewModel.class).getActiveOrder().getValue().closeWRNo = "WR555";
        View screen = openSignature(activity, 0);
        File sigDir = new File(pictures() + Util.SIG_PATH);

        // Saving with an empty pad must show a prompt and write no signature file.
        screen.findViewById(R.id.save_sig).performClick();
        idle();
        assertEquals("Please sign before saving!", shownMessage());
        assertFalse(new File(sigDir, "PGOF000101_Waiver_sig.png").exists());

        sign(screen.findViewById(R.id.signature_pad));
        screen.findViewById(R.id.save_sig).performClick();
        idle();

        assertTrue(new File(sigDir, "PGOF000101_Waiver_sig.png").exists());
        File form = new File(sigDir, "PGOF000101_Waiver_sig_form.png");
        // The signed form is 750 pixels wide. The WR number area must contain drawing, while a
        // rectangle higher up stays empty.
        assertEquals(750, BitmapFactory.decodeFile(form.getAbsolutePath()).getWidth());
        assertTrue("WR number drawn", drawnIn(form, 235, 360, 300, 375));
        assertFalse("nothing drawn elsewhere", drawnIn(form, 235, 100, 300, 115));
        // A successful save closes the signature screen.
        assertNull(shown(activity, SignatureFragment.class));
    }

    @Test
    public void shareDocsStoresTheValuesAndRewritesTheAddendum() throws Exception {
        OrdersActivity activity = openAcme();
        View screen = openSignature(activity, 1);
        sign(screen.findViewById(R.id.signature_pad));
        screen.findViewById(R.id.save_sig).performClick();
        idle();
        File addendum = new File(pictures() + Util.SIG_PATH, "PGOF000101_Addendum_sig_form.png");
        // Signing writes the addendum with an empty cargo-value area. The file is then deleted, so
        // the final check passes only if share docs writes it again.
        assertFalse("no cargo value yet", drawnIn(addendum, 215, 320, 260, 332));
        assertTrue(addendum.delete());

        activity.findViewById(R.id.done_fab).performClick();
        idle();
        // Share docs is reached from the closeout dialog that the done button opens, and its
        // customer field is prefilled with the shipper name.
        shown(activity, CloseoutDialog.class).getView().findViewById(R.id.shareDocsBtn).performClick();
        idle();
        View share = shown(activity, ShareDocsDialog.class).getView();
        assertEquals("ACME TRADING", ((EditText) share.findViewById(R.id.custName)).getText().toString());
        ((EditText) share.findViewById(R.id.cargoValue)).setText("1500");
        share.findViewById(R.id.yes).performClick();
        // The dialog closing marks the end of the save. After that, the cargo value must be stored
        // on the order and drawn into the rewritten addendum.
        waitFor("share docs saved", () -> shown(activity, ShareDocsDialog.class) == null);

        assertEquals("1500", OrdersDataSource.getInstance(app).loadPDOrder("PGOF000101").cargoValue);
        assertTrue("cargo value drawn", drawnIn(addendum, 215, 320, 260, 332));
    }
}
