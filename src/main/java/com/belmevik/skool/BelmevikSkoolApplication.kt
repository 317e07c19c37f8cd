package com.belmevik.skool

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.belmevik.skool.activity.ForceUpdateAppActivity
import com.belmevik.skool.activity.IpCheckActivity
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.utils.AppConstant
import com.belmevik.skool.utils.ServerErrorActivity

/**
 * The application: holds analytics for every screen, starts Singular when consent allows it, and
 * shows the app-open ad screen when the user comes back to the app.
 */
class BelmevikSkoolApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Set by AppConstant.callFirebaseAnalytics once the user's group and consent allow analytics;
     * until then events are not logged.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        application = this
        registerActivityLifecycleCallbacks(this)
        // Starts Singular only when AppConstant.singularINIT allows it for this group and consent.
        AppConstant.callSingularSdk(this)
    }

    fun logFirebaseEvent(eventName: String) {
        firebaseAnalytics?.logEvent(eventName, Bundle())
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            if (!skipsAppOpenAd(activity)) {
                startActivity(
                    Intent(this, AppOpenAdActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * The start screens and the screens that hold the user (forced update, refused country, server
     * error) are not left for the ad screen, which opens the screen of the saved stage.
     */
    private fun skipsAppOpenAd(activity: Activity): Boolean =
        activity is AppOpenAdActivity || activity is SplashScreenActivity || activity is SplashActivity ||
                activity is ForceUpdateAppActivity || activity is IpCheckActivity || activity is ServerErrorActivity

    /**
     * The app counts as left when its last visible screen stops without finishing, so a screen
     * that closes itself while opening the next one does not count.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0 && !activity.isFinishing && !activity.isChangingConfigurations) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var application: BelmevikSkoolApplication
    }
}
