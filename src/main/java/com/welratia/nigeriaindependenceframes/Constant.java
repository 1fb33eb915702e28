/*
 * Holds one shared static bitmap and two helpers that check for an active network. When there is
 * one, each helper creates a banner AdView, adds it to the given container and loads an ad. The
 * two helpers differ only in ad size: one fits the banner to the screen width through getAdSize,
 * the other uses a full-width inline adaptive size with a maximum height of 320. Both return
 * whether a network was found.
 */
package com.welratia.nigeriaindependenceframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Constant {
	/**
	 * Static, so the bitmap stays reachable from anywhere in the app until it is replaced or set
	 * back to null.
	 */
	public static Bitmap final_bitmap = null;

	public boolean isNetworkConnected(Context context, FrameLayout adContainerView) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		AdView mAdView = new AdView(context);
		// With no active network, the new AdView is hidden but never added to the container, so
		// nothing changes on screen.
		if (networkInfo == null) {
			mAdView.setVisibility(View.GONE);
			return false;
		} else {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.setAdUnitId(context.getString(R.string.AdId));
			adContainerView.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			AdSize adSize = getAdSize(context);
			mAdView.setAdSize(adSize);
			mAdView.loadAd(adRequest);
			return true;
		}
	}

	public boolean isNetworkConnectedBanner(Context context, FrameLayout adContainerView) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		AdView mAdView = new AdView(context);
		if (networkInfo == null) {
			mAdView.setVisibility(View.GONE);
			return false;
		} else {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.setAdUnitId(context.getString(R.string.AdId));
			adContainerView.addView(mAdView);

			AdRequest adRequest = new AdRequest.Builder().build();
			AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH, 320);
			mAdView.setAdSize(adSize);
			mAdView.loadAd(adRequest);
			return true;
		}
	}
	private AdSize getAdSize(Context context) {
		// Determine the screen width (less decorations) to use for the ad width.

		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Converts pixels to density-independent units, which the adaptive size call takes. For
		// example, 1080 pixels at density 2.75 gives 392 after truncation.
		int adWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
	}
}
