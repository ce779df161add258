/*
 * Shows the sends saved in AgendaStore in a list. refresh first drops entries whose time has
 * passed, then shows what is left and toggles the empty view. Cancelling an item cancels its work
 * in NotifySendWorker and then refreshes. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.prirelia.notify.ui.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelia.notify.adapter.AgendaAdapter
import com.prirelia.notify.databinding.FragmentAgendaBinding
import com.prirelia.notify.work.AgendaStore
import com.prirelia.notify.work.NotifySendWorker
import com.prirelia.notify.work.ScheduledItem

/**
 * The schedule list: the sends stored in AgendaStore, each cancellable; a pull drops past entries.
 */
class AgendaFragment : Fragment() {

    private var _binding: FragmentAgendaBinding? = null
    /**
     * Throws if used outside the view's lifetime, such as from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Belongs to the fragment, not to the view, so a recreated view gets the same adapter, which
     * refresh fills again.
     */
    private val adapter = AgendaAdapter { item -> onCancel(item) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgendaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so the fragment does not keep it alive while it sits on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.voltar.setOnClickListener { findNavController().popBackStack() }
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Loads once when the view is created; after that, only a pull or a cancel reloads the
        // list.
        refresh()
    }

    private fun refresh() {
        // Pruning before reading means an entry whose time has passed is never shown, even on the
        // first load.
        AgendaStore.prunePast(requireContext())
        val list = AgendaStore.all(requireContext())
        adapter.submit(list)
        binding.empty.isVisible = list.isEmpty()
        // Also runs on the first load and after a cancel, where no spinner is showing; setting
        // false then does nothing.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onCancel(item: ScheduledItem) {
        // Cancels the send keyed by the item's workName and drops its stored entry.
        NotifySendWorker.cancel(requireContext(), item.workName)
        // Reloads from AgendaStore, so the list shows the store after the cancel, not an entry
        // removed only in the adapter.
        refresh()
    }
}
