package com.solvanor.pdapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.solvanor.pdapp.ui.OrdersActivity;
import com.solvanor.pdapp.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app under Robolectric, pointed at the server that -Dpdapp.server names, and saves a
 * screenshot of its first screen to -Dpdapp.screenshot (see README.md). Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Util.saveSetting(app, Util.SERVER_URL, System.getProperty("pdapp.server", "http://127.0.0.1:8085/"));
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File(System.getProperty("pdapp.screenshot", "target/first-screen.png"));
        Util.saveBitmap(shot, file);
        System.out.println("Screenshot of the first screen: " + file.getAbsolutePath());
    }
}
