/*
 * Robolectric tests that launch SplashScreenActivity through AppDriver, against the server held by
 * BackendRule, and check where the start flow lands. Each test first sets up its conditions:
 * values passed to backend.set, the stored stage preference, the shadowed connectivity state, or a
 * stopped server. It then calls start() and reads driver.screen, the latest toast, stored
 * preferences, the server's token and launch counts, or the intents recorded in driver.external.
 * Some tests then click, rotate or rest the driver and assert again.
 */
package com.belmevik.skool

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belmevik.skool.dialog.AppUpdateDialog
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.utils.AppPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = BackendRule()

    /**
     * Each call launches the splash screen anew through a fresh AppDriver, against the same
     * backend and preferences.
     */
    private fun start() = AppDriver().launch(SplashScreenActivity::class.java)

    @Test
    fun newUserStartsOnTheOnboardingScreenAndTheTokenIsReused() {
        assertEquals("OttoIntroScreen", start().screen)
        assertEquals("OttoIntroScreen", start().screen)
        // Two launches but one issued token: the second start reused the token saved by the first,
        // while each start still counted as a launch.
        assertEquals(1, backend.server.issuedTokenCount())
        assertEquals(2, backend.server.launchCount())
        val prefs = AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication())
        assertEquals("https://cdn.appsite.example/", prefs.getString("cdn_url"))
    }

    @Test
    fun stageThreeStartsOnTheDashboard() {
        // Stage 3, stored before launch, sends the start flow to the dashboard instead of
        // onboarding.
        AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication()).setInt("stage", 3)
        assertEquals("DashBoardActivity", start().screen)
    }

    @Test
    fun aRequiredVersionAboveFourForcesTheUpdateWhoseButtonOpensTheStore() {
        // A required version of 5, above the four named in the test, forces the update screen.
        backend.set(mapOf("required_version_code" to "5"))
        val driver = start()
        assertEquals("ForceUpdateAppActivity", driver.screen)
        driver.click(R.id.tv_update_now)
        // The update button leaves the app, so its result is the last outside intent: a VIEW whose
        // data holds a store details?id= link.
        assertEquals(Intent.ACTION_VIEW, driver.external.last().action)
        assertTrue(driver.external.last().dataString!!.contains("details?id="))
    }

    @Test
    fun aWifiOnlyDeviceStarts() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network with no mobile network, so start must not need mobile data.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        assertEquals("OttoIntroScreen", start().screen)
    }

    @Test
    fun aSoftUpdateOffersTheStoreAndOutlivesARotation() {
        backend.set(mapOf("soft_update_version_code" to "5"))
        AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication()).setInt("stage", 3)
        val driver = start().rotate()
        // The dialog is looked up after rotate, so single() passes only if exactly one
        // AppUpdateDialog is attached to the recreated activity.
        val dialog = (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_update).performClick()
        driver.rest()
        assertTrue(driver.external.last().dataString!!.contains("details?id="))
    }

    @Test
    fun offlineTheSplashShowsItsToastAndStays() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the splash stays, toasts, and never asks for a token.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val driver = start()
        assertEquals("SplashActivity", driver.screen)
        assertEquals("PLEASE_CHECK_INTERNET", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.server.issuedTokenCount())
    }

    @Test
    fun withNoServerListeningTheSplashShowsTheNetworkErrorAndStays() {
        backend.server.stop()
        val driver = start()
        assertEquals("SplashActivity", driver.screen)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // token_type is read to confirm that the failed request saved no token.
        assertEquals("", AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication()).getString("token_type"))
    }

    @Test
    fun aRefusedTokenOpensTheServerErrorScreen() {
        // With client_secret changed, the token is refused, so no token type is stored.
        backend.set(mapOf("client_secret" to "another"))
        assertEquals("ServerErrorActivity", start().screen)
        assertEquals("", AppPreferenceManager.getInstanced(RuntimeEnvironment.getApplication()).getString("token_type"))
    }

    @Test
    fun aServerErrorOpensTheErrorScreenWhoseTryAgainRecoversOnceTheServerAnswers() {
        // "ten" is not a number, so the start fails to the error screen; once the value is "10",
        // the next Try Again reaches onboarding.
        backend.set(mapOf("every_search_coin_debit" to "ten"))
        val driver = start()
        assertEquals("ServerErrorActivity", driver.screen)
        driver.click(R.id.btnTryAgain) // fails again
        assertEquals("ServerErrorActivity", driver.screen)
        backend.set(mapOf("every_search_coin_debit" to "10"))
        driver.click(R.id.btnTryAgain)
        assertEquals("OttoIntroScreen", driver.screen)
    }
}
