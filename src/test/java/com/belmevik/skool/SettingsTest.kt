/*
 * Covers the settings screen opened from the dashboard menu. It checks the music switch and its
 * effect on the dashboard's SoundService, and the data opt-out flow. It also checks the rows that
 * open the policy pages, the rating dialog and an invite chooser. settings() seeds stage 3 and
 * walks from the launcher through the menu. musicStarted drains Robolectric's queue of started
 * services on each call, so every check sees only starts since the previous one.
 */
package com.belmevik.skool

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.belmevik.skool.activity.DashBoardActivity
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.utils.AppPreferenceManager
import com.singular.sdk.Singular
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val prefs get() = AppPreferenceManager.getInstanced(app)

    /** A user past onboarding, from the launcher through the dashboard's menu to the settings. */
    private fun settings(): AppDriver {
        prefs.setInt("stage", 3)
        return AppDriver().launch(SplashScreenActivity::class.java).click(R.id.ivMenu)
    }

    /** Whether SoundService was started since the last look. */
    private fun musicStarted(): Boolean =
        generateSequence { shadowOf(app).nextStartedService }.toList()
            .any { it.component?.className == SoundService::class.java.name }

    @Test
    fun theMusicSwitchStopsAndStartsTheDashboardMusic() {
        val driver = settings()
        assertEquals("SettingActivity", driver.screen)
        // The switch starts checked; one click stores true under music_on_off, and with that value
        // the returning dashboard starts no music.
        assertTrue(driver.top!!.findViewById<SwitchCompat>(R.id.switchMusic).isChecked)
        driver.click(R.id.switchMusic)
        assertTrue(prefs.getBoolean("music_on_off"))
        // Called only to drain the starts queued so far, so the check after going back sees just
        // the dashboard's.
        musicStarted()
        driver.back()
        assertEquals("DashBoardActivity", driver.screen)
        assertFalse(musicStarted())

        // A second click stores false, and going back to the dashboard then starts SoundService.
        driver.click(R.id.ivMenu).click(R.id.switchMusic)
        assertFalse(prefs.getBoolean("music_on_off"))
        driver.back()
        assertTrue(musicStarted())

        // A dashboard left within the second after it resumed starts no music.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        musicStarted()
        dashboard.pause().stop()
        // Two seconds of looper time let any delayed start run; none is expected for a dashboard
        // paused right after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(musicStarted())
    }

    @Test
    fun manageYourDataOptsOutStopsTheAnalyticsAndThenHides() {
        val driver = settings()
        val link = driver.top!!.findViewById<View>(R.id.tvManageYourDataText)
        assertEquals(View.VISIBLE, link.visibility)
        driver.click(R.id.tvManageYourDataText)
        assertEquals("ManageDataPreferenceActivity", driver.screen)
        // Opting out is expected to record the consent, stop all Singular tracking, clear
        // isFirebaseInit and reveal the second layout.
        driver.click(R.id.btnOtpOut)
        assertTrue(prefs.getBoolean("IS_CONSENT_CLICK_ON_OK"))
        assertTrue(Singular.isAllTrackingStopped())
        assertFalse(prefs.getBoolean("isFirebaseInit"))
        assertEquals(View.VISIBLE, driver.top!!.findViewById<View>(R.id.constraintLayoutTwo).visibility)
        driver.click(R.id.btnClose)
        assertEquals("SettingActivity", driver.screen)
        // The link view found before the flow is checked again and must now be GONE on the
        // returning settings screen.
        assertEquals(View.GONE, link.visibility)
    }

    @Test
    fun theRowsOpenThePoliciesTheRatingAndTheInviteChooser() {
        val driver = settings()
        // The label is compared exactly, prefix included.
        assertEquals("App Version v3.2.0", driver.top!!.findViewById<TextView>(R.id.tvappversion).text.toString())
        for ((row, page) in listOf(R.id.rlprivacypolicy to "privacy-policy", R.id.rltermsofuse to "terms-of-use")) {
            driver.click(row)
            assertEquals("PrivacyPolicyActivity", driver.screen)
            assertTrue(shadowOf(driver.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains(page))
            driver.click(R.id.ivCancel)
            assertEquals("SettingActivity", driver.screen)
        }
        driver.click(R.id.rlrateus)
        assertEquals("RatingBarDialog", driver.screen)
        driver.back()

        driver.click(R.id.rlinvitefrnds)
        val chooser = driver.external.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The invite text must be exactly the store link for this package id, with nothing before
        // or after it.
        assertEquals("https://play.google.com/store/apps/details?id=com.horoscope.kundli.astro.scope", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
