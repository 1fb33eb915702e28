/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this
 * app calls, so that its code runs on Robolectric. No network is reached and no real ad is shown.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public class RewardedAd extends StandInFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards every time, unlike the SDK.
        present(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
