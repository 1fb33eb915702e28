package com.welratia.nigeriaindependenceframes.smallframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture from storage at the size it is shown at.
 */
public class CreateSmallFrame {

    /**
     * Decodes the picture at filePath to fit inside width x height, keeping its proportions; a large
     * picture is sampled down while decoding, so it is never decoded whole.
     */
    public Bitmap setBitmapTo_SingleImageview(String filePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles while the halved picture still covers the target. For example, 4000x3000 into
        // 500x500 stops at sample 4 (1000x750). An unreadable file leaves outWidth negative, so
        // sample stays 1.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
        if (decoded == null) {
            return null;
        }
        float scale = Math.min((float) width / decoded.getWidth(), (float) height / decoded.getHeight());
        // Continuing the example, scale 0.5 gives 500x375. max(1, …) keeps a very thin picture
        // from rounding to a zero size, which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
    }
}
