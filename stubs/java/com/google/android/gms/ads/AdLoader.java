// Stands in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads: each loadAd hands a new placeholder NativeAd to the forNativeAd listener. */
public final class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

    private AdLoader(Builder builder) {
        this.onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
    }

    /** The ad arrives on the main looper, after the code that called loadAd has run. */
    public void loadAd(AdRequest adRequest) {
        if (onNativeAdLoadedListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd()));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        /** The listener hears only of failures, and a placeholder ad never fails to load. */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
