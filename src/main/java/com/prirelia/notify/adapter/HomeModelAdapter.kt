/*
 * Lists edited models as image rows and marks the row whose path equals selectedPath. A tap only
 * reports the item to onItemClick. The adapter never changes selectedPath by itself, so the caller
 * must set it for the mark to move.
 */
package com.prirelia.notify.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.prirelia.notify.R
import com.prirelia.notify.mode.EditedModel

class HomeModelAdapter(
    private val onItemClick: (EditedModel) -> Unit
) : ListAdapter<EditedModel, HomeModelAdapter.VH>(Diff()) {

    class Diff : DiffUtil.ItemCallback<EditedModel>() {
        /**
         * Rows are identified by path, so an item whose fields change but whose path stays the
         * same is updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(old: EditedModel, new: EditedModel) = old.path == new.path
        override fun areContentsTheSame(old: EditedModel, new: EditedModel) = old == new
    }

    /**
     * Any assignment rebinds every row, even one with the same value, because the position of the
     * previously selected row isn't tracked.
     */
    var selectedPath: String? = null
        set(value) { field = value; notifyDataSetChanged() }

    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
        val img: ImageView = v.findViewById(R.id.img_model)      // ImageView do item
        /**
         * If the layout has no viewLine, this is null and the selection is simply not shown.
         */
        val viewLine: View? = v.findViewById(R.id.viewLine)      // indicador de seleção (se existir)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_model_edit, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)

        holder.img.load(item.imageUrl) {
            crossfade(true)
        }

        holder.viewLine?.isVisible = (item.path == selectedPath)

        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
