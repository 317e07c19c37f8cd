/*
 * Holds shared constant groups and preference keys, plus gate methods that decide by region group
 * whether the consent dialog, IP checks, Singular tracking and Firebase Analytics should run. The
 * gates read ServerConfig group flags and consent booleans stored through AppPreferenceManager.
 * callSingularSdk consults singularINIT before starting Singular. The start and stop pairs for
 * Singular and Firebase switch tracking on or off, and the Firebase pair records its state under
 * ISFIREBASEINIT. Where several group flags could be true, the order of the when branches decides
 * which rule applies.
 */
package com.belmevik.skool.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.belmevik.skool.CredentialHelper
import com.belmevik.skool.BelmevikSkoolApplication
import com.belmevik.skool.ServerConfig
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

object AppConstant {

    interface ADS {
        companion object {
            val ADMOB = "AdMob"
            val INMOB = "InMobi"
            val UNITY = "Unity"
            val FAN = "Fan"
            val IRONSOURCE = "IronSource"
            val MOBVISTA = "Mobvista"
            val POKKT = "Pokkt"
        }
    }

    interface USERSTATE {
        companion object {
            const val STAGE = "stage"
            const val OTTO_INTRO_SCREEN = 1
            const val OTTO_CONTINUE_SCREEN = 2
            const val OTTO_DASHBOARD = 3
        }
    }

    interface PreferenceKey {
        companion object {
            /**
             * Six hours in milliseconds, 21,600,000, held as an Int and added to a Long in
             * isNeedToCheckIP.
             */
            const val sixHourTime = 6 * 60 * 60 * 1000
            const val playcount = "playcount"
            /**
             * Same string as playcount, so both constants read and write one stored value.
             */
            const val PLAY_COUNT = "playcount"
            const val QUIZ_APP_FIRST_LAUNCH = "appFirstLaunch"
            const val TERM_CONDITION = "TermCondition"
            const val GA_ID = "gaid" // pref for google ADS gaid data,
            const val FIRST_SEARCH_EVER_FROM_ALL_PLACE = "FIRST_SEARCH_EVER_FROM_ALL_PLACE"
            const val LAUNCH_COUNT_SAME_DAY = "LAUNCH_COUNT_SAME_DAY"
            const val LAST_LAUNCH = "LAST_LAUNCH"
            const val FIRST_OPEN = "first_open"
            const val PRIVECY_POLICY = "privacypolicy"
            const val FIRST_CHECK_TIME = "firstchecktime"
            const val USER_NAME = "user_name"
            const val SPOUSE_NAME = "spouse_name"
            const val BIRTH_DATE = "birth_date"
            const val BIRTH_TIME = "birth_time"
            const val BIRTH_PLACE = "birth_place"
            const val SPOUSE_BIRTH_DATE = "spouse_birth_date"
            const val SPOUSE_BIRTH_TIME = "spouse_birth_time"
            const val SPOUSE_BIRTH_PLACE = "spouse_birth_place"
            const val MUSIC_ON_OFF = "music_on_off"
            const val SOUND_ON_OFF = "sound_on_off"
            const val COMMING_FROM = "commingFrom"
            const val COMMING_FROM_CLASS_NAME = "commingFromClass"
            const val LIKE = "like"
            const val UniqueLike = "UniqueLike"
            const val DISLIKE = "DISLIKE"
            const val YESVOTE = "yesvote"
            const val NOVOTE = "novote"

            /**
             * Declared var, so reassigning one changes the key used by every later read and write.
             */
            var isUniqueLaunchForSended = "isUniqueLaunchForSended"
            var COUNTRY_CODE = "country_code"
            var ISFIREBASEINIT = "isFirebaseInit"
            var countryIsValid = "countryIsValid"
        }
    }

    /**
     * Optional callback held by the object for the life of the process; null until a caller
     * assigns it.
     */
    var listener: (() -> Unit)? = null

    /**
     * from that we will decide is IP check required or not
     * */
    fun isNeedToCheckIP(context: Context): Boolean {
        val currentTime = System.currentTimeMillis()
        val first = AppPreferenceManager.getInstanced(context).getlong(PreferenceKey.FIRST_CHECK_TIME, 0L)
        // A stored value of 0, the default when nothing was saved, forces a check. Example: first
        // = 1,000,000 means no check until the current time passes 22,600,000.
        return if (first == 0L)
            true
        else currentTime > (first + PreferenceKey.sixHourTime)
    }

    /**
     * this is for show/hide consent dialog
     * if this method is true then you need to show consent
     * otherwise not required
     * */
    fun showConcentDialog(): Boolean {
        // True for the ban-GA group or the consent-popup group; either one requires the dialog.
        return ServerConfig.groupFourBanGAApk || ServerConfig.groupThreeConsentPopupApk
    }

    /**
     * this is for ban country by google analytics
     * if your country is in black list then google analytic you can not use
     * */
    fun banGoogleAnalyticsCountry(): Boolean {
        return ServerConfig.groupFourBanGAApk
    }

