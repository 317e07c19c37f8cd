// Stands in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public final class RewardedAd extends PlaceholderFullScreenAd {

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // This stub grants a reward of one at once; the SDK grants it after viewing.
        present(activity, onUserEarnedRewardListener);
    }
}
