/*
 * Stand-in for the native-ads templates that go with the Google Mobile Ads SDK (an ad service, not
 * rebuilt here): a plain empty view that only takes the style's background colour.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackgroundColor);
    }

    /**
     * Ignores the ad, unlike the real template.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
