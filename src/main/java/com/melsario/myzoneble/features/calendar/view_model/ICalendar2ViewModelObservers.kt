/*
 * Contract for relaying motion LiveData to a view model: attachViewModel sets the target, then two
 * observers with non-null types deliver monthly and yearly values.
 */
package com.melsario.myzoneble.features.calendar.view_model

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_motion.db.MotionForMonth
import com.melsario.myzoneble.features.mz_motion.db.MotionForYear

interface ICalendar2ViewModelObservers {
    fun attachViewModel(viewModel: ICalendar2ViewModel2)

    fun motionObserver(): Observer<MotionForMonth>

    fun motionYearObserver(): Observer<MotionForYear>
}
