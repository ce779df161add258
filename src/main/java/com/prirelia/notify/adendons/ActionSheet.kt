/*
 * Shows the about layout as a bottom sheet that opens fully expanded. Callers open it through the
 * companion show, which adds it under a fixed tag. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prirelia.notify.adendons

import com.google.android.material.bottomsheet.BottomSheetBehavior

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.prirelia.notify.R
import com.prirelia.notify.databinding.BottomSheetAboutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAboutBinding? = null
    /**
     * Throws when read outside the view's lifetime, while the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        // Ajusta o comportamento da folha
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsing skipped, dragging down dismisses the sheet instead of stopping at a peek
        // height.
        sheetDialog.behavior.skipCollapsed = true
        sheetDialog.behavior.isHideable = true
        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    companion object {
        fun show(fm: FragmentManager) {
            val sheet = ActionSheet()
            sheet.show(fm, "ActionSheet")
        }
    }
}
