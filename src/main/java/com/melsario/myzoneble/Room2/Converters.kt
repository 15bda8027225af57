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

        // One char per byte (ISO-8859-1), so toList gives back every byte as stored.
        return value?.toByteArray()?.toString(Charsets.ISO_8859_1)
    }

    @TypeConverter
    fun toList(value: String?): List<Byte>? {

        return value?.let { it.toByteArray(Charsets.ISO_8859_1).asList() }

    }
}
