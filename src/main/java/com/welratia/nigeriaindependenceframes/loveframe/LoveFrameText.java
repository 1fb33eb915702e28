/*
 * Lets the user lay one piece of text over a framed photo, drag it, restyle it, and save or share
 * the result as a JPEG. onCreate sizes the drawing frame to a square as wide as the display, sets
 * the framed photo as its background, and wires the toolbar buttons and the size slider. A single
 * TextView is reused for the text: textClick puts it into the frame, and the color, font and size
 * controls restyle it in place, re-adding it so it stays the top child. A touch on the text
 * records where it was grabbed, and the frame's own listener moves it on drag. Save and share both
 * go through saveImageToSdCard, which first has createImage render the frame into the shared
 * Constant.final_bitmap; when a rewarded ad is loaded, a bottom sheet and the ad come first, and
 * isSave picks which action runs afterwards.
 */
package com.welratia.nigeriaindependenceframes.loveframe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratia.nigeriaindependenceframes.App;
import com.welratia.nigeriaindependenceframes.Constant;
import com.welratia.nigeriaindependenceframes.CustomDialog;
import com.welratia.nigeriaindependenceframes.R;
import com.welratia.nigeriaindependenceframes.adapter.FontAdapter;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class LoveFrameText extends AppCompatActivity {

    /**
     * isSave is set to true by save and false by share, and decides both the sheet's wording and
     * which action runs once the ad is over.
     */
    boolean isSave,showSavedToast;
    /**
     * The text view grabbed by the last ACTION_DOWN on it; the frame's drag handling moves only
     * this view.
     */
    private View selected_item = null;
    /**
     * Point inside the grabbed view where the finger went down, subtracted from the frame's touch
     * point so the view keeps the same spot under the finger instead of jumping its corner there.
     */
    private int offset_x = 0;
    private int offset_y = 0;
    /**
     * Last text typed into the entry dialog; an empty entry clears the view.
     */
    private String selectedText = "Enter Text";
    private int flag = 0;
    private TextView textView;
    /**
     * selected_color stays 0 until a color is picked, and textClick then falls back to white.
     * viewIndex is the text view's child index, read again on each touch of it, and is -1 before
     * the first touch.
     */
    private int selected_color, viewIndex = -1, x1, y1;
    private int[] location = new int[2];
    /**
     * Text size in sp that textClick applies to new text; the slider replaces it with progress * 2
     * + 1.
     */
    private float font_size = 50;
    private Paint paint;
    /**
     * Last font chosen, kept so that newly entered text keeps it.
     */
    private Typeface tyf;
    private ViewGroup frameLayout;

    private ArrayList<ImageView> imarr = new ArrayList<>();

    RelativeLayout ll_font, ll_color, ll_text, ll_share, ll_save;
    SeekBar seekBar;
    Point p;
    /**
     * Display width in pixels, used as both the width and the height of the frame and as the size
     * of the rendered bitmap, so the saved image matches the square frame.
     */
    int mWidth;

    private String font_value;

    /**
     * Asset file names indexed by the row picked in the font list; setFont reads font_array[pos].
     */
    String[] font_array = {"font1.ttf",
            "font2.ttf", "font3.ttf", "font4.ttf",
            "font5.ttf", "font6.ttf", "font7.ttf",
            "font8.ttf", "font9.ttf",
            "font10.ttf"};


    @Override
    public void onCreate(Bundle paramBundle) {

        super.onCreate(paramBundle);
        setContentView(R.layout.drag_and_drop);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        FrameLayout adContainer = findViewById(R.id.ad_view_container);

        new Constant().isNetworkConnected(LoveFrameText.this,adContainer );



        // This one TextView serves the whole activity; it is placed in the frame only once text
        // has been entered.
        textView = new TextView(this);
        mWidth = getWindowManager().getDefaultDisplay().getWidth();
        paint = new Paint();

        frameLayout = findViewById(R.id.draw_frame);

        ll_color = findViewById(R.id.ll_color);
        ll_font = findViewById(R.id.ll_font);
        ll_text = findViewById(R.id.ll_text);
        ll_save = findViewById(R.id.ll_save);
        ll_share = findViewById(R.id.ll_share);

        // The background drawable is read from the static field LoveFramePage.framedPhoto.
        frameLayout.setBackgroundDrawable(LoveFramePage.framedPhoto);

        // Width and height both equal the display width, giving a square frame; createImage
        // renders a bitmap of the same square size.
        LinearLayout.LayoutParams lLayoutParams = new LinearLayout.LayoutParams(mWidth, mWidth);
        frameLayout.setLayoutParams(lLayoutParams);

        seekBar = findViewById(R.id.seekBarButtonId);

        // The slider starts at 20, which maps to size 41, while text entered before any slider
        // move uses the initial size of 50.
        seekBar.setProgress(20);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean arg2) {

                try {
                    if (textView.length() > 0) {
                        // Size grows by 2 sp per step, e.g. progress 20 gives 41 and progress 0
                        // gives 1. Nothing changes while the view holds no text.
                        font_size = progress * 2 + 1;
                        textView.setTextSize(font_size);
                        // viewIndex comes from the last touch on the text; before any touch it is
                        // -1, so this call throws and the catch below absorbs it after the new
                        // size has already been set. Re-adding makes the view the last child,
                        // drawn on top.
                        frameLayout.removeViewAt(viewIndex);
                        frameLayout.addView(textView);
                        frameLayout.invalidate();
                        seekBar.setVerticalScrollbarPosition(progress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            frameLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Coordinates here are relative to the frame, while offset_x and offset_y were
                    // taken relative to the text view itself.
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            flag = 0;

                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.d("event point(x,y)", "event point" + event.getX() + "," + event.getY());
                            Log.d("offsetpoint point(x,y)", "offset point" + offset_x + "," + offset_y);
                            // Wanted left and top of the grabbed view: finger position minus the
                            // grab offset. E.g. a finger at x 600 with an offset of 40 gives 560.
                            final int current_x_position = (int) event.getX() - offset_x;
                            final int current_y_position = (int) event.getY() - offset_y;
                            Log.d(current_x_position + " X", "" + current_y_position);

                            // Upper bound is the display size less 100 pixels, and a position
                            // above it is replaced by the bound, so on a display 1080 wide x stops
                            // at 980.
                            int screen_width = getWindowManager().getDefaultDisplay().getWidth() - 100;
                            int screen_height = getWindowManager().getDefaultDisplay().getHeight() - 100;

                            if (current_x_position <= screen_width) {
                                screen_width = current_x_position;
                            }
                            if (current_y_position <= screen_height) {
                                screen_height = current_y_position;
                            }


                            FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(new ViewGroup.MarginLayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                            // The margins place the view inside the frame, shifted a further 50
                            // pixels up and left; the 560 above becomes a left margin of 510.
                            lParams.setMargins(screen_width - 50, screen_height - 50, 0, 0);

                            // Only a view grabbed by ACTION_DOWN on a text view moves. ACTION_UP
                            // clears selected_item.
                            if (selected_item != null) {
                                selected_item.setLayoutParams(lParams);
                                v.invalidate();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // The text view's listener returns false, so the frame gets the lift.
                            selected_item = null;
                            break;
                    }
                    // Returning true keeps this listener receiving the rest of the gesture, so the
                    // MOVE events arrive here.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorClick();
            }
        });

        ll_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontClick();
            }
        });
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textClick();
            }
        });
        ll_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                save();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                share();
            }
        });
    }

    /**
     * Opens a color dialog that starts at blue; on OK the color is stored for later text and
     * applied to the view, which is removed and re-added so it draws on top. Cancel leaves
     * everything unchanged.
     */
    public void colorpicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.BLUE,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        selected_color = color;
                        textView.setTextColor(selected_color);
                        frameLayout.removeView(textView);
                        frameLayout.addView(textView);
                        frameLayout.invalidate();

                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                    }
                });

        dialog.show();
    }

    /**
     * Only installs the touch listener on the given view; creating the view and adding it to the
     * frame happen in textClick.
     */
    private void createDynamicTextView(final View text_view) {
        text_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Padding is 5 from the first touch onward, replacing the 10 set in textClick.
                v.setPadding(5, 5, 5, 5);
                viewIndex = frameLayout.indexOfChild(v);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Removing and re-adding the touched view makes it the last child, so it
                        // draws above the background; this can change its index, which is why
                        // viewIndex is read again on every touch.
                        frameLayout.removeViewAt(viewIndex);
                        frameLayout.addView(v);
                        flag = 1;
                        Log.d("text Flag Value: ", "" + flag);
                        selected_item = v;
                        // Grab point within the view, used by the frame's MOVE handling to keep
                        // the finger at the same spot on the text.
                        x1 = offset_x = (int) event.getX();
                        y1 = offset_y = (int) event.getY();
                        Log.d(y1 + " X1--", "" + x1);
                        break;
                    case MotionEvent.ACTION_UP:
                        selected_item = null;
                        Log.d("Action_UP:::", "selected_item = null");
                        break;
                }
                v.invalidate();
                // With false returned, the MOVE events of this gesture are handled by the frame,
                // where the drag happens.
                return false;
            }
        });
    }

    public void goBack(View v) {
        // The transition call comes after finish so that it applies to this activity closing.
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }


    public void moreApp(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
        startActivity(intent);

    }


    /**
     * Color changes need text present; textView.length() is 0 until text has been entered, and
     * again after an empty entry.
     */
    public void colorClick() {
        if (textView.length() > 0) {
            colorpicker();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter Text First", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new text entry dialog on each call; OK replaces whatever the frame held with the
     * typed text.
     */
    public void textClick() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.enter_text);
        dialog.setTitle("Choose Text Font");
        final EditText editText = dialog
                .findViewById(R.id.editTextId);
        Button okButton = dialog.findViewById(R.id.goButtonId);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                selectedText = editText.getText().toString();
                try {
                    // Every child is removed first, so the frame holds at most this one text view.
                    // An empty entry leaves the frame empty and the text cleared, so the color and
                    // font buttons refuse until new text is given.
                    frameLayout.removeAllViews();
                    if (selectedText.length() > 0) {
                        textView.setText(selectedText);
                        textView.setTextSize(font_size);
                        // New text keeps the font and color chosen earlier; with no color picked
                        // yet it is white.
                        if (tyf != null) {
                            textView.setTypeface(tyf);
                        }

                        if (selected_color != 0) {
                            textView.setTextColor(selected_color);
                        } else {
                            textView.setTextColor(Color.WHITE);
                        }
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(10, 10, 10, 10);
                        textView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // The listener is set again on each entry, replacing the one set before.
                        createDynamicTextView(textView);
                        frameLayout.addView(textView);
                        frameLayout.invalidate();
                    } else {
                        textView.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lists the fonts using the current text as the preview; picking a row closes the dialog and
     * applies that font.
     */
    public void fontClick() {
        if (textView.length() > 0) {
            final Dialog dialog = new Dialog(this);
            dialog.getWindow();

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.select_font);
            dialog.setTitle("Choose Text Font");
            ListView listView = dialog.findViewById(R.id.listView1);
            listView.setAdapter(new FontAdapter(this, textView.getText().toString()));

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                    dialog.dismiss();
                    setFont(pos);
                }
            });
            dialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter Text First", Toast.LENGTH_SHORT).show();
        }
    }

    public void setFont(int pos) {

        // pos must fall within the ten entries of font_array, or the array access throws. The
        // typeface is kept in tyf so that textClick applies it to later text.
        tyf = Typeface.createFromAsset(getAssets(), font_array[pos]);
        textView.setTypeface(tyf);
        frameLayout.removeView(textView);
        frameLayout.addView(textView);
        frameLayout.invalidate();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        int[] location = new int[2];
        p = new Point();
        p.x = 270;
        p.y = (location[1] + 90);

    }


    /**
     * Sheet that offers the ad before a save or share, with texts chosen by isSave. Closing it
     * cancels without saving or sharing; the watch button closes it and starts the ad.
     */
    private void showBottomSheet() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_save);

        AppCompatTextView tv1 = bottomSheetDialog.findViewById(R.id.tv1);
        AppCompatTextView tv2 = bottomSheetDialog.findViewById(R.id.tv2);
        AppCompatImageView closeBtn = bottomSheetDialog.findViewById(R.id.ivClose);


        if (isSave) {
            tv1.setText("Save Image");
            tv2.setText("Watch video ad to save image");
        } else {
            tv1.setText("Share Image");
            tv2.setText("Watch video ad to share image");
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });

        AppCompatButton btn_watch = bottomSheetDialog.findViewById(R.id.btn_watch_video);
        btn_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
                showRewardAd();
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * The reward callback is empty: the save or share runs from the full-screen callback whether
     * the ad was dismissed or failed to show, so the user gets the image either way. Each outcome
     * also calls App.RewardedAd.
     */
    private void showRewardAd() {
        App.mRewardedAd.show(this, rewardItem -> {
        });

        App.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                App.RewardedAd(getApplicationContext());
                if (isSave) {
                    saveImageToSdCard();
                } else {
                    shareImage();
                }

                Log.d("onAdDismissed", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                App.RewardedAd(getApplicationContext());
                if (isSave) {
                    saveImageToSdCard();
                } else {
                    shareImage();
                }
                Log.d("onAdFailedToShow", "The ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                App.RewardedAd(getApplicationContext());

                Log.d("onAdShowedFull", "The ad was shown.");
            }
        });


    }


    /**
     * With an ad loaded, the sheet is shown and the save waits for the ad; with none,
     * App.RewardedAd is called and the image is saved at once.
     */
    public void save() {
        // showSavedToast makes saveImageToSdCard show the saved toast. shareImage clears it, so a
        // share that works stays silent.
        showSavedToast = true;
        isSave = true;


        if (App.mRewardedAd != null) {

            showBottomSheet();


        } else {

            App.RewardedAd(getApplicationContext());
            saveImageToSdCard();

        }


    }


    /**
     * Saves first and shares the file just written through the system chooser; a failed save
     * returns null and stops here, leaving only the failure toast.
     */
    public void shareImage() {
        showSavedToast = false;
        File imgPath = saveImageToSdCard();
        if (imgPath == null) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgPath));
        startActivity(Intent.createChooser(i, "Share Photo"));
    }

    /**
     * Renders the frame, writes it as a JPEG and returns the file, or null when writing fails.
     */
    private File saveImageToSdCard() {

        createImage();
        File sdImageMainDirectory;

        // From API 30 on the folder sits under the public Downloads directory; below that it sits
        // at the top of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sdImageMainDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Nigeria Independence Day Frames");

        }else{
            sdImageMainDirectory = new File(Environment.getExternalStorageDirectory() + "/Nigeria Independence Day Frames");
        }
        // The result of mkdirs is not checked. If the folder is still missing, the stream below
        // throws and the failure is shown.
        if (!sdImageMainDirectory.exists()) {
            sdImageMainDirectory.mkdirs();
        }

        // Create path for Your Images
        String name = "Image" + new Date().getTime() + ".jpg";
        // The milliseconds since the epoch in the name keep one save from overwriting another.
        File imgPath = new File(sdImageMainDirectory, name);
        // The stream is also closed when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(imgPath)) {
            // compress reports a failed write, such as a full storage, by returning false.
            if (!Constant.final_bitmap.compress(Bitmap.CompressFormat.JPEG,
                    100, out)) {
                throw new IOException("JPEG not written");
            }
            out.flush();
            out.close();

            // Asking the media scanner to index the file lets gallery apps list it without waiting
            // for a later scan.
            MediaScannerConnection.scanFile(this,
                    new String[]{imgPath.getPath()},
                    new String[]{"image/jpeg"}, null);

            if (showSavedToast == true) {
                Toast.makeText(getApplicationContext(),
                        "Image Saved to:" + imgPath, Toast.LENGTH_LONG)
                        .show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The failure is shown and no file is returned, so nothing is shared.
            Toast.makeText(getApplicationContext(), "Image could not be saved",
                    Toast.LENGTH_LONG).show();
            return null;
        }

        return imgPath;
    }

    /**
     * Share counterpart of save: isSave set to false routes both the sheet and the ad callback to
     * shareImage.
     */
    public void share() {
        isSave = false;
        if (App.mRewardedAd != null) {

            showBottomSheet();


        } else {

            App.RewardedAd(getApplicationContext());
            shareImage();

        }

    }

    /**
     * Draws the frame, with its background photo and its text, into an ARGB bitmap of mWidth by
     * mWidth pixels and leaves it in the shared Constant.final_bitmap, which saveImageToSdCard
     * compresses next.
     */
    private void createImage() {
        Bitmap b = Bitmap.createBitmap(mWidth, mWidth, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        frameLayout.draw(c);
        Constant.final_bitmap = b;
    }

    @Override
    public void onBackPressed() {

        // super is not called, so Back alone does not close the activity; the rating dialog is
        // shown instead.
        new CustomDialog(this).rateNow();

    }


}
