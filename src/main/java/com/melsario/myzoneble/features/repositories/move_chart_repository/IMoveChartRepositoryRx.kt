/*
 * Declares a single RxJava lookup of a move's bar data by guid.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData

import io.reactivex.Single

interface IMoveChartRepositoryRx {

    fun getMoveChart(moveGuid: String): Single<MoveBarData>
}
