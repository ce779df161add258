/*
 * Keeps a list of scheduled notification items as one JSON array string in private shared
 * preferences. Every change goes the same way: all reads and parses the whole list, the caller
 * edits it in memory, and saveAll serializes and rewrites the full array. Nothing is cached
 * between calls. An item's workName identifies it for replacement and removal.
 */
package com.prirelia.notify.work

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object AgendaStore {
    private const val PREF = "agenda_store"
    private const val KEY = "scheduled_list"

    /**
     * Any stored entry with the same workName is dropped first, so workName works as a unique key.
     * The written list is re-sorted by scheduleAtMillis, earliest first.
     */
    fun add(ctx: Context, item: ScheduledItem) {
        val list = all(ctx)
        list.removeAll { it.workName == item.workName }
        list += item
        saveAll(ctx, list.sortedBy { it.scheduleAtMillis })
    }

    fun all(ctx: Context): MutableList<ScheduledItem> {
        // A missing key gives an empty list. A parse failure, such as malformed JSON or a missing
        // required field, also gives an empty list instead of throwing.
        val js = ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, null) ?: return ArrayList()
        return runCatching {
            val arr = JSONArray(js)
            ArrayList<ScheduledItem>().apply {
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    // Every field except createdAtMillis is required. A stored item without
                    // createdAtMillis gets the time of this read.
                    add(
                        ScheduledItem(
                            workName = o.getString("workName"),
                            modelPath = o.getString("modelPath"),
                            modelName = o.getString("modelName"),
                            imageUrl = o.getString("imageUrl"),
                            title = o.getString("title"),
                            message = o.getString("message"),
                            quantity = o.getInt("quantity"),
                            intervalSeconds = o.getInt("intervalSeconds"),
                            scheduleAtMillis = o.getLong("scheduleAtMillis"),
                            createdAtMillis = o.optLong("createdAtMillis", System.currentTimeMillis())
                        )
                    )
                }
            }
        }.getOrElse { ArrayList() }
    }

    fun prunePast(ctx: Context) {
        val now = System.currentTimeMillis()
        // This keeps items scheduled later than one minute ago. With now = 1,000,000, an item at
        // 950,000 stays because it is above 940,000, while one at 930,000 is dropped. The existing
        // order is kept.
        val keep = all(ctx).filter { it.scheduleAtMillis > now - 60_000 }
        saveAll(ctx, keep)
    }

    fun remove(ctx: Context, workName: String) {
        // An unknown workName leaves the contents unchanged, but the list is still rewritten.
        val list = all(ctx).filter { it.workName != workName }
        saveAll(ctx, list)
    }

    fun saveAll(ctx: Context, list: List<ScheduledItem>) {
        val arr = JSONArray()
        list.forEach { s ->
            arr.put(JSONObject().apply {
                put("workName", s.workName)
                put("modelPath", s.modelPath)
                put("modelName", s.modelName)
                put("imageUrl", s.imageUrl)
                put("title", s.title)
                put("message", s.message)
                put("quantity", s.quantity)
                put("intervalSeconds", s.intervalSeconds)
                put("scheduleAtMillis", s.scheduleAtMillis)
                put("createdAtMillis", s.createdAtMillis)
            })
        }
        // apply() writes to disk asynchronously. Later reads through getSharedPreferences in the
        // same process already see the new string.
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
            .putString(KEY, arr.toString()).apply()
    }
}
