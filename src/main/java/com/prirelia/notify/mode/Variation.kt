package com.prirelia.notify.mode

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicLong

/**
 * One alternative title/message of a model. The default id comes from a counter seeded with the
 * clock, so ids stay unique within the list and after a restart.
 */
data class Variation(
    val id: Long = nextId(),
    val name: String,
    val title: String = "",
    val message: String = ""
) : Parcelable {

    companion object {
        private val seq = AtomicLong(System.currentTimeMillis())
        private fun nextId(): Long = seq.incrementAndGet()

        @JvmField
        val CREATOR = object : Parcelable.Creator<Variation> {
            override fun createFromParcel(parcel: Parcel): Variation =
                Variation(parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")
            override fun newArray(size: Int): Array<Variation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(message)
    }
}
