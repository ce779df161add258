/*
 * Bottom sheet offering three actions, where each button runs its callback and then closes the
 * sheet. The host passes the callbacks through the constructor, so they live only in memory, and a
 * sheet restored from saved state closes itself at once in onCreate. The view binding exists only
 * between onCreateView and onDestroyView, and onStart opens the sheet collapsed and draggable.
 */
package com.prirelia.notify.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelia.notify.R
import com.prirelia.notify.databinding.SheetOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The defaults give the no-argument constructor that the fragment manager re-creates the sheet
 * with; such a sheet has lost its callbacks and closes.
 */
class OptionsBottomSheet(
    private val onEditar: () -> Unit = {},
    private val onAlternative: () -> Unit = {},
    private val onExcluir: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: SheetOptionsBinding? = null
    // Throws if read outside the view's lifetime, before onCreateView or after onDestroyView.
    private val binding get() = _binding!!

    override fun getTheme(): Int =
        R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released while the fragment object may still live
        // on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { d ->
            d.behavior?.apply {
                // Collapsed is the starting state; because the sheet stays draggable, the user can
                // still expand it or swipe it away.
                state = BottomSheetBehavior.STATE_COLLAPSED
                isDraggable = true
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editar.setOnClickListener {
            onEditar()
            // The callback runs before dismiss, while the sheet is still attached.
            dismiss()
        }

        binding.alternative.setOnClickListener {
            onAlternative()
            dismiss()
        }

        binding.excluir.setOnClickListener {
            onExcluir()
            dismiss()
        }
    }
}
