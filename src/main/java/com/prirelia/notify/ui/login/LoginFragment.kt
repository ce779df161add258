/*
 * Signs a user in with e-mail and password. The button handler checks both fields and shows a
 * message under each empty one. Otherwise it locks the button, shows the loading view and passes
 * the pair to AuthRepository. The callback unlocks the screen. On AuthSuccess it records the
 * login, starts HomeActivity and finishes the host activity, and on AuthError it shows the message
 * as a toast. The binding exists only between onCreateView and onDestroyView, so the callback
 * checks for it first.
 */
package com.prirelia.notify.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.auth.AuthRepository
import app.callbacks.Function1
import app.result.AuthError
import app.result.AuthSuccess
import com.prirelia.notify.HomeActivity
import com.prirelia.notify.databinding.FragmentLoginBinding

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; code that may run at those times
     * checks _binding instead.
     */
    val binding: FragmentLoginBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView(); _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener { onLoginClicked() }
    }

    private fun onLoginClicked() {
        val email = binding.edtEmail.text.toString().trim()
        // Only the e-mail is trimmed; the password is sent exactly as typed, spaces included.
        val password = binding.edtPassword.text.toString()
        // signInWithEmail refuses an empty e-mail or password by throwing.
        showVerify(binding.emalVerify, if (email.isEmpty()) "Informe o e-mail." else null)
        showVerify(binding.senhaVerify, if (password.isEmpty()) "Informe a senha." else null)
        // Both messages are set before this check, so with both fields empty both messages show at
        // once.
        if (email.isEmpty() || password.isEmpty()) return
        binding.btnLogin.isEnabled = false
        binding.splash.visibility = View.VISIBLE
        AuthRepository(requireContext()).signInWithEmail(email, password, Function1 { result ->
            onSignInResult(email, result)
        })
    }

    private fun onSignInResult(email: String, result: Any?) {
        // The sign-in may finish after the view is gone, and then there is nothing to restore or
        // show.
        if (_binding == null) return
        binding.btnLogin.isEnabled = true
        binding.splash.visibility = View.GONE
        when (result) {
            is AuthSuccess -> {
                AuthRepository.recordLogin(email)
                startActivity(Intent(requireContext(), HomeActivity::class.java))
                requireActivity().finish()
            }
            is AuthError -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showVerify(view: EditText, message: String?) {
        view.setText(message)
        view.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}
