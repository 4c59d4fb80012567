/*
 * Runs a Looper on its own thread and exposes its Handler; mHandler is null until run starts.
 */
package com.solvanor.pdapp.ui;

import android.os.Handler;
import android.os.Looper;

public class OrdersListThread extends Thread {
    public boolean isRunning = false;
    public Handler mHandler;

    @Override
    public void run() {
        System.out.println("inside run method");
        isRunning = true;
        Looper.prepare();
        mHandler = new Handler();
        Looper.loop();
        isRunning = false;
    }
}
