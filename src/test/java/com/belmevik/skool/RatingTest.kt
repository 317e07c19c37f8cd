/*
 * Checks the rating dialog reached from the settings screen. A low star count asks for written
 * feedback, and a high one sends the user to the store page. Each submitted rating is expected to
 * be recorded by the test backend. rate opens the dialog from the menu row and sets the bar
 * directly. The backend's rating list is read only at the end, so the order of the two ratings is
 * part of what is checked.
 */
package com.belmevik.skool

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingTest {
    @get:Rule val backend = BackendRule()

    private fun rate(driver: AppDriver, stars: Float) {
        driver.click(R.id.rlrateus)
        assertEquals("RatingBarDialog", driver.screen)
        // The visibility checks that follow depend on the dialog having reacted to this value once
        // the driver rests.
        driver.top!!.findViewById<RatingBar>(R.id.ratingbar).rating = stars
        driver.rest()
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun shown(driver: AppDriver, id: Int) = driver.top!!.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun lowStarsNeedFeedbackAndHighStarsGoThroughTheStoreReview() {
        val driver = Reader.dashboard()
        driver.click(R.id.ivMenu)
        rate(driver, 2f)
        assertTrue(shown(driver, R.id.etratingtext) && !shown(driver, R.id.btnrateus))
        // Whitespace-only feedback must be refused with a toast, keep the dialog open and send
        // nothing to the backend.
        Reader.type(driver, R.id.etratingtext, "   ")
        driver.click(R.id.btnsubmit)
        assertEquals("Please write a review", ShadowToast.getTextOfLatestToast())
        assertEquals("RatingBarDialog", driver.screen)
        assertEquals(0, backend.server.ratings().size)
        Reader.type(driver, R.id.etratingtext, "Answers come too slowly")
        driver.click(R.id.btnsubmit)
        assertEquals("SettingActivity", driver.screen)

        rate(driver, 5f)
        assertTrue(shown(driver, R.id.btnrateus) && !shown(driver, R.id.etratingtext))
        // The store button is expected to record an ACTION_VIEW intent ending in the app's own
        // package id and to leave the settings screen in front.
        driver.click(R.id.btnrateus)
        assertEquals("SettingActivity", driver.screen)
        val store = driver.external.last()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=${driver.application.packageName}"))

        val ratings = backend.server.ratings()
        // Both ratings reach the backend in order, 2 then 5; only the first carries feedback, and
        // each is tagged with the left_side_menubar instance.
        assertEquals(listOf(2, 5), ratings.map { it.ratingNumber() })
        assertEquals("Answers come too slowly", ratings[0].feedback())
        assertEquals(listOf("left_side_menubar", "left_side_menubar"), ratings.map { it.instance() })
    }
}
