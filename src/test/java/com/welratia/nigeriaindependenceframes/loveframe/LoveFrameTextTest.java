/*
 * Robolectric tests of the screen that adds text to the framed photo and then saves or shares it.
 * setUp reaches the screen as a user would: it opens the frame editor through
 * LoveFramePageTest.open() and presses Next, so the rendered picture is left in LoveFramePage's
 * static field, then builds LoveFrameText itself. Text is entered through a dialog, then coloured,
 * set in a font, resized and dragged. Saving and sharing are checked against a Downloads
 * subfolder, both with no rewarded ad, when they act at once, and with one loaded, when they wait
 * until the ad is watched. Back opens a rating dialog whose buttons open the store or finish.
 */
package com.welratia.nigeriaindependenceframes.loveframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratia.nigeriaindependenceframes.App;
import com.welratia.nigeriaindependenceframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveFrameTextTest {

    /**
     * Built without an intent; it relies on the static picture the frame editor's Next left
     * behind.
     */
    private LoveFrameText editor;
    /**
     * The drawing area: the framed photo is its background, and the text view, once entered, is
     * its first child.
     */
    private ViewGroup frame;

    /** Opens the text editor as the frame editor's Next does. */
    @Before
    public void setUp() throws Exception {
        LoveFramePage page = LoveFramePageTest.open();
        page.findViewById(R.id.btn_next).performClick();
        // Takes the queued LoveFrameText intent off the list of started activities, so later reads
        // in the tests see only what the text screen starts.
        shadowOf(page).getNextStartedActivity();
        // With no rewarded ad, save and share act at once unless a test loads one itself.
        App.mRewardedAd = null;
        editor = Robolectric.buildActivity(LoveFrameText.class).setup().get();
        frame = editor.findViewById(R.id.draw_frame);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the text dialog, types the text and confirms with the go button.
     */
    private void enterText(String text) {
        editor.findViewById(R.id.ll_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextId)).setText(text);
        dialog.findViewById(R.id.goButtonId).performClick();
    }

    private TextView text() {
        return (TextView) frame.getChildAt(0);
    }

    /**
     * Checks that the sheet's title names the action waiting on the ad, presses watch, and idles
     * so the reward runs and the action completes.
     */
    private void watchTheAd(String title) {
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) sheet.findViewById(R.id.tv1)).getText().toString());
        sheet.findViewById(R.id.btn_watch_video).performClick();
        idle();
    }

    /** The folder saveImageToSdCard names. */
    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Nigeria Independence Day Frames");
    }

    /** What saving wrote, in that folder. */
    private static File[] saved() {
        // listFiles gives null while the folder does not exist yet; that case is counted as no
        // saved files.
        File[] files = folder().listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void colourAndFontNeedTextFirst() {
        // The rendered picture arrives as the frame's background.
        assertTrue(((FrameLayout) frame).getBackground() != null);
        // Colour and font are refused with a toast until text has been entered.
        editor.findViewById(R.id.ll_color).performClick();
        assertEquals("Please Enter Text First", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        editor.findViewById(R.id.ll_font).performClick();
        assertEquals("Please Enter Text First", ShadowToast.getTextOfLatestToast());

        // Confirming empty text adds no view and still counts as no text.
        enterText("");
        assertEquals(0, frame.getChildCount());
        ShadowToast.reset();
        editor.findViewById(R.id.ll_color).performClick();
        assertEquals("Please Enter Text First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textIsPlacedColouredSetInAFontResizedAndDragged() {
        enterText("Happy Independence");
        assertEquals("Happy Independence", text().getText().toString());
        // New text starts white.
        assertEquals(Color.WHITE, text().getCurrentTextColor());

        // Cancelling the text dialog keeps the text already placed.
        editor.findViewById(R.id.ll_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Happy Independence", text().getText().toString());

        editor.findViewById(R.id.ll_color).performClick();
        // Confirming the colour dialog without changing anything sets blue.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLUE, text().getCurrentTextColor());

        editor.findViewById(R.id.ll_font).performClick();
        ListView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // Ten fonts are offered, and each row previews the entered text.
        assertEquals(10, fonts.getAdapter().getCount());
        TextView row = (TextView) fonts.getAdapter().getView(5, null, fonts);
        assertEquals("Happy Independence", row.getText().toString());
        // Row 5 is expected to use the asset font6.ttf, so the rows map to asset names counted
        // from one.
        fonts.performItemClick(null, 5, 5);
        Paint mono = new Paint();
        mono.setTypeface(Typeface.createFromAsset(editor.getAssets(), "font6.ttf"));
        Paint shown = new Paint();
        shown.setTypeface(text().getTypeface());
        // Typefaces are compared by the width they give the same text, to within 0.01 px.
        assertEquals(mono.measureText("Happy Independence"), shown.measureText("Happy Independence"), 0.01);

        ((SeekBar) editor.findViewById(R.id.seekBarButtonId)).setProgress(30);
        // Progress 30 is expected to give a 61 sp text size, converted to pixels with
        // scaledDensity.
        assertEquals(61 * editor.getResources().getDisplayMetrics().scaledDensity, text().getTextSize(), 0.01);

        long now = SystemClock.uptimeMillis();
        // The touches go to the frame, not the text view; the text follows the drag through its
        // layout margins.
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, 150, 0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text().getLayoutParams();
        assertEquals(140, params.leftMargin);
        assertEquals(90, params.topMargin);
    }

    @Test
    public void saveWritesTheSquareJpegAtOnceOrAfterTheAd() {
        enterText("Happy Independence");
        editor.findViewById(R.id.ll_save).performClick();
        // With no rewarded ad, save writes one file straight away.
        assertEquals(1, saved().length);
        File file = saved()[0];
        assertTrue(file.getName().matches("Image\\d+\\.jpg"));
        // The toast reports the full path of the saved file.
        assertEquals("Image Saved to:" + file, ShadowToast.getTextOfLatestToast());
        Bitmap jpeg = BitmapFactory.decodeFile(file.getPath());
        assertEquals(frame.getWidth(), jpeg.getWidth());
        // The JPEG is square, with the frame's width as its side.
        assertEquals(frame.getWidth(), jpeg.getHeight());

        App.RewardedAd(editor);
        idle();
        // The clock moves on 2 ms before the second save; the count of two files below expects a
        // second, distinct file.
        SystemClock.sleep(2);
        editor.findViewById(R.id.ll_save).performClick();
        // With a rewarded ad loaded, nothing is written until the ad is watched.
        assertEquals(1, saved().length);
        watchTheAd("Save Image");
        assertEquals(2, saved().length);
    }

    @Test
    public void shareWritesTheFileSilentlyAndOpensTheChooser() {
        editor.findViewById(R.id.ll_share).performClick();
        // Sharing writes its file without the saved-image toast.
        assertEquals(0, ShadowToast.shownToastCount());
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Photo", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream points at a file that exists on disk.
        assertTrue(new File(stream.getPath()).isFile());

        App.RewardedAd(editor);
        idle();
        editor.findViewById(R.id.ll_share).performClick();
        // With a rewarded ad loaded, share starts nothing until the ad is watched.
        assertTrue(shadowOf(editor).getNextStartedActivity() == null);
        watchTheAd("Share Image");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedWriteIsReportedAndNothingIsShared() throws Exception {
        // No file can be created under /proc, even by root, so writing the JPEG fails.
        Files.createSymbolicLink(folder().toPath(), Paths.get("/proc/self"));

        editor.findViewById(R.id.ll_save).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        editor.findViewById(R.id.ll_share).performClick();
        // Share reports the same failure and starts no chooser.
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(editor).getNextStartedActivity() == null);
    }

    @Test
    public void backAsksForARatingAndMoreAppsOpensTheDeveloperPage() {
        // With checks on, starting an activity that nothing resolves throws, so the rating button
        // falls back to a toast when no store app is present.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        editor.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Need to install Google Play..", ShadowToast.getTextOfLatestToast());

        // Registers an app that resolves the store's market URI, so the rating button now opens
        // it.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + editor.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(store.getData(), shadowOf(editor).getNextStartedActivity().getData());
        // Rating opens the store without finishing the screen.
        assertFalse(editor.isFinishing());

        // Checks are turned off so the developer-page intent is recorded even though nothing
        // resolves it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        editor.moreApp(null);
        assertTrue(shadowOf(editor).getNextStartedActivity().getData().toString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        editor.onBackPressed();
        // The negative button of the rating dialog finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
