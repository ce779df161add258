/*
 * Turns a ScheduledItem and its NotificationStrings into a one-time WorkManager request and, when
 * that runs, posts the notifications on the home_sends channel. enqueue packs the item's fields
 * and the string arrays into the input data and delays the start until the schedule time. doWork
 * reads them back, loads the image once and loops over the count. cancel removes both the queued
 * work and the item's AgendaStore entry. The work name ties these together: it names the unique
 * work and keys the stored entry.
 */
package com.prirelia.notify.work

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.home.internal.NotificationStrings
import coil.imageLoader
import coil.request.ImageRequest
import com.prirelia.notify.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Sends one home send or schedule: `quantity` notifications, `intervalSeconds` apart, title and
 * message taken in turn from the strings it carries; a ping is broadcast after each one.
 */
class NotifySendWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        // Missing title or message arrays fail the work before anything is posted.
        val titles = inputData.getStringArray(KEY_TITLES) ?: return Result.failure()
        val messages = inputData.getStringArray(KEY_MESSAGES) ?: return Result.failure()
        // A missing count reads as 0, which posts nothing and still succeeds; a missing interval
        // gives no pause.
        val quantity = inputData.getInt(KEY_QUANTITY, 0)
        val interval = inputData.getInt(KEY_INTERVAL, 0)
        val nm = NotificationManagerCompat.from(ctx)
        // Creating a channel whose id already exists does not reset the importance the existing
        // channel has.
        nm.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName("Notificações").build()
        )
        // A model image that cannot be loaded leaves the notification without a large icon.
        val image = runCatching {
            // Hardware bitmaps are turned off so toBitmap can convert the drawable for
            // setLargeIcon.
            ctx.imageLoader.execute(
                ImageRequest.Builder(ctx).data(inputData.getString(KEY_IMAGE)).allowHardware(false).build()
            ).drawable?.toBitmap()
        }.getOrNull()
        for (i in 0 until quantity) {
            // Every notification but the first waits: quantity 3 with interval 10 posts at about 0
            // s, 10 s and 20 s.
            if (i > 0) delay(interval * 1000L)
            // Titles and messages wrap by index: with 2 titles, notifications 0, 1 and 2 use
            // titles 0, 1 and 0.
            val n = NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_app)
                .setLargeIcon(image)
                .setContentTitle(titles[i % titles.size])
                .setContentText(messages[i % messages.size])
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build()
            try {
                // The mask keeps the id non-negative, and a new id per post shows each
                // notification separately. Without notification permission notify throws
                // SecurityException; it is ignored, so the loop and the ping go on.
                nm.notify((System.nanoTime() and 0x7FFFFFFF).toInt(), n)
            } catch (e: SecurityException) {
            }
            // setPackage keeps the ping inside this app.
            ctx.sendBroadcast(Intent(ACTION_PING).setPackage(ctx.packageName))
        }
        return Result.success()
    }

    companion object {
        const val ACTION_PING = "com.prirelia.notify.NOTIFY_PING"
        private const val CHANNEL_ID = "home_sends"
        private const val KEY_WORK = "workName"
        private const val KEY_MODEL = "modelPkg"
        private const val KEY_IMAGE = "imageUrl"
        private const val KEY_QUANTITY = "quantity"
        private const val KEY_INTERVAL = "intervalSeconds"
        private const val KEY_NAMES = "names"
        private const val KEY_TITLES = "titles"
        private const val KEY_MESSAGES = "messages"

        /** Unique work under the item's workName; a schedule waits until scheduleAtMillis. */
        fun enqueue(ctx: Context, item: ScheduledItem, strings: NotificationStrings) {
            // A schedule time already in the past becomes 0, so the work starts at once.
            val request = OneTimeWorkRequestBuilder<NotifySendWorker>()
                .setInitialDelay((item.scheduleAtMillis - System.currentTimeMillis()).coerceAtLeast(0), TimeUnit.MILLISECONDS)
                .setInputData(
                    workDataOf(
                        KEY_WORK to item.workName, KEY_MODEL to item.modelPath, KEY_IMAGE to item.imageUrl,
                        KEY_QUANTITY to item.quantity, KEY_INTERVAL to item.intervalSeconds,
                        KEY_NAMES to strings.names, KEY_TITLES to strings.titles, KEY_MESSAGES to strings.messages
                    )
                ).build()
            // With REPLACE, enqueuing again under the same workName drops the pending request in
            // favour of this one.
            WorkManager.getInstance(ctx).enqueueUniqueWork(item.workName, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel(ctx: Context, workName: String) {
            WorkManager.getInstance(ctx).cancelUniqueWork(workName)
            AgendaStore.remove(ctx, workName)
        }
    }
}
