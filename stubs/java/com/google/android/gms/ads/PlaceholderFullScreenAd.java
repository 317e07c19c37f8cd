// Stands in for the behaviour the Google Mobile Ads SDK's full-screen formats (app open,
// interstitial, rewarded, rewarded interstitial) share; the SDK is not served here. This class has
// no counterpart in the SDK's public API.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A placeholder full-screen ad. It loads at once and, when shown, runs the callbacks a shown ad
 * runs: showed, the reward (rewarded formats only), then dismissed.
 */
public abstract class PlaceholderFullScreenAd {

    private static final RewardItem PLACEHOLDER_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected PlaceholderFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Hands the ad to the callback on the main looper, so the code after load() runs first. */
    protected static <AdT> void deliver(final AdLoadCallback<AdT> callback, final AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(AdMobAdapter.class.getName());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** A placeholder ad earns nothing, so no paid event ever reaches the listener. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /**
     * Runs the shown ad's callbacks on the main looper; rewardListener is null for formats without
     * a reward. The callback is read at each step, as a later one may have been set meanwhile.
     * With the system property ads.failToShow set to true, the ad fails to show instead, as an
     * expired or broken ad does.
     */
    protected void present(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("ads.failToShow")) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error."));
                }
                return;
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(PLACEHOLDER_REWARD);
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
