/*
 * Shows two alert dialogs over the given activity, each with the app logo and name as title. The
 * first is a rating prompt: Yes opens the app's store page, and No Thanks finishes the activity
 * with a slide transition. The second is a hint box that renders an HTML string resource and has a
 * Continue button that only closes the dialog.
 */
package com.welratia.nigeriaindependenceframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

public class CustomDialog {
    Activity mContext;

    public CustomDialog(Activity mContext) {
        this.mContext=mContext;
    }


    public void rateNow() {
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Like using our app? Please help us improve by rating us!");
        builder.setPositiveButton(" Yes ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Starting the market URI throws when no installed app handles it, so the
                // exception is caught and a toast is shown instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mContext, "Need to install Google Play..", Toast.LENGTH_LONG).show();
                }

            }
        });

        builder.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.finish();
                // Called right after finish so these slide animations replace the default exit
                // transition.
                mContext.overridePendingTransition(R.anim.left_slide_in,R.anim.left_slide_out);
            }
        });

        builder.show();
    }


    public void hintBox() {
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle(R.string.app_name);
        // Html.fromHtml turns the markup in the hint string into styled text for the message.
        builder.setMessage(Html.fromHtml(mContext.getString(R.string.hint)));
        builder.setPositiveButton("Continue.", new DialogInterface.OnClickListener() {
            // The empty listener still adds the button, and tapping it just dismisses the dialog.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        builder.show();
    }
}
