/*
 * Holds the form state for a new challenge and checks it before it is sent. There are two kinds: a
 * team or date challenge with a start and an end date, and a meps challenge with a start date and
 * a required meps count, marked by typeDate set to false. getErrors() returns a list of error
 * codes, which is empty when the state is valid. The getApi methods format zones, dates and teams
 * as strings and objects for the API.
 */
package com.melsario.myzoneble.features.challenges.create.view_model

import com.melsario.myzoneble.Retrofit.create_team_challenge.CreateTeamChallengeTeam
import com.melsario.myzoneble.features.challenges.ChallengeDetailsTeamErrors
import com.melsario.myzoneble.features.challenges.create.add_teams.TeamInfo
import org.joda.time.DateTime

class ChallengeDetails: ChallengeDetailsTeamErrors {

    var individual: Boolean? = null
    var name: String? = null
    var image: String? = null
    var message: String? = null

    /**
     * By default zone0 is off and zones 1 to 4 are on, so getApiZones() gives "01111".
     */
    var zone0 = false
    var zone1 = true
    var zone2 = true
    var zone3 = true
    var zone4 = true

    /**
     * A value of -1 means no date was chosen; isDate rejects it, so getErrors() reports the date
     * as missing.
     */
    var selectedStartDay = -1
    var selectedStartMonth = -1
    var selectedStartYear = -1

    var selectedEndDay = -1
    var selectedEndMonth = -1
    var selectedEndYear = -1

    /**
     * Checked only when typeDate is false, and it must be positive.
     */
    var mepsRequired = 0

    var teamsCreated: MutableList<TeamInfo>? = null
    override val teams: MutableList<TeamInfo>?
        get() = teamsCreated

    var selectedMembersGuids: List<String>? = null

    // team type
    constructor(
        individual: Boolean, name: String, message: String,
        zone0: Boolean, zone1: Boolean, zone2: Boolean, zone3: Boolean, zone4: Boolean,
        selectedStartDay: Int, selectedStartMonth: Int, selectedStartYear: Int,
        selectedEndDay: Int, selectedEndMonth: Int, selectedEndYear: Int,
        teams: List<TeamInfo>? = null
    ) {

        this.individual = individual
        this.name = name
        this.message = message

        this.zone0 = zone0
        this.zone1 = zone1
        this.zone2 = zone2
        this.zone3 = zone3
        this.zone4 = zone4

        this.selectedStartDay = selectedStartDay
        this.selectedStartMonth = selectedStartMonth
        this.selectedStartYear = selectedStartYear

        this.selectedEndDay = selectedEndDay
        this.selectedEndMonth = selectedEndMonth
        this.selectedEndYear = selectedEndYear

        // Builds a new mutable list from teams; a null stays null.
        teamsCreated = teams?.toMutableList()
    }

    // meps type
    constructor(
        name: String, message: String,
        zone0: Boolean, zone1: Boolean, zone2: Boolean, zone3: Boolean, zone4: Boolean,
        selectedStartDay: Int, selectedStartMonth: Int, selectedStartYear: Int, mepsRequired: Int
    ) {

        // The meps type is always individual and has no end date; its end fields stay -1, but the
        // end-date checks are skipped because typeDate is false.
        individual = true
        typeDate = false
        this.name = name
        this.message = message

        this.zone0 = zone0
        this.zone1 = zone1
        this.zone2 = zone2
        this.zone3 = zone3
        this.zone4 = zone4

        this.selectedStartDay = selectedStartDay
        this.selectedStartMonth = selectedStartMonth
        this.selectedStartYear = selectedStartYear

        this.mepsRequired = mepsRequired
    }

    /**
     * Property initializers run before a secondary constructor's body, so the meps constructor's
     * false is not overwritten by this true.
     */
    var typeDate = true

