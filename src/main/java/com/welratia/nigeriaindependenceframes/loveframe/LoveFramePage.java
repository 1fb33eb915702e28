/*
 * Lets the user place a photo under a decorative frame, swap frames from a strip of thumbnails and
 * carry the combined picture on to LoveFrameText. onCreate sizes a square FrameLayout to the
 * screen width, adds the photo as a SandboxView with frame 0 on top of it, then fills the strip. A
 * thumbnail click goes through ad gating: a rewarded-ad offer for premium indexes, a counted
 * interstitial otherwise. The chosen frame is applied by changeFrame, which replaces the last
 * child. btnNext renders the FrameLayout into a bitmap kept in the static framedPhoto.
 */
package com.welratia.nigeriaindependenceframes.loveframe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratia.nigeriaindependence.gestures.SandboxView;
import com.welratia.nigeriaindependenceframes.App;
import com.welratia.nigeriaindependenceframes.Constant;
import com.welratia.nigeriaindependenceframes.CustomDialog;
import com.welratia.nigeriaindependenceframes.R;
import com.welratia.nigeriaindependenceframes.smallframe.CreateLoveFrame;
import com.welratia.nigeriaindependenceframes.smallframe.CreateSmallFrame;

import java.util.Arrays;
import java.util.List;

public class LoveFramePage extends AppCompatActivity {

    private LinearLayout topLinearLayout;
    List<Integer> largeList;
    FrameLayout frameLayout;
    /**
     * Static, so it outlives this activity and serves as the hand-off to LoveFrameText; each
     * btnNext call overwrites it.
     */
    public static Drawable framedPhoto;
    int mWidth;
    /**
     * Static counter shared by every instance in the process, so the interstitial rhythm carries
     * on across visits to this screen.
     */
    static int interstitialClicks = 0;
    // Indexes of the premium frames
    Integer[] premiumFrames = {
            3, 6, 8, 12, 15, 17, 18, 21, 22, 23, 28, 32, 38, 39, 46, 50, 55, 74, 75
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc);


        // The hint flag defaults to true when absent, and commit writes false synchronously, so
        // later launches skip the dialog.
        SharedPreferences sp = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        if (sp.getBoolean("hint", true)) {
            // Show the hint only on the first launch
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.hintBox();
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean("hint", false);
            edit.commit();
        }




        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        new Constant().isNetworkConnected(this, adContainer);
        frameLayout = findViewById(R.id.draw_frame);
        topLinearLayout = findViewById(R.id.change_frame);

        mWidth = getWindowManager().getDefaultDisplay().getWidth(); //full width of screen
        CreateLoveFrame createLoveFrame = new CreateLoveFrame();


        // A square of the display width, for example 1080 by 1080 pixels, matching the size passed
        // to createSmallFrame for the photo.
        LinearLayout.LayoutParams lpLinear = new LinearLayout.LayoutParams(mWidth, mWidth);
        frameLayout.setLayoutParams(lpLinear);


        largeList = createLoveFrame.getFrames(11);
        // The photo must be added before the frame. The photo stays child 0 and the frame is the
        // last child, which changeFrame relies on when it removes the last view.
        addImage();

        /* adding frames */

        ImageView iv = new ImageView(this);
        iv.setBackgroundResource(largeList.get(0));
        // Added without layout params, the frame view takes FrameLayout's default match-parent
        // size, so its background drawable covers the whole square over the photo.
        frameLayout.addView(iv);

