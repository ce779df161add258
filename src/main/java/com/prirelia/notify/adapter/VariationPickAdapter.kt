/*
 * Lists variations by name and shows a check mark on the one whose id equals selectedId. Taps are
 * passed to onClick and don't change the selection, so the caller must set selectedId. Diffing
 * matches rows by id and compares their contents with equals.
 */
package com.prirelia.notify.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelia.notify.R
import com.prirelia.notify.mode.Variation

class VariationPickAdapter(
    private val onClick: (Variation) -> Unit
) : ListAdapter<Variation, VariationPickAdapter.VH>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Variation>() {
            override fun areItemsTheSame(o: Variation, n: Variation) = o.id == n.id
            override fun areContentsTheSame(o: Variation, n: Variation) = o == n
        }
    }

    /**
     * Setting it rebinds every row, even when the value is unchanged. A null value leaves no row
     * checked.
     */
    var selectedId: Long? = null
        set(value) { field = value; notifyDataSetChanged() }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_name)
        private val marker: ImageView = view.findViewById(R.id.marker)

        fun bind(item: Variation) {
            // A blank or whitespace-only name shows the fixed label instead.
            name.text = item.name.ifBlank { "Variação" }
            if (selectedId == item.id) {
                marker.setImageResource(R.drawable.ic_checked)
            } else {
                // The drawable must be cleared because a recycled view can still show the check
                // mark from an earlier bind.
                marker.setImageDrawable(null)
            }
            itemView.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_variation_pick, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))
}
