/*
 * Screen for picking a notification model by category and editing its name, title, message and
 * variations, with a live preview. onViewCreated runs setup in a fixed order: setupUi creates the
 * lateinit viewModel first, because every later step reads it. View-model state flows through
 * renderState, which uses renderedPath and shownError to decide when to rewrite the text fields
 * and when to show an error. Saving builds an EditedModel, stores it under "edited_model" in the
 * previous back stack entry's savedStateHandle, and pops this screen.
 */
package com.prirelia.notify.ui.add

import app.add.internal.AdicionarFragmentArgs
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.prirelia.notify.R
import com.prirelia.notify.adapter.VariationsAdapter
import com.prirelia.notify.adendons.ModelCategory
import com.prirelia.notify.databinding.FragmentAdicionarBinding
import com.prirelia.notify.mode.AdicionarVMFactory
import com.prirelia.notify.mode.AdicionarViewModel
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.adapter.ModelImageAdapter
import com.prirelia.notify.mode.ModelItem
import com.prirelia.notify.mode.Variation
import eightbitlab.com.blurview.BlurTarget

class AdicionarFragment : Fragment() {

    private val args: AdicionarFragmentArgs by navArgs()

    private var _binding: FragmentAdicionarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws.
     */
    val binding: FragmentAdicionarBinding get() = _binding!!
    lateinit var viewModel: AdicionarViewModel
    /**
     * Path of the item whose default title and message were last written into the fields; null
     * until one is written.
     */
    private var renderedPath: String? = null
    /**
     * Last error already toasted, so repeated state emissions with the same error stay silent.
     */
    private var shownError: String? = null

    /**
     * Lazy, so the adapter is built on first use in setupUi, when the fragment is attached.
     */
    private val adapter by lazy {
        createModelAdapter()
    }

    private val variationsAdapter by lazy { createVariationsAdapter() }
    fun createVariationsAdapter() = VariationsAdapter(
            onDelete = app.add.internal.AdicionarFunction(this, 4)::invoke,
            onMessageChanged = app.add.internal.AdicionarLongStringAction(this, 0)::invoke,
            onNameChanged = app.add.internal.AdicionarLongStringAction(this, 1)::invoke,
            onTitleChanged = app.add.internal.AdicionarLongStringAction(this, 2)::invoke
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdicionarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        super.onDestroyView(); _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        // A white status bar with isAppearanceLightStatusBars = true, so the system draws dark
        // icons on it.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        ViewCompat.getWindowInsetsController(
            window.decorView
        )?.isAppearanceLightStatusBars = true

