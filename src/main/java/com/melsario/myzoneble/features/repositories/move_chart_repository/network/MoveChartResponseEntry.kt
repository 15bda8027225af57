/*
 * Gson model for one graph point: value v, index c and label l, each left null when its key is
 * absent.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.network

import com.google.gson.annotations.SerializedName

data class MoveChartResponseEntry(@SerializedName("v") val value: Byte?,
                                  @SerializedName("c") val index: Int?,
                                  @SerializedName("l") val label: String?)
