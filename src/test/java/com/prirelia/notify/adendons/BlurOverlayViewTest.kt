/*
 * Checks the blur BlurOverlayView draws below API 31. The overlay sits over a 120x10 strip, white
 * on the left half and black on the right. The whole window is drawn into a bitmap and pixels are
 * sampled on the overlay. SDK_INT is forced to 30 only around the draw and is restored in finally,
 * so later tests see the real value.
 */
package com.prirelia.notify.adendons

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurOverlayViewTest {

    /** White | black halves under an overlay drawn 1:1, with no scrim, by the box blur of API < 31. */
    @Test
    fun overlayDrawnInItsRootBlursTheSourcePixels() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val halves = LinearLayout(activity).apply {
            addView(View(activity).apply { setBackgroundColor(Color.WHITE) }, LinearLayout.LayoutParams(0, 10, 1f))
            addView(View(activity).apply { setBackgroundColor(Color.BLACK) }, LinearLayout.LayoutParams(0, 10, 1f))
        }
        // These settings make every sampled pixel computable by hand from the source halves.
        val overlay = BlurOverlayView(activity).apply { downscale = 1f; scrimColor = Color.TRANSPARENT }
        activity.setContentView(FrameLayout(activity).apply {
            addView(halves, FrameLayout.LayoutParams(120, 10))
            addView(overlay, FrameLayout.LayoutParams(120, 10))
        })
        val root = activity.window.decorView
        // The decor view is measured and laid out by hand so that positions are fixed before
        // drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 320, 480)
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            val screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(screen))
            // Samples use the overlay's window position, since the decor view can offset the
            // content.
            val at = IntArray(2).also { overlay.getLocationInWindow(it) }
            // 10 px past the edge the 21 px window holds 1 white pixel of source: 255 / 21 = 12.
            assertEquals(Color.rgb(12, 12, 12), screen.getPixel(at[0] + 69, at[1] + 5))
            // At x = 90 the pixel is 30 px into the black half, beyond the 10 px reach of the 21
            // px window, so it stays pure black.
            assertEquals(Color.BLACK, screen.getPixel(at[0] + 90, at[1] + 5))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
