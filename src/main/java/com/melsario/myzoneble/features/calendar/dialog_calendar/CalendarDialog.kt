/*
 * Shows a month calendar in a dialog using three tables that form a ring: one centred, one parked
 * past the left edge and one past the right. Buttons and swipes queue PREVIOUS or NEXT in
 * monthChanges. Only the head of the queue is animated. moveToPrevious and moveToNext ask the view
 * model to change month, move the tables with new constraints, and start a ChangeBounds
 * transition. When that transition ends, it pops the queue and starts the next change.
 * displayMonth, the view callback attached to observers, writes the title, the button and swipe
 * state, and the days into the current table.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.SwipeResponse
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2

import java.util.LinkedList
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

class CalendarDialog constructor(val calendar2ViewModel: ICalendar2ViewModel2) : DialogFragment(),
    ICalendarDialogView, SwipeResponse {

    /**
     * Set by the application's injectCalendarDialog in onCreateView, so it must not be read before
     * then.
     */
    @Inject
    lateinit var observers: ICalendarDialogObservers

    lateinit var rootview: View
    /**
     * Filled in onViewCreated in the same order as monthIds, so one index picks both a table and
     * its container.
     */
    private val tables = mutableListOf<TableLayout>()
    private val monthIds: List<Int> = listOf(R.id.month_1, R.id.month_2, R.id.month_3)
    /**
     * Index of the table in view; getPreviousFragmentIndex and getNextFragmentIndex give its
     * neighbours in a ring of three.
     */
    private var currentTable: Int = 1
    private val PREVIOUS: Int = 1
    private val NEXT: Int = 2
    // Pending month changes; only the head is animated, the rest run as each transition ends
    private val monthChanges = LinkedList<Int>()

    /**
     * Cleared on the last month so that a swipe cannot go past it; which flag is cleared depends
     * on isLeftToRight.
     */
    private var swipeRightEnabled: Boolean = true
    private var swipeLeftEnabled: Boolean = true
    /**
     * Taken from the default locale; in right-to-left layouts each move asks the view model for
     * the opposite month.
     */
    private var isLeftToRight: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before content is added, so this is done here rather
        // than after the view exists.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        rootview = inflater.inflate(R.layout.dialog_fragment_calendar, container, false)
        (activity!!.application as MZApplication).injectCalendarDialog(this)
        observers.attachView(this)
        isLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
        return rootview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tables.add(rootview.findViewById<FrameLayout>(R.id.month_1).findViewById(R.id.tableCalendar1))
        tables.add(rootview.findViewById<FrameLayout>(R.id.month_2).findViewById(R.id.tableCalendar2))
        tables.add(rootview.findViewById<FrameLayout>(R.id.month_3).findViewById(R.id.tableCalendar3))

        // Registers the month observer before opening, so the first month produced by
        // openCalendarDialog has somewhere to go.
        calendar2ViewModel.addCalendarMonthObserver(observers.calendarMonthObserver())
        calendar2ViewModel.openCalendarDialog()

        rootview.findViewById<ImageButton>(R.id.buttonDatePrevious).setOnClickListener {
            // Queue first, then start; if a change is already running, this one waits for that
            // transition to end.
            monthChanges.add(PREVIOUS)
            changeMonthDisplayed(true)
        }
        rootview.findViewById<ImageButton>(R.id.buttonDateNext).setOnClickListener {
            monthChanges.add(NEXT)
            changeMonthDisplayed(true)
        }
        rootview.findViewById<Button>(R.id.buttonCalendarClose).setOnClickListener {
            dismiss()
        }
    }

    @Synchronized
    fun changeMonthDisplayed(onUserInteraction: Boolean) {
        // Example: two quick taps on next. The first makes the queue one long and starts; the
        // second makes it two long and returns. When the first transition ends it pops to one and
        // calls back with false, which passes this check and runs the second.
        if (onUserInteraction && monthChanges.size != 1) {
            return
        }
        if (monthChanges.size > 0) {
            // Reads the head without removing it; onTransitionEnd pops it once the animation
            // finishes.
            val change = monthChanges.first
            if (change != PREVIOUS) {
                moveToNext()
            } else {
                moveToPrevious()
            }
        }
    }

    @Synchronized
    private fun moveToPrevious() {
        // In right-to-left layouts the previous visual move shows the next month.
        if (!isLeftToRight) {
            calendar2ViewModel.calendarDialogNextMonth()
        } else {
            calendar2ViewModel.calendarDialogPreviousMonth()
        }
        // Indices are captured before currentTable changes, because the listener below needs the
        // tables as they were at the start.
        val currentMonth = currentTable
        val previousMonth = getPreviousFragmentIndex()
        val nextMonth = getNextFragmentIndex()
        val layout = rootview.findViewById<ConstraintLayout>(R.id.layoutCalendarMonth)
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // The centred table slides off to the right of rightEdge.
        constraintSet.clear(monthIds[currentMonth], ConstraintSet.RIGHT)
        constraintSet.connect(monthIds[currentMonth], ConstraintSet.LEFT, R.id.rightEdge, ConstraintSet.RIGHT)

        constraintSet.connect(monthIds[previousMonth], ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(monthIds[previousMonth], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)

        // The table that was off the right jumps across to sit past leftEdge as the new previous
        // one; it is hidden during the move by onTransitionStart.
        constraintSet.clear(monthIds[nextMonth], ConstraintSet.LEFT)
        constraintSet.connect(monthIds[nextMonth], ConstraintSet.RIGHT, R.id.leftEdge, ConstraintSet.LEFT)


        val transition = ChangeBounds()
        transition.duration = 500
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                Log.v("changeMonth", "moveToPrevious End")
                // Row 0 holds weekday names, so clearing starts at row 1; both tables that are now
                // out of view are emptied.
                resetText(1, currentMonth)
                resetText(1, nextMonth)
                rootview.findViewById<FrameLayout>(monthIds[nextMonth]).alpha = 1f
                // Pop only after the animation, so that changeMonthDisplayed sees the queue shrink
                // and runs the next request.
                monthChanges.pop()
                changeMonthDisplayed(false)
            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionStart(transition: Transition) {
                rootview.findViewById<FrameLayout>(monthIds[nextMonth]).alpha = 0f
            }

        })

        // Must come before applyTo, otherwise the new constraints take effect at once without
        // animation.
        TransitionManager.beginDelayedTransition(layout, transition)
        constraintSet.applyTo(layout)
        // Example: from 1, table 0 comes to the centre and currentTable becomes 0. Its previous is
        // then 2 (now on the left) and its next is 1 (now on the right).
        currentTable = getPreviousFragmentIndex()
    }

    @Synchronized
    private fun moveToNext() {

        if (isLeftToRight) {
            calendar2ViewModel.calendarDialogNextMonth()
        } else {
            calendar2ViewModel.calendarDialogPreviousMonth()
        }
        val currentMonth = currentTable
        val previousMonth = getPreviousFragmentIndex()
        val nextMonth = getNextFragmentIndex()
        val layout = rootview.findViewById<ConstraintLayout>(R.id.layoutCalendarMonth)
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // Mirror of moveToPrevious: the current table leaves to the left and the next table is
        // centred. The previous table wraps round to sit past rightEdge, hidden while it moves.
        constraintSet.clear(monthIds[currentMonth], ConstraintSet.LEFT)
        constraintSet.connect(monthIds[currentMonth], ConstraintSet.RIGHT, R.id.leftEdge, ConstraintSet.LEFT)

        constraintSet.connect(monthIds[nextMonth], ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(monthIds[nextMonth], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)

        constraintSet.clear(monthIds[previousMonth], ConstraintSet.RIGHT)
        constraintSet.connect(monthIds[previousMonth], ConstraintSet.LEFT, R.id.rightEdge, ConstraintSet.RIGHT)


        val transition = ChangeBounds()
        transition.duration = 500
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                resetText(1, currentMonth)
                resetText(1, previousMonth)
                rootview.findViewById<FrameLayout>(monthIds[previousMonth]).alpha = 1f
                monthChanges.pop()
                changeMonthDisplayed(false)
            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionStart(transition: Transition) {
                rootview.findViewById<FrameLayout>(monthIds[previousMonth]).alpha = 0f
            }

        })

        TransitionManager.beginDelayedTransition(layout, transition)
        constraintSet.applyTo(layout)
        currentTable = getNextFragmentIndex()
    }

    override fun onStart() {
        super.onStart()
        // Row 0 is cleared too, then rewritten with weekday names below.
        resetText(0, 0)
        resetText(0, 1)
        resetText(0, 2)

        tables.forEach {
            val child = it.getChildAt(0)
            if (child is TableRow) {
                (0..6).forEach { index ->
                    val textView = child.getChildAt(index)
                    if (textView is TextView) {
                        // Joda numbers ISO weekdays from 1 for Monday, so column 0 is Monday and
                        // column 6 is Sunday; today's date only supplies a day of that weekday.
                        textView.text = DateTime.now().withDayOfWeek(index + 1).toString("EE")
                    }
                }
            }
        }
        // onStop removes the observer; added again, it is given the current month at once and
        // fills the table cleared above. On the first start it is added already.
        calendar2ViewModel.addCalendarMonthObserver(observers.calendarMonthObserver())
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        // Widens the dialog window to the full screen width while its height follows the content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    override fun onStop() {
        // Removing here is why onStart adds the observer again.
        calendar2ViewModel.removeCalendarMonthObserver(observers.calendarMonthObserver())
        calendar2ViewModel.closeCalendarDialog()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Leaving by dismiss also detaches the observer and closes the dialog in the view model.
        calendar2ViewModel.removeCalendarMonthObserver(observers.calendarMonthObserver())
        calendar2ViewModel.closeCalendarDialog()
        super.onDismiss(dialog)
    }

    override fun displayMonth(calendarMonth: CalendarMonth) {
        rootview.findViewById<TextView>(R.id.textDateSelector).text = calendarMonth.displayDate
        // Disables next on the last month; the matching swipe flag is the one that queues the
        // forward move for this layout direction.
        rootview.findViewById<ImageButton>(R.id.buttonDateNext).isEnabled = !calendarMonth.lastDate
        if (isLeftToRight) {
            swipeRightEnabled = !calendarMonth.lastDate
        } else {
            swipeLeftEnabled = !calendarMonth.lastDate
        }
        setDays(calendarMonth)
    }

    private fun getNextFragmentIndex(): Int {
        // Wraps 2 to 0.
        return if (currentTable == (2)) {
                    0
                } else {
                    currentTable + 1
                }
    }

    private fun getPreviousFragmentIndex(): Int {
        // Wraps 0 to 2.
        return if (currentTable == 0) {
                    2
               } else {
                    currentTable - 1
                }
    }

    /**
     * Writes day numbers row by row from row 1, starting the first row at column monthStartDay -
     * 1. Example: monthStartDay 7 and monthDays 30 put day 1 in Sunday's column, days 2 to 8 in
     * the next row, and so on until day 30.
     */
    fun setDays(calendarMonth: CalendarMonth) {
        resetText(1, currentTable)
        var dayNumber = 1

        (1..(tables[currentTable].childCount - 1)).forEach { rowId ->
            val row = tables[currentTable].getChildAt(rowId)
            if (row is TableRow) {
                // Only the first row is offset; dayNumber is still 1 there because nothing has
                // been written yet.
                val startingColumn = if (dayNumber == 1) {
                                        calendarMonth.monthStartDay - 1
                                    } else {
                                        0
                                    }
                (startingColumn..6).forEach {

                    val textView = row.getChildAt(it)
                    if (textView is TextView) {
                        if (calendarMonth.moveDays.containsKey(dayNumber)) {
                            // Cell backgrounds are expected to be GradientDrawable; the cast
                            // throws for any other drawable.
                            val drawable = textView.background as GradientDrawable
                            drawable.setColor(getColor(
                                    activity as Context?,
                                    calendarMonth.moveDays[dayNumber]!!.getBackgroundColorResources()
                            ))
                            textView.setTextColor(getColor(activity as Context?, calendarMonth.moveDays[dayNumber]!!.getTextColorResource()))
                        } else {
                            // Days without an entry keep the background set by resetText and get
                            // black text.
                            textView.setTextColor(getColor(activity as Context?, R.color.black))
                        }
                        textView.text = "$dayNumber"
                        // Each cell gets a new listener bound to its own day number.
                        textView.setOnTouchListener(
                                DayClickListener(
                                        activity!!, this, calendar2ViewModel, this,
                                        dayNumber)
                        )
                        dayNumber++
                    }
                    if(dayNumber > calendarMonth.monthDays) {
                        // Returns from setDays itself, because forEach is inline; the remaining
                        // rows stay as cleared.
                        return
                    }
                }

            }
        }
    }

    /**
     * startingRow 1 keeps the weekday header; 0 clears it as well.
     */
    private fun resetText(startingRow: Int, table: Int) {
        (startingRow..(tables[table].childCount - 1)).forEach { rowId ->
            val row = tables[table].getChildAt(rowId)
            if (row is TableRow) {
                (0..6).forEach {

                    val textView = row.getChildAt(it)
                    if (textView is TextView) {
                        textView.text = ""
                        val drawable = textView.background as GradientDrawable
                        // Also restores the default cell colour that setDays may have changed for
                        // days with entries.
                        drawable.setColor(getColor(activity as Context?, R.color.cell_background))
                    }
                }

            }
        }
    }

    override fun swipeRight() {
        // Queued like a button press, and only while this direction is allowed.
        if (swipeRightEnabled) {
            monthChanges.add(NEXT)
            changeMonthDisplayed(true)
        }
    }

    override fun swipeLeft() {
        if (swipeLeftEnabled) {
            monthChanges.add(PREVIOUS)
            changeMonthDisplayed(true)
        }
    }
}
