/*
 * Shows the earn-coins screen, with the reward amount from the cached global config and the user's
 * coin balance, and loads a native banner ad on create. Tapping watch-now shows a loader and
 * requests a rewarded ad, with this activity as the completion listener. When the ad is dismissed,
 * the configured credit is added to the stored balance, a flag is set and the screen closes. On an
 * ad error, the loader is hidden and a toast appears.
 */
package com.belmevik.skool.activity

import android.os.Bundle
import android.view.View
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityEarnCoinDetailsBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class EarnCoinDetailsActivity : BaseActivity(), View.OnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {

    private lateinit var _binding: ActivityEarnCoinDetailsBinding
    /**
     * Set for the native ad in loadBannerAd, then overwritten with the rewarded unit on each
     * watch-now tap.
     */
    private lateinit var adUnitId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEarnCoinDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initUi()
        loadBannerAd()
    }

    private fun initUi() {
        val globalConfig =
            preference.getObject("global_config_response", GlobalConfigResponse::class.java)
        // If the config or any nested field is null, tvcoins keeps its layout text.
        globalConfig?.let { global ->
            global.response?.coins_stats?.earn_coin_credit?.let { earnCoins ->
                _binding.tvcoins.text = String.format(getString(R.string.dynamic_coins), earnCoins.toString())
            }
        }
        _binding.tvWalletCoins.text =
            preference.getInt("user_coins").toString()

        _binding.constraintBtnWatchNow.setOnClickListener(this)
        _binding.ivBack.setOnClickListener(this)
    }

    private fun loadBannerAd() {

        // Only country code "IN" selects the domestic unit. Any other value, including a missing
        // one, selects the INTL unit.
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
            == "IN") AddUnit.OAIP_03_EARN_COINS_SCREEN_NATIVE
        else AddUnit.OAIP_03_EARN_COINS_SCREEN_NATIVE_INTL

        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("EARN_COINS_Sc_BACK_BUTTON")
                finish()
            }

            R.id.constraintBtnWatchNow -> {
                BelmevikSkoolApplication.application.logFirebaseEvent("EARN_COINS_Sc_WATCH_AD_BUTTON")

                // The loader stays up until onAdShowing or onShowAdError hides it.
                showAVILoaderWithBg()
                adUnitId = if (AppPreferenceManager.getInstanced(this)
                        .getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"
                ) AddUnit.OAIP_03_EARN_COINS_SCREEN_WATCH_NOW_BUTTON_REWARDED
                else AddUnit.OAIP_03_EARN_COINS_SCREEN_WATCH_NOW_BUTTON_REWARDED_INTL

                RewardedVideoAdManager().loadRewardedAd(
                    this, adUnitId,
                    this
                )
            }
        }
    }

    override fun onShowAdDismiss() {
        val globalConfig =
            preference.getObject("global_config_response", GlobalConfigResponse::class.java)
        // For example, a stored balance of 120 with a credit of 10 writes 130. If the credit is
        // missing, the balance is unchanged, but the flag is still set and the screen still
        // finishes.
        globalConfig?.let { global ->
            global.response?.coins_stats?.earn_coin_credit?.let { earnCoins ->
                val userCoins = preference.getInt("user_coins") + earnCoins
                preference.setInt("user_coins", userCoins)
            }
        }
        preference.setBoolean("ad_show_true", true)
        finish()
    }

    override fun onShowAdError() {
        // Hiding the loader and staying on the screen lets the user tap watch-now again.
        hideAVILoaderWithBg()

        Utils.showToast(
            this,
            getString(R.string.failed_to_load)
        )

    }

    override fun onAdShowing() {
        hideAVILoaderWithBg()
    }
}
