package com.melsario.myzoneble.Room2

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(value: Date?): Long? {
        return value?.time?.toLong()
    }

    @TypeConverter
    fun fromList(value: List<Byte>?): String? {

        // Bytes that aren't valid UTF-8 get replaced, so toList may not return the original bytes.
        return value?.toByteArray()?.toString(Charsets.UTF_8)
    }

    @TypeConverter
    fun toList(value: String?): List<Byte>? {

        return value?.let { it.toByteArray().asList() }

    }
}
