/*
 * Lists the raw resources by reflecting over the generated R.raw fields, sorted case-insensitively
 * by name, and turns resource names into display labels.
 */
package com.prirelia.notify.data

import com.prirelia.notify.R
import java.util.Locale

object RawAudioUtils {
    data class RawAudio(val name: String, val resId: Int)

    fun listRawAudios(): List<RawAudio> =
        R.raw::class.java.fields.mapNotNull { f ->
            runCatching {
                // Fields that can't be read as a static int are dropped by getOrNull.
                val id = f.getInt(null)
                RawAudio(f.name, id)
            }.getOrNull()
        }.sortedBy { it.name.lowercase(Locale.ROOT) }

    fun prettyLabel(name: String): String {
        // For example, "rain_sound" becomes "Rain sound".
        val s = name.replace('_', ' ')
        return if (s.isNotEmpty() && s[0].isLowerCase()) {
            s.replaceFirstChar { it.titlecase(Locale.ROOT) }
        } else s
    }
}
