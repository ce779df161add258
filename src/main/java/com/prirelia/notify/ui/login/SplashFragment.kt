/*
 * Plays the loader animation and, once SPLASH_MILLIS have passed, moves to the login screen
 * through the navigation action.
 */
package com.prirelia.notify.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prirelia.notify.R
import com.prirelia.notify.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    private var _binding: FragmentSplashBinding? = null
    val binding: FragmentSplashBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here means any later read of binding throws instead of touching a
        // dead view.
        super.onDestroyView(); _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieLoader.playAnimation()
        // The loader shows for a moment, then the login screen takes over.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine belongs to the view's lifecycle, so if the view is destroyed within
            // these 1500 ms it is cancelled and the navigation never runs.
            delay(SPLASH_MILLIS)
            findNavController().navigate(R.id.action_splash_to_login)
        }
    }

    companion object {
        /**
         * In milliseconds; the login-screen test idles the main looper for 2 s so this delay has
         * passed before it types.
         */
        const val SPLASH_MILLIS = 1500L
    }
}
