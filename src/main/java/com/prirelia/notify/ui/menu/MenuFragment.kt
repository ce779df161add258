/*
 * Shows a menu screen whose buttons open external links loaded through LinksRepository, plus an
 * action sheet, a tutorial page and a back action. onViewCreated styles the status bar, builds the
 * repository and loads the LinksDto in a coroutine, and only then calls initListeners to wire the
 * buttons. Each link handler uses the DTO field or a fixed URL when that field is null. Every
 * launch goes through startActivitySafe, and the two app-specific links try their app package
 * before falling back to a browser.
 */
package com.prirelia.notify.ui.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prirelia.notify.R
import com.prirelia.notify.adendons.ActionSheet
import com.prirelia.notify.data.LinksDto
import com.prirelia.notify.data.LinksRepository
import com.prirelia.notify.databinding.FragmentMenuBinding
import com.prirelia.notify.mode.ModelsApiFactory
import kotlinx.coroutines.launch

class MenuFragment : Fragment() {

    private var _binding: FragmentMenuBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException instead of handing back a stale view.
     */
    private val binding get() = checkNotNull(_binding)
    lateinit var repo: LinksRepository
    /**
     * Set once getLinks() returns; if that result is null the buttons stay without listeners.
     */
    var links: LinksDto? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        // Paints the activity's shared window rather than this fragment's view; turning off light
        // status-bar appearance makes the icons light to suit the dark colour.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_dark)
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false

        repo = LinksRepository(ModelsApiFactory.createLinksService(requireContext()), requireContext())

        // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed and
        // initListeners never reaches a nulled binding.
        viewLifecycleOwner.lifecycleScope.launch {
            links = repo.getLinks()
            initListeners()
        }
    }

    fun initListeners() {
        // Listeners are attached once getLinks() has returned; until then every button, back
        // included, does nothing.
        val dto = links ?: return

        binding.sobre.setOnClickListener { onShowActionSheetClick() }
        binding.voltar.setOnClickListener { onBackClick() }
        binding.suporte.setOnClickListener { onSupportWhatsAppClick(dto) }
        binding.perfil.setOnClickListener { onInstagramClick(dto) }
        binding.grupo.setOnClickListener { onWhatsAppGroupClick(dto) }
        binding.lista.setOnClickListener { onBeaconsClick(dto) }
        binding.tutorial.setOnClickListener { onTutorialClick() }
    }

    private fun onShowActionSheetClick() {
        ActionSheet.show(parentFragmentManager)
    }

    // roteamento das ações
    private fun onBackClick() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    private fun onSupportWhatsAppClick(dto: LinksDto) {
        // The fixed URL is used only when the DTO field is null; an empty string from the DTO is
        // passed through as it is.
        openWhatsAppLink(dto.support_whatsapp ?: "https://wa.me/5500000000000")
    }

    private fun onInstagramClick(dto: LinksDto) {
        openInstagram(dto.instagram_profile ?: "https://www.instagram.com/exampleprofile/")
    }

    private fun onWhatsAppGroupClick(dto: LinksDto) {
        openWhatsAppLink(dto.whatsapp_group ?: "https://chat.whatsapp.com/")
    }

    private fun onBeaconsClick(dto: LinksDto) {
        openUrl(dto.beacons ?: "https://beacons.ai/example.profile")
    }

    private fun onTutorialClick() {
        openUrl("https://docs.example/guide")
    }

    // helpers
    private fun openInstagram(urlOrUsername: String) {
        val pm = requireContext().packageManager
        val url = if (urlOrUsername.startsWith("http", ignoreCase = true)) {
            urlOrUsername
        } else {
            "https://www.instagram.com/$urlOrUsername"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.instagram.android")
        // Restricting the intent to com.instagram.android opens the app when it is installed; if
        // nothing in that package resolves the URI, the same URL goes to openUrl for a browser.
        if (intent.resolveActivity(pm) != null) startActivitySafe(intent) else openUrl(url)
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // CATEGORY_BROWSABLE limits matches to activities that accept links from a browser,
            // and NEW_TASK starts the target outside this activity's task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivitySafe(intent)
    }

    private fun openWhatsAppLink(url: String) {
        val pm = requireContext().packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.whatsapp")
        // Same order as openInstagram, trying the app package before the browser, with the URL
        // passed through untouched.
        if (intent.resolveActivity(pm) != null) startActivitySafe(intent) else openUrl(url)
    }

    private fun startActivitySafe(intent: Intent) {
        try {
            // Only ActivityNotFoundException is caught; it shows a short toast instead of crashing
            // when nothing can handle the intent.
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Não foi possível abrir o link.", Toast.LENGTH_SHORT).show()
        }
    }
}
