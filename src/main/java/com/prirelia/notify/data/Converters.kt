/*
 * Room converter that stores a string list as one "§§"-joined string; a blank stored string reads
 * back as an empty list.
 */
package com.prirelia.notify.data

import androidx.room.TypeConverter

class Converters {
    @TypeConverter
    fun fromStringList(list: ArrayList<String>): String {
        return list.joinToString("§§")
    }

    @TypeConverter
    fun toStringList(data: String): ArrayList<String> {
        return if (data.isBlank()) {
            ArrayList()
        } else {
            ArrayList(data.split("§§"))
        }
    }
}
