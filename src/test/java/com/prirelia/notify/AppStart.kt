/*
 * The server gets a free port from port 0, and its URL reaches the app through the notify.base_url
 * system property. The server is stopped in finally, even when an assertion fails. The test passes
 * when some text is visible and the login button is shown. The printed texts and the screenshot
 * are there to be looked at by hand.
 */
package com.prirelia.notify

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app in its host, Robolectric, with the backend stand-in running: the launcher activity of
 * the manifest (splash, then login). Prints the texts on screen and writes target/screen-main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = BackendServer().start(0)
        System.setProperty("notify.base_url", server.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            // Taking the class from the launch intent makes the test follow whichever activity the
            // manifest marks as launcher.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Thirty rounds of 100 ms of looper time, about 3 s, pass the 1500 ms splash delay;
            // the short sleeps give other threads time to post back.
            repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            println("== ${cls.simpleName} shows:\n" + texts.joinToString("\n"))
            // coerceAtLeast(1) keeps createBitmap from failing if the decor view was never laid
            // out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative to the test run's working directory; the parent folder is created if
            // missing.
            val png = File("target/screen-main.png").apply { parentFile.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${png.absolutePath}")
            assertTrue(texts.isNotEmpty())
            assertTrue(activity.findViewById<View>(R.id.btnLogin)?.isShown == true)
        } finally {
            server.stop()
        }
    }

    private fun collectTexts(v: View, out: MutableList<String>) {
        // A hidden view and its whole subtree are skipped.
        if (!v.isShown) return
        // A TextView with blank text falls back to its hint, so empty input fields still list
        // their placeholder.
        if (v is TextView) (v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.toString())?.let { out += it }
        if (v is ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i), out)
    }
}