        // setupUi must stay first, because the following steps read the lateinit viewModel.
        setupUi()
        setupVariationsRecycler()
        preview()
        blurView()
        initListeners()
        salvar()
    }

    private fun setupUi() {
        // A provider scoped to this fragment returns the same view model across configuration
        // changes, which lets argsApplied and the state survive rotation.
        viewModel = ViewModelProvider(
            this,
            AdicionarVMFactory(requireContext())
        )[AdicionarViewModel::class.java]

        binding.modelos.apply {
            setHasFixedSize(false)
            // Starts as the collapsed horizontal row; renderState swaps it for a grid when
            // expanded.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = this@AdicionarFragment.adapter
        }

        binding.segmented.setTitles("Todos", "Bancos", "Vendas")
        // Indices follow the title order above; any other index loads nothing.
        binding.segmented.onSelectionChanged = { index ->
            when (index) {
                0 -> viewModel.load(ModelCategory.ALL)
                1 -> viewModel.load(ModelCategory.BANK)
                2 -> viewModel.load(ModelCategory.SALES)
            }
        }

        binding.trocar.setOnClickListener(app.add.internal.AdicionarClickListener(this, 2))
        binding.search.addTextChangedListener(app.add.internal.PreviewTextWatcher(this, 2))

        // Observing with viewLifecycleOwner stops updates at onDestroyView, before the binding is
        // nulled.
        viewModel.state.observe(viewLifecycleOwner, app.add.internal.ObserverWrapper(0, app.add.internal.AdicionarFunction(this, 3)))
        viewModel.load(ModelCategory.ALL)
    }

    private fun setupVariationsRecycler() {
        binding.variations.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = variationsAdapter
        }
        binding.alternative.setOnClickListener(app.add.internal.AdicionarClickListener(this, 0))
        viewModel.variations.observe(viewLifecycleOwner, app.add.internal.ObserverWrapper(1, app.add.internal.AdicionarFunction(this, 1)))
    }

    fun onVariationsUpdated(list: List<Variation>) {
            variationsAdapter.submitList(list)
            // The scroll is posted so it runs after submitList returns, e.g. three variations
            // scroll to index 2; an empty list skips the scroll.
            if (list.isNotEmpty()) binding.variations.post { binding.variations.scrollToPosition(list.lastIndex) }
    }

    fun onAddVariationClicked(v: View) { viewModel.addVariation() }

    fun onToggleExpandClicked(v: View) { viewModel.toggleExpanded() }

    fun createModelAdapter() = ModelImageAdapter(app.add.internal.AdicionarFunction(this, 0)::invoke)
    fun onModelSelected(item: ModelItem) = viewModel.select(item)
    /**
     * Reuses the segmented control's own callback, so a category chosen here loads exactly as a
     * tap would; if no callback is set, nothing happens.
     */
    fun onCategorySelected(index: Int) { binding.segmented.onSelectionChanged?.invoke(index) }
    fun onStateChanged(state: AdicionarViewModel.State) = renderState(state)
    fun onVariationRemoved(id: Long) = viewModel.removeVariation(id)
    fun onVariationMessageChanged(id: Long, msg: String) = viewModel.updateVariationMessage(id, msg)
    fun onVariationNameChanged(id: Long, name: String) = viewModel.updateVariationName(id, name)
    fun onVariationTitleChanged(id: Long, title: String) = viewModel.updateVariationTitle(id, title)

    private fun renderState(state: AdicionarViewModel.State) {
        if (state.isExpanded) {
            val lm = binding.modelos.layoutManager
            // The layout manager is replaced only when it is not already a 5-span grid, so
            // repeated state emissions don't rebuild the layout.
            if (lm !is GridLayoutManager || lm.spanCount != 5) {
                binding.modelos.layoutManager = GridLayoutManager(requireContext(), 5)
            }
            binding.textView2.text = "Mostrar menos"
            // The arrow turns to 180° when expanded and back to 0° when collapsed, over 200 ms.
            binding.arrow.animate().rotation(180f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(200).start()
        } else {
            val lm = binding.modelos.layoutManager
            // GridLayoutManager extends LinearLayoutManager with vertical orientation, so a grid
            // left over from the expanded state fails this check and is replaced.
            if (lm !is LinearLayoutManager || lm.orientation != RecyclerView.HORIZONTAL) {
                binding.modelos.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }
            binding.textView2.text = "Mostrar tudo"
            binding.arrow.animate().rotation(0f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(200).start()
        }

        adapter.submitList(state.items)
        // The highlight is set after the list is submitted, by path rather than by position.
        adapter.setSelectedPath(state.selectedPath)

        // A failed fetch is told once; load() clears the error when it starts again.
        if (state.error != null && state.error != shownError) Toast.makeText(requireContext(), state.error, Toast.LENGTH_SHORT).show()
        // Stored even when null, so the same message arriving again after a clear is shown again.
        shownError = state.error

        state.selectedItem?.let { item ->
            val img = item.image
            // A null or blank URL clears the image, so the previous model's picture does not
            // linger.
            if (!img.isNullOrBlank()) {
                binding.modeNotify.load(img) {
                    crossfade(true)
                }
            } else {
                binding.modeNotify.setImageDrawable(null)
            }
            // The name is rewritten on every state update, unlike the title and message below.
            binding.nome.setText(item.name ?: "")

            // Title and message are written only when another item is selected, so typed,
            // prefilled or restored text survives later state updates.
            if (item.path == renderedPath) return@let
            renderedPath = item.path
            val newTitle = item.defaultTitle ?: ""
            // Comparing first avoids setText when the text is identical, which would fire the
            // preview watchers and reset the cursor.
            if (binding.titulo.text?.toString() != newTitle) binding.titulo.setText(newTitle)

            val newMsg = item.defaultMessage ?: ""
            if (binding.mensagem.text?.toString() != newMsg) binding.mensagem.setText(newMsg)
        }
    }

    private fun initListeners() {
        binding.voltar.setOnClickListener(app.add.internal.AdicionarClickListener(this, 1))

        // A view re-created over the same view model (rotation) keeps its selection, variations
        // and restored text; the arguments are applied once.
        if (viewModel.argsApplied) {
            // Restoring renderedPath from the current selection keeps renderState from overwriting
            // the restored title and message.
            renderedPath = viewModel.state.value?.selectedPath
            return
        }
        // The flag lives in the view model, so it survives view re-creation but not leaving the
        // screen.
        viewModel.argsApplied = true
        val edited = args.editModel
        if (edited != null) {
            // Prefill runs first and sets renderedPath to e.path. When the state then reports a
            // selected item with that path, renderState leaves the prefilled title and message
            // alone.
            prefillFromEdited(edited)
            viewModel.setSelectedFromEdited(edited)
        } else {
            // Creating a new model starts from nothing: no pending selection, no variations and
            // empty fields.
            viewModel.clearPendingEditedSelection()

            viewModel.replaceAllVariations(emptyList())
            binding.titulo.setText("")
            binding.mensagem.setText("")

            viewModel.load(ModelCategory.ALL)
        }

        // This applies in both branches, so an edited model can also open with one extra blank
        // variation.
        if (args.addNewVariation) {
            viewModel.addVariation()
        }
    }

    private fun prefillFromEdited(e: EditedModel) {
        renderedPath = e.path
        binding.modeNotify.load(e.imageUrl)
        binding.nome.setText(e.name)
        binding.titulo.setText(e.defaultTitle)
        binding.mensagem.setText(e.defaultMessage)
        viewModel.replaceAllVariations(e.variations)
    }

    fun onBackClicked(v: View) { findNavController().popBackStack() }

    private fun salvar() {
        binding.salvar.setOnClickListener(app.add.internal.AdicionarClickListener(this, 3))
    }

    fun onSaveClicked(v: View) {
        // Without a selected item the user is prompted and the screen stays open.
        val sel = viewModel.state.value?.selectedItem ?: run {
            Toast.makeText(requireContext(), "Selecione um modelo", Toast.LENGTH_SHORT).show()
            return
        }
        // Null item fields become empty strings; title and message come from what was typed, not
        // from the item's defaults.
        val edited = EditedModel(
            sel.path ?: "",
            sel.name ?: "",
            sel.image ?: "",
            binding.titulo.text?.toString().orEmpty(),
            binding.mensagem.text?.toString().orEmpty(),
            variations = viewModel.currentVariations()
        )

        // hands the edited model back to the previous screen
        val nav = findNavController()
        // With no previous entry the safe calls store nothing, but the pop still happens.
        nav.previousBackStackEntry?.savedStateHandle?.set("edited_model", edited)
        nav.popBackStack()
    }

    /**
     * The preview watchers on titulo and mensagem are attached before the placeholders are set.
     * Writing to titlePreview and messagePreview does not trigger them.
     */
    private fun preview() {

        binding.titulo.addTextChangedListener(app.add.internal.PreviewTextWatcher(this, 0))
        // Placeholder text for this view; the watchers write the typed text over it, and the
        // placeholder again when the field is emptied.
        binding.titlePreview.text = "Título da Notificação"
        binding.mensagem.addTextChangedListener(app.add.internal.PreviewTextWatcher(this, 1))
        binding.messagePreview.text = "Mensagem da Notificação"
    }

    private fun blurView() {
        // The window's background is drawn under the blurred content, so transparent areas blur
        // against it rather than against an empty frame.
        val root: View = requireActivity().window.decorView
        val windowBackground: Drawable? = root.background
        val blurTarget: BlurTarget = binding.blurTarget

        binding.blurView.setupWith(blurTarget)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    /**
     * Mirrors each edit of one text view into another; a null sequence is shown as empty text.
     */
    class PreviewTextWatcher(
        private val searchBar: TextView,
        private val searchHint: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchHint.text = s ?: ""
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
