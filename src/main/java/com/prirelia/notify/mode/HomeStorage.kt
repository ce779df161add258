/*
 * Saves the home list under the key "models" in the "home_storage" preferences file, and reads it
 * back. save writes every model, with its variations, as one JSON array. load parses that array
 * again. Each save replaces the whole earlier list.
 */
package com.prirelia.notify.mode

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the home screen's models, in list order, as one JSON string in SharedPreferences.
 */
class HomeStorage(ctx: Context) {
    private val prefs = ctx.getSharedPreferences("home_storage", Context.MODE_PRIVATE)

    /**
     * Bad or missing JSON reads as an empty list; the next save overwrites it.
     */
    fun load(): List<EditedModel> {
        val js = prefs.getString(KEY, null) ?: return emptyList()
        // Any parse error, such as a missing "path" key or a non-object entry, makes the whole
        // list empty, not just the bad entry.
        return runCatching {
            val arr = JSONArray(js)
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                // An entry without a "variations" array loads with no variations, so it is not
                // counted as an error.
                val vs = o.optJSONArray("variations") ?: JSONArray()
                EditedModel(
                    path = o.getString("path"),
                    name = o.getString("name"),
                    imageUrl = o.getString("imageUrl"),
                    defaultTitle = o.getString("defaultTitle"),
                    defaultMessage = o.getString("defaultMessage"),
                    variations = (0 until vs.length()).map { j ->
                        val v = vs.getJSONObject(j)
                        // The stored id is passed in explicitly, so loading never uses Variation's
                        // counter default, and ids stay the same across saves.
                        Variation(v.getLong("id"), v.getString("name"), v.getString("title"), v.getString("message"))
                    }
                )
            }
        }.getOrElse { emptyList() }
    }

    fun save(list: List<EditedModel>) {
        val arr = JSONArray()
        list.forEach { m ->
            arr.put(JSONObject().apply {
                put("path", m.path)
                put("name", m.name)
                put("imageUrl", m.imageUrl)
                put("defaultTitle", m.defaultTitle)
                put("defaultMessage", m.defaultMessage)
                put("variations", JSONArray().apply {
                    m.variations.forEach { v ->
                        put(JSONObject().put("id", v.id).put("name", v.name).put("title", v.title).put("message", v.message))
                    }
                })
            })
        }
        // apply writes to disk in the background; a load right after it in the same process
        // already sees the new value.
        prefs.edit().putString(KEY, arr.toString()).apply()
    }

    private companion object {
        const val KEY = "models"
    }
}
