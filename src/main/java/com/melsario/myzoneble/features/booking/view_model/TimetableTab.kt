/*
 * Lists the three timetable tabs: remote, on-demand and in-person.
 */
package com.melsario.myzoneble.features.booking.view_model

enum class TimetableTab {
    REMOTE,
    ON_DEMAND,
    IN_PERSON
}
