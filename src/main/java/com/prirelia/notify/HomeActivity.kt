/*
 * Inflates the home layout and, each time Firebase Messaging returns the current token, uploads it
 * through TokenUploader on an IO coroutine. onCreate asks for the token twice, once inline and
 * once through ensureFcmTokenRegistered, so two uploads follow with different TokenUploader entry
 * points.
 */
package com.prirelia.notify

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirelia.notify.databinding.ActivityHomeBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener runs only after the token task succeeds, and the upload is moved onto an IO
        // coroutine.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            GlobalScope.launch(Dispatchers.IO) {
                TokenUploader.uploadTokenFromCreate(this@HomeActivity, token)
            }
        }

        ensureFcmTokenRegistered()
    }

    private fun ensureFcmTokenRegistered() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                GlobalScope.launch(Dispatchers.IO) {
                    TokenUploader.uploadTokenFromEnsure(this@HomeActivity, token)
                }
            }
    }
}
