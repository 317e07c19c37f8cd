/*
 * Tutorial screen that offers a rewarded video for coins or a skip to the dashboard. initUi shows
 * the coin credit from the stored global config. Watch-now shows a loader and loads a rewarded ad,
 * with this activity as the listener. When the ad is dismissed, onShowAdDismiss reads the credit
 * again, adds it to the stored coins, sets a flag and opens the dashboard. An ad error leaves the
 * user here, and skip and back both go to the dashboard without any coins.
 */
package com.belmevik.skool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belmevik.skool.AddUnit
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.RewardedVideoAdManager
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityOttoWatchNowBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class OttoWatchNowActivity : BaseActivity(), View.OnClickListener,
    RewardedVideoAdManager.OnShowAdCompleteListener {
    private lateinit var _binding: ActivityOttoWatchNowBinding
    private lateinit var adUnitId: String
    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOttoWatchNowBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        initUi()
    }

    fun initUi() = with(_binding) {
        // set click listener
        tvSkip.setOnClickListener(this@OttoWatchNowActivity)
        // Both views are handled by onClick below.
        constraintBtnWatchNow.setOnClickListener(this@OttoWatchNowActivity)
        // The stored config may be absent. getObject then gives null and the coin label keeps its
        // layout text.
        val globalConfigResponse = preference.getObject(
            "global_config_response", GlobalConfigResponse::class.java
        )
        // The coin count stays null when the config, its response, the coin stats or the credit is
        // missing.
        var coins: Int? = null
        if (globalConfigResponse != null)
            coins = globalConfigResponse.response?.coins_stats?.tutorial_screen_coin_credit


        if (coins != null) {
            // Example: a credit of 50 is formatted into the dynamic_coins string as "50".
            tvcoins.text = String.format(getString(R.string.dynamic_coins), coins.toString())
        }
    }


    override fun onClick(p0: View?) {
        p0?.let {
            when (it.id) {
                R.id.tvSkip -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("DASHBOARD_TUTORIAL_SKIP")
                    val intent = Intent(this, DashBoardActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                R.id.constraintBtnWatchNow -> {
                    BelmevikSkoolApplication.application.logFirebaseEvent("DASHBOARD_TUTORIAL_WATCH_NOW")

                    showAVILoaderWithBg()

                    // The country code picks the plain rewarded unit for "IN" and the _INTL unit
                    // for any other value.
                    adUnitId = if (AppPreferenceManager.getInstanced(this)
                            .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                    ) {
                        AddUnit.OAIP_03_TUTORIAL_SCREEN_WATCH_NOW_BUTTON_REWARDED
                    } else {
                        AddUnit.OAIP_03_TUTORIAL_SCREEN_WATCH_NOW_BUTTON_REWARDED_INTL
                    }
                    val rewardedVideoAdManager = RewardedVideoAdManager()
                    // This activity is passed as the listener, so onAdShowing, onShowAdError or
                    // onShowAdDismiss is what hides the loader.
                    rewardedVideoAdManager.loadRewardedAd(
                        this,
                        adUnitId,
                        this
                    )
                }
            }
        }
    }

    override fun onShowAdDismiss() {
        hideAVILoaderWithBg()
        val globalConfigResponse = preference.getObject(
            "global_config_response", GlobalConfigResponse::class.java
        )
        var coins: Int? = null
        if (globalConfigResponse != null)
            coins = globalConfigResponse.response?.coins_stats?.tutorial_screen_coin_credit

        // The credit is read again from the stored config, not from the label. For example, 120
        // stored coins plus a credit of 50 saves 170; a config without the credit adds nothing.
        var userCoins = preference.getInt("user_coins")
        userCoins += coins ?: 0

        preference.setInt(
            "user_coins", userCoins
        )
        // This flag is saved together with the new coin total before the dashboard starts.
        preference.setBoolean(
            "ad_show_true",
            true
        )
        val intent = Intent(this, DashBoardActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The user stays on this screen with no coins added and can retry or skip.
     */
    override fun onShowAdError() {
        hideAVILoaderWithBg()
        Utils.showToast(this, getString(R.string.failed_to_load))
    }


    /**
     * Coins are not added here. They are credited only when the ad is dismissed.
     */
    override fun onAdShowing() {
        hideAVILoaderWithBg()
    }

    /**
     * Back acts like skip, opening the dashboard and closing this screen, but it logs no skip
     * event.
     */
    override fun onBackPressed() {
        val intent = Intent(this, DashBoardActivity::class.java)
        startActivity(intent)
        finish()
    }


}
