package com.prirelia.notify.adendons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.prirelia.notify.R

/**
 * Fundo com luzes sem animação:
 * - círculo no canto SUPERIOR DIREITO
 * - círculo no canto INFERIOR ESQUERDO
 * Ambos com raio individual e gradiente "blur" radial.
 * A cor vem em ARGB.
 */
class StaticLightsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // --------- Cores (aRGB) ---------
    @ColorInt private var lightsColor: Int = ContextCompat.getColor(context, R.color.light_primarywhite)

    // --------- Raios individuais (px) ---------
    private var topRightRadiusPx: Float = dpToPx(160f)   // canto superior direito
    private var bottomLeftRadiusPx: Float = dpToPx(160f) // canto inferior esquerdo

    // --------- Pinturas / shaders ---------
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var gradientTopRight: RadialGradient? = null
    private var gradientBottomLeft: RadialGradient? = null

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LightsAttrs).apply {
                // Cor
                lightsColor = getColor(R.styleable.LightsAttrs_lightsColor, lightsColor)

                // Raios (em px)
                topRightRadiusPx = getDimension(R.styleable.LightsAttrs_lightTopRightRadius, topRightRadiusPx)
                bottomLeftRadiusPx = getDimension(R.styleable.LightsAttrs_lightBottomLeftRadius, bottomLeftRadiusPx)
                recycle()
            }
        }
    }

    // ---------- Utilidades ----------
    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** Recalcula os shaders radiais quando cor/raios ou tamanho mudam. */
    private fun rebuildShaders() {
        if (width <= 0 || height <= 0) return

        @ColorInt val argbSolid: Int = (lightsColor and 0x00FFFFFF) or 0xA1000000.toInt() // centro: 63% alpha
        @ColorInt val argbZero : Int = (lightsColor and 0x00FFFFFF) // fim: 0% alpha

        // ----- Topo direito
        val cxTR = width - paddingRight - topRightRadiusPx * 0.40f
        val cyTR = paddingTop + topRightRadiusPx * 0.40f
        gradientTopRight = RadialGradient(
            /* cx = */ cxTR,
            /* cy = */ cyTR,
            /* radius = */ topRightRadiusPx,
            /* colors = */ intArrayOf(argbSolid, argbZero),
            /* stops = */ floatArrayOf(0f, 1f),
            /* tile = */ Shader.TileMode.CLAMP
        )

        // ----- Inferior esquerdo
        val cxBL = paddingLeft + bottomLeftRadiusPx * 0.40f
        val cyBL = height - paddingBottom - bottomLeftRadiusPx * 0.40f
        gradientBottomLeft = RadialGradient(
            /* cx = */ cxBL,
            /* cy = */ cyBL,
            /* radius = */ bottomLeftRadiusPx,
            /* colors = */ intArrayOf(argbSolid, argbZero),
            /* stops = */ floatArrayOf(0f, 1f),
            /* tile = */ Shader.TileMode.CLAMP
        )

        invalidate()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuildShaders()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Topo direito
        gradientTopRight?.let {
            paint.shader = it
            val cx = width - paddingRight - topRightRadiusPx * 0.40f
            val cy = paddingTop + topRightRadiusPx * 0.40f
            canvas.drawCircle(cx, cy, topRightRadiusPx, paint)
        }
        // Inferior esquerdo
        gradientBottomLeft?.let {
            paint.shader = it
            val cx = paddingLeft + bottomLeftRadiusPx * 0.40f
            val cy = height - paddingBottom - bottomLeftRadiusPx * 0.40f
            canvas.drawCircle(cx, cy, bottomLeftRadiusPx, paint)
        }
        paint.shader = null
    }

    // =========================
    // API PÚBLICA
    // =========================

    /** Cor em ARGB inteiro. */
    fun setColorInt(@ColorInt argb: Int) {
        lightsColor = argb
        rebuildShaders()
    }

    /** Cor via recurso @color. */
    fun setColorRes(@ColorRes res: Int) {
        lightsColor = ContextCompat.getColor(context, res)
        rebuildShaders()
    }

    /** Raio do círculo do topo direito em px. */
    fun setTopRightRadiusPx(px: Float) {
        topRightRadiusPx = px
        rebuildShaders()
    }

    /** Raio do círculo do inferior esquerdo em px. */
    fun setBottomLeftRadiusPx(px: Float) {
        bottomLeftRadiusPx = px
        rebuildShaders()
    }

    /** Raio do topo direito em dp. */
    fun setTopRightRadiusDp(dp: Float) = setTopRightRadiusPx(dpToPx(dp))

    /** Raio do inferior esquerdo em dp. */
    fun setBottomLeftRadiusDp(dp: Float) = setBottomLeftRadiusPx(dpToPx(dp))
}
