package com.belmevik.skool

import com.belmevik.skool.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun newUserStartsOnTheOnboardingScreen() {
        val driver = AppDriver().launch(SplashScreenActivity::class.java)
        println(driver.reached)
        assertEquals("OttoIntroScreen", driver.top!!.javaClass.simpleName)
        assertEquals(1, backend.server.issuedTokenCount())
        assertEquals(1, backend.server.launchCount())
    }
}
