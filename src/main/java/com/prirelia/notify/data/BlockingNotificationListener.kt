/*
 * Cancels each newly posted notification whose package is listed in BlockStore. Static helpers
 * check or request listener access and block or unblock packages. The connected service stores
 * itself in instance, so block can also clear notifications already showing. unblock only removes
 * the package from the store.
 */
package com.prirelia.notify.data

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

class BlockingNotificationListener : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared only if it still points to this service.
        if (instance === this) instance = null
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val blocked = BlockStore.getBlockedPackages(applicationContext)
        if (blocked.contains(sbn.packageName)) {
            cancelNotification(sbn.key)
        }
    }

    fun cancelActiveFor(pkg: String) {
        activeNotifications?.forEach { if (it.packageName == pkg) cancelNotification(it.key) }
    }

    companion object {
        @Volatile private var instance: BlockingNotificationListener? = null

        fun isEnabled(ctx: Context): Boolean {
            // Access is detected by a substring search for "package/ClassName" in the secure
            // setting that lists enabled listeners.
            val flat = Settings.Secure.getString(ctx.contentResolver, "enabled_notification_listeners")
            val componentName = ctx.packageName + "/" + BlockingNotificationListener::class.java.name
            return !flat.isNullOrEmpty() && flat.contains(componentName)
        }

        fun ensureAccess(ctx: Context) {
            if (!isEnabled(ctx)) {
                ctx.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
                    // NEW_TASK is needed because ctx may not be an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }

        fun block(ctx: Context, pkg: String) {
            BlockStore.add(ctx, pkg)
            instance?.cancelActiveFor(pkg)
        }

        fun unblock(ctx: Context, pkg: String) {
            BlockStore.remove(ctx, pkg)
        }
    }
}
