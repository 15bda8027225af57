/*
 * Gson model for the graph response, whose entries sit under the JSON key g.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.network

import com.google.gson.annotations.SerializedName

data class MoveChartResponse(@SerializedName("g") val graph: List<MoveChartResponseEntry>?)
