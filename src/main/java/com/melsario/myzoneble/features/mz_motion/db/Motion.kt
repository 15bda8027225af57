/*
 * Room entity for the my_motion table: a guid and calendar date with a separate count column for
 * each of the 24 hours. The guid and date are fixed at construction, while the last-time fields
 * and every hour count are mutable so a row can be updated in place and written back.
 * incrementHour and getHour map an hour number onto the matching column through the same 0 to 23
 * switch.
 */
package com.melsario.myzoneble.features.mz_motion.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day of motion for one guid: the last hour and minute counted, and a count for each hour.
 */
@Entity(tableName = MzMotionTables.MY_MOTION)
class Motion(
        @ColumnInfo(name = "guid") val guid: String,
        @ColumnInfo(name = "date_year") val dateYear: Int,
        @ColumnInfo(name = "date_month") val dateMonth: Int,
        @ColumnInfo(name = "date_day") val dateDay: Int,
        @ColumnInfo(name = "last_hour") var lastHour: Int = 0,
        @ColumnInfo(name = "last_minute") var lastMinute: Int = 0,
        @ColumnInfo(name = "hour_0") var hour0: Int = 0,
        @ColumnInfo(name = "hour_1") var hour1: Int = 0,
        @ColumnInfo(name = "hour_2") var hour2: Int = 0,
        @ColumnInfo(name = "hour_3") var hour3: Int = 0,
        @ColumnInfo(name = "hour_4") var hour4: Int = 0,
        @ColumnInfo(name = "hour_5") var hour5: Int = 0,
        @ColumnInfo(name = "hour_6") var hour6: Int = 0,
        @ColumnInfo(name = "hour_7") var hour7: Int = 0,
        @ColumnInfo(name = "hour_8") var hour8: Int = 0,
        @ColumnInfo(name = "hour_9") var hour9: Int = 0,
        @ColumnInfo(name = "hour_10") var hour10: Int = 0,
        @ColumnInfo(name = "hour_11") var hour11: Int = 0,
        @ColumnInfo(name = "hour_12") var hour12: Int = 0,
        @ColumnInfo(name = "hour_13") var hour13: Int = 0,
        @ColumnInfo(name = "hour_14") var hour14: Int = 0,
        @ColumnInfo(name = "hour_15") var hour15: Int = 0,
        @ColumnInfo(name = "hour_16") var hour16: Int = 0,
        @ColumnInfo(name = "hour_17") var hour17: Int = 0,
        @ColumnInfo(name = "hour_18") var hour18: Int = 0,
        @ColumnInfo(name = "hour_19") var hour19: Int = 0,
        @ColumnInfo(name = "hour_20") var hour20: Int = 0,
        @ColumnInfo(name = "hour_21") var hour21: Int = 0,
        @ColumnInfo(name = "hour_22") var hour22: Int = 0,
        @ColumnInfo(name = "hour_23") var hour23: Int = 0
) {
    // Declared outside the constructor so callers never pass it; a value of 0 before insert lets
    // Room assign the next id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0

    // Adds one to the count for hour 0 to 23; any other value matches no branch and leaves the row
    // unchanged. For example, calling incrementHour(14) twice on a new Motion makes hour14 equal
    // 2.
    fun incrementHour(hour: Int) {
        when (hour) {
            0 -> hour0++
            1 -> hour1++
            2 -> hour2++
            3 -> hour3++
            4 -> hour4++
            5 -> hour5++
            6 -> hour6++
            7 -> hour7++
            8 -> hour8++
            9 -> hour9++
            10 -> hour10++
            11 -> hour11++
            12 -> hour12++
            13 -> hour13++
            14 -> hour14++
            15 -> hour15++
            16 -> hour16++
            17 -> hour17++
            18 -> hour18++
            19 -> hour19++
            20 -> hour20++
            21 -> hour21++
            22 -> hour22++
            23 -> hour23++
        }
    }

    /**
     * The count of the given hour, as a chart value; an hour outside 0..23 gives 0.
     */
    fun getHour(hour: Int): Float {
        // The when picks the Int count first and converts once at the end, so hour 14 holding 3
        // returns 3.0f.
        return when (hour) {
            0 -> hour0
            1 -> hour1
            2 -> hour2
            3 -> hour3
            4 -> hour4
            5 -> hour5
            6 -> hour6
            7 -> hour7
            8 -> hour8
            9 -> hour9
            10 -> hour10
            11 -> hour11
            12 -> hour12
            13 -> hour13
            14 -> hour14
            15 -> hour15
            16 -> hour16
            17 -> hour17
            18 -> hour18
            19 -> hour19
            20 -> hour20
            21 -> hour21
            22 -> hour22
            23 -> hour23
            else -> 0
        }.toFloat()
    }
}
