/*
 * Declares how callers get a move's chart by guid, either as MoveBarData or as a raw Chart,
 * through RxJava Singles or a callback, plus lookups limited to locally stored charts.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository

import com.melsario.myzoneble.ViewModels.Charts.Chart
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData

import io.reactivex.Single

interface IMoveChartRepository {

    fun getMoveChart(moveGuid: String, showLabels: Boolean = false): Single<MoveBarData>

    fun getMoveChartIfCached(moveGuid: String): Single<MoveBarData>

    fun getChartData(moveGuid: String, callback: (Chart?, String) -> Unit)

    fun getChartData(moveGuid: String): Single<Chart>

    fun getMoveChartsIfCached(moveGuids: List<String>): Single<List<Pair<String, MoveBarData>>>
}
