/*
 * Covers home-screen extras: the walkthrough sheet, the sound picker with its saved choice and
 * playback, and the edit and alternative options that open Adicionar prefilled. Each test starts
 * with one saved model in HomeStorage, a synchronous test WorkManager and a cleared view-model
 * factory. Every ShadowMediaPlayer created is recorded so playback can be checked. Helpers build
 * HomeActivity, wait for the home list's first row, tap it to select the model, and find dialog
 * fragments by tag.
 */
package com.prirelia.notify.ui.home

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.prirelia.notify.HomeActivity
import com.prirelia.notify.R
import com.prirelia.notify.mode.EditedModel
import com.prirelia.notify.mode.HomeStorage
import com.prirelia.notify.mode.Variation
import com.prirelia.notify.ui.add.AdicionarFragment
import com.prirelia.notify.work.SoundPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeExtrasTest {
    private val context = RuntimeEnvironment.getApplication()
    private val model = EditedModel("bancos/nubank", "Nubank", "", "Pix recebido", "R$ 5", listOf(Variation(1, "V", "T", "M")))
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // Clears the factory's cached singleton so this test's Application is used instead of one
        // kept from an earlier test in the same process.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // SynchronousExecutor runs enqueued work on the calling thread, so sends complete while
        // the test is idling.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        HomeStorage(context).save(listOf(model))
        // Every media source reports a 60 s duration and no preparation delay, so players can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Running the looper lets the start destination's view be created before the host is read.
     */
    private fun host() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        .supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun home(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment as HomeFragment

    /**
     * Taps row 0 as soon as the diffed list shows it and returns. After 100 rounds without the row
     * it returns the unselected home instead of failing.
     */
    private fun homeWithSelection(host: NavHostFragment = host()) = home(host).also { home ->
        repeat(100) {
            idle()
            home.binding.recyclerHome.findViewHolderForAdapterPosition(0)?.let { it.itemView.performClick(); return@also idle() }
            Thread.sleep(20)
        }
    }

    private fun sheetView(home: HomeFragment, tag: String) =
        idle().let { (home.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView() }

    @Test
    fun walkthroughHasThreeSlidesAndCtaOnTheLast() {
        // Tapping the logo opens the sheet tagged walkthrough.
        val home = home(host()).apply { binding.logoApp.performClick() }
        val sheet = sheetView(home, "walkthrough")
        val (pager, cta) = sheet.findViewById<ViewPager2>(R.id.pager) to sheet.findViewById<View>(R.id.ctaButton)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, sheet.findViewById<LinearLayout>(R.id.dotsContainer).childCount)
        // The CTA stays INVISIBLE on pages 0 and 1 and turns VISIBLE on page 2; tapping it
        // dismisses the sheet.
        for (page in 0..2) {
            pager.setCurrentItem(page, false); idle()
            assertEquals(if (page == 2) View.VISIBLE else View.INVISIBLE, cta.visibility)
        }
        cta.performClick(); idle()
        assertNull(home.childFragmentManager.findFragmentByTag("walkthrough"))
    }

    /** Picks row [which] of the songs dialog, sends one notification, waits for the [sends]th ping. */
    private fun pickSoundAndSend(home: HomeFragment, which: Int, sends: Int): List<String> = with(home.binding) {
        songs.performClick(); idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The labels are read before the pick so the caller can check the whole list.
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(null, which, 0); idle()
        // Cleared after the pick, so only players created from here on are checked.
        players.clear()
        // One send with no interval.
        seekQuant.progress = 1; seekIntervalo.progress = 0
        enviar.performClick()
        val done = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)
        // Waits until at least the given number of works have succeeded. Succeeded work piles up
        // within a test, which is why the second round waits for 2. The loop ends after 100 rounds
        // without failing.
        repeat(100) { idle(); if (WorkManager.getInstance(context).getWorkInfos(done).get().size < sends) Thread.sleep(50) }
        labels
    }

    @Test
    fun pickedSoundIsSavedShownAndPlayedOnEachPing() {
        val home = homeWithSelection()
        // Round 0 picks row 2, Chime, which must be saved, shown and played once. Round 1 picks
        // row 0, Nenhum, which sets the saved choice to null and starts no player.
        for ((i, tone) in listOf(R.raw.chime, null).withIndex()) {
            val labels = pickSoundAndSend(home, if (tone == null) 0 else 2, i + 1)
            assertEquals(listOf("Nenhum", "Beep", "Chime", "Ping"), labels)
            assertEquals(tone, SoundPrefs.getSelectedResId(context))
            assertEquals(if (tone == null) "Nenhum" else "Chime", home.binding.textSom.text.toString())
            assertEquals(listOfNotNull(tone?.to(State.STARTED)), players.map { it.sourceResId to it.state })
        }
    }

    /** Adicionar loads its templates from the backend. */
    @Test
    fun editarAndAlternativeOpenAdicionarPrefilled() {
        val server = BackendServer().start(0)
        System.setProperty("notify.base_url", server.url())
        // editar opens the model with its one variation; alternative opens it with one more,
        // giving 2.
        for ((option, variations) in listOf(R.id.editar to 1, R.id.alternative to 2)) {
            val host = host()
            val home = homeWithSelection(host)
            // dots opens the sheet tagged options.
            home.binding.dots.performClick()
            sheetView(home, "options").findViewById<View>(option).performClick(); idle()
            val add = host.childFragmentManager.primaryNavigationFragment as AdicionarFragment
            assertEquals("Pix recebido", add.binding.titulo.text.toString())
            assertEquals(variations, add.viewModel.currentVariations().size)
        }
        server.stop()
    }
}
