/*
 * Drives a new user with AppDriver through the launcher, the terms screen, the tutorial and the
 * dashboard. Each step checks which screen it lands on and what it leaves in preferences. The
 * helpers build on each other: toTutorial ticks the terms box and agrees, so each tutorial test
 * starts on the tutorial screen, and tapLink finds a clickable span by its visible text. The
 * checks on coins and stage read preferences through a fresh getInstanced call on every access.
 */
package com.belmevik.skool

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.globalconfig.CoinsStats
import com.belmevik.skool.globalconfig.GlobalConfigResponse
import com.belmevik.skool.utils.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule val backend = BackendRule()

    private val prefs get() = AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication())

    /**
     * A native ad counts as shown once the adView container holds at least one child view.
     */
    private fun hasNativeAd(driver: AppDriver) =
        driver.top!!.findViewById<LinearLayout>(R.id.adView).childCount > 0

    /** Taps the link in the terms text whose words are [link]. */
    private fun tapLink(driver: AppDriver, link: Int): AppDriver {
        val textView = driver.top!!.findViewById<TextView>(R.id.tvPleaseAgree)
        val text = textView.text as Spanned
        // Picks the one clickable span whose covered text equals the link's string resource;
        // single throws if none or several match, so the test fails when the terms text changes
        // its links.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == driver.top!!.getString(link) }
            .onClick(textView)
        // Letting the app rest after the click makes the driver's screen reflect the page the span
        // opened.
        return driver.rest()
    }

    /** A new user from the launcher, through the ticked terms, to the tutorial. */
    private fun toTutorial(): AppDriver {
        val driver = AppDriver().launch(SplashScreenActivity::class.java)
        // Ticking the box first matters: without it btnIAgree only shows a toast and stays put, as
        // the first test checks.
        driver.top!!.findViewById<CheckBox>(R.id.cbTermsPolicy).isChecked = true
        return driver.click(R.id.btnIAgree)
    }

    @Test
    fun newUserOpensTheLegalPagesAndAgreesThroughTheAdToTheTutorial() {
        val driver = AppDriver().launch(SplashScreenActivity::class.java)
        assertEquals("OttoIntroScreen", driver.screen)
        assertTrue(hasNativeAd(driver))
        // Each link must open PrivacyPolicyActivity with a WebView URL containing its slug, and
        // cancel must return to the intro screen before the next link is tried.
        for ((link, page) in listOf(R.string.privacypolicy to "privacy-policy", R.string.termsCondition to "terms-of-use")) {
            tapLink(driver, link)
            assertEquals("PrivacyPolicyActivity", driver.screen)
            val url = shadowOf(driver.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            assertTrue(url, url.contains(page))
            driver.click(R.id.ivCancel)
            assertEquals("OttoIntroScreen", driver.screen)
        }

        driver.click(R.id.btnIAgree)
        // Agreeing with the box unticked is refused with the tnc_validate_msg toast and no
        // navigation.
        assertEquals(driver.top!!.getString(R.string.tnc_validate_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("OttoIntroScreen", driver.screen)

        driver.top!!.findViewById<CheckBox>(R.id.cbTermsPolicy).isChecked = true
        driver.click(R.id.btnIAgree)
        assertEquals("OttoWatchNowActivity", driver.screen)
        // Passing the terms is expected to leave stage 3 in preferences.
        assertEquals(3, prefs.getInt("stage"))
    }

    @Test
    fun watchingTheTutorialAdCreditsItsCoinsAndUnlocksTheTiles() {
        val driver = toTutorial()
        val before = prefs.getInt("user_coins")
        driver.click(R.id.constraintBtnWatchNow)
        assertEquals("DashBoardActivity", driver.screen)
        // Watching the tutorial ad credits 50 coins: with 20 stored before, 70 is expected both in
        // preferences and in the dashboard's wallet text.
        assertEquals(before + 50, prefs.getInt("user_coins"))
        assertEquals("${before + 50}", driver.top!!.findViewById<TextView>(R.id.ivWallet).text.toString())
        // The tile at position 2 opens its form only when unlocked; after skipping, the same tap
        // leaves the dashboard in place.
        driver.item(R.id.rvAstro, 2).performClick()
        driver.rest()
        assertEquals("SingleFormActivity", driver.screen)
    }

    @Test
    fun skippingTheTutorialOpensTheDashboardWithTheTilesLocked() {
        val driver = toTutorial().click(R.id.tvSkip)
        assertEquals("DashBoardActivity", driver.screen)
        // Skipping never sets ad_show_true, so it still reads as the default false.
        assertFalse(prefs.getBoolean("ad_show_true"))
        driver.item(R.id.rvAstro, 2).performClick()
        driver.rest()
        assertEquals("DashBoardActivity", driver.screen)
    }

    @Test
    fun aStoredConfigWithoutTheTutorialCreditAddsNothing() {
        val driver = toTutorial()
        // A stored config whose response is null replaces whatever the app had saved, so watch-now
        // finds no credit: coins stay at 30 while ad_show_true is still set.
        prefs.putObject("global_config_response", GlobalConfigResponse(response = null))
        prefs.setInt("user_coins", 30)
        driver.click(R.id.constraintBtnWatchNow)
        assertEquals("DashBoardActivity", driver.screen)
        assertEquals(30, prefs.getInt("user_coins"))
        assertTrue(prefs.getBoolean("ad_show_true"))
    }

    @Test
    fun returningToTheAppShowsTheAppOpenAdThenTheSavedStageScreen() {
        val driver = AppDriver().launch(SplashScreenActivity::class.java)
        // Stage is set after launch, so it only affects the screen chosen when the app returns
        // from the background; stage 2 leads to OttoIntroContinueScreen.
        prefs.setInt("stage", 2)
        driver.backgroundAndReturn()
        assertTrue(driver.reached.contains("AppOpenAdActivity"))
        assertEquals("OttoIntroContinueScreen", driver.screen)
        assertTrue(hasNativeAd(driver))
        assertEquals(20, prefs.getInt("user_coins"))
        driver.click(R.id.btnContinue)
        assertEquals("OttoWatchNowActivity", driver.screen)

        // An app-open ad that fails to show still opens the saved stage's screen.
        prefs.setInt("stage", 3)
        // The return runs under withAdsFailing, and with stage 3 saved it is expected to end on
        // the dashboard.
        driver.withAdsFailing { backgroundAndReturn() }
        assertEquals("DashBoardActivity", driver.screen)
    }
}
