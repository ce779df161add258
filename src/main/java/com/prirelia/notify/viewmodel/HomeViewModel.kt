/*
 * Keeps the list of EditedModel entries, loaded from HomeStorage at construction and saved back
 * after every add, replace or removal. publish() derives a query-filtered copy for the filtered
 * LiveData after each change. Selection is tracked by path and is cleared whenever that path
 * leaves the filtered list. Because selected is set with setValue, these methods must run on the
 * main thread.
 */
package com.prirelia.notify.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.prirelia.notify.data.VariationPick
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.mode.HomeStorage

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    private val storage = HomeStorage(app)

    private val all: MutableList<EditedModel> = mutableListOf()

    private val filtered = MutableLiveData<List<EditedModel>>(emptyList())
    private val selected = MutableLiveData<EditedModel?>(null)

    private var query: String = ""


    private var selectedPath: String? = null
    /**
     * Kept only in memory here: nothing in this class saves these picks, and removeByPath leaves
     * them in place.
     */
    private val variationPicks = mutableMapOf<String, VariationPick>()

    fun getVariationPickFor(path: String): VariationPick? = variationPicks[path]
    fun setVariationPickFor(path: String, pick: VariationPick) { variationPicks[path] = pick }
    fun getSelected() = selected
    fun getFiltered() = filtered
    fun getQuery() = query
    fun getSelectedPath() = selectedPath

    private var _isExpanded: Boolean = false
    val isExpanded: Boolean get() = _isExpanded
    fun toggleExpanded() {
        _isExpanded = !_isExpanded
        // re-display
        publish()
    }

    init {
        all.addAll(storage.load())
        publish()
    }

    fun addOrReplace(model: EditedModel) {
        val idx = all.indexOfFirst { it.path == model.path }
        // A known path keeps its position, and a new one goes first: adding c to [a, b] gives [c,
        // a, b].
        if (idx >= 0) all[idx] = model else all.add(0, model)
        // A selected entry that is replaced shows its new contents.
        if (selectedPath == model.path) selected.value = model
        storage.save(all)
        publish()
    }

    fun removeByPath(path: String) {
        val idx = all.indexOfFirst { it.path == path }
        if (idx >= 0) {
            all.removeAt(idx)
            storage.save(all)
            if (selectedPath == path) {
                selectedPath = null
                selected.value = null
            }
            publish()
        }
    }

    fun updateQuery(q: String) {
        query = q
        publish()
    }

    fun toggleSelect(model: EditedModel) {
        if (selectedPath == model.path) {
            selectedPath = null
            selected.value = null
        } else {
            selectedPath = model.path
            selected.value = model
        }
        // The list is published again so observers redraw with the new selection; reposting
        // filtered.value would drop a list still pending from an earlier publish().
        publish()
    }

    private fun publish() {
        // A whitespace-only query shows everything; otherwise "  Foo " becomes "foo" and matches
        // any name or path containing it, ignoring case.
        val q = query.trim().lowercase()
        val list = if (q.isBlank()) {
            // Copied so that later edits to all do not change a list already posted to observers.
            all.toList()
        } else {
            all.filter {
                it.name.lowercase().contains(q) || it.path.lowercase().contains(q)
            }
        }
        // se o item selecionado saiu da lista filtrada, limpa seleção
        if (selectedPath == null || list.none { it.path == selectedPath }) {
            selectedPath = null
            selected.value = null
        }
        // postValue delivers later on the main thread, while selected above is set at once, so
        // observers can see the new selection before the new list.
        filtered.postValue(list)
    }


}
