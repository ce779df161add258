/*
 * A three-button segmented control with a highlight view, the pill, that slides under the chosen
 * button on a spring animation. After the first layout, setupPillAndInitialPosition sizes the pill
 * from a third of the inner width and places it without animation. Each button click then calls
 * select, which updates selectedIndex and the button opacity and springs the pill to the X given
 * by targetXFor. onSelectionChanged gets the new index once the pill settles, or at once when
 * animation is off. pillWidth stays 0 until setup runs, and every later position depends on it.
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
import com.prirelia.notify.databinding.ViewSlidingModelsBinding

class SlidingModelos @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        ) : FrameLayout(context, attrs) {

    // ViewBinding
    private val binding =
            ViewSlidingModelsBinding.inflate(LayoutInflater.from(context), this, true)

    private var baseLeft = 0f          // left após margens laterais
    private var slotWidth = 0f         // largura total de cada botão
    private var pillWidth = 0f         // largura efetiva da pill (slot - 2*insetX)

    // API pública
    var onSelectionChanged: ((Int) -> Unit)? = null
        /**
         * Only select changes it. It starts at 0, so the first button begins selected and
         * select(0, ...) does nothing until another index has been chosen.
         */
        var selectedIndex = 0
        private set

    // Afinação (pode expor dp se quiser ajustar por caso)
    var horizontalInsetDp = 8f   // margem lateral da pill (dp)
    var verticalInsetDp   = 8f
    /**
     * Read on each animated select, so a change affects the next animation, not one already
     * running.
     */
    var dampingRatio      = 0.5f // SpringAnimation
    var stiffness         = 200f // SpringAnimation

    // Spring da última seleção; cancelada quando outra começa
    private var spring: SpringAnimation? = null

    init {
        // Cliques
        binding.btnTodos.setOnClickListener { select(0, true) }
        binding.btnBancos.setOnClickListener { select(1, true) }
        binding.btnVendas.setOnClickListener { select(2, true) }

        // Se já tiver layout medido, configura agora; senão, ouve layoutChange
        if (isLaidOut && !isLayoutRequested) {
            setupPillAndInitialPosition()
        } else {
            // The listener removes itself on its first call, so the pill is sized and placed once
            // and later size changes do not resize it.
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
        // Example: an inner width of 300 px at density 2 gives slot 100, insetX 16 and a pill
        // width of 100 - 32 = 68.
        lp.width = pillWidth.toInt()
        // Uses the button row height as measured at this moment.
        lp.height = (binding.btnRow.height)
        lp.gravity = Gravity.CENTER_VERTICAL
        val insetXInt = insetX.toInt()
        lp.setMargins(insetXInt, 0, insetXInt, 0)
        pill.layoutParams = lp

        baseLeft = paddingLeft + lp.leftMargin.toFloat()

        // Posiciona sem animação
        post {
            // Deferred to a later main-thread message so that X, which is left plus translation,
            // is set after the pill is laid out with its new margins.
            pill.x = targetXFor(selectedIndex)
        }

        applyActiveState(selectedIndex == 0, selectedIndex == 1, selectedIndex == 2)
    }

    private fun targetXFor(index: Int): Float {
        val w = width - paddingLeft - paddingRight
        val slot = w / 3f

        val dx5 : Float = 5f.dp
        val dx1 = 1f.dp

        // Centers the pill in its slot, then nudges it by index. With slot 100, pill 68 and
        // density 2: index 0 gives 16 + 10 = 26, index 1 gives 116 + 2 = 118, index 2 gives 216 -
        // 10 = 206.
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
        // Tapping the active button again neither restarts the animation nor calls the listener.
        if (index == selectedIndex) return
        selectedIndex = index

        // opacidade dos botões
        applyActiveState(index == 0, index == 1, index == 2)

        // A canceled spring reports canceled to its end listener, which then skips the callback,
        // so only the newest selection is announced.
        spring?.cancel()
        val targetX = targetXFor(index)
        if (!animate) {
            pill.x = targetX
            onSelectionChanged?.invoke(index)
            return
        }

        // The spring starts from the pill's current X, so a selection made mid-flight continues
        // from where the pill stopped.
        val anim = SpringAnimation(pill, DynamicAnimation.X, targetX).apply {
            setSpring(SpringForce(targetX).apply {
                setDampingRatio(this@SlidingModelos.dampingRatio)
                setStiffness(this@SlidingModelos.stiffness)
            })
        }
        anim.addEndListener { _, canceled, _, _ ->
            if (!canceled) onSelectionChanged?.invoke(index)
        }
        spring = anim
        anim.start()
    }

    fun selectSafely(index: Int, animate: Boolean = true) {
        // Indices above 2 become 2, so 5 selects the third button.
        select(index.coerceAtMost(2), animate)
    }

    fun setTitles(todos: CharSequence, bancos: CharSequence, vendas: CharSequence) {
        binding.btnTodos.text = todos
        binding.btnBancos.text = bancos
        binding.btnVendas.text = vendas
    }

    private fun applyActiveState(todos: Boolean, bancos: Boolean, vendas: Boolean) {
        // The selected button is fully opaque and the others are at 0.8.
        binding.btnTodos.alpha = if (todos) 1f else 0.8f
        binding.btnBancos.alpha = if (bancos) 1f else 0.8f
        binding.btnVendas.alpha = if (vendas) 1f else 0.8f
    }
}
