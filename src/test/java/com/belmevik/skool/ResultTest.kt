package com.belmevik.skool

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.belmevik.skool.matchmaking.model.CommonGPT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    @get:Rule val backend = BackendRule()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun title(driver: AppDriver) = driver.top!!.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** Dashboard -> daily horoscope -> the sign at [position] -> its result screen. */
    private fun todaysHoroscope(driver: AppDriver, position: Int): String {
        if (driver.screen == "DashBoardActivity") driver.tapItem(R.id.rvAstro, 0)
        Reader.prefs.setInt("search_request_count", 0)
        driver.tapItem(R.id.rvHoroscope, position)
        assertEquals("ResultDescriptionActivity", driver.screen)
        return Reader.answer(driver)
    }

    @Test
    fun theResultScreenVotesCopiesSharesAndLeadsOn() {
        val driver = Reader.dashboard()
        val answer = todaysHoroscope(driver, 0)
        val topic = driver.top!!.intent.getParcelableExtra<CommonGPT>("object")!!.gpt_id!!

        driver.click(R.id.ivlike)
        assertEquals(1, backend.server.likes(topic))
        assertEquals("RatingBarDialog", driver.screen) // the first like ever asks for a rating
        driver.click(R.id.ivclose)
        driver.click(R.id.ivdislike)
        driver.click(R.id.lllikeyes)
        assertEquals(listOf(2, 1), listOf(backend.server.likes(topic), backend.server.dislikes(topic)))
        assertEquals("ResultDescriptionActivity", driver.screen)

        driver.click(R.id.ivcopy)
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().endsWith(answer))
        assertEquals(context.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        driver.click(R.id.ivshare)
        val chooser = driver.external.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains("Aries") && shared.endsWith(answer))

        // The sign strip leaves out the shown sign: Taurus comes first, through the interstitial.
        driver.tapItem(R.id.rvCategory, 0)
        assertEquals("Taurus", title(driver))
        assertTrue(Reader.answer(driver).startsWith("Taurus horoscope"))
        driver.back() // through the interstitial
        assertEquals("DailyHoroscopeActivity", driver.screen)

        // A reading's result lists the other searches; a tile opens its form through the interstitial.
        driver.click(R.id.ivBack)
        driver.tapItem(R.id.rvAstro, 5)
        driver.click(R.id.birthmark)
        driver.tapItem(R.id.rvCategory, 3)
        Reader.submit(driver)
        assertEquals("Mole/Birthmark Interpretation", title(driver))
        driver.tapItem(R.id.rvCategory, 2)
        assertEquals("MatchMakingActivity", driver.screen)
        assertEquals("Match Making", title(driver))
    }

    @Test
    fun watchNowAsksForThisScreensSignAndAFailedOneLeavesTheNextAnswerForToday() {
        val driver = Reader.dashboard()
        todaysHoroscope(driver, 0)
        // A sign tapped with too few coins must not change the sign watch-now asks for.
        Reader.prefs.setInt("user_coins", 0)
        driver.tapItem(R.id.rvCategory, 0)
        assertEquals("InsufficientCoinDialog", driver.screen)
        driver.click(R.id.ivclose)
        Reader.prefs.setInt("user_coins", 500)
        driver.click(R.id.tvWatchNow)
        assertEquals("ResultDescriptionTomorrowActivity", driver.screen)
        assertEquals("Aries", title(driver))
        assertTrue(Reader.answer(driver).startsWith("Aries horoscope"))
        // Back leaves, even with no ad to show.
        driver.withAdsFailing { back() }
        assertEquals("DailyHoroscopeActivity", driver.screen)

        // Watch-now whose request fails, then a sign from the strip: that answer is today's.
        todaysHoroscope(driver, 0)
        backend.server.stop()
        driver.click(R.id.tvWatchNow)
        assertEquals("ResultDescriptionActivity", driver.screen)
        backend.server.start(backend.port)
        driver.tapItem(R.id.rvCategory, 0)
        assertEquals("ResultDescriptionActivity", driver.screen)
        assertEquals("Taurus", title(driver))

        // The same after a watch-now whose ad fails to show.
        driver.withAdsFailing { click(R.id.tvWatchNow) }
        assertEquals("ResultDescriptionActivity", driver.screen)
        driver.tapItem(R.id.rvCategory, 0)
        assertEquals("ResultDescriptionActivity", driver.screen)
        assertEquals("Aries", title(driver))
    }
}
