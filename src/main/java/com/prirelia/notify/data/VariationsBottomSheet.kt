/*
 * Bottom sheet for choosing how a notification variation is picked: Default, Automatic, or one of
 * the model's variations shown in a RecyclerView. The current pick starts out checked. Tapping any
 * option updates the selection, redraws the markers, reports the pick through onPicked and closes
 * the sheet. Like the options sheet, it gets its arguments in memory, closes itself if restored
 * from saved state, and its binding is valid only between onCreateView and onDestroyView.
 */
package com.prirelia.notify.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelia.notify.R
import com.prirelia.notify.adapter.VariationPickAdapter
import com.prirelia.notify.databinding.SheetVariationsBinding
import com.prirelia.notify.mode.EditedModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The defaults give the no-argument constructor that the fragment manager re-creates the sheet
 * with; such a sheet has lost its model and callback and closes.
 */
class VariationsBottomSheet(
    private val model: EditedModel = EditedModel("", "", "", "", ""),
    private val currentPick: VariationPick = VariationPick.Default,
    private val onPicked: (VariationPick) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: SheetVariationsBinding? = null
    private val binding get() = _binding!!

    // Starts as the caller's current pick and is changed only by the click handlers below.
    private var selected: VariationPick = currentPick
    // Assigned in onViewCreated before renderMarkers first reads it.
    private lateinit var adapter: VariationPickAdapter

    override fun getTheme(): Int =
        R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SheetVariationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { d ->
            d.behavior?.apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                isDraggable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleSheet.setText("Escolha a variação da Notificação")

        // The adapter hands back the tapped variation; only its id is kept, as a ByVariation pick.
        adapter = VariationPickAdapter { v ->
            selected = VariationPick.ByVariation(v.id)
            renderMarkers()
            onPicked(selected)
            dismiss()
        }

        binding.rvVariationsPick.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVariationsPick.adapter = adapter

        adapter.submitList(model.variations)

        binding.llAutomatic.setOnClickListener {
            selected = VariationPick.Automatic
            renderMarkers()
            onPicked(selected)
            dismiss()
        }

        binding.llDefault.setOnClickListener {
            selected = VariationPick.Default
            renderMarkers()
            onPicked(selected)
            dismiss()
        }

        // Shows the caller's current pick as soon as the sheet opens.
        renderMarkers()
    }

    // Clears every marker first and then sets the one for the current pick, so an earlier check
    // never lingers. For example, ByVariation(7) leaves both fixed row images empty and sets
    // adapter.selectedId to 7.
    private fun renderMarkers() {
        binding.markerAutomatic.setImageDrawable(null)
        binding.markerDefault.setImageDrawable(null)
        adapter.selectedId = null

        when (val sel = selected) {
            is VariationPick.Default ->
                binding.markerDefault.setImageResource(R.drawable.ic_checked)

            is VariationPick.Automatic ->
                binding.markerAutomatic.setImageResource(R.drawable.ic_checked)

            is VariationPick.ByVariation -> adapter.selectedId = sel.id
        }
    }
}
