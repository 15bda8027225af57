/*
 * Passes monthly and yearly motion LiveData values to the attached view model through its two
 * motionDataReceived overloads. attachViewModel must run first, because viewModel is lateinit.
 * Each accessor returns the same observer instance, so it can later be removed.
 */
package com.melsario.myzoneble.features.calendar.view_model

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_motion.db.MotionForMonth
import com.melsario.myzoneble.features.mz_motion.db.MotionForYear

class Calendar2ViewModelObservers : ICalendar2ViewModelObservers {

    override fun attachViewModel(viewModel: ICalendar2ViewModel2) {
        this.viewModel = viewModel
    }

    lateinit var viewModel: ICalendar2ViewModel2

    override fun motionObserver(): Observer<MotionForMonth> {
        return motionObserver
    }

    override fun motionYearObserver(): Observer<MotionForYear> {
        return motionYearObserver
    }

    private val motionObserver = object : Observer<MotionForMonth> {
        override fun onChanged(value: MotionForMonth) {
            // The parameter type is non-null, but the check still guards against a null that a
            // Java-side LiveData can deliver.
            if (value != null) {
                viewModel.motionDataReceived(value)
            }
        }
    }

    private val motionYearObserver = object : Observer<MotionForYear> {
        override fun onChanged(value: MotionForYear) {
            // This is the same null guard as the monthly observer; it routes to the MotionForYear
            // overload.
            if (value != null) {
                viewModel.motionDataReceived(value)
            }
        }
    }
}
