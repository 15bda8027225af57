/*
 * Holds one search row's display name, entry type and guid.
 */
package com.melsario.myzoneble.features.booking.adapters.search_adapter

data class BookingSearchData(val name: String,
                             val type: BookingSearchEntryType,
                             val guid: String) {

    // identity is name and type only; guid is ignored
    override fun hashCode(): Int {
        // Joins the two hash codes as decimal text and hashes that string, so equal name and type
        // always give equal hashes.
        return ("" + name.hashCode() + type.hashCode()).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Null or any other type compares unequal.
        val data = other as? BookingSearchData
        return data != null && name == data.name && type == data.type
    }
}
