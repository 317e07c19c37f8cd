/*
 * Loads a single app open ad behind a progress bar, shows it, and then sends the user to a start
 * screen chosen from the saved "stage" preference. The flow is onCreate to fetchAd, then
 * onAdLoaded to showAdIfAvailable; every failure path goes straight to redirectToScreen. Once the
 * ad is on screen, a countdown of about five seconds redirects the user even if the ad is still
 * showing. The fields isTimeOut and onResumeRedirection keep a dismissal or a click from causing a
 * second redirect, and let a click defer the redirect until the user comes back.
 */
package com.belmevik.skool

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belmevik.skool.activity.DashBoardActivity
import com.belmevik.skool.activity.OttoIntroContinueScreen
import com.belmevik.skool.activity.OttoIntroScreen
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.AppOpenAdActivityBinding
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.Utils
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData

class AppOpenAdActivity : BaseActivity(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Set to true only when the ad reports it is on screen, and reset on dismissal or timer
     * finish. showAdIfAvailable checks it so a second show attempt redirects instead.
     */
    var isShowingAd = false
    var _appOpenAd: AppOpenAd? = null
    private var countDownTimer: CountDownTimer? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    lateinit var _binding: AppOpenAdActivityBinding
    private var onResumeRedirection = false
    /**
     * Becomes true when the countdown finishes or the ad is clicked. A later dismissal then skips
     * redirecting, because the redirect has already happened or onResume will do it.
     */
    var isTimeOut = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AppOpenAdActivityBinding.inflate(layoutInflater)
        AndroidUtils.startTimeCounter(this, "")
        setContentView(_binding.root)
        Utils.showProgBar(this)
        fetchAd(this)
        // Stops SoundService one second after creation on the current (main) looper.
        Handler(Looper.myLooper()!!).postDelayed({
            stopService(Intent(this, SoundService::class.java))
        }, 1000)
        println("load activity==========")
    }

    private fun fetchAd(context: Context?) {
        // If an ad is already held, this returns without loading. No load callback then runs from
        // here.
        if (isAdAvailable()) {
            return
        }
        // Both outcomes dismiss the progress bar first. A loaded ad is then shown at once, and a
        // failed load redirects with no ad.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                addPaidEvent(ad, this@AppOpenAdActivity)
                _appOpenAd = ad
                Utils.dismissProgress()
                showAdIfAvailable()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                //for this we have to dismiss progress bar, becaz we need to redirect to app
                Utils.dismissProgress()
                redirectToScreen()
            }
        }
        context?.let {
            AppOpenAd.load(
                it,
                AddUnit.APP_OPEN_AD_UNIT,
                getAdRequest(it),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }

    private fun addPaidEvent(ad: AppOpenAd, context: Context) {
        ad.setOnPaidEventListener { adValue ->
            val adData = SingularAdData(
                Utils.getAdPlatFormName(context = context),
                adValue.currencyCode,
                adValue.valueMicros / 1000000.0
            )
                .withAdUnitId(ad.adUnitId)
                .withNetworkName(ad.responseInfo.mediationAdapterClassName)
            Singular.adRevenue(adData)
        }
    }

    internal fun redirectToScreen() {
        // Posting to the main looper lets ad, timer and lifecycle callbacks all call this the same
        // way.
        Handler(Looper.getMainLooper()).post {
            println("redirectToScreen======")
            val appStage = preference.getInt("stage", 0)
            println("appStage==========$appStage")
            // A missing or unknown stage (default 0) falls to OttoIntroScreen.
            val intent = when (appStage) {
                AppConstant.USERSTATE.OTTO_CONTINUE_SCREEN -> Intent(this, OttoIntroContinueScreen::class.java)
                AppConstant.USERSTATE.OTTO_DASHBOARD -> Intent(this, DashBoardActivity::class.java)
                else -> Intent(this, OttoIntroScreen::class.java)
            }
            // Clearing the task removes this activity and everything under it, so Back cannot
            // return to the ad screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("AppOpenManager", "onStart")
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from calling redirectToScreen after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }

    private fun isAdAvailable(): Boolean {
        return _appOpenAd != null
    }

    private fun getAdRequest(context: Context): AdRequest {
        return AdRequest
            .Builder()
            .build()
    }

    fun showAdIfAvailable() {
        // With nothing to show, the user moves on at once instead of waiting on the spinner.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.")
            redirectToScreen()
            return
        }

        val fullScreenContentCallback = object : FullScreenContentCallback() {
            // Redirects only if neither the countdown nor a click has already set isTimeOut.
            override fun onAdDismissedFullScreenContent() {
                _appOpenAd = null
                isShowingAd = false
                _binding.timer.visibility = View.GONE
                if (!isTimeOut) {
                    redirectToScreen()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // No ad on screen means no timer and no dismiss, so go on at once.
                _appOpenAd = null
                redirectToScreen()
            }

            // Stopping the timer keeps it from redirecting while the user is away on the ad's
            // target. Setting onResumeRedirection makes onResume redirect on return.
            override fun onAdClicked() {
                super.onAdClicked()
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                }
                isTimeOut = true
                this@AppOpenAdActivity.onResumeRedirection = true
            }

            override fun onAdShowedFullScreenContent() {
                this@AppOpenAdActivity.isShowingAd = true
                // Starting at 5200 ms makes the first tick read 5200/1000 = 5 by integer division,
                // then 4, 3, 2 and 1 on roughly one-second ticks before onFinish.
                countDownTimer = object : CountDownTimer(5200, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        _binding.timer.visibility = View.VISIBLE
                        _binding.timer.text =
                            "Redirecting in ${millisUntilFinished / 1000} seconds.."
                    }

                    // Redirects even while the ad may still be displayed; isTimeOut stops the
                    // later dismissal from redirecting again.
                    override fun onFinish() {
                        _binding.timer.visibility = View.GONE
                        isTimeOut = true
                        _appOpenAd = null
                        isShowingAd = false
                        redirectToScreen()
                    }
                }.start()

            }
        }
        // The callback is attached before show so that every show event reaches it.
        _appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        _appOpenAd?.show(this)
    }


    /**
     * These lifecycle callbacks are empty; nothing happens on them in this class.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }


    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, when the flag is still false, so it only redirects
        // after an ad click.
        if (onResumeRedirection)
            redirectToScreen()
    }
}
