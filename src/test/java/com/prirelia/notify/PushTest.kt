/*
 * Drives MyFcmService and the two activities against a local BackendServer, covering token upload
 * and how data messages of kind broadcast become notifications. Each test gets a fresh server and
 * the POST_NOTIFICATIONS grant in the @Before method. receive finds the notification a message
 * posted by comparing active ids before and after. waitFor polls for work that finishes off the
 * main thread.
 */
package com.prirelia.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.core.os.bundleOf
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val nm = ctx.getSystemService(NotificationManager::class.java)
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer().start(0)
        System.setProperty("notify.base_url", server.url())
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun stop() = server.stop()

    /**
     * Each round drains the main looper, then checks; a condition still false after 200 rounds,
     * about 4 s of sleeps, fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /** Delivers one message; returns the id and notification it posted (null when none). */
    private fun receive(vararg data: Pair<String, String>): Pair<Int, Notification>? {
        // Moving the clock on a second gives each message a different id from the previous one, so
        // the new post is not already in before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the id comes from the clock
        val before = nm.activeNotifications.map { it.id }.toSet()
        Robolectric.buildService(MyFcmService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))
        // Null when no new id appears, which is how a dropped message is detected.
        return nm.activeNotifications.firstOrNull { it.id !in before }?.let { it.id to it.notification }
    }

    @Test
    fun activitiesAndNewTokenDeliverTheTokenToTheBackend() {
        val token = FirebaseMessaging.getInstance().token.result
        for (cls in listOf(MainActivity::class.java, HomeActivity::class.java)) {
            // A new server for each activity so its token count starts from zero.
            server.stop(); server = BackendServer().start(0)
            System.setProperty("notify.base_url", server.url())
            Robolectric.buildActivity(cls).setup()
            waitFor { server.tokens().count { it == token } == 2 } // from onCreate and ensureFcmTokenRegistered
        }
        Robolectric.buildService(MyFcmService::class.java).create().get().onNewToken("token-novo")
        // The token from onNewToken must be the last one the server received.
        waitFor { server.tokens().last() == "token-novo" }
    }

    @Test
    fun broadcastPostsOnItsNormalisedChannelWithHexColourAndDeeplink() {
        val (_, n) = receive("kind" to "broadcast", "title" to "Oi", "body" to "Corpo", "channelId" to "news feed!",
            "importance" to "LOW", "color" to "#FF0000", "deeplink" to "notify://promo/1")!!
        // The channel id is normalised: the space and the ! in news feed! each become _.
        assertEquals("news_feed_", n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("news_feed_").importance)
        assertEquals("Oi", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Corpo", n.extras.getString(Notification.EXTRA_TEXT))
        // A hex colour string is parsed directly, and #FF0000 gives Color.RED.
        assertEquals(Color.RED, n.color)
        // With a deeplink, tapping opens an ACTION_VIEW intent on that URI.
        val click = shadowOf(n.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, click.action)
        assertEquals("notify://promo/1", click.dataString)
    }

    @Test
    fun silentChannelResourceColourAndLaunchIntent() {
        val (_, n) = receive("kind" to "broadcast", "channelId" to "quiet", "sound" to "None", "color" to "ciano")!!
        val ch = nm.getNotificationChannel("quiet")
        // With sound None the channel has no sound, and importance is HIGH when none is sent.
        assertNull(ch.sound)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ch.importance)
        // With no title sent, the notification falls back to Mensagem.
        assertEquals("Mensagem", n.extras.getString(Notification.EXTRA_TITLE))
        // A colour that is not hex is looked up by name among the app's colour resources.
        assertEquals(0xFF00E5FF.toInt(), n.color)
        // Without a deeplink, tapping opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun otherKindsAreDroppedAndAnUnknownColourNameFallsBack() {
        // Only kind broadcast posts; another kind or no kind at all posts nothing.
        assertNull(receive("kind" to "promo", "title" to "X"))
        assertNull(receive("title" to "sem kind"))
        val (_, n) = receive("kind" to "broadcast", "color" to "nao_existe")!!
        // Without a channelId the post goes to server_updates, and an unknown colour name falls
        // back to colorPrimaryLegacy.
        assertEquals("server_updates", n.channelId)
        assertEquals(ctx.getColor(R.color.colorPrimaryLegacy), n.color)
    }

    @Test
    fun imageFieldRepostsTheSameNotificationWithTheServersPicture() {
        val (id, first) = receive("kind" to "broadcast", "title" to "Pix", "image" to server.url() + "images/banco_roxo.png")!!
        // The first post has no picture; the image is fetched afterwards and the notification is
        // posted again under the same id.
        assertNull(first.extras.get(Notification.EXTRA_PICTURE))
        var picture: Bitmap? = null
        waitFor {
            picture = nm.activeNotifications.single { it.id == id }.notification.extras.get(Notification.EXTRA_PICTURE) as Bitmap?
            picture != null
        }
        assertEquals(listOf(16, 16), listOf(picture!!.width, picture!!.height)) // the server's 16x16 PNG
    }
}