        setAllFramesInScrollView();

    }

    public void back(View view) {
        finish();
        overridePendingTransition(R.anim.slide_left_first, R.anim.slide_left_second);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_left_first, R.anim.slide_left_second);
    }

    /**
     * Loads the bitmap from the path in the launching intent.
     */
    private void addImage() {
        CreateSmallFrame createSmallFrame = new CreateSmallFrame();


        final String filePath=getIntent().getStringExtra("imagePath");

        // The screen width is passed as both target dimensions; filePath is whatever the launching
        // intent supplied under imagePath and is null if it supplied none.
        Bitmap bitmap = createSmallFrame.setBitmapTo_SingleImageview(filePath, mWidth, mWidth);
        SandboxView imageView = new SandboxView(getApplicationContext(), bitmap, 0);

        frameLayout.addView(imageView);

    }

    private void setAllFramesInScrollView() {

        // create view dynamically
        for (int i = 0; i < largeList.size(); i++) {

            // Each thumbnail cell is a fifth of the screen width with a one-thirty-fifth left
            // margin; at 1080 pixels that is 216 pixels with a 30-pixel margin after integer
            // division.
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(mWidth / 5, mWidth / 5);
            rl.addRule(RelativeLayout.ALIGN_PARENT_END);
            rl.leftMargin = mWidth / 35;

            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setLayoutParams(rl);

            ImageView imageView = new ImageView(this);
            imageView.setImageResource(largeList.get(i));

            relativeLayout.addView(imageView);

            // i is the index into largeList; Arrays.asList over the Integer array makes contains
            // compare the boxed index with equals, so index 3 matches the entry 3.
            if(Arrays.asList(premiumFrames).contains(i)) {

                ImageView ivR = new ImageView(this);
                // The premium badge is a twentieth of the screen width, 54 pixels at 1080, and is
                // aligned to the cell's end edge over the thumbnail.
                RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(mWidth / 20, mWidth / 20);
                ll.addRule(RelativeLayout.ALIGN_PARENT_END);
                ivR.setLayoutParams(ll);
                ivR.setImageResource(R.drawable.premium);
                ivR.setBackgroundResource(R.drawable.premium);
                relativeLayout.addView(ivR);
            }

            topLinearLayout.addView(relativeLayout);

            // Final copy of the loop index for the click listener to capture.
            final int j = i;
            //set on click listener for add Frame
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // A premium frame opens the watch-video sheet only when App.mRewardedAd is
                    // loaded. Otherwise App.RewardedAd is called and the click takes the
                    // interstitial path, which applies the frame through the same counter as a
                    // regular frame.
                    if (Arrays.asList(premiumFrames).contains(j)) {
                        if(App.mRewardedAd!=null)
                        {
                            showBottomSheet(j);
                        }
                        else
                        {
                            App.RewardedAd(getApplicationContext());
                            showInterstitialAd(j);
                        }
                    }
                    else
                    {
                        showInterstitialAd(j);
                    }
                }
            });

        }

    }

    public void btnNext(View view) {

        // Renders the photo and frame as shown on screen into one bitmap, passed to LoveFrameText
        // through the static framedPhoto.
        Bitmap b = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        frameLayout.draw(c);
        framedPhoto = new BitmapDrawable(getResources(), b);

        startActivity(new Intent(getApplicationContext(), LoveFrameText.class));
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);

    }

    /**
     * Close cancels the sheet and keeps the current frame; the watch button cancels it and hands j
     * to showRewardAd.
     */
    private void showBottomSheet(int j){
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_save);
        AppCompatTextView tv1 = mBottomSheetDialog.findViewById(R.id.tv1);
        AppCompatTextView tv2 = mBottomSheetDialog.findViewById(R.id.tv2);
        AppCompatImageView iv_close = mBottomSheetDialog.findViewById(R.id.ivClose);
        tv1.setText("Select Premium Frame");
        tv2.setText("Watch video ad to select premium frame");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
            }
        });
        AppCompatButton btn_watch_video=mBottomSheetDialog.findViewById(R.id.btn_watch_video);
        btn_watch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
                showRewardAd(j);
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Replaces the frame, the last child, with frame j; the photo keeps its position and scale.
     */
    private void changeFrame(int j){
        // childCount - 1 is the frame placed by onCreate or by the previous call, and only that
        // view is replaced.
        frameLayout.removeViewAt(frameLayout.getChildCount() - 1);
        ImageView iv = new ImageView(LoveFramePage.this);
        iv.setBackgroundResource(largeList.get(j));
        frameLayout.addView(iv);

    }

    private void showRewardAd(final int j)
    {
        // The reward listener does nothing; frame j is applied from the dismiss or failure
        // callback below.
        App.mRewardedAd.show(this, rewardItem -> {


        });

        // Each callback calls App.RewardedAd again, the same call the click handler makes when no
        // rewarded ad is available.
        App.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                App.RewardedAd(getApplicationContext());
                Log.d("onAdShowedFull", "The ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                App.RewardedAd(getApplicationContext());
                changeFrame(j);
                Log.d("onAdFailedToShow", "The ad failed to show.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                App.RewardedAd(getApplicationContext());
                changeFrame(j);
                Log.d("onAdDismissed", "The ad was dismissed.");
            }
        });
    }

    private void showInterstitialAd(final int j)
    {
        // Interstitial only on the first click and every fifth one after
        interstitialClicks = interstitialClicks+1;
        // Counting from 1, clicks 1, 5, 10, 15 and so on try an interstitial, while clicks 2 to 4
        // and 6 to 9 change the frame at once.
        if(interstitialClicks%5==0||interstitialClicks==1) {
            if (App.mInterstitialAd != null) {
                App.mInterstitialAd.show(this);
                // Frame j is applied only once the interstitial is dismissed or fails to show, not
                // when it appears.
                App.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        App.InterstitialAdmob(getApplicationContext());
                        Log.d("onAdShowedFull", "The ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        App.InterstitialAdmob(getApplicationContext());
                        changeFrame(j);
                        Log.d("onAdFailedToShow", "The ad failed to show.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        App.InterstitialAdmob(getApplicationContext());
                        changeFrame(j);
                        Log.d("onAdDismissed", "The ad was dismissed.");
                    }
                });
            } else {
                // When no interstitial is loaded on a due click, App.InterstitialAdmob is called
                // and the frame changes immediately.
                App.InterstitialAdmob(getApplicationContext());
                changeFrame(j);
            }
        }
        else {
            changeFrame(j);

        }
    }
}
