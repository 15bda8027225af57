/*
 * Maps one VO2 max test result to a Room row and formats its fields for display. A live result
 * becomes a row through the secondary constructor, which stamps it with the current token and
 * time.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database

import android.text.format.DateUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.fitness_test.live_data.VO2MaxResult
import com.melsario.myzoneble.features.fitness_test.vo2_max.VO2MaxTestType
import java.util.Date
import java.util.UUID

@Entity(tableName = VO2MaxTestContract.TABLE_NAME)
data class VO2MaxTestResultEntity(
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),

        @ColumnInfo(name = VO2MaxTestContract.COLUMN_TOKEN)
        var token: String? = null,

        @ColumnInfo(name = VO2MaxTestContract.COLUMN_DATE)
        var date: Long? = null,

        @ColumnInfo(name = VO2MaxTestContract.COLUMN_TYPE)
        var type: Int? = null,

        @ColumnInfo(name = VO2MaxTestContract.COLUMN_VALUE)
        var value: Double? = null
) {
    /**
     * Each call draws a fresh random id, so inserting the same result twice stores two rows rather
     * than replacing one.
     */
    constructor(result: VO2MaxResult) : this(
            UUID.randomUUID().toString(),
            TokenHolder.getInstance().token,
            Date().time,
            result.testType.ordinal,
            result.vo2MaxValue
    )

    /**
     * The type is stored as the enum ordinal, so reordering the VO2MaxTestType constants changes
     * how saved rows read back.
     */
    fun getTestType(): VO2MaxTestType? =
            type?.let { VO2MaxTestType.values()[it] }

    fun getFormattedDate(): String? =
            date?.let { date ->
                DateUtils.formatDateTime(MZApplication.getContext(), date, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR)
            }

    fun getFormattedValue(): String? =
            value?.let {
                // No locale is passed, so the default locale applies: 42.36 shows as 42.4, or as
                // 42,4 where a comma is the decimal mark.
                String.format("%.1f", it)
            }

}
