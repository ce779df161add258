/*
 * The user's choice of notification variation: the built-in default, an automatic choice, or one
 * variation by id. It implements Parcelable by hand, so it can travel in bundles and intents.
 */
package com.prirelia.notify.data

sealed class VariationPick : android.os.Parcelable {

    object Default : VariationPick() {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: android.os.Parcel): Default {
                // Consumes the placeholder int written by writeToParcel so the read stays aligned
                // with the write. Returning the singleton keeps identity checks and when-branches
                // matching.
                parcel.readInt()
                return Default
            }
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // Only a placeholder is written here; which object is read back depends on the CREATOR
            // of the class that was named when the parcel was written.
            dest.writeInt(1)
        }
    }

    object Automatic : VariationPick() {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Automatic> {
            override fun createFromParcel(parcel: android.os.Parcel): Automatic {
                parcel.readInt()
                return Automatic
            }
            override fun newArray(size: Int): Array<Automatic?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class ByVariation(val id: Long) : VariationPick() {
        companion object {
            @JvmField
            val CREATOR = object : android.os.Parcelable.Creator<ByVariation> {
                // Reads back the single long that writeToParcel writes.
                override fun createFromParcel(parcel: android.os.Parcel): ByVariation =
                    ByVariation(parcel.readLong())
                override fun newArray(size: Int): Array<ByVariation?> =
                    arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeLong(id)
        }
    }
}
