/*
 * Draws one day cell of a calendar. The initializer inflates the cell layout, and the card and
 * number views are bound either in onFinishInflate or on the first setDayNumber call. The
 * afterToday flag set there decides whether select and deselect may recolor the cell. A separate
 * effort marker is hidden by reset and shown in a given color by setDayMarkerColor.
 */
package com.melsario.myzoneble.CustomViews.movecalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melsario.myzoneble.R

class MoveCalendarDay
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        setLayout()
    }

    // Set by setDayNumber. While it is true, select and deselect leave the not-selectable colors
    // in place.
    private var afterToday = false
    // Keeps the last day number so that onFinishInflate can show it if it runs after setDayNumber.
    private var dayOfMonthValue: String = ""

    private lateinit var dayOfMonth: TextView
    private lateinit var dayCard: CardView

    private fun setLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.layout_calendar_day, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        dayCard = findViewById(R.id.dayCard)
        dayOfMonth = findViewById(R.id.dayOfMonth)
        dayOfMonth.text = dayOfMonthValue
    }

    fun reset() {
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so the cell does not
        // shift when setDayMarkerColor shows the marker again.
        findViewById<CardView>(R.id.dayAverageEffort).visibility = View.INVISIBLE
    }

    fun setDayNumber(day: Int, afterToday: Boolean) {
        dayOfMonthValue = day.toString()
        // The layout is inflated in init, so the views can be bound here before onFinishInflate
        if (!::dayOfMonth.isInitialized) {
            dayCard = findViewById(R.id.dayCard)
            dayOfMonth = findViewById(R.id.dayOfMonth)
        }
        dayOfMonth.text = day.toString()

        this.afterToday = afterToday
        if (afterToday) {
            dayCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.calendar_not_selectable_background))
            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.calendar_not_selectable_text))
        } else {
            // Days up to today start in the unselected look.
            deselect()
        }
    }

    // The color is a color resource id, not a packed ARGB value, because it is resolved through
    // ContextCompat.getColor.
    fun setDayMarkerColor(color: Int) {
        val dayAverageEffort = findViewById<CardView>(R.id.dayAverageEffort)
        dayAverageEffort.visibility = View.VISIBLE
        dayAverageEffort.setCardBackgroundColor(ContextCompat.getColor(dayAverageEffort.context, color))
    }

    // The views must already be bound by setDayNumber or onFinishInflate, or reading the lateinit
    // fields throws.
    fun select() {
        if (!afterToday) {
            dayCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.brand_2))
            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun deselect() {
        if (!afterToday) {
            dayCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card_background))
            dayOfMonth.setTextColor(ContextCompat.getColor(context, R.color.calendar_not_selected_text))
        }
    }
}
