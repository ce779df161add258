/*
 * Draws a frosted copy of whatever the root view shows behind this view's bounds. On each draw it
 * renders the whole root into a downscaled bitmap, blurs that copy, and stretches it over the view
 * with a translucent scrim on top. On API 31 and newer the blur comes from a RenderEffect set on
 * this view. Below that, a CPU box blur fills the second bitmap. Listeners added on attach
 * invalidate on every pre-draw and scroll pass, so the copy follows the content underneath. They
 * are removed on detach, and the bitmaps are recycled then.
 */
package com.prirelia.notify.adendons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import kotlin.math.roundToInt

class BlurOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context,attrs){

    /**
     * Only has an effect on API 31 and newer, where the setter rebuilds the render effect at once.
     */
    var blurRadiusPx: Float = 30f
        set(value) {
            field = value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) applyViewRenderEffect31()
            invalidate()
        }
    /**
     * Fraction of the view size used for both bitmaps, so 0.25 turns a 400x200 view into 100x50
     * buffers. It is read into bitmap sizes only when the size changes.
     */
    var downscale: Float = 0.25f
    /**
     * ARGB value with alpha 0x33, which is about 20 percent white over the blurred copy.
     */
    var scrimColor: Int = 0x33FFFFFF

    private var bufferBitmap: Bitmap? = null
    private var blurredBitmap: Bitmap? = null

    /**
     * True while the root is drawn into the buffer; this view is part of that drawing and draws
     * nothing then.
     */
    private var capturing = false

    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val vto = (parent as? View)?.viewTreeObserver ?: viewTreeObserver
        // Returning true lets the pending draw go ahead.
        val preDraw = ViewTreeObserver.OnPreDrawListener { invalidate(); true }
        vto.addOnPreDrawListener(preDraw)
        preDrawListener = preDraw

        val scroll = ViewTreeObserver.OnScrollChangedListener { invalidate() }
        vto.addOnScrollChangedListener(scroll)
        scrollListener = scroll

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) applyViewRenderEffect31()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val vto = (parent as? View)?.viewTreeObserver ?: viewTreeObserver
        preDrawListener?.let { vto.removeOnPreDrawListener(it) }
        scrollListener?.let { vto.removeOnScrollChangedListener(it) }
        preDrawListener = null
        scrollListener = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setRenderEffect(null)
        bufferBitmap?.recycle(); bufferBitmap = null
        blurredBitmap?.recycle(); blurredBitmap = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recreateBuffers()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // While capturing, the root's draw pass reaches this view, and returning here stops it
        // from starting another capture inside its own.
        if (width == 0 || height == 0 || capturing) return
        captureAndBlur()
        val blurred = blurredBitmap ?: return
        // A null source rect stretches the whole small bitmap over the view, so a 100x50 copy
        // fills 400x200.
        canvas.drawBitmap(blurred, null, Rect(0, 0, width, height), null)
        canvas.drawColor(scrimColor)
    }

    // Captures the root under this view; below API 31 the copy is box-blurred here.
    private fun captureAndBlur() {
        val root = rootView as? ViewGroup ?: return
        val buffer = bufferBitmap ?: return
        val blurred = blurredBitmap ?: return

        this.getLocationOnScreen(screenLoc); root.getLocationOnScreen(rootLoc)
        // This view's offset inside the root. For example, a view at screen y 300 under a root at
        // y 100 gives top 200.
        val left = screenLoc[0] - rootLoc[0]; val top = screenLoc[1] - rootLoc[1]
        val right = left + width; val bottom = top + height
        val srcRect = tempRect.apply { set(left, top, right, bottom) }
        val scale = downscale
        val dx = -srcRect.left * scale; val dy = -srcRect.top * scale

        // Cleared first so transparent parts of the root do not show the previous frame.
        buffer.eraseColor(Color.TRANSPARENT)
        Canvas(buffer).apply {
            save(); scale(scale, scale); translate(dx, dy)
            capturing = true
            // The finally block clears the flag even if the root's draw throws, so this view does
            // not stay blank afterwards.
            try { root.draw(this) } finally { capturing = false }
            restore()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Copied unblurred, because the render effect on this view blurs it when drawn.
            Canvas(blurred).drawBitmap(buffer, 0f, 0f, null) // blur pelo efeito da view
        } else {
            fastBoxBlur(buffer, blurred, radius = 10)
        }
    }

    // Criar o Blur
    private fun fastBoxBlur(src: Bitmap, dst: Bitmap, radius: Int) {
        // Averages each pixel with its neighbours along the same row only, clamping at the edges
        // and forcing alpha opaque. With radius 10 the window holds 21 pixels, and each channel
        // sum is divided by 21.
        val w = src.width; val h = src.height
        val pixels = IntArray(w * h)
        src.getPixels(pixels, 0, w, 0, 0, w, h)
        // The averages go to their own array, so the window always slides over source pixels.
        val out = IntArray(w * h)
        val div = radius * 2 + 1
        for (y in 0 until h) {
            var r = 0;
            var g = 0;
            var b = 0
            for (x in -radius..radius) {
                val xi = x.coerceIn(0, w - 1);
                val c = pixels[y * w + xi]
                r += (c shr 16) and 0xFF;
                g += (c shr 8) and 0xFF;
                b += c and 0xFF
            }
            // Sliding window: after writing pixel x, add the pixel entering at x+radius+1 and drop
            // the one leaving at x-radius. This makes each row cost O(w) whatever the radius.
            for (x in 0 until w) {
                out[y * w + x] = (0xFF shl 24) or
                        ((r / div) shl 16) or ((g / div) shl 8) or (b / div)
                val xadd = (x + radius + 1).coerceIn(0, w - 1)
                val xsub = (x - radius).coerceIn(0, w - 1)
                val cAdd = pixels[y * w + xadd];
                val cSub = pixels[y * w + xsub]
                r += ((cAdd shr 16) and 0xFF) - ((cSub shr 16) and 0xFF)
                g += ((cAdd shr 8) and 0xFF) - ((cSub shr 8) and 0xFF)
                b += (cAdd and 0xFF) - (cSub and 0xFF)
            }
        }
        dst.setPixels(out, 0, w, 0, 0, w, h)
    }

    private fun recreateBuffers() {
        bufferBitmap?.recycle(); blurredBitmap?.recycle()
        // Rounded and floored at 1, so even a 2-pixel-wide view gets a bitmap 1 pixel wide.
        val bw = (width * downscale).roundToInt().coerceAtLeast(1)
        val bh = (height * downscale).roundToInt().coerceAtLeast(1)
        if (bw == 0 || bh == 0) { bufferBitmap = null; blurredBitmap = null; return }
        val cfg = Bitmap.Config.ARGB_8888
        bufferBitmap = Bitmap.createBitmap(bw, bh, cfg)
        blurredBitmap = Bitmap.createBitmap(bw, bh, cfg)
    }

    /**
     * Reused on every capture, so no new Rect or location arrays are allocated per frame.
     */
    private val tempRect = Rect(); private val screenLoc = IntArray(2); private val rootLoc = IntArray(2)

    private fun applyViewRenderEffect31() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val r = blurRadiusPx
        // CLAMP repeats the edge pixels, so the blur does not fade to transparent at the view's
        // borders.
        setRenderEffect(android.graphics.RenderEffect.createBlurEffect(r, r, Shader.TileMode.CLAMP))
    }
}
