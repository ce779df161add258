/*
 * Shows scheduled items as RecyclerView rows. submit replaces the whole backing list and redraws
 * every row. Each bound row loads the item's image, shows its title and message with the model
 * name as a fallback, formats the scheduled time, and passes cancel taps to onCancel.
 */
package com.prirelia.notify.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.prirelia.notify.databinding.ItemAgendaBinding
import com.prirelia.notify.work.ScheduledItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgendaAdapter(
    private val onCancel: (ScheduledItem) -> Unit
) : RecyclerView.Adapter<AgendaAdapter.VH>() {

    private val items = mutableListOf<ScheduledItem>()
    /**
     * One instance is reused for every row bind and formats the epoch-millisecond time in the
     * device's default locale.
     */
    private val df = SimpleDateFormat("dd MMM yyyy 'às' HH:mm", Locale.getDefault())

    /**
     * Copies the elements of newList into items instead of keeping the caller's list, so later
     * changes to that list don't appear until submit runs again.
     */
    fun submit(newList: List<ScheduledItem>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    inner class VH(val b: ItemAgendaBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemAgendaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        with(holder.b) {
            modeNotify.load(item.imageUrl)
            // Fallback: título/mensagem vazios → nome do modelo
            titlePreview.text = if (item.title.isBlank()) item.modelName else item.title
            // The message uses the same fallback, so an item with a blank title and a blank
            // message shows the model name twice.
            messagePreview.text = if (item.message.isBlank()) item.modelName else item.message
            dataHora.text = df.format(Date(item.scheduleAtMillis))
            cancelar.setOnClickListener { onCancel(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
