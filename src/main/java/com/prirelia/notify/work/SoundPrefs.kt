/*
 * Stores the chosen notification sound as a resource id and a display name in private shared
 * preferences. An id of 0 is the stored form of none. getSelectedResId turns 0 into null, isNone
 * reports it as true, and saveNone writes 0 together with "Nenhum".
 */
package com.prirelia.notify.work

import android.content.Context

/**
 * Armazena o som selecionado pelo usuário (por resId) e também o nome para exibição.
 * resId == 0 significa "Nenhum".
 */
object SoundPrefs {
    private const val PREF = "sound_prefs"
    private const val KEY_ID = "selected_res_id"
    private const val KEY_NAME = "selected_name"

    fun getSelectedResId(ctx: Context): Int? {
        val id = ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getInt(KEY_ID, 0)
        return if (id == 0) null else id
    }

    /**
     * This returns null until something has been saved, while the id already reads as none.
     */
    fun getSelectedName(ctx: Context): String? =
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY_NAME, null)

    fun isNone(ctx: Context): Boolean =
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getInt(KEY_ID, 0) == 0

    fun saveNone(ctx: Context) = saveSelected(ctx, 0, "Nenhum")

    /**
     * Both values are written in a single edit, so the id and the name change together.
     */
    fun saveSelected(ctx: Context, resId: Int, name: String) {
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
            .putInt(KEY_ID, resId)
            .putString(KEY_NAME, name)
            .apply()
    }
}
