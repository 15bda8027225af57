/*
 * Column names used by HistoricChallengeEntity's annotations; changing a value renames a stored
 * column, which Room treats as a schema change.
 */
package com.example.cache.challenge_history

object HistoricChallengesColumns {

    const val CHALLENGE_GUID = "challenge_guid"
    const val NAME = "name"
    const val MESSAGE = "message"
    const val START_YEAR = "start_year"
    const val START_MONTH = "start_month"
    const val START_DAY = "start_day"
    const val DATE_RANGE = "date_range"
    const val CHALLENGERS = "challengers"

    const val ZONE_0 = "zone_0"
    const val ZONE_1 = "zone_1"
    const val ZONE_2 = "zone_2"
    const val ZONE_3 = "zone_3"
    const val ZONE_4 = "zone_4"
}
