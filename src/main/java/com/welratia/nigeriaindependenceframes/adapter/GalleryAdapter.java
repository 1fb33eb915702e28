/*
 * Supplies an AdapterView with rows for a list of ImageEntry items, each row a gallery_item layout
 * whose ImageView Glide fills from the entry's sdcard path, showing no_media while loading or on
 * error. The list is held here: addAll replaces it wholesale, clear empties it and selectAll
 * updates every entry's flag, each followed by a refresh. getView recycles rows through a
 * ViewHolder stored as the row's tag.
 */
package com.welratia.nigeriaindependenceframes.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welratia.nigeriaindependenceframes.R;
import com.welratia.nigeriaindependenceframes.bean.ImageEntry;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    /**
     * Live list behind every count, item and row lookup. getData hands out this same list, and
     * setData swaps it without a refresh, so callers of setData must call notifyDataSetChanged
     * themselves.
     */
    private ArrayList<ImageEntry> data = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater inflater;
    Drawable myDrawable;
    String path;

    private boolean isActionMultiplePick = true;

    public GalleryAdapter(Activity activity) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = activity;
        initImageLoader();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ImageEntry getItem(int position) {
        return data.get(position);
    }

    public void selectAll(boolean selection) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSelected = selection;
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever addAll or clear changes the list.
        return position;
    }

    public void addAll(ArrayList<ImageEntry> files) {

        // The old items are cleared before copying. If files is null, the add throws after the
        // clear, the trace is printed, and the adapter is left empty but still refreshed.
        try {
            this.data.clear();
            this.data.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    public ArrayList<ImageEntry> getData() {
        return data;
    }

    public void setData(ArrayList<ImageEntry> data) {
        this.data = data;
    }

    /**
     * The uri is not used; this only redraws the visible rows.
     */
    public void changeSelection(String uri) {
        notifyDataSetChanged();
    }

    public class ViewHolder {
        ImageView imgQueue, imgQueueMultiSelected;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gallery_item, null);
            holder = new ViewHolder();
            holder.imgQueue = convertView.findViewById(R.id.imgQueue);

            path = data.get(position).getSdcardPath();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The tag holds the path already loaded, so an unchanged image is not reloaded
            String tag = (String) holder.imgQueue.getTag();
            // On a recycled row the tag still holds the path of the position it showed before, so
            // a new Glide load starts only when that path differs from this position's path.
            if (tag == null || !tag.equals(data.get(position).sdcardPath)) {
                Glide.with(mContext).load(data.get(position).sdcardPath)
                        .apply(new RequestOptions().placeholder(R.drawable.no_media).error(R.drawable.no_media)).into(holder.imgQueue);
            }
            holder.imgQueue.setTag(data.get(position).sdcardPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private void initImageLoader() {
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void clearCache() {
    }

}
