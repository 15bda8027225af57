/*
 * Serves move charts from a local DAO cache backed by a Retrofit service. The callback form of
 * getChartData is the core path: a stored entity younger than CACHE_DURATION_M is returned at
 * once, otherwise the callback is queued per guid in pendingRequest and only the first request for
 * that guid goes to the network. The response is rebuilt into a dense effort array and stored, and
 * every queued callback for the guid is then called with it, or with the expired stored chart when
 * the response yields nothing. The Single-returning methods wrap these callbacks and map charts to
 * MoveBarData.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository

import com.melsario.myzoneble.Models.ChartModel
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.ViewModels.Charts.Chart
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.calendar.dialog.fromChart
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartEntity
import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartResponse
import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartRetrofitService

import io.reactivex.Single

import java.util.Date

class MoveChartRepository(
    private val retrofitService: MoveChartRetrofitService,
    private val dao: MoveChartDao
) : IMoveChartRepository {

    companion object {
        val EMPTY_CHART = "Empty Chart"
        val CHART_NULL = "Chart is null"
    }

    /**
     * Callbacks waiting on a network fetch, keyed by move guid; while a key is present a fetch for
     * that guid is underway, and resolvePendingRequests removes the key.
     */
    private val pendingRequest: MutableMap<String, List<(Chart?, String) -> Unit>> = mutableMapOf()

    override fun getMoveChart(moveGuid: String, showLabels: Boolean) = Single.create<MoveBarData> { e ->
        getChartData(moveGuid) { chart, _ ->
            if (chart?.values?.size ?: 0 > 0) {
                e.onSuccess(MoveBarData.fromChart(chart!!, showLabels))
            } else {
                val responseListEmpty = chart?.values?.size == 0

                if (responseListEmpty) e.onError(Throwable(EMPTY_CHART))
                else e.onError(Throwable(CHART_NULL))
            }
        }
    }

    override fun getChartData(moveGuid: String) = Single.create<Chart> { emitter ->
        getChartData(moveGuid) { chart, _ ->
            if (chart != null) emitter.onSuccess(chart)
            else emitter.onError(Throwable())
        }
    }

    /**
     * Gets move charts if exists in local storage
     */
    override fun getMoveChartsIfCached(moveGuids: List<String>) = dao.getMoveChartsForGuids(moveGuids)
        .map {
            // Pairs each stored entity with its guid, drops pairs whose chart converts to null,
            // and maps the rest to MoveBarData.
            it.map { entity ->
                entity.moveGUID to chartEntityToChart(entity)
            }
                .filter { it.second != null }
                .map { it.first to MoveBarData.fromChart(it.second!!) }
        }

    /**
     * Gets single move chart if exists in local storage
     */
    override fun getMoveChartIfCached(moveGuid: String) = Single.create<MoveBarData> { e ->
        getChartDataIfCached(moveGuid) { chart, _ ->
            if (chart != null) {
                e.onSuccess(MoveBarData.fromChart(chart))
            }
        }
        // getChartDataIfCached runs synchronously, so after a success the emitter is already
        // disposed; only a missing entity reaches this error.
        if (!e.isDisposed) e.onError(Throwable(CHART_NULL))
    }

    /**
     * Gets chart data if exists in local storage
     */
    fun getChartDataIfCached(moveGuid: String, callback: (Chart?, String) -> Unit) {
        val entity = dao.getMoveChartForGuid(moveGuid)

        if (entity != null) {
            callback(chartEntityToChart(entity), moveGuid)
        }
    }

    override fun getChartData(moveGuid: String, callback: (Chart?, String) -> Unit) {
        val moveChart = dao.getMoveChartForGuid(moveGuid)

        // Fresh cache hit: answer synchronously without touching the network or the pending map.
        if (moveChart != null && isEntityOkay(moveChart)) {
            callback(chartEntityToChart(moveChart), moveGuid)

            return
        }

        // A fetch for this guid is already in flight, so this callback joins its list instead of
        // starting a second request.
        if (isAlreadyPending(moveGuid)) {
            addPendingRequest(moveGuid, callback)

            return
        }

        // Registered before enqueue so that later calls see the guid as pending and
        // resolvePendingRequests finds this callback.
        addPendingRequest(moveGuid, callback)

        retrofitService.getChartData(moveGuid)
            .enqueue(RetrofitDefaultCallbackV2<MoveChartResponse?> { response ->
                val entity = chartResponseToChartEntity(moveGuid, response)
                val chart = chartEntityToChart(entity)

                // Only a usable converted result is stored; a null response leaves the old entity
                // in place.
                if (entity != null && chart != null) {
                    dao.insertMoveChart(entity)
                }

                // Falls back to the entity read earlier, so a refresh that yields nothing still
                // delivers the expired chart, or null if nothing was stored.
                resolvePendingRequests(moveGuid, chart ?: chartEntityToChart(moveChart))
            })
    }

    /**
     * Uses the absolute difference in milliseconds: an entry stored 4 minutes ago (240000) counts
     * as fresh, and one stored 6 minutes ago (360000) does not.
     */
    private fun isEntityOkay(entity: MoveChartEntity) = Math.abs(Date().time - entity.timestamp.time) < CACHE_DURATION_M

    private fun chartEntityToChart(entity: MoveChartEntity?): Chart? {
        return if (entity == null) {
            null
        } else {
            val chartModel = ChartModel()

            chartModel.firstLabel = entity.firstLabel
            chartModel.values = entity.values.toByteArray()

            Chart(chartModel)
        }
    }

    /**
     * Turns sparse graph points into a dense byte list whose length is the last point's index plus
     * one, with gaps left at MISSING_EFFORT_VALUE; for example, points at indexes 0 and 3 give
     * four slots, with slots 1 and 2 kept at zero. The first point's label becomes the entity's
     * first label.
     */
    private fun chartResponseToChartEntity(guid: String, response: MoveChartResponse?): MoveChartEntity? {
        return if (response?.graph != null) {
            val year = response.graph!!.firstOrNull()?.label
            val list = response.graph!!.lastOrNull()?.index?.let {
                MutableList(it + 1) { MISSING_EFFORT_VALUE }
            }

            response.graph?.let { graph ->
                for (item in graph) {
                    if (item.index != null && item.value != null && list != null) {
                        list[item.index!!] = item.value!!
                    }
                }
            }

            if (year != null && list != null) {
                MoveChartEntity(guid, Date(), list, year)
            } else {
                // Without a first label or a last index, only the guid and timestamp are set, and
                // the constructor's defaults fill the rest.
                MoveChartEntity(guid, Date())
            }
        } else {
            null
        }
    }

    private fun addPendingRequest(moveGuid: String, callback: (Chart?, String) -> Unit) {
        // Copies any existing list into a new mutable one and appends the callback, so callbacks
        // later run in the order they arrived.
        pendingRequest[moveGuid] = (pendingRequest[moveGuid] ?: emptyList()).toMutableList().apply { add(callback) }
    }

    private fun isAlreadyPending(moveGuid: String) = pendingRequest.containsKey(moveGuid)

    private fun resolvePendingRequests(moveGuid: String, chart: Chart?) {
        val callbacks = pendingRequest[moveGuid] ?: emptyList()

        // The key is removed before the callbacks run, so a callback that asks for the same guid
        // again starts a new lookup rather than joining the list being drained.
        pendingRequest.remove(moveGuid)
        callbacks.forEach {
            it.invoke(chart, moveGuid)
        }
    }
}
