/*
 * A three-button segmented control that springs a highlight pill under the tapped button. The pill
 * is sized and placed once, on the first layout, by setupPillAndInitialPosition, and that step
 * stores pillWidth, which targetXFor needs. A click calls select, which records the index, dims
 * the other buttons, cancels any spring in flight and either jumps or animates the pill to its
 * target. onSelectionChanged fires when the animated pill comes to rest, or right away without
 * animation. Callers can use selectSafely, setTitles and the spring tuning fields.
 */
package com.prirelia.notify.adendons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.prirelia.notify.databinding.ViewSlidingSegmentBinding

class SlidingSegmentedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        ) : FrameLayout(context, attrs) {

    // ViewBinding
    private val binding =
            ViewSlidingSegmentBinding.inflate(LayoutInflater.from(context), this, true)

    private var baseLeft = 0f          // left após margens laterais
    private var slotWidth = 0f         // largura total de cada botão
    private var pillWidth = 0f         // largura efetiva da pill (slot - 2*insetX)

    // API pública
    var onSelectionChanged: ((Int) -> Unit)? = null
        /**
         * Written only by select. The initial 0 means the first button starts selected, and
         * select(0, ...) is ignored until another index is picked.
         */
        var selectedIndex = 0
        private set

    // Afinação (pode expor dp se quiser ajustar por caso)
    var horizontalInsetDp = 8f   // margem lateral da pill (dp)
    var verticalInsetDp   = 8f
    /**
     * Read anew on each animated select, so a new value applies to the next animation only.
     */
    var dampingRatio      = 0.5f // SpringAnimation
    var stiffness         = 200f // SpringAnimation

    // Spring da última seleção; cancelada quando outra começa
    private var spring: SpringAnimation? = null

    init {
        // Cliques
        binding.btnSegundos.setOnClickListener { select(0, true) }
        binding.btnMinutos.setOnClickListener { select(1, true) }
        binding.btnAgendar.setOnClickListener { select(2, true) }

        // Se já tiver layout medido, configura agora; senão, ouve layoutChange
        if (isLaidOut && !isLayoutRequested) {
            setupPillAndInitialPosition()
        } else {
            // The listener removes itself when first called, so setup runs only once and later
            // resizes leave the pill as it was.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                        ) {
                    v?.removeOnLayoutChangeListener(this)
                    setupPillAndInitialPosition()
                }
            })
        }
    }

    // Infra
    private val Float.dp: Float get() = this * resources.displayMetrics.density
    private val pill: View get() = binding.pill

    private fun setupPillAndInitialPosition() {
        val w = width - paddingLeft - paddingRight
        slotWidth = w / 3f

        val insetX = horizontalInsetDp.dp

        // largura da pill é definida no código (não no layout), baseada no slot
        pillWidth = (slotWidth - 2f * insetX).coerceAtLeast(0f)

        // Ajusta LayoutParams da pill para usar a largura/altura desejada
        val lp = pill.layoutParams as LayoutParams
        // For a 300 px inner width at density 2: slot 100, insetX 16, pill width 68. A slot
        // narrower than both insets gives 0.
        lp.width = pillWidth.toInt()
        // Matches the button row height at the moment setup runs.
        lp.height = (binding.btnRow.height)
        lp.gravity = Gravity.CENTER_VERTICAL
        val insetXInt = insetX.toInt()
        lp.setMargins(insetXInt, 0, insetXInt, 0)
        pill.layoutParams = lp

        baseLeft = paddingLeft + lp.leftMargin.toFloat()

        // Posiciona sem animação
        post {
            // Posted so the pill's X, which is left plus translation, is set after the layout pass
            // has applied the new margins.
            pill.x = targetXFor(selectedIndex)
        }

        applyActiveState(selectedIndex == 0, selectedIndex == 1, selectedIndex == 2)
    }

    private fun targetXFor(index: Int): Float {
        val w = width - paddingLeft - paddingRight
        val slot = w / 3f

        val dx5 = 5f.dp
        val dx1 = 1f.dp

        // Centers the pill in its slot, then nudges it. With slot 100, pill 68 and density 2:
        // index 0 gives 26, index 1 gives 118 and index 2 gives 206.
        var x = paddingLeft + (slot * index) + ((slot - pillWidth) / 2f)

        if(index == 0){
            x += dx5
        } else if (index == 1){
            x += dx1
        } else if (index == 2){
            x -= dx5
        }

        return x
    }

    // API
    fun select(index: Int, animate: Boolean) {
        // Re-selecting the current button skips both the animation and the listener.
        if (index == selectedIndex) return
        selectedIndex = index

        // opacidade dos botões
        applyActiveState(index == 0, index == 1, index == 2)

        // Cancel ends the old spring with canceled set, so its listener stays silent and only the
        // latest choice is reported.
        spring?.cancel()
        val targetX = targetXFor(index)
        if (!animate) {
            pill.x = targetX
            onSelectionChanged?.invoke(index)
            return
        }

        // The spring starts from wherever the pill is now, so an interrupted slide carries on
        // smoothly.
        val anim = SpringAnimation(pill, DynamicAnimation.X, targetX).apply {
            setSpring(SpringForce(targetX).apply {
                setDampingRatio(this@SlidingSegmentedView.dampingRatio)
                setStiffness(this@SlidingSegmentedView.stiffness)
            })
        }
        anim.addEndListener { _, canceled, _, _ ->
            if (!canceled) onSelectionChanged?.invoke(index)
        }
        spring = anim
        anim.start()
    }

    fun selectSafely(index: Int, animate: Boolean = true) {
        // Indices above 2 are clamped to 2.
        select(index.coerceAtMost(2), animate)
    }

    fun setTitles(segundos: CharSequence, minutos: CharSequence, agendar: CharSequence) {
        binding.btnSegundos.text = segundos
        binding.btnMinutos.text = minutos
        binding.btnAgendar.text = agendar
    }

    private fun applyActiveState(seg: Boolean, min: Boolean, age: Boolean) {
        // Active button at full opacity, the rest at 0.8.
        binding.btnSegundos.alpha = if (seg) 1f else 0.8f
        binding.btnMinutos.alpha = if (min) 1f else 0.8f
        binding.btnAgendar.alpha = if (age) 1f else 0.8f
    }
}
