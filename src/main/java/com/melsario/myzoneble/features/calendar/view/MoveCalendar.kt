/*
 * Lays out a six-week, Monday-first month grid over 42 day cells and reports which day the user
 * picks. setMonth positions the month in the grid, numbers the cells, wires click handling and
 * auto-selects the latest filled day. setAverageEffort then colours cell markers using the grid
 * offset stored by setMonth, so it must run after setMonth for the same month.
 */
package com.melsario.myzoneble.features.calendar.view

import android.view.View
import android.widget.TextView
import com.melsario.myzoneble.CustomViews.movecalendar.MoveCalendarDay
import com.melsario.myzoneble.R
import com.example.zones.Zones
import java.util.HashMap
import org.joda.time.DateTime

class MoveCalendar(view: View) {

    /**
     * Receives the day of the month (1-based) and the day of the week as 1 for Monday through 7
     * for Sunday.
     */
    interface OnDaySelectedListener {
        fun dayClicked(day : Int, dayOfWeekValue : Int)
    }

    /**
     * Must be assigned before setMonth runs to receive the automatic selection callback that
     * setMonth fires.
     */
    var onDaySelectedListener : OnDaySelectedListener? = null

    private val headers = listOf<TextView>(
            view.findViewById(R.id.mon),
            view.findViewById(R.id.tue),
            view.findViewById(R.id.wed),
            view.findViewById(R.id.thu),
            view.findViewById(R.id.fri),
            view.findViewById(R.id.sat),
            view.findViewById(R.id.sun)
    )

    /**
     * Cells are row-major, so a cell's index is week * 7 + column, with column 0 being Monday.
     */
    private val days = listOf<MoveCalendarDay>(
            view.findViewById(R.id.week_1_day_1),
            view.findViewById(R.id.week_1_day_2),
            view.findViewById(R.id.week_1_day_3),
            view.findViewById(R.id.week_1_day_4),
            view.findViewById(R.id.week_1_day_5),
            view.findViewById(R.id.week_1_day_6),
            view.findViewById(R.id.week_1_day_7),

            view.findViewById(R.id.week_2_day_1),
            view.findViewById(R.id.week_2_day_2),
            view.findViewById(R.id.week_2_day_3),
            view.findViewById(R.id.week_2_day_4),
            view.findViewById(R.id.week_2_day_5),
            view.findViewById(R.id.week_2_day_6),
            view.findViewById(R.id.week_2_day_7),

            view.findViewById(R.id.week_3_day_1),
            view.findViewById(R.id.week_3_day_2),
            view.findViewById(R.id.week_3_day_3),
            view.findViewById(R.id.week_3_day_4),
            view.findViewById(R.id.week_3_day_5),
            view.findViewById(R.id.week_3_day_6),
            view.findViewById(R.id.week_3_day_7),

            view.findViewById(R.id.week_4_day_1),
            view.findViewById(R.id.week_4_day_2),
            view.findViewById(R.id.week_4_day_3),
            view.findViewById(R.id.week_4_day_4),
            view.findViewById(R.id.week_4_day_5),
            view.findViewById(R.id.week_4_day_6),
            view.findViewById(R.id.week_4_day_7),

            view.findViewById(R.id.week_5_day_1),
            view.findViewById(R.id.week_5_day_2),
            view.findViewById(R.id.week_5_day_3),
            view.findViewById(R.id.week_5_day_4),
            view.findViewById(R.id.week_5_day_5),
            view.findViewById(R.id.week_5_day_6),
            view.findViewById(R.id.week_5_day_7),

            view.findViewById(R.id.week_6_day_1),
            view.findViewById(R.id.week_6_day_2),
            view.findViewById(R.id.week_6_day_3),
            view.findViewById(R.id.week_6_day_4),
            view.findViewById(R.id.week_6_day_5),
            view.findViewById(R.id.week_6_day_6),
            view.findViewById(R.id.week_6_day_7)
    )

    /**
     * Grid index of day 1 of the month shown, which is also its weekday column.
     */
    private var indexStart = 0

    init {
        for (day in days)
            day.reset()
    }

    fun setMonth(year : Int, monthOfYear: Int) {
        val now = DateTime.now()
        val selectedMonth = now.withYear(year).withMonthOfYear(monthOfYear)
        val daysInMonth = selectedMonth.dayOfMonth().maximumValue
        // "e" gives the numeric day of week (1..7) of the first day of the month
        indexStart = selectedMonth.withDayOfMonth(1).toString("e").toInt() - 1
        val endIndex = (indexStart + daysInMonth)
        // Cells before this index are selectable. In the current month they stop at today. For
        // example, for a month starting on Wednesday (indexStart 2) with today the 10th, this is
        // 12, so cells 2 to 11 are selectable.
        val lastFilledIndex = if (year == now.year && monthOfYear == now.monthOfYear) { indexStart + now.dayOfMonth } else { indexStart + daysInMonth }

        for ((index, day) in days.withIndex()) {
            if (index >= indexStart && index < lastFilledIndex ) {
                day.visibility = View.VISIBLE
                day.setDayNumber(( index - indexStart + 1 ) , false)
                day.setOnClickListener {
                    days.forEach { it.deselect() }
                    day.select()
                    // The column is index % 7 with Monday at 0, so this gives 1 to 7. Index 11
                    // gives 5 (Friday), and index 6 gives 0, which becomes 7 (Sunday).
                    var dayOfWeekValue = ( index + 1 ) % 7
                    if ( dayOfWeekValue == 0 ) dayOfWeekValue = 7
                    onDaySelectedListener?.dayClicked(( index - indexStart + 1 ), dayOfWeekValue )
                }

                // The last selectable cell, today or the month's last day, is selected and
                // reported at once, so the listener always starts with a day.
                if (index == lastFilledIndex-1) {
                    days.forEach { it.deselect() }
                    day.select()
                    var dayOfWeekValue = ( index + 1 ) % 7
                    if ( dayOfWeekValue == 0 ) dayOfWeekValue = 7
                    onDaySelectedListener?.dayClicked(( index - indexStart + 1 ), dayOfWeekValue )
                }
            }
            else if (index >= lastFilledIndex && index < endIndex) {
                day.visibility = View.VISIBLE
                day.setDayNumber(( index - indexStart + 1), true)
                // Cells are reused across setMonth calls, so the handler from an earlier month
                // must be replaced.
                day.setOnClickListener {}
            }
            else {
                day.visibility = View.INVISIBLE
                day.setOnClickListener {}
            }
        }

        for ((index, header) in headers.withIndex()) {
            // Joda's "EE" gives the short weekday name in the default locale, and withDayOfWeek(1)
            // is Monday, matching the grid columns.
            header.text = DateTime.now().withDayOfWeek(index + 1).toString("EE")
        }
    }

    fun setAverageEffort(moveDays : HashMap<Int, Zones>) {
        for (day in moveDays.keys) {
            val zone = moveDays[day] ?: continue
            val color = zone.backgroundColorResources
            // Keys are 1-based days of the month, shifted by indexStart to reach their grid cell.
            // Entries with a null zone were skipped above.
            days[day+indexStart-1].setDayMarkerColor(color)
        }
    }
}
