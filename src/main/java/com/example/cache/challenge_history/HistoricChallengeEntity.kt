/*
 * Maps one row of the challenges table to an object, with the table name from
 * HistoricChallengesTable and each column name from HistoricChallengesColumns.
 */
package com.example.cache.challenge_history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * chalGuid is the primary key, so the DAO's REPLACE insert overwrites a row with the same guid
 * instead of adding a second one. The start date is kept as three separate integers next to the
 * text dateRange, and the five zone flags are independent boolean columns.
 */
@Entity(tableName = HistoricChallengesTable.CHALLENGES)
class HistoricChallengeEntity(
    @PrimaryKey
    @ColumnInfo(name = HistoricChallengesColumns.CHALLENGE_GUID)
    var chalGuid: String,
    @ColumnInfo(name = HistoricChallengesColumns.NAME)
    var name: String,
    @ColumnInfo(name = HistoricChallengesColumns.MESSAGE)
    var message: String,
    @ColumnInfo(name = HistoricChallengesColumns.DATE_RANGE)
    var dateRange: String,
    @ColumnInfo(name = HistoricChallengesColumns.START_YEAR)
    var startYear: Int,
    @ColumnInfo(name = HistoricChallengesColumns.START_MONTH)
    var startMonth: Int,
    @ColumnInfo(name = HistoricChallengesColumns.START_DAY)
    var startDay: Int,
    @ColumnInfo(name = HistoricChallengesColumns.CHALLENGERS)
    var challengers: Int,
    @ColumnInfo(name = HistoricChallengesColumns.ZONE_0)
    var zone0: Boolean,
    @ColumnInfo(name = HistoricChallengesColumns.ZONE_1)
    var zone1: Boolean,
    @ColumnInfo(name = HistoricChallengesColumns.ZONE_2)
    var zone2: Boolean,
    @ColumnInfo(name = HistoricChallengesColumns.ZONE_3)
    var zone3: Boolean,
    @ColumnInfo(name = HistoricChallengesColumns.ZONE_4)
    var zone4: Boolean
)
