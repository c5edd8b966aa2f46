/*
 * Holds one sticker's file names, emoji list and size, and implements Parcelable by hand.
 * writeToParcel writes the four fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.dalvero.stickermakerpro.entity

import android.os.Parcel
import android.os.Parcelable

class Sticker(
    var imageFileName: String = "",
    var image_file: String = "",
    var emojis: List<String> = emptyList(),
    var size: Long = 0
) : Parcelable {

    /**
     * This order must match createFromParcel exactly, because a parcel is read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageFileName)
        parcel.writeString(image_file)
        parcel.writeStringList(emojis)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = object : Parcelable.Creator<Sticker> {
            override fun createFromParcel(source: Parcel): Sticker {
                return Sticker(
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<Sticker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
