package com.prirelia.notify

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Replaces a posted notification with the same one plus its picture. Blocking: MyFcmService runs it
 * on Dispatchers.IO. When the image cannot be fetched or decoded the text notification stays.
 */
object BigPictureNotifier {
    private val client by lazy { OkHttpClient() }

    fun show(
        imageUrl: String,
        context: Context,
        channelId: String,
        smallIconRes: Int,
        baseTitle: String,
        baseBody: String,
        pending: PendingIntent?,
        colorInt: Int,
        id: Int,
        priority: Int,
        soundEnabled: Boolean
    ) {
        val bytes = try {
            client.newCall(Request.Builder().url(imageUrl).build()).execute().use { r ->
                if (!r.isSuccessful) return
                r.body?.bytes() ?: return
            }
        } catch (_: IOException) {
            return
        } catch (_: IllegalArgumentException) {
            return
        }
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(smallIconRes)
            setContentTitle(baseTitle)
            setContentText(baseBody)
            setAutoCancel(true)
            // Same id as the text notification: it is replaced without a second alert.
            setOnlyAlertOnce(true)
            setColor(colorInt)
            setStyle(NotificationCompat.BigPictureStyle().bigPicture(bmp).setSummaryText(baseBody))
            pending?.let { setContentIntent(it) }
            setPriority(priority)
            if (!soundEnabled) setSilent(true)
        }
        // Same rule as the first post: nothing without POST_NOTIFICATIONS (API 33+) or with
        // notifications disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build())
        } catch (_: SecurityException) {
        }
    }
}
