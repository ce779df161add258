/*
 * Shows an editable list of Variation rows, each with three text fields and a delete icon, and
 * sends every user edit or delete back by item id through the constructor callbacks. Binding
 * writes text with the suppress flag raised, so the text watchers never report the adapter's own
 * writes. The watchers are registered once per holder, and they forward only the edits the user
 * makes.
 */
package com.prirelia.notify.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prirelia.notify.R
import com.prirelia.notify.mode.Variation

class VariationsAdapter(
    private val onDelete: (Long) -> Unit,
    private val onNameChanged: (Long, String) -> Unit,
    private val onTitleChanged: (Long, String) -> Unit,
    private val onMessageChanged: (Long, String) -> Unit
) : ListAdapter<Variation, VariationsAdapter.VH>(Diff()) {

    /**
     * Rows match by id. A matched row is rebound only when equals reports a change, so
     * resubmitting an unchanged item leaves its fields and cursor alone.
     */
    class Diff : DiffUtil.ItemCallback<Variation>() {
        override fun areItemsTheSame(old: Variation, new: Variation) = old.id == new.id
        override fun areContentsTheSame(old: Variation, new: Variation) = old == new
    }

    /**
     * Item ids double as RecyclerView stable ids, so each must stay unique and fixed for its item.
     */
    init { setHasStableIds(true) }
    override fun getItemId(position: Int) = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_variation, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // Set before any text is written, because setText fires afterTextChanged. Otherwise the
        // bound value would go straight back to the callbacks as if it were typed.
        holder.suppress = true
        // The watchers read this id when an edit happens, so a recycled holder reports edits for
        // the item it now shows.
        holder.currentId = item.id

        // Usa sempre o helper externo
        setTextPreserveSelection(holder.name, item.name, holder.name.hasFocus())
        // Only the focused field keeps its cursor, so typing is not disturbed when the row is
        // rebound.
        setTextPreserveSelection(holder.title, item.title, holder.title.hasFocus())
        setTextPreserveSelection(holder.message, item.message, holder.message.hasFocus())

        holder.suppress = false
        // Replaced on each bind, so the click deletes the item this holder currently shows.
        holder.excluir.setOnClickListener { onDelete(item.id) }
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        var suppress = false
        var currentId: Long = -1L

        val excluir = view.findViewById<ImageView>(R.id.excluir)
        val name = view.findViewById<EditText>(R.id.name_variation)
        val title = view.findViewById<EditText>(R.id.titulo_variation)
        val message = view.findViewById<EditText>(R.id.mensagem_variation)

        init {
            name.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Skips edits while the holder is unbound or pending removal, when
                    // bindingAdapterPosition is NO_POSITION. Null text is sent as an empty string.
                    if (!suppress && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onNameChanged(currentId, s?.toString().orEmpty())
                    }
                }
            })
            title.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!suppress && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onTitleChanged(currentId, s?.toString().orEmpty())
                    }
                }
            })
            message.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!suppress && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onMessageChanged(currentId, s?.toString().orEmpty())
                    }
                }
            })
        }
    }
}
