/*
 * Hands a data-only RemoteMessage straight to the app's messaging service and checks the
 * notification it posts. The notification id must come from the "id" field, and the title and text
 * from the payload. It must be posted on the service's channel with its expected name, and its
 * content intent must open SplashScreenActivity.
 */
package com.belmevik.skool

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.belmevik.skool.activity.SplashScreenActivity
import com.belmevik.skool.notification.BelmevikSkoolMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun aDataMessageIsShownAsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(BelmevikSkoolMessaging::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .setData(mapOf("type" to "daily", "title" to "Your stars today", "message" to "Leo: a good day to begin", "id" to "7"))
                .build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The payload's "id" of "7" is the id the notification is looked up by.
        val notification = shadowOf(manager).getNotification(7)
        assertEquals("Your stars today", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Leo: a good day to begin", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(service.CHANNEL_ID, notification.channelId)
        assertEquals("Problem Buster Notification", manager.getNotificationChannel(service.CHANNEL_ID).name)
        // savedIntent is the intent the PendingIntent was built from, so its component is the
        // screen that tapping the notification opens.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opens.component!!.className)
    }
}
