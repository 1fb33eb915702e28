/*
 * Robolectric tests of the frame editor activity. Each test opens the editor through open(), which
 * writes a red PNG to external storage and passes its path as the intent extra "imagePath". The
 * tests then drive the frame strip, the sheet shown for premium frames, and the Next button.
 * Frames are checked pixel by pixel against the drawables that CreateLoveFrame lists for 11. Ad
 * state is read from App's static fields, which setUp clears, so each test sees only the loads its
 * own taps cause.
 */
package com.welratia.nigeriaindependenceframes.loveframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratia.nigeriaindependence.gestures.SandboxView;
import com.welratia.nigeriaindependenceframes.App;
import com.welratia.nigeriaindependenceframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * NATIVE graphics mode gives bitmaps real pixel data, which sameAs and getPixel need in these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveFramePageTest {

    private LoveFramePage page;
    /**
     * The drawing area: the tests expect the photo's SandboxView as its first child and the frame
     * overlay as its last.
     */
    private FrameLayout frame;
    /**
     * Frame thumbnails, one group per frame; the group's first child is the tappable view, and
     * premium frames carry one extra child.
     */
    private LinearLayout strip;

    @Before
    public void setUp() throws Exception {
        // The click counter is static, so it outlives each activity; it is reset before open() so
        // every test counts interstitial clicks from zero.
        LoveFramePage.interstitialClicks = 0;
        page = open();
        // The ads App loaded at start-up are dropped: each test loads what it needs.
        App.mInterstitialAd = null;
        App.mRewardedAd = null;
        frame = page.findViewById(R.id.draw_frame);
        strip = page.findViewById(R.id.change_frame);
    }

    /** Opens the editor, as the launcher does, on a red picture twice as wide as it is high. */
    static LoveFramePage open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The editor loads the photo by this absolute path, so the file must exist before the
        // activity is built.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoveFramePage.class)
                .putExtra("imagePath", file.getAbsolutePath());
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out before the test measures them.
        ActivityController<LoveFramePage> controller = Robolectric.buildActivity(LoveFramePage.class, intent).setup();
        // Ad loads are delivered by posts to the main looper, so idling here lets them land before
        // the test reads App's fields.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Bitmap frameShown() {
        // Takes the last child of the frame, the overlay, and reads its background; this cast
        // fails if the background is not a BitmapDrawable.
        return ((BitmapDrawable) frame.getChildAt(frame.getChildCount() - 1).getBackground()).getBitmap();
    }

    private Bitmap frameArt(int index) {
        // Index 0 in this list is the frame the editor shows on opening.
        int id = new com.welratia.nigeriaindependenceframes.smallframe.CreateLoveFrame().getFrames(11).get(index);
        return ((BitmapDrawable) page.getDrawable(id)).getBitmap();
    }

    /**
     * Clicks the thumbnail of the frame at index, then idles the main looper so any ad load,
     * dialog or frame change it posts has run.
     */
    private void tapFrame(int index) {
        ((ViewGroup) strip.getChildAt(index)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhotoUnderFrameZeroAndTheStripWithBadges() throws Exception {
        // Opening for the first time shows a hint dialog titled with the app name.
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(hint.isShowing());
        assertEquals(page.getString(R.string.app_name), shadowOf(hint).getTitle().toString());
        assertEquals(2, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof SandboxView);
        assertTrue(frameShown().sameAs(frameArt(0)));
        // The drawing area is expected to be laid out square, whatever the photo's shape.
        assertEquals(frame.getWidth(), frame.getHeight());

        // Ten thumbnails; frames 3, 6 and 8 are premium and carry the extra child.
        assertEquals(10, strip.getChildCount());
        for (int i = 0; i < 10; i++) {
            boolean premium = i == 3 || i == 6 || i == 8;
            assertEquals("frame " + i, premium ? 2 : 1, ((ViewGroup) strip.getChildAt(i)).getChildCount());
        }

        // After a reset, a second open shows no hint, so the hint is shown once rather than on
        // every launch.
        ShadowAlertDialog.reset();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aTapAppliesAFrameAndTheInterstitialShowsOnClickOneAndEveryFifth() {
        // Click one applies frame 1 and loads an interstitial.
        tapFrame(1);
        assertTrue(frameShown().sameAs(frameArt(1)));
        assertNotNull(App.mInterstitialAd);

        InterstitialAd first = App.mInterstitialAd;
        // Frames 2, 4 and 5 are clicks two to four; the premium frames 3 and 6 are left out, so
        // only plain frames are tapped.
        tapFrame(2);
        tapFrame(4);
        tapFrame(5);
        assertTrue(frameShown().sameAs(frameArt(5)));
        // The same instance means no new interstitial was loaded on clicks two to four.
        assertTrue(App.mInterstitialAd == first);
        // Frame 7 is click five, which replaces the interstitial with a new instance.
        tapFrame(7);
        assertTrue(frameShown().sameAs(frameArt(7)));
        assertFalse(App.mInterstitialAd == first);
    }

    @Test
    public void aPremiumFrameWithARewardedAdAsksFirst() {
        // Loads a rewarded ad and idles until it is delivered, so the premium tap below finds one
        // ready.
        App.RewardedAd(page);
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAd loaded = App.mRewardedAd;

        // With a rewarded ad loaded, a premium frame opens a bottom sheet instead of being
        // applied.
        tapFrame(3);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the sheet leaves frame 0 in place.
        assertFalse(sheet.isShowing());
        assertTrue(frameShown().sameAs(frameArt(0)));

        tapFrame(6);
        sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_watch_video).performClick();
        // Showing the ad posts shown, reward and dismissed to the main looper; only after idling
        // is the frame applied and a fresh rewarded ad loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frameShown().sameAs(frameArt(6)));
        assertFalse(App.mRewardedAd == loaded);
    }

    @Test
    public void aPremiumFrameWithoutARewardedAdIsAppliedAndLoadsOne() {
        // With no rewarded ad loaded, a premium frame is applied at once and a rewarded load is
        // started.
        tapFrame(8);
        assertTrue(frameShown().sameAs(frameArt(8)));
        assertNotNull(App.mRewardedAd);
    }

    @Test
    public void nextRendersPhotoAndFrameAndBackLeaves() {
        page.findViewById(R.id.btn_next).performClick();
        // Next leaves the rendered picture in LoveFramePage's static framedPhoto for the next
        // screen.
        Bitmap rendered = ((BitmapDrawable) LoveFramePage.framedPhoto).getBitmap();
        assertEquals(frame.getWidth(), rendered.getWidth());
        // The frame is drawn over the photo: the centre stays red from the photo, while the corner
        // takes the frame art's corner colour.
        assertEquals(Color.RED, rendered.getPixel(rendered.getWidth() / 2, rendered.getHeight() / 2));
        assertEquals(frameArt(0).getPixel(0, 0), rendered.getPixel(1, 1));
        assertEquals(LoveFrameText.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Back on this screen finishes the activity rather than asking anything.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
