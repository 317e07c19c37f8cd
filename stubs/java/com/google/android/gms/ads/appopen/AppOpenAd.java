// Stands in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public final class AppOpenAd extends PlaceholderFullScreenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /** Loads a placeholder app-open ad; the orientation changes nothing here. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        deliver(loadCallback, new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
