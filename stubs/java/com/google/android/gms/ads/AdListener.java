// Stands in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

/** Told about a native ad request's failure. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
