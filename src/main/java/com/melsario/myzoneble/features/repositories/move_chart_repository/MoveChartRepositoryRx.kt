/*
 * Adapts the callback form of getChartData on any IMoveChartRepository into an RxJava Single of
 * MoveBarData, emitting success when a chart arrives.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.calendar.dialog.fromChart

import io.reactivex.Single

class MoveChartRepositoryRx(val moveChartRepository: IMoveChartRepository) : IMoveChartRepositoryRx {
    override fun getMoveChart(moveGuid: String): Single<MoveBarData> {
        return Single.create<MoveBarData> { e ->
            moveChartRepository.getChartData(moveGuid) { chart, _ ->
                if (chart != null) {
                    e.onSuccess(MoveBarData.fromChart(chart))
                }
            }
        }
    }
}
