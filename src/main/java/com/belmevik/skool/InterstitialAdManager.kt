package com.belmevik.skool

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.belmevik.skool.utils.Utils

/**
 * Loads one full-screen ad per call and shows it as soon as it has loaded. The caller shows its own
 * loader before the call; onLoaderDismiss tells it to hide that loader, once the ad is on screen or
 * once it is clear that no ad will show.
 */
class InterstitialAdManager {

    /**
     * Interstitial: dismissing the ad completes it (onShowAdComplete). A failed load or show gives
     * onLoaderDismiss then onAdNotAvailable.
     */
    fun loadInterstitialAd(
        activity: Activity,
        adUnitId: String,
        listener: AppOpenAdManager.OnShowAdCompleteListener
    ) {
        InterstitialAd.load(
            activity,
            adUnitId,
            Utils.getAdRequest(activity),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            listener.onLoaderDismiss()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            listener.onShowAdComplete()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            notAvailable(listener, adError.message)
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    notAvailable(listener, loadAdError.message)
                }
            })
    }

    /**
     * Rewarded interstitial: the ad completes (onShowAdComplete) only when it is dismissed after
     * the reward was earned; closed early, it completes nothing. A failed load or show gives
     * onLoaderDismiss then onAdNotAvailable.
     */
    fun loadRewardedInterstitialAd(
        activity: Activity,
        adUnitId: String,
        listener: AppOpenAdManager.OnShowAdCompleteListener
    ) {
        RewardedInterstitialAd.load(
            activity,
            adUnitId,
            Utils.getAdRequest(activity),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    var rewardEarned = false
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            listener.onLoaderDismiss()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            if (rewardEarned) {
                                listener.onShowAdComplete()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            notAvailable(listener, adError.message)
                        }
                    }
                    ad.show(activity) { rewardEarned = true }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    notAvailable(listener, loadAdError.message)
                }
            })
    }

    private fun notAvailable(listener: AppOpenAdManager.OnShowAdCompleteListener, reason: String?) {
        Log.d(LOG_TAG, "No ad to show: $reason")
        listener.onLoaderDismiss()
        listener.onAdNotAvailable()
    }

    companion object {
        private const val LOG_TAG = "InterstitialAdManager"
    }
}
