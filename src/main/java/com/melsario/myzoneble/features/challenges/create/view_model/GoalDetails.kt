/*
 * Holds the state of a goal being created, where each start and end date is kept as separate day,
 * month and year fields and -1 means not chosen. The errors getter checks all fields again on
 * every read. The api getters turn the same fields into request values, so they give a usable
 * result only when errors is empty.
 */
package com.melsario.myzoneble.features.challenges.create.view_model

import org.joda.time.DateTime

class GoalDetails {

    /**
     * These are error codes, and errors may hold several of them at once, in the order name, start
     * date, end date, date order, then target.
     */
    companion object {
        const val ERROR_NAME = 1
        const val ERROR_START_DATE = 2
        const val ERROR_END_DATE = 3
        const val ERROR_START_DATE_AFTER_END_DATE = 4
        const val ERROR_TARGET = 5
    }

    var name: String? = null
    var target: Int = 0
    var typeMeps = true

    /**
     * A month or day of -1 is rejected by isDate, so a date that was never picked counts as unset.
     */
    var selectedStartDay = -1
    var selectedStartMonth = -1
    var selectedStartYear = -1

    var selectedEndDay = -1
    var selectedEndMonth = -1
    var selectedEndYear = -1

    /**
     * An empty list means the details are valid.
     */
    val errors: List<Int>
        get() {
            val errors = ArrayList<Int>()
            val isNameSet = !name.isNullOrEmpty()
            if(!isNameSet) {
                errors.add(ERROR_NAME)
            }
            val isStartDateSet = isDate(selectedStartYear, selectedStartMonth, selectedStartDay)
            val isEndDateSet = isDate(selectedEndYear, selectedEndMonth, selectedEndDay)
            if(!isStartDateSet) {
                errors.add(ERROR_START_DATE)
            }
            if(!isEndDateSet) {
                errors.add(ERROR_END_DATE)
            }
            // The date order is checked only when both dates are valid, so an unset date never
            // also raises ERROR_START_DATE_AFTER_END_DATE.
            if(isStartDateSet && isEndDateSet && startDateAfterEndDate(selectedStartYear, selectedStartMonth, selectedStartDay,
                            selectedEndYear, selectedEndMonth, selectedEndDay)) {
                errors.add(ERROR_START_DATE_AFTER_END_DATE)
            }
            // The default target of 0 fails this check, as does any negative target.
            if(target <= 0) {
                errors.add(ERROR_TARGET)
            }
            return errors
        }

    // A date is valid when Joda accepts all of its fields
    private fun isDate(year: Int, month: Int, day: Int) =
            try {
                // Each field is applied in turn to the current time, and Joda throws on a value
                // out of range; for example, month 2 with day 30 throws in withDayOfMonth.
                DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(day)
                true
            } catch (e: IllegalArgumentException) {
                false
            }


    val apiStartDate: String
        get() {
            // Month and day are padded to two digits, so month 3 and day 7 give "-03-07" after the
            // year, which is not padded.
            return "$selectedStartYear-${numberToString(selectedStartMonth)}-${numberToString(selectedStartDay)}"
        }

    val apiEndDate: String
        get() = "$selectedEndYear-${numberToString(selectedEndMonth)}-${numberToString(selectedEndDay)}"

    /**
     * Maps the typeMeps flag to the request value: 1 when true and 2 when false.
     */
    val apiType: Int get() = if(typeMeps) 1 else 2

    private fun numberToString(number: Int): String {
        // A single digit gets a leading zero, for example 7 becomes "07".
        return if(number >= 10) {
            "$number"
        } else {
            "0$number"
        }
    }

    private fun startDateAfterEndDate(yearStart: Int, monthStart: Int, dayStart: Int,
                                      yearEnd: Int, monthEnd: Int, dayEnd: Int): Boolean {
        // Compares the dates year first, then month, then day. The same date returns false. A
        // start of month 5 day 1 and an end of month 4 day 30 in the same year returns true.
        return  yearEnd < yearStart ||
                yearEnd == yearStart && monthEnd < monthStart ||
                yearEnd == yearStart && monthEnd == monthStart && dayEnd < dayStart
    }

}
