/*
 * Checks what happens to a crash once the dashboard is up. The app's own default
 * uncaught-exception handler must be installed, and a crash on any thread must go to the backend
 * as a report. The report starts with the exception and holds its cause and stack. The exception
 * must still reach the handler that was the default before.
 */
package com.belmevik.skool

import com.belmevik.skool.exception.TopExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUncaughtExceptionOnAScreenIsReportedAndHandedOn() {
        val handedOn = mutableListOf<Throwable>()
        val platform = Thread.getDefaultUncaughtExceptionHandler()
        // The platform's handler, which the app's handler must keep in the chain.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        try {
            // The app installs its handler during launch, after the recording handler above, so
            // the app's handler is the one that must pass the crash on to it.
            val driver = Reader.dashboard()
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() is TopExceptionHandler)
            val crash = IllegalStateException("wallet went negative", ArithmeticException("overflow"))
            // join lets the thread die, and its uncaught handler run, before polling starts.
            Thread { throw crash }.apply { start(); join() }
            // The report arrives asynchronously, so the driver keeps resting for up to 20 s until
            // the server holds one.
            val end = System.nanoTime() + 20_000_000_000
            while (backend.server.crashReports().isEmpty() && System.nanoTime() < end) driver.rest()
            assertEquals(listOf<Throwable>(crash), handedOn)
            val report = backend.server.crashReports().single()
            assertTrue(report, report.startsWith("java.lang.IllegalStateException: wallet went negative"))
            assertTrue(report, report.contains("CrashReportTest") && report.contains("java.lang.ArithmeticException: overflow"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(platform)
        }
    }
}
