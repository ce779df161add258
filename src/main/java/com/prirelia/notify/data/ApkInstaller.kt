/*
 * Downloads an APK into the app's cache and hands it to the system package installer. It also has
 * helpers for the unknown-sources install permission and for checking whether a package is
 * installed. downloadApk returns the file that launchInstaller then shares through a FileProvider
 * content URI.
 */
package com.prirelia.notify.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import app.compat.ApiCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object ApkInstaller {
    private val client by lazy {
        OkHttpClient.Builder().apply { retryOnConnectionFailure(true) }.build()
    }

    suspend fun downloadApk(context: Context, url: String, suggestedName: String): java.io.File =
        withContext(Dispatchers.IO) {
            val dir = java.io.File(context.cacheDir, "apks").apply { mkdirs() }
            val out = java.io.File(dir, suggestedName)
            // Comparing canonical paths rejects names that resolve outside the apks directory,
            // such as "../x.apk". A file already there with the same name is overwritten.
            if (!out.canonicalPath.startsWith(dir.canonicalPath + java.io.File.separator)) {
                error("Nome de arquivo inválido")
            }

            val req = Request.Builder().apply { url(url) }.build()
            // The blocking execute call runs on Dispatchers.IO. A non-2xx response throws with its
            // status code, and use closes the response on every path.
            client.newCall(req).execute().use { r ->
                if (!r.isSuccessful) error("HTTP ${r.code}")
                val body = r.body ?: error("Body vazio")
                body.byteStream().use { stream ->
                    out.outputStream().use { f -> stream.copyTo(f) }
                }
            }
            out
        }

    fun launchInstaller(activity: Activity, apkFile: java.io.File) {
        // The authority must match a FileProvider declared for this package, otherwise
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider", apkFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The read grant lets the installer open the content URI. If no activity takes the intent
        // directly, it is retried through a chooser.
        try { activity.startActivity(intent) } catch (_: android.content.ActivityNotFoundException) {
            activity.startActivity(Intent.createChooser(intent, "Instalar APK"))
        }
    }

    fun canRequestPackageInstalls(context: Context): Boolean =
        context.packageManager.canRequestPackageInstalls()

    fun openUnknownSourcesSettings(activity: Activity) {
        val i = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        activity.startActivity(i)
    }

    fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            // On API 33 and above the lookup goes through ApiCompat. Any exception, including a
            // missing package, yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ApiCompat.getPackageInfoOrThrow(
                    context.packageManager, packageName, ApiCompat.getDefaultPackageInfoFlags()
                )
            else
                context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: Exception) { false }
}
