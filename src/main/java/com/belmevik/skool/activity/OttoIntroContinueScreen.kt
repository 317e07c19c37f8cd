/*
 * Intro screen shown before the OTTO dashboard. On creation it fills bullet and coin texts from
 * the global config cached in preferences, starts loading a native ad, and records the user's
 * stage so the flow can resume here. The continue button logs an analytics event, moves the stage
 * to OTTO_DASHBOARD, opens OttoWatchNowActivity and finishes this screen. The preference object is
 * inherited from BaseActivity. Back handling uses the same two-second double-press window as the
 * other screens.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityContinueOttoBinding
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager

class OttoIntroContinueScreen : BaseActivity(), View.OnClickListener {
    private var doubleBackToExitPressedOnce = false
    private lateinit var _binding: ActivityContinueOttoBinding
    /**
     * Assigned once in loadAd before the ad request that uses it.
     */
    private lateinit var adUnitId : String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityContinueOttoBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initUi()
        loadAd()
        setUserState()

    }

    private fun setUserState() {
        // The "stage" key is written again on continue, so it holds whichever screen the user last
        // reached.
        preference.setInt("stage", AppConstant.USERSTATE.OTTO_CONTINUE_SCREEN)

    }

    private fun loadAd() {
        // Only the exact country code "IN" picks the domestic ad unit. Any other value, including
        // a missing one, picks the INTL unit.
        adUnitId = if (AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE) == "IN"){
            AddUnit.OAIP_03_CONTINUE_SCREEN_NATIVE
        }else{
            AddUnit.OAIP_03_CONTINUE_SCREEN_NATIVE_INTL
        }
        NativeAdvancedBannerAdManager.loadNativeAd(this,adUnitId,false)
    }

    private fun initUi() {
        with(_binding) {
            setCoins()
            btnContinue.setOnClickListener(this@OttoIntroContinueScreen)

            // All seven bullet views share the same bullet string resource.
            tvToInteractWithOTTOBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvEachReplyToOTTOBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvDontWorryCollectingBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvCheckYourCoinWalletBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvRememberQuestionBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvYourCoinBalanceBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvKeepCollectingCoinsBullet.text = HtmlCompat.fromHtml(getString(R.string.onlyBullet),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

        }

    }

    private fun setCoins() {
        // The safe-call chain gives null if the config is missing or any level is null. In that
        // case tvIHaveAdded keeps its layout text and user_coins is not written.
        val coin =  preference.getObject(
            "global_config_response",
            GlobalConfigResponse::class.java
        )?.response?.coins_stats?.continue_screen_coin_credit

        coin?.let { coins ->
            with(_binding) {
                tvIHaveAdded.text = HtmlCompat.fromHtml( java.lang.String.format(getString(R.string.i_have_added_coins),
                coins.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // Replaces user_coins rather than adding to it. For example, a credit of 50
                    // leaves user_coins at 50 whatever it held before.
                    preference.setInt( "user_coins",coins)


            }
        }


        // The config is read a second time, so these two texts are set whenever coins_stats
        // exists, even when the credit block above was skipped.
        val coinStats =
            preference.getObject("global_config_response", GlobalConfigResponse::class.java)?.response?.coins_stats

        coinStats?.let { coinData ->
            with(_binding) {
                tvEachReplyToOTTO.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.each_reply_to_OTTO), coinData.continue_screen_coin_credit?.toString()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )

                tvCheckYourCoinWallet.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.check_your_coin), coinData.every_search_coin_debit?.toString()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {

                BelmevikSkoolApplication.application.logFirebaseEvent("CONTINUE_Sc_CONTINUE_BUTTON")
                // The stage is stored before navigating, so a relaunch after this point resumes at
                // the dashboard stage instead of this screen.
                preference.setInt("stage", AppConstant.USERSTATE.OTTO_DASHBOARD)
                startActivity(Intent(this@OttoIntroContinueScreen, OttoWatchNowActivity::class.java))
                // Finishing removes this screen from the back stack, so back from the next screen
                // does not return here.
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Unlike IpCheckActivity, a second press within the window uses the default back
            // behaviour instead of finishAffinity.
            super.onBackPressed()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.press_back), Toast.LENGTH_SHORT).show()
        }

        // Clears the flag 2000 ms after each press. The non-null assertion assumes the call comes
        // from a looper thread.
        Handler(Looper.myLooper()!!).postDelayed({
            doubleBackToExitPressedOnce = false //after 2 second make false
        }, 2000)
    }

}
