/*
 * Inflates the main layout, asks for the notification permission on Android 13 and later when it
 * is missing, and uploads the Firebase Messaging token through TokenUploader on an IO coroutine.
 * The token is fetched twice in onCreate, once inline and once through ensureFcmTokenRegistered,
 * and each fetch uses a different TokenUploader entry point.
 */
package com.prirelia.notify

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.prirelia.notify.databinding.ActivityMainBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Registered as a property initializer so that it exists before the activity starts, as the
     * activity result API requires. The callback ignores the user's answer.
     */
    private val reqNotiPerm = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            GlobalScope.launch(Dispatchers.IO) {
                TokenUploader.uploadTokenFromCreate(this@MainActivity, token)
            }
        }

        ensureNotifPermission()
        ensureFcmTokenRegistered()


    }

    private fun ensureFcmTokenRegistered() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                GlobalScope.launch(Dispatchers.IO) {
                    TokenUploader.uploadTokenFromEnsure(this@MainActivity, token)
                }
            }
    }

    private fun ensureNotifPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
            if (!granted) reqNotiPerm.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
