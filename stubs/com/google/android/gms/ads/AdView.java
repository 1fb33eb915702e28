/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this
 * app calls, so that its code runs on Robolectric. No network is reached and no real ad is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain empty view in place of a banner. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Requests nothing, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
