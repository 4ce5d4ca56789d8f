package com.beldanix.xg.utils;

import android.view.View;

/**
 * Fades a floating view in and out, e.g. the locate button above a bottom sheet.
 */
public class AnimationUtil {
    private static final long DURATION = 300;
    private static AnimationUtil sInstance;

    private AnimationUtil() {
    }

    public static synchronized AnimationUtil getInstances() {
        if (sInstance == null) {
            sInstance = new AnimationUtil();
        }
        return sInstance;
    }

    /**
     * Makes the view visible and fades it in from transparent.
     */
    public void showAnimetor(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Fades the view out and sets it GONE once the fade has ended.
     */
    public void hideAnimetor(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
