/*
 * Turns touches on one day cell of the calendar dialog into either a month swipe or a day
 * selection. Each event goes to a GestureDetector, whose onFling sets a flag that is checked right
 * after; a fling is passed on to swipeResponse. Otherwise, lifting the finger on a day the view
 * model calls selectable selects that day and dismisses the dialog.
 */
package com.melsario.myzoneble.features.calendar.dialog_calendar

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.SwipeResponse
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2

class DayClickListener(context: Context,
                       val swipeResponse: SwipeResponse,
                       val calendar2ViewModel: ICalendar2ViewModel2,
                       val dialog: DialogFragment,
                       val dayOfMonth: Int) : View.OnTouchListener {

    private var flingEnabled = false;
    private var velocityX = 0f;

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, vX: Float, vY: Float): Boolean {

            velocityX = vX
            flingEnabled = true

            return true
        }

    }

    private val gestureDetector = GestureDetector(context, gestureListener)

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        flingEnabled = false

        event?.let {

            gestureDetector.onTouchEvent(it)

            if (flingEnabled) {
                dispatchFling()
            } else if (it.action == MotionEvent.ACTION_UP && calendar2ViewModel.calendarDateSelectable(dayOfMonth)) {

                calendar2ViewModel.selectCalendarDialogDay(dayOfMonth)
                dialog.dismiss()
            }

            flingEnabled = false
        }

        // Consuming every event keeps the rest of each gesture coming to this listener, and the
        // detector needs those events to spot a fling.
        return true
    }

    private fun dispatchFling() {
        // Positive velocity, a rightward fling, calls swipeLeft; zero or negative velocity calls
        // swipeRight.
        if (velocityX > 0) {
            swipeResponse.swipeLeft()
        } else {
            swipeResponse.swipeRight()
        }
    }
}
