/*
 * Checks GameActivity's WebView. It loads the games site with JavaScript and DOM storage on, and
 * loads links in the same view. It shows the progress bar until a page reaches 100. Back steps
 * through page history before it finishes the activity.
 */
package com.welratia.nigeriaindependenceframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void loadsThePageShowsProgressAndStepsBackThroughHistory() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl().startsWith("https://www.gamezop.com/"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());

        // Returning true tells the WebView the client has handled the link, which it does by
        // loading it in this same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.gamezop.com/game"));
        assertEquals("https://www.gamezop.com/game", shadow.getLastLoadedUrl());

        View bar = activity.findViewById(R.id.progressBar);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // When there is history, Back calls goBack once and leaves the activity open; when there
        // is none, Back finishes it.
        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
