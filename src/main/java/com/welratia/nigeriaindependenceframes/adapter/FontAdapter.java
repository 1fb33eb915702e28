package com.welratia.nigeriaindependenceframes.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratia.nigeriaindependenceframes.R;

/**
 * Rows of the font dialog: the given text drawn in each of the fonts font1.ttf to font10.ttf of
 * the assets, in that order, so that a row's position picks the same font in LoveFrameText.
 */
public class FontAdapter extends BaseAdapter {
    /**
     * Each of font1.ttf to font10.ttf must be in the assets; createFromAsset throws for a missing
     * one.
     */
    private static final int FONT_COUNT = 10;

    private final Activity activity;
    private final String text;

    public FontAdapter(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public int getCount() {
        return FONT_COUNT;
    }

    @Override
    public String getItem(int position) {
        // Position 0 gives "font1.ttf" and position 9 gives "font10.ttf".
        return "font" + (position + 1) + ".ttf";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may still show another font, so the text and typeface are set on every
        // bind.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.font_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.textView1);
        textView.setText(text);
        // A new Typeface is read from the asset on each bind.
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), getItem(position)));
        return convertView;
    }
}
