/*
 * LiveData type carrying the MoveSummaryData posted when a move fetch returns.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData
import com.melsario.myzoneble.Utils.LoggableLiveData

class MoveSummaryLiveData: LoggableLiveData<MoveSummaryData>() {
}
