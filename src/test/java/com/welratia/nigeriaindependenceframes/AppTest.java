/*
 * Robolectric tests of the app's wiring: the application and launcher named in the manifest,
 * resource ids, the ads loaded at start, how ON_START reaches onMoveToForeground, and when
 * Constant adds a banner. CountingApp replaces onMoveToForeground with a counter, so the lifecycle
 * tests count calls without loading an app-open ad.
 */
package com.welratia.nigeriaindependenceframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Counts the calls that reach onMoveToForeground. */
    static class CountingApp extends App {
        int foregroundCalls;

        @Override
        void onMoveToForeground() {
            foregroundCalls++;
        }
    }

    @Test
    public void theManifestStartsAppAndTheLauncherActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class the manifest names, so this checks that the
        // manifest points at App.
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }

    /** The committed R.java's ids, anim among them (built at type 0x02, moved to 0x01), name their resources. */
    @Test
    public void theCommittedIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // ids and names are matched by index, so both arrays must keep the same order and length.
        int[] ids = {R.anim.left_slide_in, R.anim.left_slide_out, R.anim.right_slide_in, R.anim.right_slide_out,
                R.anim.slide_left_first, R.anim.slide_left_second, R.color.Card_Elevation_Color, R.drawable.vl109,
                R.id.gridGallery, R.layout.abc, R.mipmap.logo, R.string.hint, R.style.AppTheme};
        String[] names = {"anim/left_slide_in", "anim/left_slide_out", "anim/right_slide_in", "anim/right_slide_out",
                "anim/slide_left_first", "anim/slide_left_second", "color/Card_Elevation_Color", "drawable/vl109",
                "id/gridGallery", "layout/abc", "mipmap/logo", "string/hint", "style/AppTheme"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(context.getPackageName() + ":" + names[i], context.getResources().getResourceName(ids[i]));
        }
        assertEquals(300, AnimationUtils.loadAnimation(context, R.anim.left_slide_in).getDuration());
    }

    @Test
    public void startUpLoadsTheInterstitialAndRewardedAds() {
        // The static fields are cleared first so the asserts see what this onCreate loaded, not a
        // value left from earlier.
        App.mInterstitialAd = null;
        App.mRewardedAd = null;
        RuntimeEnvironment.getApplication().onCreate();
        // Running the main looper until idle lets pending load callbacks run before the fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(App.mInterstitialAd);
        assertNotNull(App.mRewardedAd);
    }

    @Test
    public void onStartReachesOnMoveToForegroundThroughTheGeneratedAdapter() {
        CountingApp app = new CountingApp();
        LifecycleOwner owner = () -> null;
        // createUnsafe builds a registry without the main-thread checks of a normal one.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(owner);
        registry.addObserver(app);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // ON_RESUME and ON_STOP reach no method, so the count stays at 1 until the next ON_START
        // makes it 2.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(1, app.foregroundCalls);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(2, app.foregroundCalls);
    }

    @Test
    public void adapterRoutesOnlyOnStartAndHeedsTheLogger() {
        CountingApp app = new CountingApp();
        App_LifecycleAdapter adapter = new App_LifecycleAdapter(app);
        // The arguments are the owner, the event, whether this is the ON_ANY pass, and a logger.
        // Neither the ON_ANY pass nor ON_STOP reaches onMoveToForeground, so the count stays 0.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(0, app.foregroundCalls);
        MethodCallsLogger logger = new MethodCallsLogger();
        // With a logger, the first call records the method and runs it, and the repeat with the
        // same logger is skipped, which gives 1. A call with no logger always runs, which gives 2.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, app.foregroundCalls);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(2, app.foregroundCalls);
    }

    @Test
    public void bannerIsPlacedOnlyWithANetwork() {
        Context context = RuntimeEnvironment.getApplication();
        Constant constant = new Constant();
        FrameLayout anchored = new FrameLayout(context);
        FrameLayout inline = new FrameLayout(context);
        // Robolectric starts with an active network, so both methods return true and put an AdView
        // first in their layout.
        assertTrue(constant.isNetworkConnected(context, anchored));
        assertTrue(constant.isNetworkConnectedBanner(context, inline));
        assertTrue(anchored.getChildAt(0) instanceof AdView);
        assertTrue(inline.getChildAt(0) instanceof AdView);

        // With no active network both methods return false and add nothing to the layout.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FrameLayout none = new FrameLayout(context);
        assertFalse(constant.isNetworkConnected(context, none));
        assertFalse(constant.isNetworkConnectedBanner(context, none));
        assertEquals(0, none.getChildCount());
    }
}
