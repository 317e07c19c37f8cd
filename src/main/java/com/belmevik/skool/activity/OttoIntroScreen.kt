/*
 * Onboarding screen that will not move on until the terms checkbox is ticked. onCreate binds the
 * layout, wires the clicks, starts loading a native ad and stores the intro stage. The agree
 * button goes through clickOnAgree to loadInterstitialAd, which shows a loader and hands a
 * listener to InterstitialAdManager. When that listener reports completion, the stage becomes the
 * dashboard one and OttoWatchNowActivity replaces this screen. The back key exits only on a second
 * press within two seconds.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.belmevik.skool.AddUnit
import com.belmevik.skool.AppOpenAdManager
import com.belmevik.skool.InterstitialAdManager
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityOttoIntroScreenBinding
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.AppPreferenceManager
import com.belmevik.skool.utils.Utils

class OttoIntroScreen : BaseActivity(), View.OnClickListener {
    private lateinit var _binding: ActivityOttoIntroScreenBinding
    private var doubleBackToExitPressedOnce = false
    /**
     * Shared by loadAd and loadInterstitialAd. Each one overwrites it before use: the plain unit
     * when the stored country code equals "IN", and the _INTL unit otherwise.
     */
    private lateinit var adUnitId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOttoIntroScreenBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        initUi()
        loadAd()
        setUserState()

    }

    /**
     * Runs on every creation, so if this screen is created again it replaces a dashboard stage
     * written earlier by the agree flow.
     */
    private fun setUserState() {
        // initial user state
        AppPreferenceManager.getInstanced(this)
            .setInt("stage", AppConstant.USERSTATE.OTTO_INTRO_SCREEN)
    }

    private fun loadAd() {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            AddUnit.OAIP_03_ONBOARDING_SCREEN1_NATIVE
        } else {
            AddUnit.OAIP_03_ONBOARDING_SCREEN1_NATIVE_INTL
        }
        NativeAdvancedBannerAdManager.loadNativeAd(this, adUnitId, false)
    }

    private fun loadInterstitialAd() {
        adUnitId = if (AppPreferenceManager.getInstanced(this)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            AddUnit.OAIP_03_ONBOARDING_SCREEN1_IAGREEBUTTON_INTERSTITIAL
        } else {
            AddUnit.OAIP_03_ONBOARDING_SCREEN1_IAGREEBUTTON_INTERSTITIAL_INTL
        }

        // The loader stays visible until the listener calls onShowAdComplete or onAdNotAvailable.
        // onLoaderDismiss leaves it as it is.
        showAVILoaderWithBg()
        val interstitialManager = InterstitialAdManager()
        interstitialManager.loadInterstitialAd(
            this,
            adUnitId,
            object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    hideAVILoaderWithBg()
                    BelmevikSkoolApplication.application.logFirebaseEvent("CONTINUE_Sc_CONTINUE_BUTTON")

                    // The stage is saved before the next activity starts and this one finishes.
                    preference.setInt("stage", AppConstant.USERSTATE.OTTO_DASHBOARD)
                    val intent = Intent(this@OttoIntroScreen, OttoWatchNowActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                // With no ad available the user stays here with the loader hidden. Tapping agree
                // again builds a new manager and retries.
                override fun onAdNotAvailable() {
                    hideAVILoaderWithBg()
                }

                override fun onLoaderDismiss() {
                }

            })
    }

    private fun initUi() = with(_binding) {
        // set click listener
        btnIAgree.setOnClickListener(this@OttoIntroScreen)
        Utils.createPrivacyPolicySpan(getString(R.string.tnc_span), tvPleaseAgree, this@OttoIntroScreen)

        // Only ticking the box logs an event. clickOnAgree reads the box state directly when the
        // button is pressed.
        cbTermsPolicy.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                BelmevikSkoolApplication.application.logFirebaseEvent("ONBOARDING_Sc_1_CHECKBOX")
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnIAgree -> {
                clickOnAgree()
            }
        }

    }

    private fun clickOnAgree(): Unit = with(_binding) {
        // An unticked box stops at a toast, so no interstitial is requested and the stage is
        // unchanged.
        if (!cbTermsPolicy.isChecked) {
            Utils.showToast(this@OttoIntroScreen, getString(R.string.tnc_validate_msg))
            return
        }
        loadInterstitialAd()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Example: a press at 0 s sets the flag and shows the toast, and a second press at 1.5 s
        // exits. Without a second press, the reset posted by the first one clears the flag at 2 s.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this,
                getString(R.string.press_back),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Every press posts its own reset, including the press that exits.
        Handler(Looper.myLooper()!!).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }


}
