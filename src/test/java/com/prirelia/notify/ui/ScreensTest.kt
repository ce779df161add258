/*
 * Drives the app's screens under Robolectric against a local backend, which each test starts on a
 * free port, exposes through the notify.base_url system property and stops afterwards. A test
 * opens HomeActivity, navigates its NavHostFragment to a destination, and advances the main looper
 * until asynchronous loads settle, then acts through view bindings and view models. The tests
 * cover adding and editing a model from templates, switching categories, state kept across
 * recreation, the schedule list with WorkManager cancellation, and the menu's links with their
 * fallbacks.
 */
package com.prirelia.notify.ui

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.home.internal.NotificationStrings
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirelia.notify.HomeActivity
import com.prirelia.notify.R
import com.prirelia.notify.adapter.HomeModelAdapter
import com.prirelia.notify.adendons.ActionSheet
import com.prirelia.notify.data.LinksRepository
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.mode.ModelsApiFactory
import com.prirelia.notify.mode.Variation
import com.prirelia.notify.ui.add.AdicionarFragment
import com.prirelia.notify.ui.home.HomeFragment
import com.prirelia.notify.work.AgendaStore
import com.prirelia.notify.work.NotifySendWorker
import com.prirelia.notify.work.ScheduledItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    /**
     * The property is set before any screen is built, so everything a test creates talks to that
     * test's own server; port 0 lets the OS choose a free port.
     */
    @Before fun startBackend() {
        server = BackendServer().start(0)
        System.setProperty("notify.base_url", server.url())
    }

    /**
     * menuLinksComeFromServerThenCacheThenDefaults starts a new server at its end, so this stop
     * always has a running server to stop.
     */
    @After fun stopBackend() = server.stop()

    /**
     * Polls up to 200 times: each round advances the paused main looper by 50 ms of virtual time,
     * then sleeps 10 ms of real time so background network and diff threads can finish. It gives
     * up with an AssertionError after 200 rounds, about 10 s of looper time and 2 s of sleeping.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** Home, then the destination, as the user reaches it. */
    private fun open(dest: Int, args: android.os.Bundle? = null): NavHostFragment {
        // setup() takes the activity through create, start and resume, so the nav host already
        // shows its start destination before navigating.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(dest, args)
        // Running the looper executes the posted navigation, so the destination's view exists when
        // the host is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * Throws if the row is not laid out yet, so callers first wait on the adapter or the state.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun addsAModelFromATemplateWithVariationsAndHomeGetsIt() {
        val host = open(R.id.adicionarFragment)
        val f = host.childFragmentManager.primaryNavigationFragment as AdicionarFragment
        val b = f.binding
        // Reads paths from the view model's state rather than from the adapter, so each wait
        // tracks the loaded category and not the rendering.
        val paths = { f.viewModel.state.value!!.items.map { it.path } }
        idleUntil { paths().size == 4 }
        // Segment 1 shows the bank templates, 2 the sales templates and 0 all four again, each in
        // the server's order.
        b.segmented.select(1, false); idleUntil { paths() == listOf("bank/banco_roxo", "bank/banco_laranja") }
        b.segmented.select(2, false); idleUntil { paths() == listOf("sales/loja_verde", "sales/loja_azul") }
        b.segmented.select(0, false); idleUntil { paths().size == 4 }
        // This wait is on the adapter's count because the list on screen is what narrows to one
        // row.
        b.search.setText("roxo"); idleUntil { b.modelos.adapter!!.itemCount == 1 }
        // Tapping the row fills the name and the title preview from the template's name and
        // default title.
        row(b.modelos, 0).performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Banco Roxo", b.nome.text.toString())
        assertEquals("Pix recebido", b.titlePreview.text.toString())

        // An empty title shows the placeholder text in the preview rather than a blank.
        b.titulo.setText("")
        assertEquals("Título da Notificação", b.titlePreview.text.toString())
        b.titulo.setText("Meu título"); b.mensagem.setText("Minha mensagem")
        // After tapping trocar and running the looper, the previews show the typed title and
        // message.
        b.trocar.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Meu título", b.titlePreview.text.toString())
        assertEquals("Minha mensagem", b.messagePreview.text.toString())

        // Adds three alternatives, types a title into the third and deletes the first. The two
        // that remain are numbered again in order as Alternativa 1 and 2, and the title typed into
        // the old third row stays with it.
        repeat(3) { b.alternative.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        row(b.variations, 2).findViewById<EditText>(R.id.titulo_variation).setText("Título 3")
        row(b.variations, 0).findViewById<android.view.View>(R.id.excluir).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Alternativa 1" to "", "Alternativa 2" to "Título 3"),
            f.viewModel.currentVariations().map { it.name to it.title })

        // Saving returns to home, whose list then holds exactly one model, with the template's
        // path, the typed title and message, and both variations.
        b.salvar.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val saved = (home.binding.recyclerHome.adapter as HomeModelAdapter).currentList.single()
        assertEquals(listOf("bank/banco_roxo", "Meu título", "Minha mensagem"), listOf(saved.path, saved.defaultTitle, saved.defaultMessage))
        assertEquals(listOf("Alternativa 1", "Alternativa 2"), saved.variations.map { it.name })
    }

    @Test
    fun editingAModelPrefillsItAndAddsAVariation() {
        // The model arrives as the editModel argument, and addNewVariation asks for one more
        // variation on top of its saved one, hence the two names expected below.
        val model = EditedModel("sales/loja_azul", "Loja Azul", server.url() + "images/loja_azul.png",
            "Título salvo", "Mensagem salva", listOf(Variation(name = "Alternativa 1", title = "T1")))
        val host = open(R.id.adicionarFragment, bundleOf("editModel" to model, "addNewVariation" to true))
        val f = host.childFragmentManager.primaryNavigationFragment as AdicionarFragment
        // The selection is set once the loaded templates restore the edited model.
        idleUntil { f.viewModel.state.value!!.selectedItem != null }
        assertEquals("Loja Azul", f.binding.nome.text.toString())
        assertEquals("Título salvo", f.binding.titulo.text.toString())
        assertEquals("Mensagem salva", f.binding.messagePreview.text.toString())
        assertEquals(listOf("Alternativa 1", "Alternativa 2"), f.viewModel.currentVariations().map { it.name })
        // The restored selection survives a reload of its category.
        f.binding.segmented.select(2, false); idleUntil { f.viewModel.state.value!!.items.size == 2 }
        assertEquals("sales/loja_azul", f.viewModel.state.value!!.selectedItem?.path)
    }

    @Test
    fun quickCategoryTapsLoadOnlyTheLastPick() {
        val f = open(R.id.adicionarFragment).childFragmentManager.primaryNavigationFragment as AdicionarFragment
        val heard = mutableListOf<Int>()
        // Wraps the app's listener so each reported selection is recorded and still passed on.
        val app = f.binding.segmented.onSelectionChanged!!
        f.binding.segmented.onSelectionChanged = { heard += it; app(it) }
        // Bank then sales are tapped before the looper runs, so only index 2 may be reported; a 1
        // in the list would mean the earlier tap was reported too.
        f.binding.segmented.findViewById<android.view.View>(R.id.btnBancos).performClick()
        f.binding.segmented.findViewById<android.view.View>(R.id.btnVendas).performClick()
        idleUntil { 2 in heard }
        assertEquals(listOf(2), heard)
    }

    @Test
    fun recreatedScreenKeepsSelectionTextAndVariations() {
        // The controller is kept so recreate() can be called. host and add are lambdas because
        // recreation replaces the activity and its fragments, so every access must look them up
        // again.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val host = { controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment }
        val add = { host().childFragmentManager.primaryNavigationFragment as AdicionarFragment }
        host().navController.navigate(R.id.adicionarFragment)
        idleUntil { add().viewModel.state.value!!.items.size == 4 }
        row(add().binding.modelos, 0).performClick()
        add().binding.titulo.setText("Meu título")
        add().binding.alternative.performClick(); shadowOf(Looper.getMainLooper()).idle()
        // After recreation the typed title, the one added variation and the selected template's
        // name must all still be there.
        controller.recreate()
        idleUntil { !add().viewModel.state.value!!.isLoading }
        assertEquals("Meu título", add().binding.titulo.text.toString())
        assertEquals(1, add().viewModel.currentVariations().size)
        assertEquals(add().viewModel.state.value!!.items[0].name, add().binding.nome.text.toString())
    }

    @Test
    fun scheduleListShowsStoredEntriesAndCancelsOne() {
        // A test WorkManager lets the enqueued sends be inspected and cancelled without running
        // them.
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
        // An hour ahead, so neither send comes due during the test.
        val at = System.currentTimeMillis() + 3_600_000
        val strings = NotificationStrings(arrayOf("Padrão"), arrayOf("T"), arrayOf("M"))
        for (n in listOf("a", "b")) {
            val item = ScheduledItem("notify_$n", "bank/banco_roxo", "Banco Roxo", "", "T", "M", 1, 1, at)
            // Each entry is both stored in AgendaStore and enqueued as unique work under its work
            // name, so a cancel can be checked in both places.
            AgendaStore.add(ctx, item)
            NotifySendWorker.enqueue(ctx, item, strings)
        }
        val host = open(R.id.agendaFragment)
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, list.adapter!!.itemCount)
        // Cancel on the first row must drop notify_a from the store and from the list and cancel
        // its unique work, leaving notify_b.
        row(list, 0).findViewById<android.view.View>(R.id.cancelar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("notify_b"), AgendaStore.all(ctx).map { it.workName })
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("notify_a").get().single().state)
    }

    @Test
    fun menuLinksComeFromServerThenCacheThenDefaults() {
        // Builds a new repository for each call, so no answer can come from an earlier instance:
        // only the server, the saved preferences or the defaults.
        val repo = { LinksRepository(ModelsApiFactory.createLinksService(ctx), ctx) }
        // With the server up, the links come from it.
        assertEquals("https://wa.me/5511900000001?text=suporte", runBlocking { repo().getLinks() }.support_whatsapp)
        server.stop()
        // With the server down, the links come from what the previous calls saved.
        assertEquals("https://beacons.ai/notify.standin", runBlocking { repo().getLinks() }.beacons)
        val prefs = ctx.getSharedPreferences("links_prefs", 0)
        // The saved links are still returned when since is set to 1.
        prefs.edit().putLong("since", 1L).commit()
        assertEquals("https://beacons.ai/notify.standin", runBlocking { repo().getLinks() }.beacons)
        // Once the preferences are cleared and no server answers, the built-in defaults are used,
        // and they differ from the server's.
        prefs.edit().clear().commit()
        assertEquals("https://beacons.ai/example.profile", runBlocking { repo().getLinks() }.beacons)
        // Starts a new server so the @After stop still has one to stop.
        server = BackendServer().start(0)
    }

    @Test
    fun menuButtonsOpenTheirLinksAndTheAboutSheet() {
        val host = open(R.id.menuFragment)
        val view = host.requireView()
        val activity = host.requireActivity()
        // The buttons get their listeners only after the links load, so waiting for one listener
        // also waits for the links.
        idleUntil { view.findViewById<android.view.View>(R.id.suporte).hasOnClickListeners() }
        val expected = mapOf(
            R.id.suporte to "https://wa.me/5511900000001?text=suporte",
            R.id.perfil to "https://www.instagram.com/notify.standin/",
            R.id.grupo to "https://chat.whatsapp.com/STANDINGROUP",
            R.id.lista to "https://beacons.ai/notify.standin",
            R.id.tutorial to "https://docs.example/guide"
        )
        // Each button must start an ACTION_VIEW activity with its own link; nextStartedActivity
        // hands back the started intents one per click.
        for ((id, url) in expected) {
            view.findViewById<android.view.View>(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        // The about button must show the ActionSheet as a bottom sheet that is already expanded.
        view.findViewById<android.view.View>(R.id.sobre).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.findFragmentByTag("ActionSheet") as ActionSheet
        val dialog = sheet.dialog as BottomSheetDialog
        assertTrue(dialog.isShowing)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        // voltar must navigate back to home.
        view.findViewById<android.view.View>(R.id.voltar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }
}
