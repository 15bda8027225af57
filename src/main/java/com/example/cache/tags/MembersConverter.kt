/*
 * Room type converter that stores a tag's member list as one comma-joined string column and reads
 * it back.
 */
package com.example.cache.tags

import androidx.room.TypeConverter

class MembersConverter {
    companion object {
        private const val DELIMITER = ","
    }

    @TypeConverter
    fun convertMembers(members: List<String>): String {
        // An empty list is stored as the empty string, and the reverse method maps that back to an
        // empty list.
        if (members.isEmpty()) return ""

        val builder = StringBuilder()
        // The delimiter goes only between items, so ["a","b","c"] becomes "a,b,c" with no trailing
        // comma.
        members.forEachIndexed { index, member ->
            builder.append(member)
            if (index < members.size - 1) {
                builder.append(DELIMITER)
            }
        }

        return builder.toString()
    }

    @TypeConverter
    fun convertMembers(members: String): List<String> {
        // "a,b" splits back into ["a", "b"]; "" (no members) into [].
        if (members.isEmpty()) return emptyList()
        return members.split(DELIMITER)
    }
}
