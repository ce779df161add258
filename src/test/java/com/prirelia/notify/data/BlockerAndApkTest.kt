/*
 * Covers two helpers. BlockingNotificationListener with BlockStore keeps a set of blocked packages
 * and cancels their notifications. ApkInstaller downloads an APK into the cache, hands it to the
 * system installer through a content URI and opens the settings pages it needs. The listener runs
 * as a Robolectric service whose shadow holds the active notifications. A post is simulated by
 * adding a notification and calling onNotificationPosted by hand.
 */
package com.prirelia.notify.data

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.provider.Settings
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BlockerAndApkTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun blockedPackagesPersistAndTheirNotificationsAreCancelled() {
        val listener = Robolectric.buildService(BlockingNotificationListener::class.java).create().get()
        val posted = { pkg: String -> shadowOf(listener).addActiveNotification(pkg, 1, Notification()) }
        // With the listener connected, block also cancels the package's notifications that are
        // already showing.
        posted("com.loja"); listener.onListenerConnected()
        BlockingNotificationListener.block(ctx, "com.loja")
        BlockingNotificationListener.block(ctx, "com.banco")
        // Both blocks persist; the set is read back from BlockStore.
        assertEquals(setOf("com.loja", "com.banco"), BlockStore.getBlockedPackages(ctx))
        assertTrue(listener.activeNotifications.isEmpty()) // already showing: cancelled on block

        posted("com.banco"); posted("com.amigo")
        // Replays each active notification to onNotificationPosted as the system would, and
        // blocked packages are cancelled there.
        listener.activeNotifications.forEach { listener.onNotificationPosted(it) }
        assertEquals(listOf("com.amigo"), listener.activeNotifications.map { it.packageName })

        BlockingNotificationListener.unblock(ctx, "com.banco")
        assertEquals(setOf("com.loja"), BlockStore.getBlockedPackages(ctx))
        posted("com.banco")
        listener.activeNotifications.forEach { listener.onNotificationPosted(it) }
        // After unblock only com.loja stays blocked, so the new com.banco post is kept.
        assertEquals(setOf("com.amigo", "com.banco"), listener.activeNotifications.map { it.packageName }.toSet())
    }

    @Test
    fun ensureAccessOpensListenerSettingsUntilTheSecureSettingNamesTheListener() {
        assertFalse(BlockingNotificationListener.isEnabled(ctx))
        BlockingNotificationListener.ensureAccess(ctx)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(ctx).nextStartedActivity.action)

        // The setting is a colon-separated list of package/class entries; access counts once any
        // entry names this listener.
        Settings.Secure.putString(ctx.contentResolver, "enabled_notification_listeners",
            "other.app/x.Listener:com.prirelia.notify/com.prirelia.notify.data.BlockingNotificationListener")
        assertTrue(BlockingNotificationListener.isEnabled(ctx))
        BlockingNotificationListener.ensureAccess(ctx)
        // Once access is granted, ensureAccess starts nothing.
        assertNull(shadowOf(ctx).nextStartedActivity)
    }

    @Test
    fun downloadsTheApkIntoCacheAndLaunchesTheInstaller() {
        val server = BackendServer().start(0)
        try {
            val apk = runBlocking { ApkInstaller.downloadApk(ctx, server.url() + "apks/notify-update.apk", "notify-update.apk") }
            // The file goes under cacheDir/apks with the given name.
            assertEquals(File(ctx.cacheDir, "apks/notify-update.apk"), apk)
            assertEquals("stand-in apk payload: notify-update 1.0", apk.readText())

            val bad = { url: String, name: String ->
                runCatching { runBlocking { ApkInstaller.downloadApk(ctx, url, name) } }.exceptionOrNull()!!.message
            }
            // A name that would leave the apks folder is refused, and no file appears in the cache
            // root.
            assertEquals("Nome de arquivo inválido", bad(server.url() + "apks/notify-update.apk", "../x.apk"))
            assertFalse(File(ctx.cacheDir, "x.apk").exists())
            // A failed response surfaces as an exception whose message carries the status code.
            assertEquals("HTTP 404", bad(server.url() + "apks/nada.apk", "nada.apk"))

            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            ApkInstaller.launchInstaller(activity, apk)
            val install = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            // The APK is handed over as a content URI on the app's fileprovider authority with
            // read permission granted, not as a file path.
            assertEquals("content://com.prirelia.notify.fileprovider/apks/notify-update.apk", install.dataString)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun installedPackagesAndUnknownSourcesSettings() {
        assertTrue(ApkInstaller.isInstalled(ctx, ctx.packageName))
        assertFalse(ApkInstaller.isInstalled(ctx, "com.nao.instalado"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApkInstaller.openUnknownSourcesSettings(activity)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        // The unknown-sources page opens for this package only.
        assertEquals("package:com.prirelia.notify", settings.dataString)
    }
}
