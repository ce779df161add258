/*
 * Caches a LinksDto as a JSON string in SharedPreferences, together with the time it was saved.
 * Callers can reload it and check whether it is still within a six-hour lifetime.
 */
package com.prirelia.notify.data

import android.content.Context
import org.json.JSONObject

object LinksPrefs {
    private const val PREF = "links_prefs"
    private const val KEY_JSON = "links_json"
    private const val KEY_SINCE = "since"
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    private const val TTL_MS = 6 * 60 * 60 * 1000L

    fun save(ctx: Context, dto: LinksDto) {
        val obj = JSONObject().apply {
            put("support_whatsapp", dto.support_whatsapp)
            put("instagram_profile", dto.instagram_profile)
            put("whatsapp_group", dto.whatsapp_group)
            put("beacons", dto.beacons)
            put("tutorial", dto.tutorial)
        }
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
            .putString(KEY_JSON, obj.toString())
            .putLong(KEY_SINCE, System.currentTimeMillis())
            .apply()
    }

    fun load(ctx: Context): LinksDto? {
        val sp = ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        val json = sp.getString(KEY_JSON, null) ?: return null
        // Returns null when nothing was saved or the stored JSON fails to parse. Links saved as
        // null were left out of the JSON and come back as null.
        return runCatching {
            val o = JSONObject(json)
            LinksDto(
                support_whatsapp = o.optString("support_whatsapp", null),
                instagram_profile = o.optString("instagram_profile", null),
                whatsapp_group = o.optString("whatsapp_group", null),
                beacons = o.optString("beacons", null),
                tutorial = o.optString("tutorial", null)
            )
        }.getOrNull()
    }

    fun isFresh(ctx: Context): Boolean {
        val since = ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getLong(KEY_SINCE, 0L)
        // A missing timestamp reads as 0 and counts as stale. A save two hours ago is fresh; one
        // seven hours ago is not.
        return since > 0L && (System.currentTimeMillis() - since) < TTL_MS
    }
}
