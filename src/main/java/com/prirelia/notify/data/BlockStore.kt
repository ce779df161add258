/*
 * Keeps the set of blocked package names in private SharedPreferences. add and remove each read
 * the stored set, change a copy and write it back.
 */
package com.prirelia.notify.data

import android.content.Context

object BlockStore {
    private const val PREF = "notify_block_prefs"
    private const val KEY = "blocked_pkgs"

    fun getBlockedPackages(ctx: Context): MutableSet<String> =
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getStringSet(KEY, emptySet())?.toMutableSet() ?: mutableSetOf()

    fun add(ctx: Context, pkg: String) {
        // Adding a name that is already stored leaves the set unchanged. The write is applied
        // asynchronously.
        val set = getBlockedPackages(ctx).apply { add(pkg) }
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putStringSet(KEY, set).apply()
    }

    fun remove(ctx: Context, pkg: String) {
        val set = getBlockedPackages(ctx).apply { remove(pkg) }
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putStringSet(KEY, set).apply()
    }
}
