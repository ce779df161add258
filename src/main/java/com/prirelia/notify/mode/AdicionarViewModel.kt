/*
 * Holds the state of a screen that lists models fetched by category, filters them by search text,
 * tracks one selected item and edits a list of variations. load fetches on the IO dispatcher and
 * publishes a State through LiveData, while setSearch refilters the cached full list without
 * fetching again. A selection survives a reload or a new query only if its path is still among the
 * visible items. A path handed over by setSelectedFromEdited waits until the next load finishes
 * before it is selected.
 */
package com.prirelia.notify.mode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirelia.notify.adendons.ModelCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdicionarViewModel(
    private val repo: ModelsRepository
) : ViewModel() {

    /**
     * Every change copies the current value, so fields that are not named carry over.
     */
    data class State(
        val isLoading: Boolean = false,
        val items: List<ModelItem> = emptyList(),
        val error: String? = null,
        val currentCategory: ModelCategory = ModelCategory.ALL,
        val isExpanded: Boolean = false,
        val search: String = "",
        val selectedItem: ModelItem? = null,
        val selectedPath: String? = null
    )

    private val _state = MutableLiveData(State(isLoading = true))
    val state: LiveData<State> = _state

    /**
     * Full unfiltered result of the last successful fetch; setSearch filters this list, so it
     * never fetches again.
     */
    private var allItems: List<ModelItem> = emptyList()

    private val _variations = MutableLiveData<List<Variation>>(emptyList())
    val variations: LiveData<List<Variation>> = _variations

    /**
     * Working copy of the variations; the update methods edit it in place without notifying
     * observers, so currentVariations returns the latest text.
     */
    private val variationsInternal = mutableListOf<Variation>()

    // caminho a selecionar assim que a lista chegar do backend
    private var pendingSelectedPath: String? = null

    /**
     * Set once the screen has applied its arguments (prefill or reset), so a re-created view does
     * not apply them over what the user did since.
     */
    var argsApplied = false

    /**
     * Example: " Ab " becomes "ab" and keeps items whose name or path contains it in any case; a
     * blank query returns the source unchanged, and a null name or path counts as empty.
     */
    private fun filterWithQuery(qRaw: String, source: List<ModelItem>): List<ModelItem> {
        val q = qRaw.trim().lowercase()
        if (q.isBlank()) return source
        return source.filter {
            (it.name ?: "").contains(q, ignoreCase = true) ||
                    (it.path ?: "").contains(q, ignoreCase = true)
        }
    }

    private fun selectByPath(path: String) {
        // Searches allItems rather than the filtered items, so an item hidden by the search can
        // still be selected; an unknown path leaves the state unchanged.
        val found = allItems.firstOrNull { it.path == path } ?: return
        _state.value = _state.value?.copy(selectedItem = found, selectedPath = found.path)
    }

    fun addVariation() {
        // With two variations, the new one is named "Alternativa 3".
        val nextNumber = variationsInternal.size + 1
        variationsInternal += Variation(
            name = "Alternativa $nextNumber"
        )
        _variations.value = variationsInternal.toList()
    }

    fun clearPendingEditedSelection() {
        pendingSelectedPath = null
        _state.value = _state.value?.copy(selectedItem = null)
    }

    fun currentVariations(): List<Variation> = variationsInternal.toList()

    fun load(category: ModelCategory = ModelCategory.ALL) {
        _state.value = _state.value?.copy(isLoading = true, error = null, currentCategory = category)
        viewModelScope.launch {
            try {
                // The fetch runs off the main thread; the state is then set back in
                // viewModelScope.
                allItems = withContext(Dispatchers.IO) { repo.fetch(category) }

                val visible = filterWithQuery(_state.value?.search ?: "", allItems)
                val prevPath = _state.value?.selectedPath
                val keepSelection = visible.any { it.path == prevPath }
                val newSelectedPath = if (keepSelection) prevPath else null
                val newSelectedItem = if (keepSelection) _state.value?.selectedItem else null

                _state.value = _state.value?.copy(
                    isLoading = false,
                    items = visible,
                    selectedItem = newSelectedItem,
                    selectedPath = newSelectedPath,
                    error = null
                )

                // Se veio de editar, aplica a seleção agora que a lista está disponível
                pendingSelectedPath?.let {
                    // Runs after the state update above, so the pending selection replaces any
                    // selection that was kept.
                    selectByPath(it)
                    pendingSelectedPath = null
                }
            } catch (e: Throwable) {
                // A failed fetch leaves items and allItems as they were, clearing only the loading
                // flag and setting the message.
                _state.value = _state.value?.copy(isLoading = false, error = e.message ?: "Erro ao carregar")
            }
        }
    }

    fun removeVariation(id: Long) {
        variationsInternal.removeAll { it.id == id }
        // Default-named entries are renumbered by position, e.g. removing the first of three turns
        // "Alternativa 2" and "Alternativa 3" into 1 and 2; custom names stay.
        variationsInternal.replaceAll { v ->
            if (v.name.startsWith("Alternativa ")) v.copy(name = "Alternativa ${variationsInternal.indexOf(v) + 1}") else v
        }
        _variations.value = variationsInternal.toList()
    }

    fun replaceAllVariations(newList: List<Variation>) {
        variationsInternal.clear()
        variationsInternal.addAll(newList)
        _variations.value = variationsInternal.toList()
    }

    fun select(item: ModelItem) {
        _state.value = _state.value?.copy(selectedItem = item, selectedPath = item.path)
    }

    fun setSearch(query: String) {
        val filtered = filterWithQuery(query, allItems)
        val prevPath = _state.value?.selectedPath
        val stillThere = filtered.any { it.path == prevPath }

        _state.value = _state.value?.copy(
            search = query,
            items = filtered,
            selectedItem = if (stillThere) _state.value?.selectedItem else null,
            selectedPath = if (stillThere) prevPath else null
        )
    }

    /**
     * The path is applied only when a later load completes, so this must be called before load.
     */
    fun setSelectedFromEdited(m: EditedModel) {
        // Marca a seleção; aplicaremos quando a lista estiver carregada
        pendingSelectedPath = m.path

        // Restaura variações editadas
        replaceAllVariations(m.variations)
    }

    fun toggleExpanded() {
        val expanded = !(_state.value?.isExpanded ?: false)
        _state.value = _state.value?.copy(isExpanded = expanded)
    }

    fun updateVariationMessage(id: Long, newMessage: String) {
        val idx = variationsInternal.indexOfFirst { it.id == id }
        // An unknown id is ignored, and observers of variations are not notified.
        if (idx >= 0) variationsInternal[idx] = variationsInternal[idx].copy(message = newMessage)
    }

    fun updateVariationName(id: Long, newName: String) {
        val idx = variationsInternal.indexOfFirst { it.id == id }
        if (idx >= 0) variationsInternal[idx] = variationsInternal[idx].copy(name = newName)
    }

    fun updateVariationTitle(id: Long, newTitle: String) {
        val idx = variationsInternal.indexOfFirst { it.id == id }
        if (idx >= 0) variationsInternal[idx] = variationsInternal[idx].copy(title = newTitle)
    }
}
