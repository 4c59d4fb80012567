package com.solvanor.pdapp.ui.orderdetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animations of the order details' floating-button menu: the buttons start hidden and slide in
 * from below (or from the side) when the more button is rotated open.
 */
public class FabAnimator {

    private static final int DURATION = 200;

    /**
     * Hides a menu button until the menu opens.
     */
    public static void init(View v) {
        v.setVisibility(View.GONE);
        v.setAlpha(0f);
    }

    /**
     * Turns the more button to show whether the menu is open; returns the new state.
     */
    public static boolean rotateFab(View v, boolean rotate) {
        v.animate().setDuration(DURATION).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    public static void showIn(View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate().setDuration(DURATION).translationY(0).alpha(1f).setListener(null).start();
    }

    public static void showOut(View v) {
        v.animate().setDuration(DURATION).translationY(v.getHeight()).alpha(0f).setListener(hideAtEnd(v)).start();
    }

    public static void showInHorizontal(View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationX(v.getWidth());
        v.animate().setDuration(DURATION).translationX(0).alpha(1f).setListener(null).start();
    }

    public static void showOutHorizontal(View v) {
        v.animate().setDuration(DURATION).translationX(v.getWidth()).alpha(0f).setListener(hideAtEnd(v)).start();
    }

    private static AnimatorListenerAdapter hideAtEnd(View v) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        };
    }
}
