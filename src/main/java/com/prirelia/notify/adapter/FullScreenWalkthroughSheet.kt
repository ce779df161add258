/*
 * Shows a fixed three-page walkthrough in a bottom sheet that is forced to full height, with a
 * ViewPager2 of slides, a row of dot indicators and a call-to-action button. onCreateView creates
 * the binding and onDestroyView clears it, so binding can only be used between those two calls.
 * onStart then stretches and expands the sheet. onViewCreated sets up the pager, builds one dot
 * per slide and registers a page callback. That callback keeps the active dot and the CTA
 * visibility in step with the selected page, and the CTA closes the sheet.
 */
package com.prirelia.notify.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.prirelia.notify.R
import com.prirelia.notify.databinding.SheetFullscreenWalkthroughBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FullScreenWalkthroughSheet : BottomSheetDialogFragment() {

    private var _binding: SheetFullscreenWalkthroughBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: WalkthroughAdapter

    /**
     * The number of slides sets the number of dots, and its lastIndex decides which page shows the
     * CTA.
     */
    private val slides = listOf(
        Slide(
            title = "Seleção de plataforma",
            desc = "Para criar um modelo selecione uma plataforma de venda ou de banco que esteja na lista.",
            imageRes = R.drawable.ic_pic_1
        ),
        Slide(
            title = "Estrutura",
            desc = "Digite o título e a mensagem da notificação nos campos.",
            imageRes = R.drawable.ic_pic_2
        ),
        Slide(
            title = "Ajustes",
            desc = "Ajuste a quantidade de notificações e o intervalo em segundos entre cada notificação.",
            imageRes = R.drawable.ic_pic_3
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forçar estilo fullscreen do Material
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_FontMe_FullscreenSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SheetFullscreenWalkthroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs once the dialog exists, so the Material bottom-sheet container can be found by its
     * library id. If the dialog is not a BottomSheetDialog or the view is missing, the null checks
     * leave the sheet unchanged.
     */
    override fun onStart() {
        super.onStart()
        // Ocupar 100% da altura, já expandido e sem estado recolhido
        val dialog = dialog as? BottomSheetDialog
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        sheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, a downward drag hides the sheet instead of stopping at a
                // collapsed height.
                skipCollapsed = true
                isDraggable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = WalkthroughAdapter(slides)
        binding.pager.adapter = adapter

        // dots
        setupDots(slides.size)
        // Sets the starting state for page 0 directly instead of relying on the page callback
        // registered below.
        setCurrentDot(0)

        // mostra/oculta CTA conforme a posição
        toggleCtaForPosition(0)

        // callbacks do pager
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentDot(position)
                toggleCtaForPosition(position)
            }
        })

        binding.ctaButton.setOnClickListener {
            dismiss() // fecha ao clicar
        }
    }

    /**
     * Removes existing dots first so that a repeat call doesn't add duplicates. Each dot starts
     * with the inactive line drawable and gets equal start and end margins.
     */
    private fun setupDots(count: Int) {
        binding.dotsContainer.removeAllViews()
        repeat(count) {
            val iv = ImageView(requireContext())
            val dotSize = iv.resources.getDimensionPixelSize(R.dimen.dot_size)
            val lp = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                marginStart = iv.resources.getDimensionPixelSize(R.dimen.dot_margin)
                marginEnd = iv.resources.getDimensionPixelSize(R.dimen.dot_margin)
            }
            iv.layoutParams = lp
            iv.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_solid_indicator_line) // inactive
            )
            binding.dotsContainer.addView(iv)
        }
    }

    private fun setCurrentDot(position: Int) {
        for (i in 0 until binding.dotsContainer.childCount) {
            // The cast assumes dotsContainer holds only the ImageViews that setupDots added.
            val dot = binding.dotsContainer.getChildAt(i) as ImageView
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == position) R.drawable.ic_solid_indicator_point    // active
                    else R.drawable.ic_solid_indicator_line  // inactive
                )
            )
        }
    }

    /** CTA só aparece na última página (index 2). */
    private fun toggleCtaForPosition(position: Int) {
        // With three slides lastIndex is 2, so positions 0 and 1 hide the button. INVISIBLE keeps
        // the button's space, so the layout doesn't shift between pages.
        val isLast = position == slides.lastIndex
        binding.ctaButton.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        fun newInstance() = FullScreenWalkthroughSheet()
    }
}
