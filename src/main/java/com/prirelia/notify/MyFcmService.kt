/*
 * Turns Firebase data messages whose kind is broadcast into notifications and ignores any other
 * kind. Data fields pick the title, body, channel, importance, sound, color, tap target and an
 * optional image, and each has a fallback. A missing channel is created first. The text
 * notification is then posted at once when allowed, and an image URL starts BigPictureNotifier on
 * an IO coroutine with the same id. New tokens go to TokenUploader.
 */
package com.prirelia.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.regex.Pattern
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val dataMap = message.data
        if (dataMap == null) return

        // Lê campos
        val kind   = dataMap["kind"].orEmpty()

        // A missing kind key or any other value ends handling with nothing posted.
        if (kind == "broadcast") {
            // An absent title becomes Mensagem, but an empty one is kept. An absent body becomes
            // empty.
            val title = dataMap["title"] ?: "Mensagem"
            val body  = dataMap["body"].orEmpty()

            // Campos opcionais
            val imageUrl  = dataMap["image"]
            val deeplink  = dataMap["deeplink"]
            // Next, each character other than letters, digits, dot, underscore or hyphen becomes
            // an underscore, so news feed! turns into news_feed_. The result is also the channel's
            // visible name.
            val chId      = dataMap["channelId"] ?: "server_updates"
            // Lowercased, so HIGH matches high. Max, unknown or missing values all give
            // IMPORTANCE_HIGH.
            val importance= dataMap["importance"]?.lowercase()
            // Only none, in any case, silences the channel. Everything else keeps the default
            // sound.
            val sound     = dataMap["sound"]?.lowercase()
            val extra     = dataMap["extra"]
            val colorStr  = dataMap["color"] // "#RRGGBB" ou NOME de cor do res

            // Normaliza channelId
            val safeChannelId = Pattern.compile("[^a-zA-Z0-9._-]").matcher(chId).replaceAll("_")

            // Mapeia importância
            val importanceLevel = when (importance) {
                "low"     -> NotificationManager.IMPORTANCE_LOW
                "default" -> NotificationManager.IMPORTANCE_DEFAULT
                "high",
                "max"     -> NotificationManager.IMPORTANCE_HIGH
                "min"     -> NotificationManager.IMPORTANCE_MIN
                else      -> NotificationManager.IMPORTANCE_HIGH
            }

            val silent = sound == "none"

            val nm = getSystemService(NotificationManager::class.java)

            // Settings apply only when the channel is first created. Later messages for an
            // existing id cannot change its importance or sound. Channels exist from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(safeChannelId) == null) {
                // Low and min channels never vibrate, and high channels also show full content on
                // the lock screen.
                val ch = NotificationChannel(safeChannelId, safeChannelId, importanceLevel).apply {
                    description = "Mensagens do servidor"
                    enableVibration(importanceLevel >= NotificationManager.IMPORTANCE_DEFAULT)
                    if (silent) {
                        setSound(null, null) // silencioso
                    }
                    if (importanceLevel >= NotificationManager.IMPORTANCE_HIGH) {
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
                }
                nm.createNotificationChannel(ch)
            }

            // Intent de clique: deeplink ou a própria tela
            val clickIntent = if (!deeplink.isNullOrBlank()) {
                // A non-blank deeplink opens with ACTION_VIEW in whatever handles its URI.
                // Otherwise the app's launch intent is used, and if there is none the notification
                // has no tap action.
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            } else {
                packageManager.getLaunchIntentForPackage(packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            // FLAG_IMMUTABLE exists only from API 23, so older versions pass 0.
            val pendingIntentFlags =
                PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

            val pending: PendingIntent? = clickIntent?.let {
                // Messages with the same deeplink share a request code, so UPDATE_CURRENT makes
                // them reuse one PendingIntent. Without a deeplink the code comes from the current
                // time.
                PendingIntent.getActivity(this, (deeplink?.hashCode() ?: System.currentTimeMillis().hashCode()).absoluteValue, it, pendingIntentFlags)
            }

            // Mapeia prioridade a partir da importância
            val notifPriority = when (importanceLevel) {
                // Priority stands in for channel importance before API 26. The else branch covers
                // IMPORTANCE_HIGH, which high, max and unknown values produce.
                NotificationManager.IMPORTANCE_MIN -> NotificationCompat.PRIORITY_MIN
                NotificationManager.IMPORTANCE_LOW -> NotificationCompat.PRIORITY_LOW
                NotificationManager.IMPORTANCE_DEFAULT -> NotificationCompat.PRIORITY_DEFAULT
                else -> NotificationCompat.PRIORITY_HIGH
            }


            // Cor
            val smallIconRes   = R.drawable.ic_stat_app
            // A string like #FF0000 parses directly. If parsing throws, the text is tried as a
            // color resource name, and an unknown name or a blank or missing value falls back to
            // colorPrimaryLegacy.
            val colorInt = (if (!colorStr.isNullOrBlank()) {
                runCatching {
                    Color.parseColor(colorStr)
                }.getOrElse {
                    val id = resources.getIdentifier(colorStr, "color", packageName)
                    if (id != 0) ContextCompat.getColor(this, id) else null
                }
            } else {
                null
            }) ?: ContextCompat.getColor(this, R.color.colorPrimaryLegacy)

            // Builder inicial (sem som; áudio será tratado pelo canal)
            val builder = NotificationCompat.Builder(this, safeChannelId).apply {
                setSmallIcon(smallIconRes)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                // An update posted later with the same id does not sound or vibrate again.
                setOnlyAlertOnce(true)
                setColor(colorInt)

                setStyle(
                    NotificationCompat.BigTextStyle().bigText(body)
                )

                pending?.let { setContentIntent(it) }

                setPriority(notifPriority)
            }

            // Mostra já (fundo)
            // Keeping the low 31 bits gives a non-negative Int, so 0x180000001 becomes 1.
            // BigPictureNotifier reuses this id to replace the notification.
            val id = (System.currentTimeMillis() and 0x7FFFFFFF).toInt()

            val baseNotification = builder.build()

            // Posting needs POST_NOTIFICATIONS on API 33 and later, and notifications enabled for
            // the app. A SecurityException from notify is swallowed.
            val canPost =
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) &&
                        NotificationManagerCompat.from(this).areNotificationsEnabled()

            if (canPost) {
                try {
                    NotificationManagerCompat.from(this).notify(id, baseNotification)
                } catch (_: SecurityException) {
                }
            }

            // BigPicture assíncrono (se houver image)
            // The image loads off the main thread, after the text notification is already showing.
            if (!imageUrl.isNullOrBlank()) {
                // The image task starts whether or not the text notification was posted, in a new
                // scope not bound to the service.
                CoroutineScope(Dispatchers.IO).launch {
                    BigPictureNotifier.show(
                        imageUrl = imageUrl,
                        context = this@MyFcmService,
                        channelId = safeChannelId,
                        smallIconRes = smallIconRes,
                        baseTitle = title,
                        baseBody = body,
                        pending = pending,
                        colorInt = colorInt,
                        id = id,
                        priority = notifPriority,
                        soundEnabled = !silent
                    )
                }
            }
        }
    }

    /**
     * The upload runs on an IO coroutine so this callback returns at once.
     */
    override fun onNewToken(token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            TokenUploader.uploadNewToken(this@MyFcmService, token)
        }
    }

}
