/*
 * Exercises the home screen under Robolectric with one saved model that has two variations. The
 * tests cover listing and selecting it, sending a number of notifications, cancelling a run,
 * scheduling one for later, segment taps, list updates, recreation and deletion. Before each test
 * the cached view-model factory and WorkManager singletons are cleared and the model is saved
 * through HomeStorage. Helpers build HomeActivity, wait for rows the adapter lays out after
 * diffing, tap the first row to select the model, and read posted notifications from the shadow
 * NotificationManager.
 */
package com.prirelia.notify.ui.home

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.prirelia.notify.HomeActivity
import com.prirelia.notify.R
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.mode.HomeStorage
import com.prirelia.notify.mode.Variation
import com.prirelia.notify.viewmodel.HomeViewModel
import com.prirelia.notify.ui.agenda.AgendaFragment
import com.prirelia.notify.work.AgendaStore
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
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val model = EditedModel(
        "bancos/nubank", "Nubank", "", "Pix recebido", "Você recebeu R$ 50,00",
        listOf(Variation(1, "Variação 1", "Pix de R$ 10", "De Ana"), Variation(2, "Variação 2", "Pix de R$ 20", "De Bia"))
    )

    @Before
    fun setUp() {
        // The shared AndroidViewModelFactory keeps the first test's Application; one process has one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Sends run through the app's own WorkManager, which one process keeps across tests too.
        for (f in listOf("sDelegatedInstance", "sDefaultInstance"))
            WorkManagerImpl::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        // Saved before any activity starts, so home lists it on creation.
        HomeStorage(context).save(listOf(model))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The adapter diffs off the main thread; waits until the row is laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        repeat(100) {
            idle()
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
            Thread.sleep(20)
        }
        throw AssertionError("row $position never appeared")
    }

    private fun host(): NavHostFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    /** Opens home and selects the saved model by tapping its row. */
    private fun homeWithSelection(host: NavHostFragment = host()): HomeFragment {
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        row(home.binding.recyclerHome, 0).performClick()
        idle()
        return home
    }

    private fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Returns once at least count notifications are posted, or quietly after 100 rounds, leaving
     * the caller's assertion to fail.
     */
    private fun awaitNotifications(count: Int) {
        repeat(100) {
            idle()
            if (notifications().size >= count) return
            Thread.sleep(50)
        }
    }

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun sheetView(home: HomeFragment, tag: String): View {
        idle()
        return (home.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun savedModelIsListedAndSelected() {
        val home = homeWithSelection()
        assertEquals(1, home.binding.recyclerHome.adapter!!.itemCount)
        assertEquals("Nubank", home.binding.nome.text.toString())
    }

    @Test
    fun enviarPostsTheQuantityWithTheChosenVariation() {
        val home = homeWithSelection()
        // The card opens the variations sheet; row 1 is Variação 2, whose title and text every
        // posted notification must carry.
        home.binding.card.performClick()
        val rows = sheetView(home, "variations").findViewById<RecyclerView>(R.id.rv_variations_pick)
        row(rows, 1).performClick()
        // Quantity 3 with interval 0 must post three notifications, all with the picked variation.
        home.binding.seekQuant.progress = 3
        home.binding.seekIntervalo.progress = 0
        home.binding.enviar.performClick()
        awaitNotifications(3)
        assertEquals(3, notifications().size)
        notifications().forEach {
            assertEquals("Pix de R$ 20", title(it))
            assertEquals("De Bia", it.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        }
    }

    @Test
    fun cancelarStopsTheRest() {
        val home = homeWithSelection()
        home.binding.seekQuant.progress = 3
        // A non-zero interval leaves time to cancel after the first post. The 2.5 s sleep gives a
        // second send that was not cancelled the chance to appear before the count is checked.
        home.binding.seekIntervalo.progress = 1
        home.binding.enviar.performClick()
        awaitNotifications(1)
        home.binding.cancelar.performClick()
        Thread.sleep(2500)
        idle()
        assertEquals(1, notifications().size)
        // With no variation picked, the send uses the model's default title.
        assertEquals("Pix recebido", title(notifications()[0]))
    }

    @Test
    fun scheduleIsListedAndPostsAtItsTime() {
        // Swaps in a test WorkManager whose initial delays pass only when the test driver says so.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val host = host()
        val home = homeWithSelection(host)
        // Segment 2 is the scheduling segment, as quickSegmentTapsReportOnlyTheLastPick shows for
        // btnAgendar.
        home.binding.segmented.select(2, false)
        // The picked date is midnight UTC tomorrow and the picked time is 10:30. The stored
        // instant must read hour 10 in the default time zone.
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        home.applyPickedDate(tomorrow)
        home.applyPickedTime(10, 30)
        home.binding.seekQuant.progress = 1
        home.binding.enviar.performClick()

        val item = AgendaStore.all(context).single()
        assertEquals(10, Calendar.getInstance().apply { timeInMillis = item.scheduleAtMillis }.get(Calendar.HOUR_OF_DAY))
        home.binding.agenda.performClick()
        idle()
        val agenda = host.childFragmentManager.primaryNavigationFragment as AgendaFragment
        assertEquals(1, agenda.requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        // Nothing may post before the delay is met, even after 300 ms.
        Thread.sleep(300)
        assertTrue(notifications().isEmpty())
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(item.workName).get().single()
        // Marking the delay as met lets the work run and post the default title.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)
        awaitNotifications(1)
        assertEquals("Pix recebido", title(notifications().single()))
    }

    @Test
    fun quickSegmentTapsReportOnlyTheLastPick() {
        val segmented = (host().childFragmentManager.primaryNavigationFragment as HomeFragment).binding.segmented
        val heard = mutableListOf<Int>()
        val app = segmented.onSelectionChanged!!
        segmented.onSelectionChanged = { heard += it; app(it) }
        // Minutes and then Agendar are tapped before the looper runs; after 5 s of looper time
        // only index 2 may have been reported.
        segmented.findViewById<View>(R.id.btnMinutos).performClick()
        segmented.findViewById<View>(R.id.btnAgendar).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(2), heard)
    }

    @Test
    fun aToggleRightAfterAnAddKeepsTheNewList() {
        val home = homeWithSelection()
        // Scoped to the fragment, so this is the same view model that home uses.
        val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        // The toggle right after the add must keep the new list: the added model comes first,
        // ahead of the saved one.
        viewModel.addOrReplace(model.copy(path = "bancos/inter", name = "Inter"))
        viewModel.toggleExpanded()
        idle()
        assertEquals(listOf("bancos/inter", "bancos/nubank"), viewModel.getFiltered().value!!.map { it.path })
    }

    @Test
    fun openSheetsCloseWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        val home = { (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as HomeFragment }
        row(home().binding.recyclerHome, 0).performClick()
        home().binding.dots.performClick()
        home().binding.card.performClick()
        idle()
        // Sheets that were open before recreation must be gone afterwards rather than restored.
        controller.recreate()
        idle()
        assertEquals(listOf<Any?>(null, null), listOf("options", "variations").map { home().childFragmentManager.findFragmentByTag(it) })
    }

    @Test
    fun deletingAModelRemovesIt() {
        val home = homeWithSelection()
        home.binding.dots.performClick()
        // excluir in the options sheet must remove the model from the list and from storage.
        sheetView(home, "options").findViewById<View>(R.id.excluir).performClick()
        idle()
        assertEquals(0, home.binding.recyclerHome.adapter!!.itemCount)
        assertTrue(HomeStorage(context).load().isEmpty())
    }
}
