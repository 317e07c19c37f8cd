/*
 * With the India group flag set, checks that dashboard tile 5 opens FestivalsActivity. The screen
 * must be titled with the current year and load a page ending in /festival/ into its WebView. Its
 * category tiles must open the Kundli form and the mole screen. Share must hand another app the
 * heading and a store link, and back must lead to the dashboard after the delayed interstitial.
 */
package com.belmevik.skool

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Year

@RunWith(RobolectricTestRunner::class)
class FestivalTest {
    @get:Rule val backend = BackendRule()

    @After
    fun resetGroup() {
        // The flag is static, so it is reset after each test to keep it out of the others.
        ServerConfig.groupIndiaApk = false
    }

    @Test
    fun theIndiaBuildsFestivalTileOpensTheFestivalsWithItsTilesAndShare() {
        ServerConfig.groupIndiaApk = true
        val driver = Reader.dashboard()
        driver.tapItem(R.id.rvAstro, 5)
        assertEquals("FestivalsActivity", driver.screen)
        val heading = driver.top!!.findViewById<TextView>(R.id.tvTitle).text.toString()
        assertEquals("Festivals ${Year.now()}", heading)
        assertTrue(shadowOf(driver.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/festival/"))

        driver.tapItem(R.id.rvCategory, 4) // Kundli, through the interstitial
        assertEquals("SingleFormActivity", driver.screen)
        assertEquals("Kundli", driver.top!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        driver.click(R.id.ivBack)
        driver.tapItem(R.id.rvCategory, 6)
        assertEquals("MoleBirthMarkActivity", driver.screen)
        driver.click(R.id.ivBack)

        driver.click(R.id.ivshare)
        // The shared text sits in the intent wrapped under EXTRA_INTENT, as in a chooser.
        // AppDriver records it in external because it is addressed to another package.
        val shared = driver.external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.startsWith(heading) && shared.endsWith("details?id=${driver.application.packageName}"))

        driver.click(R.id.ivBack)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the arrow waits 2 s, then the interstitial
        driver.rest()
        // The dashboard shows only after the 2 s wait and the interstitial have both run out.
        assertEquals("DashBoardActivity", driver.screen)
    }
}
