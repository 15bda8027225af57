/*
 * Parcelable feed tag with a numeric id, a name, a color and a list of guids. The parcel
 * constructor must read the fields in the same order writeToParcel writes them: long, string, int,
 * then string list. A missing name or list comes back empty.
 */
package com.melsario.myzoneble.features.main_feed.tags

import android.os.Parcel
import android.os.Parcelable

data class MainFeedTag(
    val id: Long,
    val name: String,
    val mainColor: Int,
    val guids: List<String>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createStringArrayList() ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(mainColor)
        parcel.writeStringList(guids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainFeedTag> {
        override fun createFromParcel(parcel: Parcel): MainFeedTag {
            return MainFeedTag(parcel)
        }

        override fun newArray(size: Int): Array<MainFeedTag?> {
            return arrayOfNulls(size)
        }
    }
}
