/*
 * Drives the app from the splash screen with AppDriver against the backend rule. Preferences are
 * seeded first (stage, coins, unlock flag) so that launch lands on the dashboard. The tests cover
 * tiles that unlock after the watch-now reward, wallet checks and deductions, the countdown on
 * every third search and cancelling or rotating it, and the consent dialog per ServerConfig group.
 * ServerConfig flags are static, so they are reset after each test. Music starts and stops are
 * read from the application's shadow service queues.
 */
package com.belmevik.skool

import android.app.Application
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.activity.DailyHoroscopeActivity
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.activity.fragment.DialogLoaderFetchAnswer
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.service.SoundService
import com.belmevik.skool.utils.AppPreferenceManager
import com.singular.sdk.Singular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as Application
    /**
     * This is looked up on each use: the manager hands out a new instance when the application
     * object changes, as it does for each test.
     */
    private val prefs get() = AppPreferenceManager.getInstanced(app)

    /** A user past onboarding (stage 3) with [coins], from the launcher to the dashboard. */
    private fun dashboard(coins: Int, unlocked: Boolean = false): AppDriver {
        // These must be written before launch, because the splash screen reads them while choosing
        // where to go.
        prefs.setInt("stage", 3)
        prefs.setInt("user_coins", coins)
        prefs.setBoolean("ad_show_true", unlocked)
        return AppDriver().launch(SplashScreenActivity::class.java)
    }

    private fun tap(driver: AppDriver, list: Int, position: Int) = driver.apply { item(list, position).performClick() }.rest()

    /** Whether SoundService was started (or, with [stopped], stopped) since the last look. */
    private fun music(stopped: Boolean = false): Boolean {
        // generateSequence stops at the first null, so each call drains the queue. A later call
        // sees only intents recorded after the previous one.
        val intents = generateSequence { if (stopped) shadowOf(app).nextStoppedService else shadowOf(app).nextStartedService }
        return intents.toList().any { it.component?.className == SoundService::class.java.name }
    }

    @After
    fun resetGroups() {
        // These are the values the other tests run with.
        ServerConfig.groupThreeConsentPopupApk = false
        ServerConfig.groupFourBanGAApk = false
        ServerConfig.groupTwoManagePreferencesApk = true
    }

    @Test
    fun theDashboardShowsWalletAndTilesThatOpenOnlyOnceTheWatchNowRewardUnlocksThem() {
        val driver = dashboard(coins = 70)
        assertEquals("DashBoardActivity", driver.screen)
        assertEquals("70", driver.top!!.findViewById<TextView>(R.id.ivWallet).text.toString())
        assertEquals(7, driver.top!!.findViewById<RecyclerView>(R.id.rvAstro).adapter!!.itemCount)
        assertTrue(driver.top!!.findViewById<LinearLayout>(R.id.adView).childCount > 0)
        assertTrue(music())

        // With ad_show_true false, the first tile stays on the dashboard. Watch-now adds 20 coins
        // (70 to 90) and sets the flag, and then the same tap opens the horoscope.
        tap(driver, R.id.rvAstro, 0)
        assertEquals("DashBoardActivity", driver.screen)
        driver.click(R.id.constraintBtnWatchNow)
        assertEquals(90, prefs.getInt("user_coins"))
        assertTrue(prefs.getBoolean("ad_show_true"))
        tap(driver, R.id.rvAstro, 0)
        assertEquals("DailyHoroscopeActivity", driver.screen)
        driver.back()

        driver.click(R.id.imageSubahMohrat)
        assertEquals("SingleFormActivity", driver.screen)
        driver.click(R.id.ivBack)

        // A second reward, from the earn-coins screen, returns to the dashboard with 110 coins
        // shown in the wallet.
        driver.click(R.id.earnCoins)
        assertEquals("EarnCoinDetailsActivity", driver.screen)
        driver.click(R.id.constraintBtnWatchNow)
        assertEquals("DashBoardActivity", driver.screen)
        assertEquals(110, prefs.getInt("user_coins"))
        assertEquals("110", driver.top!!.findViewById<TextView>(R.id.ivWallet).text.toString())

        // This call only empties the stopped-service queue, so the check after the click counts
        // just the stop caused by opening settings.
        music(stopped = true)
        driver.click(R.id.ivMenu)
        assertEquals("SettingActivity", driver.screen)
        assertTrue(music(stopped = true))
        driver.back()

        // One back leaves the dashboard in place. Two presses with no rest between them close it,
        // after which no activity remains.
        driver.back()
        assertEquals("DashBoardActivity", driver.screen)
        driver.top!!.onBackPressed()
        driver.back()
        assertNull(driver.top)
    }

    @Test
    fun searchesCheckTheWalletDeductTheCostAndEveryThirdShowsTheCountdown() {
        // With 5 coins, the first horoscope search is below the cost and opens
        // InsufficientCoinDialog. Its watch-now adds 20 coins (5 to 25) and returns to the
        // horoscope.
        val driver = dashboard(coins = 5, unlocked = true)
        tap(driver, R.id.rvAstro, 0)
        tap(driver, R.id.rvHoroscope, 0)
        assertEquals("InsufficientCoinDialog", driver.screen)
        driver.click(R.id.rlwatchnow)
        assertEquals("DailyHoroscopeActivity", driver.screen)
        assertEquals(25, prefs.getInt("user_coins"))

        // Two searches at 10 coins each take the wallet from 25 to 5.
        for (search in 1..2) {
            tap(driver, R.id.rvHoroscope, search)
            assertEquals("ResultDescriptionActivity", driver.screen)
            driver.back()
        }
        assertEquals(5, prefs.getInt("user_coins"))

        // This search is the third, so DialogLoaderFetchAnswer shows first.
        // executePendingTransactions makes the fragment visible before rest lets the countdown run
        // out. The wallet goes from 30 to 20.
        prefs.setInt("user_coins", 30)
        val horoscope = driver.top as DailyHoroscopeActivity
        driver.item(R.id.rvHoroscope, 3).performClick()
        horoscope.supportFragmentManager.executePendingTransactions()
        assertTrue(horoscope.supportFragmentManager.fragments.single() is DialogLoaderFetchAnswer)
        driver.rest()
        assertEquals("ResultDescriptionActivity", driver.screen)
        assertEquals(20, prefs.getInt("user_coins"))

        // With no ad to show, the third search's answer still opens.
        driver.back()
        // A count of 2 makes this search the third one; the wallet goes from 20 to 10.
        prefs.setInt("search_request_count", 2)
        driver.withAdsFailing { tap(this, R.id.rvHoroscope, 4) }
        assertEquals("ResultDescriptionActivity", driver.screen)
        assertEquals(10, prefs.getInt("user_coins"))
    }

    @Test
    fun coinRules() {
        val driver = dashboard(coins = 10)
        val screen = driver.top as BaseActivity
        // A wallet holding exactly one search's cost may search; below it the popup opens.
        assertTrue(screen.checkAvailableCoins())
        // A passing check starts nothing. A failing check queues the popup, which rest then
        // starts.
        assertNull(shadowOf(app).nextStartedActivity)
        prefs.setInt("user_coins", 9)
        assertFalse(screen.checkAvailableCoins())
        assertEquals("InsufficientCoinDialog", driver.rest().screen)
        driver.click(R.id.ivclose)
        assertEquals("DashBoardActivity", driver.screen)

        // The cost comes off after an answer, never leaving the wallet below zero.
        prefs.setInt("user_coins", 25)
        // 25 minus 10 leaves 15; 4 minus 10 is held at 0.
        screen.deductSearchCoins()
        assertEquals(15, prefs.getInt("user_coins"))
        prefs.setInt("user_coins", 4)
        screen.deductSearchCoins()
        assertEquals(0, prefs.getInt("user_coins"))

        // Every third search across the app, counted in the stored preferences.
        assertEquals(listOf(false, false, true, false, false, true), (1..6).map { screen.checkForThirdRequest(screen) })
    }

    @Test
    fun cancellingTheCountdownGivesTheAnswerAlone() {
        // A count of 2 makes the first search a third one. Cancel closes the countdown, the answer
        // still opens, and 10 of the 30 coins are taken.
        val driver = dashboard(coins = 30, unlocked = true)
        tap(driver, R.id.rvAstro, 0)
        val horoscope = driver.top as DailyHoroscopeActivity
        prefs.setInt("search_request_count", 2)
        driver.item(R.id.rvHoroscope, 0).performClick()
        horoscope.supportFragmentManager.executePendingTransactions()
        val countdown = horoscope.supportFragmentManager.fragments.single() as DialogLoaderFetchAnswer
        countdown.requireView().findViewById<TextView>(R.id.tvCancel).performClick()
        driver.rest()
        assertEquals("ResultDescriptionActivity", driver.screen)
        assertEquals(20, prefs.getInt("user_coins"))

        // A countdown rebuilt by a rotation ends by closing, leaving the form usable.
        driver.back()
        // The count is set to 2 again so that the countdown shows; after the rotation the wallet
        // is still 20, so this search costs nothing.
        prefs.setInt("search_request_count", 2)
        driver.item(R.id.rvHoroscope, 0).performClick()
        driver.rotate()
        assertTrue((driver.top as DailyHoroscopeActivity).supportFragmentManager.fragments.isEmpty())
        assertEquals(20, prefs.getInt("user_coins"))
    }

    @Test
    fun withAConsentGroupTheDashboardAsksUntilAnsweredAndStoresTheAnswer() {
        // Consent popup on and manage-preferences off make the dashboard open
        // BottomSheetConsentDialog. The stored answer is read with default true, so the assertion
        // fails unless deny actually wrote false.
        ServerConfig.groupTwoManagePreferencesApk = false
        ServerConfig.groupThreeConsentPopupApk = true
        val driver = dashboard(coins = 0)
        assertEquals("BottomSheetConsentDialog", driver.screen)
        driver.click(R.id.deny)
        assertEquals("DashBoardActivity", driver.screen)
        assertFalse(prefs.getBoolean("IS_CONSENT_ALLOW_DENY", true))
        assertTrue(Singular.isAllTrackingStopped())

        // After a deny, the next launch asks again. Allow stores true, sets isFirebaseInit and
        // resumes tracking, and the third launch goes straight to the dashboard.
        val again = AppDriver().launch(SplashScreenActivity::class.java)
        assertEquals("BottomSheetConsentDialog", again.screen)
        again.click(R.id.allow)
        assertTrue(prefs.getBoolean("IS_CONSENT_ALLOW_DENY"))
        assertTrue(prefs.getBoolean("isFirebaseInit"))
        assertFalse(Singular.isAllTrackingStopped())
        assertEquals("DashBoardActivity", AppDriver().launch(SplashScreenActivity::class.java).screen)
    }
}
