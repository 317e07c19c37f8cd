package com.belmevik.skool

import backend.BackendServer
import com.belmevik.skool.activity.SplashScreenActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: the backend stand-in on a free localhost port, the app pointed at
 * it, and the launcher activity started under Robolectric, followed until the app rests. Prints
 * each screen reached and saves a PNG of the last one (the file named by -Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer()
        val port = backend.start(0)
        System.setProperty("app.baseUrl", "http://localhost:$port/")
        println("Backend stand-in at http://localhost:$port/")
        try {
            val driver = AppDriver().launch(SplashScreenActivity::class.java)
            driver.reached.forEach { println("Reached: $it") }
            val png = driver.screenshot(File(System.getProperty("start.png", "target/start-screen.png")))
            println("Rests on ${driver.top?.javaClass?.simpleName}; screen saved to ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
