/*
 * Binds a fixed list of Slide items to pages of a view-binding layout, setting each page's title,
 * description and image resource. The list never changes after construction, so the adapter needs
 * no diffing or update methods.
 */
package com.prirelia.notify.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prirelia.notify.databinding.ItemWalkthroughSlideBinding

class WalkthroughAdapter(private val items: List<Slide>) : RecyclerView.Adapter<WalkthroughAdapter.VH>() {

    /**
     * Keeps the generated binding, so bind reaches title, desc and image without view lookups.
     */
    inner class VH(val vb: ItemWalkthroughSlideBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vb = ItemWalkthroughSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(vb)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.vb.title.setText(item.title)
        holder.vb.desc.setText(item.desc)
        holder.vb.image.setImageResource(item.imageRes)
    }

    override fun getItemCount(): Int = items.size
}
