/*
 * Lists folder entries in a RecyclerView and mixes in a native ad slot at every sixth adapter
 * position. getItemViewType picks the slot kind from the position alone, getItemCount adds the ad
 * slots to the entry count, and onBindViewHolder maps an item position back to its entry index
 * before binding. Item rows show the folder name and a Glide-loaded thumbnail and report clicks
 * with the entry index through RecyclerViewInterface. Ad rows load a fresh native ad each time
 * they are bound.
 */
package com.welratia.nigeriaindependenceframes.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welratia.nigeriaindependenceframes.R;
import com.welratia.nigeriaindependenceframes.bean.Entry;

import java.util.ArrayList;

public class SelectFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int mSelectedItem ;
    private Activity activity;
    private ArrayList<Entry> entries;
    private final RecyclerViewInterface recyclerViewInterface;
    private static final int ITEM_VIEW = 0;
    private static final int AD_VIEW = 1;
    /**
     * Length of one cycle of rows, five entries followed by one ad, so ads sit at positions 5, 11,
     * 17 and so on.
     */
    private static final int ITEM_FEED_COUNT = 6;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it need a notify call
     * from the caller.
     */
    public SelectFolderAdapter(Activity context, ArrayList<Entry> data, RecyclerViewInterface recyclerViewInterface) {
        this.activity = context;
        entries = data;
        this.recyclerViewInterface = recyclerViewInterface;
        initImageLoader();
    }

    /**
     * Receives the entry index, not the adapter position, of the clicked row.
     */
    public interface RecyclerViewInterface {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);

        if (viewType == ITEM_VIEW) {
            View v1 = inflater.inflate(R.layout.row_layout,
                    parent, false);
            holder = new MainViewHolder(v1);
        } else if (viewType == AD_VIEW) {
            View v2 = inflater.inflate(R.layout.layout_ad, parent, false);
            holder = new AdViewHolder(v2);
        }
        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW) {
            // Skip the ad slots that come before this position
            int n = Math.round(position / ITEM_FEED_COUNT);
            int entryPos = position - n;
            ((MainViewHolder) holder).bindData(entryPos);
        } else if (holder.getItemViewType() == AD_VIEW) {
            ((AdViewHolder) holder).bindAdData();
        }
    }

    @Override
    public int getItemCount() {
        // With 6 entries this gives 6 + 5 / 5 = 7 positions, with the ad at 5 and entry 5 at 6;
        // with 5 entries it gives 5, so no ad trails the list; 11 entries give 13.
        if (entries.size() > 0) {
            // One ad slot after every ITEM_FEED_COUNT - 1 entries that are followed by another entry
            return entries.size() + (entries.size() - 1) / (ITEM_FEED_COUNT - 1);
        } else
            return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 gives (5 + 1) % 6 == 0 and is an ad. The type depends only on the position,
        // so getItemCount has to end the list before any ad slot that no entry would follow.
        if ((position + 1) % ITEM_FEED_COUNT == 0) {
            return AD_VIEW;
        }
        return ITEM_VIEW;
    }

    @SuppressLint("NonConstantResourceId")
    public class MainViewHolder extends RecyclerView.ViewHolder {
        View vi;

        public MainViewHolder(View convertView) {
            super(convertView);
            this.vi = convertView;
        }

        /**
         * Looks the views up on every bind, sets the folder name, starts a Glide load of the
         * entry's image path with no_media as placeholder and error image, then sizes the
         * thumbnail.
         */
        private void bindData(int position) {
            @SuppressLint("CutPasteId") TextView txtfoldername = vi.findViewById(R.id.nametextView);
            ImageView imageView = vi.findViewById(R.id.imageView1);

            txtfoldername.setText(entries.get(position).getFolderName());

            Glide.with(activity).load(entries.get(position).getImagePath())
                    .apply(new RequestOptions().placeholder(R.drawable.no_media).error(R.drawable.no_media)).into(imageView);
            // The thumbnail is a square one sixth of the screen width.
            int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            // On a 1080-pixel-wide display the thumbnail becomes 180 by 180 pixels.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 6, screenWidth / 6));

            vi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Passes the entry index captured at bind time; it stays correct because each
                    // bind installs a new listener.
                    recyclerViewInterface.onItemClick(position);
                }
            });


        }


    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        View vi;

        public AdViewHolder(View convertView) {
            super(convertView);
            this.vi = convertView;
        }

        /**
         * Every bind builds a new AdLoader with the nativeAdId string and sends a new request, so
         * an ad slot that is bound again loads another ad.
         */
        private void bindAdData() {
            AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.nativeAdId))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Show the ad.
                            ColorDrawable colorDrawable = new ColorDrawable(activity.getColor(R.color.Card_Elevation_Color));
                            @SuppressLint("ResourceType") NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            TemplateView template = vi.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    private void initImageLoader() {
    }

}
