package com.belmevik.skool

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part under Robolectric: starts an activity and every activity the app starts after
 * it, as Android would, finishing and stopping them as they ask, until the app rests.
 */
class AppDriver {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val reached = mutableListOf<String>()
    val external = mutableListOf<Intent>()
    val application get() = RuntimeEnvironment.getApplication() as BelmevikSkoolApplication
    val top: Activity? get() = controllers.lastOrNull()?.get()
    /** The top activity's class name, null once the app has left. */
    val screen: String? get() = top?.javaClass?.simpleName

    fun launch(cls: Class<out Activity>, intent: Intent = Intent(application, cls)): AppDriver {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        if (Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        }
        start(intent.setClass(application, cls))
        return rest()
    }

    private fun start(intent: Intent) {
        if (intent.component?.packageName != application.packageName) {
            external += intent // another app's screen: the store, a browser, the share sheet
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            controllers.reversed().forEach { it.get().finish() }
            reap()
        }
        val below = controllers.lastOrNull()
        below?.let { if (!it.get().isFinishing) it.pause() }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent)
        // The new screen is the task's top while it is created, as on a device.
        controllers += controller
        publishTask()
        controller.setup()
        below?.let { if (!it.get().isFinishing) it.stop() }
        reached += cls.simpleName
    }

    /** The app's task, with its top activity, as ActivityManager.getRunningTasks reports it. */
    private fun publishTask() {
        val task = ActivityManager.RunningTaskInfo()
        task.topActivity = controllers.lastOrNull()?.intent?.component
        task.numActivities = controllers.size
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setTasks(if (controllers.isEmpty()) emptyList() else listOf(task))
    }

    /** Ends the activities that finished; the one below a finished top comes back. */
    private fun reap() {
        val topFinished = controllers.lastOrNull()?.get()?.isFinishing == true
        for (controller in controllers.toList().reversed()) {
            if (controller.get().isFinishing) {
                controller.pause().stop().destroy()
                controllers.remove(controller)
            }
        }
        if (topFinished) controllers.lastOrNull()?.restart()?.resume()
        publishTask()
    }

    /** Runs the main looper, the network and every started activity until nothing moves for [quiet]. */
    fun rest(quiet: Duration = Duration.ofMillis(1500), timeout: Duration = Duration.ofSeconds(60)): AppDriver {
        val end = System.nanoTime() + timeout.toNanos()
        var still = System.nanoTime()
        val shadowApp = shadowOf(application as android.app.Application)
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowApp.nextStartedActivity
            val finishing = controllers.any { it.get().isFinishing }
            if (next != null) start(next)
            if (finishing) reap()
            if (next != null || finishing || networkBusy()) {
                still = System.nanoTime()
            } else if (System.nanoTime() - still > quiet.toNanos()) {
                return this
            } else {
                Thread.sleep(20)
            }
        }
        return this
    }

    /** OkHttp names the thread of a call in flight after its URL. */
    private fun networkBusy() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }

    /** Clicks a view of the top activity, then lets the app rest. */
    fun click(id: Int): AppDriver {
        top!!.findViewById<View>(id).performClick()
        return rest()
    }

    /** The row at [position] of a list of the top activity, scrolled to and laid out as on a tall screen. */
    fun item(listId: Int, position: Int): View {
        val list = top!!.findViewById<RecyclerView>(listId)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row at [position] of a list of the top activity. */
    fun tapItem(listId: Int, position: Int): AppDriver {
        item(listId, position).performClick()
        return rest()
    }

    fun back(): AppDriver {
        top!!.onBackPressed()
        return rest()
    }

    /** Sends the app to the background and brings it back, as the launcher does. */
    fun backgroundAndReturn(): AppDriver {
        val controller = controllers.last()
        controller.pause().stop()
        rest()
        controller.restart().resume()
        return rest()
    }

    /** Rebuilds the top activity from its saved state, as a rotation does. */
    fun rotate(): AppDriver {
        controllers.last().recreate()
        return rest()
    }

    /** Runs [steps] while every ad fails to show (see the ads stand-in). */
    fun withAdsFailing(steps: AppDriver.() -> Unit): AppDriver {
        System.setProperty("ads.failToShow", "true")
        try {
            steps()
        } finally {
            System.clearProperty("ads.failToShow")
        }
        return this
    }

    fun screenshot(file: File): File {
        val view = top!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
