/*
 * Singleton of app-wide settings: country and group flags that any caller may change at runtime,
 * plus compile-time constants for web pages and the API base address.
 */
package com.belmevik.skool

object ServerConfig {

    /**
     * Starts as "US"; any write is seen by every later reader in the process.
     */
    var commonCountryCode = "US"

    /**
     * These flags start false, except the manage-preferences flag, which starts true.
     */
    var groupThreeConsentPopupApk : Boolean = false
    var groupFourBanGAApk : Boolean = false
    var groupIndiaApk : Boolean = false
    var groupTwoManagePreferencesApk : Boolean = true

    // Whether screenshots of the app are blocked
    const val appScreenShotDisable = false
    /**
     * Like every const here, inlined into reading code at compile time.
     */
    const val COOKIES_POLICY_INTL = "https://www.appsite.example/fdbf0f05/cookie-policy.html"
    const val TOC_INTL = "https://www.appsite.example/fdbf0f05/terms-of-use-intl.html"

    const val FESTIVAL_URL = "https://www.appsite.example/fdbf0f05/festival/"

    //Base url
    const val appBaseUrl = "https://api.appsite.example/"
    const val provider = "com.horoscope.kundli.astro.scope.provider"
    const val otp_hash = "OTP_HASH_PLACEHOLDER"

    const val APP_PREFIX_NO = "OAIP03_"

    //Privacy policy url
    const val PRIVACY_POLICY_INTL = "https://www.appsite.example/fdbf0f05/privacy-policy-intl.html"
    const val PRIVACY_POLICY_URL = "https://www.appsite.example/fdbf0f05/privacy-policy.html"
    const val TERM_CONDITION_URL = "https://www.appsite.example/fdbf0f05/terms-of-use.html"

}
