/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this
 * app calls, so that its code runs on Robolectric. No network is reached and no real ad is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Asks for the full width of the container. */
    public static final int FULL_WIDTH = -1;

    private AdSize() {
    }

    /**
     * Ignores its arguments, unlike the SDK.
     */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize();
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
