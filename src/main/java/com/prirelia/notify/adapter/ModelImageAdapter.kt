/*
 * Shows model images with a single selection tracked by path. A tap toggles the selection inside
 * the adapter first and then reports the item to the optional onClick. Stable ids are derived from
 * the path. toggleSelection and setSelectedPath rebind only the rows whose path was selected or
 * becomes selected, instead of refreshing the whole list.
 */
package com.prirelia.notify.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.prirelia.notify.databinding.ItemModelImageBinding
import com.prirelia.notify.mode.ModelItem

class ModelImageAdapter(
    private val onClick: ((ModelItem) -> Unit)? = null
) : ListAdapter<ModelItem, ModelImageAdapter.VH>(DIFF) {

    /**
     * Held inside the adapter and changed by row taps, toggleSelection or setSelectedPath.
     */
    private var selectedPath: String? = null

    init {
        // Ids come from getItemId, which uses the same path that DIFF uses to identify items.
        setHasStableIds(true)
    }

    inner class VH(private val b: ItemModelImageBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: ModelItem) {
            b.imgModel.load(item.image) {
                crossfade(true)
                scale(Scale.FILL)
                placeholder(android.R.color.transparent)
            }

            b.viewLine.isVisible = (item.path == selectedPath)

            b.root.setOnClickListener {
                toggleSelection(item)

                onClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemModelImageBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Uses the path's hashCode widened to Long, so a row keeps its id across list updates as long
     * as its path stays the same.
     */
    override fun getItemId(position: Int): Long = getItem(position).path.hashCode().toLong()

    fun toggleSelection(item: ModelItem) {
        val old = selectedPath
        // Tapping the selected row clears the selection, and tapping another row moves it. For
        // example, with "a" selected, tapping "b" selects "b" and rebinds both rows. Tapping "a"
        // again sets null and rebinds only "a".
        val new = if (selectedPath == item.path) null else item.path
        selectedPath = new

        old?.let { previousPath ->
            val idx = currentList.indexOfFirst { it.path == previousPath }
            // A path that is no longer in currentList gives -1 and is skipped. Only the first row
            // with that path is rebound.
            if (idx >= 0) notifyItemChanged(idx)
        }

        new?.let { newPath ->
            val idx = currentList.indexOfFirst { it.path == newPath }
            if (idx >= 0) notifyItemChanged(idx)
        }
    }

    /**
     * Sets the selection from the screen's state; like toggleSelection, only the old and new rows
     * rebind.
     */
    fun setSelectedPath(path: String?) {
        val old = selectedPath
        // Returning early avoids any rebind when the selection hasn't changed.
        if (old == path) return
        selectedPath = path
        // Scans the whole list, so every row that shares the old or new path rebinds.
        // toggleSelection rebinds only the first match.
        currentList.forEachIndexed { idx, item -> if (item.path == old || item.path == path) notifyItemChanged(idx) }
    }

    object DIFF : DiffUtil.ItemCallback<ModelItem>() {
        override fun areItemsTheSame(old: ModelItem, new: ModelItem): Boolean =
            old.path == new.path

        override fun areContentsTheSame(old: ModelItem, new: ModelItem): Boolean =
            old == new
    }
}
