package com.belmevik.skool

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.belmevik.skool.utils.Utils

/**
 * Loads one rewarded ad per call and shows it as soon as it has loaded. The caller shows its own
 * loader before the call and hides it in onAdShowing or onShowAdError.
 */
class RewardedVideoAdManager {

    interface OnShowAdCompleteListener {
        /** The ad was watched to its reward and then closed: the caller grants its reward. */
        fun onShowAdDismiss()

        /** No ad could be loaded or shown. */
        fun onShowAdError()

        /** The ad is on screen. */
        fun onAdShowing()
    }

    /** An ad closed before its reward was earned calls nothing after onAdShowing. */
    fun loadRewardedAd(activity: Activity, adUnitId: String, listener: OnShowAdCompleteListener) {
        RewardedAd.load(
            activity,
            adUnitId,
            Utils.getAdRequest(activity),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    var rewardEarned = false
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            listener.onAdShowing()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            if (rewardEarned) {
                                listener.onShowAdDismiss()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(LOG_TAG, "Rewarded ad failed to show: ${adError.message}")
                            listener.onShowAdError()
                        }
                    }
                    ad.show(activity) { rewardEarned = true }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(LOG_TAG, "Rewarded ad failed to load: ${loadAdError.message}")
                    listener.onShowAdError()
                }
            })
    }

    companion object {
        private const val LOG_TAG = "RewardedVideoAdManager"
    }
}
