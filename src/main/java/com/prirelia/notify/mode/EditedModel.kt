/*
 * A model as the home list stores it, able to travel in a Bundle through Parcelable. writeToParcel
 * writes the five strings and then the variations, and CREATOR reads them back in that same order;
 * changing the order on one side only would mix the fields up.
 */
package com.prirelia.notify.mode

import android.os.Parcel
import android.os.Parcelable

/**
 * A model saved on the home screen. The path is its identity key; equality compares all fields.
 */
data class EditedModel(
    val path: String,
    val name: String,
    val imageUrl: String,
    val defaultTitle: String,
    val defaultMessage: String,
    val variations: List<Variation> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditedModel> {
            // A null string read back becomes "", and a missing variations list becomes empty, so
            // a model read from a parcel never holds nulls.
            override fun createFromParcel(parcel: Parcel): EditedModel =
                EditedModel(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.createTypedArrayList(Variation.CREATOR) ?: emptyList()
                )
            override fun newArray(size: Int): Array<EditedModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(defaultTitle)
        dest.writeString(defaultMessage)
        // Written with writeTypedList so that createTypedArrayList with Variation.CREATOR can read
        // it back.
        dest.writeTypedList(variations)
    }
}
