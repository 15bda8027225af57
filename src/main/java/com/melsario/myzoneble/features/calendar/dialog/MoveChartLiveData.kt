/*
 * LiveData type carrying MoveBarData for the move workout chart.
 */
package com.melsario.myzoneble.features.calendar.dialog

import com.melsario.myzoneble.Utils.LoggableLiveData

class MoveChartLiveData: LoggableLiveData<MoveBarData>() {
}
