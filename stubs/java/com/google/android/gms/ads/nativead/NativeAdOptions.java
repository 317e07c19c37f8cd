// Stands in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.nativead;

/** Options for a native ad request; the placeholder ad has no mute control, so they change nothing. */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
