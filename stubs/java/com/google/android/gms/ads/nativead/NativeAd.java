// Stands in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A placeholder native ad: headline, body, call to action, an icon (a solid orange square) and a
 * media image (a solid grey-blue block). It has no price, store, star rating or advertiser.
 */
public final class NativeAd {

    private final Image icon;
    private final MediaContent mediaContent;

    public NativeAd() {
        GradientDrawable iconDrawable = new GradientDrawable();
        iconDrawable.setColor(Color.rgb(0xF5, 0x7C, 0x00));
        iconDrawable.setCornerRadius(8f);
        iconDrawable.setSize(96, 96);
        icon = new Image(iconDrawable);

        final GradientDrawable mediaDrawable = new GradientDrawable();
        mediaDrawable.setColor(Color.rgb(0x78, 0x90, 0x9C));
        mediaContent = () -> mediaDrawable;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "This is a placeholder ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(AdMobAdapter.class.getName());
    }

    /** A placeholder ad earns nothing, so no paid event ever reaches the listener. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** One image asset of a native ad. */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
