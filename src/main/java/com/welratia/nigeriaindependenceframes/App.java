/*
 * Holds the app's ads. At start it registers for activity and process lifecycle callbacks, and
 * loads one interstitial ad and one rewarded ad into static fields that other screens read. The
 * process observer gets ON_START each time the app as a whole comes to the foreground.
 * onMoveToForeground then shows an app-open ad that is ready on the last started activity, or
 * starts a load when none is ready. So one foreground loads an ad, the next shows it, and the one
 * after loads again.
 */
package com.welratia.nigeriaindependenceframes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the interstitial and rewarded ads the screens show, and shows the app-open ad each time the
 * app comes to the foreground (ON_START reaches onMoveToForeground through App_LifecycleAdapter).
 */
public class App extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set only from onAdLoaded, so it stays null until a load succeeds, and a failed load leaves
     * the old value in place.
     */
    public static InterstitialAd mInterstitialAd;
    public static RewardedAd mRewardedAd;
    /**
     * Loaded on one ON_START and shown and cleared on a later one.
     */
    private AppOpenAd appOpenAd;
    /**
     * The activity an app-open ad is shown on. It is kept by the activity callbacks below and is
     * null before any activity has started.
     */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without these callbacks currentActivity would stay null and the app-open ad would never
        // be shown.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        InterstitialAdmob(this);
        RewardedAd(this);
    }

    public static void InterstitialAdmob(Context context) {
        InterstitialAd.load(context, context.getString(R.string.LargeAdId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    public static void RewardedAd(Context context) {
        RewardedAd.load(context, context.getString(R.string.rewardAdId), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }
                });
    }

    /** Shows the loaded app-open ad on the activity in front, or loads one for the next time. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Cleared at once so the same ad is not shown twice; the next foreground loads a fresh
            // one.
            appOpenAd = null;
        } else {
            AppOpenAd.load(this, getString(R.string.app_open), new AdRequest.Builder().build(),
                    new AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }
                    });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity so that destroying an older activity does not clear a newer one
        // that has already started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