    /**
     * Each failed check adds its own code. For example, a blank name with a start date after the
     * end date gives [ERROR_NAME, ERROR_START_DATE_AFTER_END_DATE].
     */
    fun getErrors(): MutableList<Int> {
        val errors = mutableListOf<Int>()
        if (name.isNullOrEmpty()) {
            errors.add(ERROR_NAME)
        }
        if (message.isNullOrEmpty()) {
            errors.add(ERROR_MESSAGE)
        }
        if (!(zone0 || zone1 || zone2 || zone3 || zone4)) {
            errors.add(ERROR_ZONES)
        }
        val startDateValid = isDate(selectedStartYear, selectedStartMonth, selectedStartDay)
        val endDateValid = isDate(selectedEndYear, selectedEndMonth, selectedEndDay)
        if (!startDateValid) {
            errors.add(ERROR_START_DATE)
        }
        if (typeDate && !endDateValid) {
            errors.add(ERROR_END_DATE)
        }
        // The dates are compared only when both are valid, so a missing date never also counts as
        // out of order.
        if (typeDate && startDateValid && endDateValid && startDateAfterEndDate(
                selectedStartYear,
                selectedStartMonth,
                selectedStartDay,
                selectedEndYear,
                selectedEndMonth,
                selectedEndDay
            )
        ) {
            errors.add(ERROR_START_DATE_AFTER_END_DATE)
        }
        if (!typeDate && mepsRequired <= 0) {
            errors.add(ERROR_MEPS)
        }

        return errors
    }

    /**
     * Joda throws IllegalArgumentException for out-of-range fields. The day is checked against the
     * month and year already set, so (2023, 2, 29) and (-1, -1, -1) both give false.
     */
    private fun isDate(year: Int, month: Int, day: Int): Boolean {
        return try {
            var date = DateTime.now()
            date = date.withYear(year).withMonthOfYear(month).withDayOfMonth(day)
            true
        } catch (exc: IllegalArgumentException) {
            false
        }
    }

    /**
     * Gives five characters in zone0 to zone4 order, where 1 means on; for example, only zone2 on
     * gives "00100".
     */
    fun getApiZones(): String {
        return (zoneToString(zone0) + zoneToString(zone1) + zoneToString(zone2) + zoneToString(zone3) + zoneToString(
            zone4
        ))
    }

    private fun zoneToString(zone: Boolean): String {
        return if (zone) {
            "1"
        } else {
            "0"
        }
    }

    /**
     * Pads month and day to two digits, for example (2024, 3, 5) gives "2024-03-05".
     */
    fun getApiStartDate(): String {
        return "${selectedStartYear}-${numberToString(selectedStartMonth)}-${numberToString(selectedStartDay)}"
    }

    fun getApiEndDate(): String {
        return "${selectedEndYear}-${numberToString(selectedEndMonth)}-${numberToString(selectedEndDay)}"
    }

    /**
     * A null or empty team list gives an empty list, so the !! below never sees null.
     */
    fun getTeamsApi() = if (teamsCreated.orEmpty().isEmpty()) {
        listOf()
    } else {
        teamsCreated!!.map { CreateTeamChallengeTeam(it.teamName, it.members) }
    }

    private fun numberToString(number: Int): String {
        return if (number >= 10) "$number" else "0$number"
    }

    private fun startDateAfterEndDate(
        yearStart: Int, monthStart: Int, dayStart: Int,
        yearEnd: Int, monthEnd: Int, dayEnd: Int
    ): Boolean {
        // Compares year, then month, then day. Equal dates give false, so a challenge can start
        // and end on the same day.
        return yearEnd < yearStart || yearEnd == yearStart && monthEnd < monthStart || yearEnd == yearStart && monthEnd == monthStart && dayEnd < dayStart
    }

    /**
     * Leaves every default in place: typeDate is true and the dates are -1, so getErrors() reports
     * the name, the message and both dates.
     */
    constructor()

    companion object {
        // The codes are distinct, from 1 to 7, so callers can tell each check apart.
        const val ERROR_NAME = 1
        const val ERROR_MESSAGE = 2
        const val ERROR_ZONES = 3
        const val ERROR_START_DATE = 4
        const val ERROR_END_DATE = 5
        const val ERROR_START_DATE_AFTER_END_DATE = 6
        const val ERROR_MEPS = 7
    }
}
