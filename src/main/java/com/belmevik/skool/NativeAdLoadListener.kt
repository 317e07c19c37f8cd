package com.belmevik.skool

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad listener for native ad requests made by NativeAdvancedBannerAdManager; it logs a failed load,
 * and nothing is added to the ad container.
 */
class NativeAdLoadListener : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("NativeAdLoadListener", "Native ad failed to load: ${loadAdError.code} ${loadAdError.message}")
    }
}
