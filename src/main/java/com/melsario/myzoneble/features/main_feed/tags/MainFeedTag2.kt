/*
 * Parcelable feed tag keyed by a string guid, with a name, a color and member guids. writeToParcel
 * and the parcel constructor must keep the same field order. A null string or list read back from
 * the parcel becomes empty.
 */
package com.melsario.myzoneble.features.main_feed.tags

import android.os.Parcel
import android.os.Parcelable

data class MainFeedTag2(
    val guid: String,
    val name: String,
    val mainColor: Int,
    val guids: List<String>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createStringArrayList() ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(name)
        parcel.writeInt(mainColor)
        parcel.writeStringList(guids)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a new ArrayList copy, so callers can change it without touching guids.
     */
    fun getGuidsAsArrayList(): ArrayList<String> {
        return ArrayList(guids)
    }

    companion object CREATOR : Parcelable.Creator<MainFeedTag2> {
        override fun createFromParcel(parcel: Parcel): MainFeedTag2 {
            return MainFeedTag2(parcel)
        }

        override fun newArray(size: Int): Array<MainFeedTag2?> {
            return arrayOfNulls(size)
        }
    }
}
