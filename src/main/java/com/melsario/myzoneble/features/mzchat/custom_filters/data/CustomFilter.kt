/*
 * Describes a filter as a guid, a display name, a colour and a list of member guids, and can be
 * passed through a Parcel. Identity is the guid alone for both equals and hashCode, and the guid
 * "show-all" marks the built-in selectAll entry. writeToParcel writes guid, name text, colour and
 * guids in that order, and the Parcel constructor reads them back in the same order, so the two
 * must stay aligned. A preset name is written as empty text and read back as a user name, so a
 * parcelled selectAll returns with an empty name.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.melsario.myzoneble.R

class CustomFilter(
    val guid: String,
    val name: Name,
    val mainColor: Int,
    val guids: List<String>
) : Parcelable {

    fun isShowAll(): Boolean {
        return guid == "show-all"
    }

    /**
     * A missing guid falls back to "show-all", so the rebuilt filter reports isShowAll.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "show-all",
        Name.UserCustomFilterName(parcel.readString() ?: ""),
        parcel.readInt(),
        parcel.createStringArrayList() ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(if (name is Name.UserCustomFilterName) name.value else "")
        parcel.writeInt(mainColor)
        parcel.writeStringList(guids)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Two filters with the same guid but a different name or colour count as equal.
        return (other as? CustomFilter)?.guid == guid
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    sealed class Name {
        class UserCustomFilterName(val value: String) : Name()
        class PresetCustomFilterName(@StringRes val stringRes: Int) : Name()
    }

    companion object CREATOR : Parcelable.Creator<CustomFilter> {
        override fun createFromParcel(parcel: Parcel): CustomFilter {
            return CustomFilter(parcel)
        }

        override fun newArray(size: Int): Array<CustomFilter?> {
            return arrayOfNulls(size)
        }

        /**
         * One shared instance, which the picker view model puts at the head of every filter list.
         */
        val selectAll = CustomFilter(
            "show-all",
            Name.PresetCustomFilterName(R.string.show_all),
            Color.parseColor("#eeeeee"),
            listOf()
        )
    }
}
