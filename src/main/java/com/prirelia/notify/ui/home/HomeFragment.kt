/*
 * The home screen: pick a saved model, choose an interval mode, a count and a sound, and start or
 * schedule a notification send. The view model holds the model list, the selection, the expanded
 * state and each model's chosen variation. The fragment keeps the send it started last, the picked
 * date and time, and at most one MediaPlayer. When the view is created, it registers a receiver
 * for the sender's pings; when the view is destroyed, it unregisters that receiver and releases
 * the player. Both clicks and LiveData observers call the public handlers, and a send reads its
 * strings from stringsFor and passes them, with a ScheduledItem, to NotifySendWorker.
 */
package com.prirelia.notify.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.internal.EditedModelAction
import app.home.internal.HomeClickListener
import app.home.internal.HomeCompletionListener
import app.home.internal.HomeFragmentFunction
import app.home.internal.HomeFragmentSupplier
import app.home.internal.HomeFunctionWrapper
import app.home.internal.HomeSeekBarListener
import app.home.internal.HomeViewModelLazy
import app.home.internal.LiveRun
import app.home.internal.NotificationStrings
import coil.load
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prirelia.notify.R
import com.prirelia.notify.adapter.FullScreenWalkthroughSheet
import com.prirelia.notify.adapter.HomeModelAdapter
import com.prirelia.notify.data.OptionsBottomSheet
import com.prirelia.notify.data.RawAudioUtils
import com.prirelia.notify.data.VariationPick
import com.prirelia.notify.data.VariationsBottomSheet
import com.prirelia.notify.databinding.FragmentHomeBinding
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.viewmodel.HomeViewModel
import com.prirelia.notify.work.AgendaStore
import com.prirelia.notify.work.NotifySendWorker
import com.prirelia.notify.work.ScheduledItem
import com.prirelia.notify.work.SoundPrefs
import eightbitlab.com.blurview.BlurTarget
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeFragment : Fragment() {

    /** The segmented view's order: Segundos, Minutos, Agendar. */
    enum class IntervalMode { SECONDS, MINUTES, SCHEDULE }

    /**
     * Null outside the view's lifetime; the binding getter below throws if it is read then.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Scoped to this fragment through viewModels, so the model list and selection outlive a view
     * recreation.
     */
    private val viewModel: HomeViewModel by viewModels(factoryProducer = {
        HomeViewModelLazy(0, this, lazyOf<ViewModelStoreOwner>(this)).invoke() as ViewModelProvider.Factory
    })

    /**
     * These values are built on first read and cached for the fragment's life, so the adapter and
     * colours are shared by recreated views.
     */
    private val adapter by lazy { HomeFragmentSupplier(this, 0).invoke() as HomeModelAdapter }
    private val cianoColorState by lazy { HomeFragmentSupplier(this, 1).invoke() as ColorStateList }
    private val whiteColorState by lazy { HomeFragmentSupplier(this, 2).invoke() as ColorStateList }
    private val cianoInt by lazy { HomeFragmentSupplier(this, 3).invoke() as Int }
    private val whiteInt by lazy { HomeFragmentSupplier(this, 4).invoke() as Int }

    @JvmField
    var intervalMode = IntervalMode.SECONDS

    /** The send started last from this screen; "cancelar" stops it. */
    private var liveRun: LiveRun? = null
    /**
     * UTC midnight of the day from the date picker; null until a date is chosen.
     */
    private var pickedDateMillis: Long? = null
    private var pickedHour: Int? = null
    /**
     * Defaults to 0, so only the hour decides whether a time has been picked.
     */
    private var pickedMinute = 0
    /**
     * At most one sound plays at a time; play releases any earlier player before it starts a new
     * one.
     */
    private var player: MediaPlayer? = null

    /** The sender pings after each notification it posts; each ping plays the chosen sound. */
    private val notifyPingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each ping restarts the chosen sound, so pings that come close together cut off the
            // sound that is still playing.
            play(SoundPrefs.getSelectedResId(context), HomeCompletionListener(this@HomeFragment, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so the receiver is removed before the view
        // goes and no ping touches a missing binding.
        requireContext().unregisterReceiver(notifyPingReceiver)
        releasePlayer()
        super.onDestroyView(); _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        ContextCompat.registerReceiver(
            requireContext(), notifyPingReceiver, IntentFilter(NotifySendWorker.ACTION_PING),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        setupUi()
        blurView()
        initListeners()
    }

    private fun setupUi() {
        binding.recyclerHome.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = this@HomeFragment.adapter
        }
        // Both observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added again with the next view.
        viewModel.getFiltered().observe(viewLifecycleOwner, app.add.internal.ObserverWrapper(0, HomeFragmentFunction(this, 3)))
        viewModel.getSelected().observe(viewLifecycleOwner, app.add.internal.ObserverWrapper(1, HomeFragmentFunction(this, 4)))

        // The model saved by Adicionar comes back under "edited_model"; it is taken once.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        // Removing the value after it is used stops a recreated view's observer from getting it
        // again and adding the model twice.
        handle?.getLiveData<EditedModel>("edited_model")?.observe(viewLifecycleOwner) { edited ->
            viewModel.addOrReplace(edited)
            handle.remove<EditedModel>("edited_model")
        }

        binding.segmented.setTitles("Segundos", "Minutos", "Agendar")
        binding.segmented.onSelectionChanged = HomeFragmentFunction(this, 1)::invoke
        // Applies the segmented view's starting index now, so the containers' visibility is right
        // before the first tap.
        onSegmentSelected(binding.segmented.selectedIndex)

        binding.seekIntervalo.setOnSeekBarChangeListener(HomeSeekBarListener(this, 0))
        binding.seekQuant.setOnSeekBarChangeListener(HomeSeekBarListener(this, 1))
        binding.intervaloAgendar.setOnSeekBarChangeListener(HomeSeekBarListener(this, 3))
        // The change listeners fire only when a value changes, so the labels start with the bars'
        // current progress.
        binding.quantidade.text = binding.seekQuant.progress.toString()
        binding.segundos.text = binding.seekIntervalo.progress.toString()
        binding.textSegundos.text = binding.intervaloAgendar.progress.toString()
        for (bar in listOf(binding.seekQuant, binding.seekIntervalo, binding.intervaloAgendar)) {
            bar.progressTintList = cianoColorState
            bar.thumbTintList = whiteColorState
        }
        binding.staticLights.setColorInt(cianoInt)
        renderSound()
    }

    private fun initListeners() {
        binding.toggleRow.setOnClickListener(HomeClickListener(this, 2))
        binding.enviar.setOnClickListener(HomeClickListener(this, 3))
        binding.cancelar.setOnClickListener(HomeClickListener(this, 4))
        binding.addView.setOnClickListener(HomeClickListener(this, 6))
        binding.dateText.setOnClickListener(HomeClickListener(this, 7))
        binding.timeText.setOnClickListener(HomeClickListener(this, 8))
        binding.menu.setOnClickListener(HomeClickListener(this, 9))
        binding.dots.setOnClickListener(HomeClickListener(this, -1))
        binding.card.setOnClickListener { onVariationsClicked() }
        binding.agenda.setOnClickListener { findNavController().navigate(R.id.agendaFragment) }
        binding.logoApp.setOnClickListener {
            FullScreenWalkthroughSheet().show(childFragmentManager, "walkthrough")
        }
        binding.songs.setOnClickListener { onSongsClicked() }
    }

    private fun blurView() {
        val root: View = requireActivity().window.decorView
        val windowBackground: Drawable? = root.background
        val blurTarget: BlurTarget = binding.blurTarget

        binding.blurView.setupWith(blurTarget)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    fun createAdapter() = HomeModelAdapter(HomeFragmentFunction(this, 0)::invoke)
    fun createCianoColorState(): ColorStateList = ColorStateList.valueOf(cianoInt)
    fun createWhiteColorState(): ColorStateList = ColorStateList.valueOf(whiteInt)
    fun createCianoInt() = ContextCompat.getColor(requireContext(), R.color.ciano)
    fun createWhiteInt() = ContextCompat.getColor(requireContext(), R.color.white)

    fun onModelToggled(model: EditedModel) = viewModel.toggleSelect(model)

    fun onModelsLoaded(list: List<EditedModel>) {
        val lm = binding.recyclerHome.layoutManager
        // Expanded shows a five-column grid; collapsed shows one horizontal row. The layout
        // manager is swapped only when its type is wrong, so the scroll position survives repeated
        // list updates.
        if (viewModel.isExpanded) {
            if (lm !is GridLayoutManager) binding.recyclerHome.layoutManager = GridLayoutManager(requireContext(), 5)
        } else if (lm is GridLayoutManager) {
            binding.recyclerHome.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.arrowHome.animate().rotation(if (viewModel.isExpanded) 180f else 0f)
            .setInterpolator(FastOutSlowInInterpolator()).setDuration(200).start()
        adapter.submitList(list)
        // Set after submitList, so the selection marker uses the view model's current path even
        // when the list changed.
        adapter.selectedPath = viewModel.getSelectedPath()
    }

    /** The card shows the selected model's name and image. */
    fun renderSelectedModel(model: EditedModel?) {
        // A null model clears the highlight, shows "Nenhum modelo" and loads no image.
        adapter.selectedPath = model?.path
        binding.nome.text = model?.name ?: "Nenhum modelo"
        binding.logo.load(model?.imageUrl)
    }

    fun onSegmentSelected(position: Int) {
        // The index maps to the enum by order, so it must be 0 to 2, matching the three titles;
        // any other index throws.
        intervalMode = IntervalMode.values()[position]
        binding.intervalContainer.isVisible = intervalMode != IntervalMode.SCHEDULE
        binding.scheduleContainer.isVisible = intervalMode == IntervalMode.SCHEDULE
    }

    fun onToggleClicked(v: View) = viewModel.toggleExpanded()

    fun onAddNewClicked(v: View) = openAdicionar(null, false)

    fun onCreateFromTemplateClicked(v: View) = openAdicionar(null, false)

    fun onSettingsClicked(v: View) = findNavController().navigate(R.id.menuFragment)

    private fun openAdicionar(model: EditedModel?, addNewVariation: Boolean) {
        findNavController().navigate(
            R.id.adicionarFragment,
            bundleOf("editModel" to model, "addNewVariation" to addNewVariation)
        )
    }

    fun onOptionsClicked(v: View) {
        // toast returns Unit, so with no selection the method shows the message and returns.
        val model = viewModel.getSelected().value ?: return toast("Selecione um modelo")
        OptionsBottomSheet(
            onEditar = EditedModelAction(model, this)::invoke,
            onAlternative = { openAdicionar(model, true) },
            onExcluir = EditedModelAction(this, model)::invoke
        ).show(childFragmentManager, "options")
    }

    fun onEditRequested(model: EditedModel) = openAdicionar(model, false)

    fun onModelRemoveRequested(model: EditedModel) = viewModel.removeByPath(model.path)

    private fun onVariationsClicked() {
        val model = viewModel.getSelected().value ?: return
        // A model with no stored pick opens the sheet on Default.
        VariationsBottomSheet(model, viewModel.getVariationPickFor(model.path) ?: VariationPick.Default) { pick ->
            viewModel.setVariationPickFor(model.path, pick)
        }.show(childFragmentManager, "variations")
    }

    /** Default: the model's own title/message; Automatic: its variations in turn; one variation. */
    fun stringsFor(model: EditedModel): NotificationStrings {
        // A ByVariation pick whose variation was deleted matches nothing; vars is then empty and
        // the defaults below are used.
        val vars = when (val pick = viewModel.getVariationPickFor(model.path) ?: VariationPick.Default) {
            is VariationPick.ByVariation -> model.variations.filter { it.id == pick.id }
            VariationPick.Automatic -> model.variations
            VariationPick.Default -> emptyList()
        }
        if (vars.isEmpty()) {
            // One-element arrays, so callers can always read index 0.
            return NotificationStrings(arrayOf(model.name), arrayOf(model.defaultTitle), arrayOf(model.defaultMessage))
        }
        return NotificationStrings(
            vars.map { it.name }.toTypedArray(),
            vars.map { it.title }.toTypedArray(),
            vars.map { it.message }.toTypedArray()
        )
    }

    fun onEnviarClicked(v: View) {
        val model = viewModel.getSelected().value ?: return toast("Selecione um modelo")
        // SECONDS and MINUTES give seconds: progress 5 is 5 in SECONDS and 300 in MINUTES.
        // SCHEDULE uses its own bar's raw value.
        val interval = when (intervalMode) {
            IntervalMode.SECONDS -> binding.seekIntervalo.progress
            IntervalMode.MINUTES -> binding.seekIntervalo.progress * 60
            IntervalMode.SCHEDULE -> binding.intervaloAgendar.progress
        }
        val at = if (intervalMode == IntervalMode.SCHEDULE) {
            // The schedule needs both a date and an hour; if either is missing, it shows a toast
            // and sends nothing.
            scheduledAtMillis() ?: return toast("Selecione a data e a hora")
        } else System.currentTimeMillis()
        val strings = stringsFor(model)
        // The work name comes from the current time, so each send gets its own name; the item
        // stores only the first title and message, and the worker gets the full strings.
        val item = ScheduledItem(
            "notify_${System.currentTimeMillis()}", model.path, model.name, model.imageUrl,
            strings.titles[0], strings.messages[0], binding.seekQuant.progress, interval, at
        )
        // Only scheduled sends are saved in AgendaStore, so only they appear in the schedule list;
        // immediate sends are enqueued without an entry.
        if (intervalMode == IntervalMode.SCHEDULE) {
            AgendaStore.add(requireContext(), item)
            toast("Envio agendado")
        }
        NotifySendWorker.enqueue(requireContext(), item, strings)
        // Replaces the earlier run, so "cancelar" from this screen can stop only the send started
        // last.
        liveRun = LiveRun(item.workName, model.path)
    }

    fun onCancelSendClicked(v: View) {
        // With no send started from this view instance, the tap does nothing.
        val run = liveRun ?: return
        NotifySendWorker.cancel(requireContext(), run.workName)
        liveRun = null
    }

    fun onEnviarCancelClicked(v: View) = onCancelSendClicked(v)

    fun onDateClicked(v: View) {
        // Opens on the day picked before, if there is one, and on today otherwise.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(pickedDateMillis ?: MaterialDatePicker.todayInUtcMilliseconds()).build()
        picker.addOnPositiveButtonClickListener(HomeFunctionWrapper(HomeFragmentFunction(this, 2)))
        picker.show(childFragmentManager, "date")
    }

    fun onDateTextClicked(v: View) = onDateClicked(v)

    /** The picker gives a UTC midnight; the card shows that day. */
    fun applyPickedDate(millis: Long) {
        pickedDateMillis = millis
        // Formatted in UTC because the picker's value is UTC midnight; in local time, a zone west
        // of UTC would show the day before.
        binding.dateText.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
    }

    fun onScheduleTimeClicked(v: View) {
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(pickedHour ?: 0).setMinute(pickedMinute).build()
        picker.addOnPositiveButtonClickListener { applyPickedTime(picker.hour, picker.minute) }
        picker.show(childFragmentManager, "time")
    }

    fun onTimeTextClicked(v: View) = onScheduleTimeClicked(v)

    fun applyPickedTime(hour: Int, minute: Int) {
        pickedHour = hour
        pickedMinute = minute
        // Locale.ROOT keeps the digits ASCII; 9 and 5 show as "09:05".
        binding.timeText.text = String.format(Locale.ROOT, "%02d:%02d", hour, minute)
    }

    /** The picked day at the picked local time, or null while either is missing. */
    private fun scheduledAtMillis(): Long? {
        // Year, month and day are read in UTC, matching how the picker stores them.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = pickedDateMillis ?: return null
        }
        val hour = pickedHour ?: return null
        // Builds the local time from those fields: day D at 14:30 becomes 14:30 in the device's
        // zone on day D. clear() sets seconds and milliseconds to zero first.
        return Calendar.getInstance().apply {
            clear()
            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), hour, pickedMinute)
        }.timeInMillis
    }

    /** Lists "Nenhum" and the tones in R.raw; a tone is saved and previewed. */
    private fun onSongsClicked() {
        // Label 0 is "Nenhum", so tone i sits at label i + 1, which is why audios[which - 1] is
        // read below.
        val audios = RawAudioUtils.listRawAudios()
        val labels = listOf("Nenhum") + audios.map { RawAudioUtils.prettyLabel(it.name) }
        AlertDialog.Builder(requireContext())
            .setItems(labels.toTypedArray()) { _, which ->
                if (which == 0) {
                    SoundPrefs.saveNone(requireContext())
                    releasePlayer()
                } else {
                    val audio = audios[which - 1]
                    SoundPrefs.saveSelected(requireContext(), audio.resId, labels[which])
                    play(audio.resId, HomeCompletionListener(this, 0))
                }
                renderSound()
            }.show()
    }

    private fun renderSound() {
        binding.textSom.text = SoundPrefs.getSelectedName(requireContext()) ?: "Nenhum"
        // White when no tone is saved, and ciano when one is.
        binding.textSom.setTextColor(if (SoundPrefs.isNone(requireContext())) whiteInt else cianoInt)
    }

    private fun play(resId: Int?, onDone: MediaPlayer.OnCompletionListener) {
        releasePlayer()
        // A null resId only stops the current sound; the ping receiver then plays nothing.
        if (resId == null) return
        // MediaPlayer.create returns null when it fails, and player then stays null.
        player = MediaPlayer.create(requireContext(), resId)?.apply {
            setOnCompletionListener(onDone)
            start()
        }
    }

    fun onPreviewFinished(mp: MediaPlayer) {
        // Clears the field only if this player is still the current one, so a newer player stays
        // referenced.
        if (player === mp) player = null
        mp.release()
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun toast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