    /**
     * this is for ban country by filter
     * if your country is in black list then you can not use
     * */
    fun checkCountryBlock(countryCode: String): Boolean {
        // Exact, case-sensitive match, so "ru" or "Ru" returns false.
        return countryCode == "RU" || countryCode == "CN"
    }

    /**
     * this is for the manage preferences group (US and Canada)
     * */
    fun usAndCanadaCountry(): Boolean {
        return ServerConfig.groupTwoManagePreferencesApk
    }

    /**
     * this will decide singular sdk will work or not
     * */
    fun singularINIT(context: Context): Boolean {
        // The first true flag wins. The India group always allows. The consent and ban-GA groups
        // need IS_CONSENT_ALLOW_DENY to be true. The US/Canada group allows only while
        // IS_CONSENT_CLICK_ON_OK is false.
        return when {
            ServerConfig.groupIndiaApk -> true
            ServerConfig.groupThreeConsentPopupApk -> {
                AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
            }
            ServerConfig.groupTwoManagePreferencesApk -> {
                !AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_CLICK_ON_OK")
            }
            ServerConfig.groupFourBanGAApk -> {
                AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
            }

            else -> false
        }
    }

    /**
     * this will initialize singular sdk
     * */
    fun callSingularSdk(context: Context) {
        if (singularINIT(context)) {
            try {
                // Session timeout of 120 seconds with logging at level 3; both keys come from
                // CredentialHelper.
                val singularConfig: SingularConfig =
                    SingularConfig(
                        CredentialHelper.singularAppKey(),
                        CredentialHelper.singularSecretKey()
                    ).withSessionTimeoutInSec(120)
                        .withLoggingEnabled()
                        .withLogLevel(3)

                Singular.init(context, singularConfig)
                // The US/Canada group explicitly turns off limited data sharing after init, the
                // reverse of what callSingularStopSdk sets.
                if (ServerConfig.groupTwoManagePreferencesApk) {
                    Singular.limitDataSharing(false)
                }

                // Undoes an earlier stopAllTracking, for example from callSingularStopSdk, so a
                // renewed consent takes effect.
                if (Singular.isAllTrackingStopped()) {
                    Singular.resumeAllTracking()
                }
            } catch (exception: Exception) {
                // Failures are printed and swallowed, so the app keeps running without Singular.
                exception.printStackTrace()
            }
        }
    }

    /**
     * this will stop singular sdk tracking
     * */
    fun callSingularStopSdk(context: Context) {
        try {
            SingularConfig(
                CredentialHelper.singularAppKey(),
                CredentialHelper.singularSecretKey()
            ).withSessionTimeoutInSec(120)
                .withLoggingEnabled()
                .withLogLevel(3)
            // Mirrors callSingularSdk: the US/Canada group turns limited data sharing on before
            // tracking stops.
            if (ServerConfig.groupTwoManagePreferencesApk) {
                Singular.limitDataSharing(true);
            }
            // Runs whatever the region gate says, unlike callSingularSdk.
            Singular.stopAllTracking()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * this will initialize firebase analytics
     * */
    fun callFirebaseAnalytics(context: Context) {
        // The ban-GA group skips this entirely, so firebaseAnalytics keeps whatever value it had.
        if (!ServerConfig.groupFourBanGAApk) {
            // delayed callback does nothing
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1500)
            // Stored on the application object so that stopFirebaseAnalytics can reach the same
            // instance later.
            BelmevikSkoolApplication.application.firebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
            BelmevikSkoolApplication.application.firebaseAnalytics?.setAnalyticsCollectionEnabled(
                true
            )
            // Records that collection is on; stopFirebaseAnalytics sets this back to false.
            AppPreferenceManager.getInstanced(context)
                .setBoolean(PreferenceKey.ISFIREBASEINIT, true)
        }
    }

    /**
     * this will stop firebase analytics
     * */
    fun stopFirebaseAnalytics(context: Context) {
        if (!ServerConfig.groupFourBanGAApk) {
            // The safe call does nothing if callFirebaseAnalytics never created the instance, but
            // the flag below is still cleared.
            BelmevikSkoolApplication.application.firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
            // delayed callback does nothing
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1500)
            AppPreferenceManager.getInstanced(context)
                .setBoolean(PreferenceKey.ISFIREBASEINIT, false)
        }
    }

    /**
     * this will allow sdk to allow and initiate api at very first launch
     * */
    fun appLaunchApiCall(context: Context): Boolean {
        // Same branch order as singularINIT. The only difference is that the US/Canada group
        // allows when IS_CONSENT_ALLOW_DENY is false, not IS_CONSENT_CLICK_ON_OK.
        return when {
            ServerConfig.groupIndiaApk -> true
            ServerConfig.groupThreeConsentPopupApk -> {
                AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
            }
            ServerConfig.groupTwoManagePreferencesApk -> {
                !AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
            }
            ServerConfig.groupFourBanGAApk -> {
                AppPreferenceManager.getInstanced(context).getBoolean("IS_CONSENT_ALLOW_DENY")
            }

            else -> false
        }
    }
}
