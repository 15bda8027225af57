/*
 * One spot's type, label number and selection; by default it is available, unselected and labelled
 * 0.
 */
package com.melsario.myzoneble.features.booking.adapters.spots_adapter

data class SpotData(var type: SpotType = SpotType.AVAILABLE,
                    val label: Int = 0,
                    val selected: Boolean = false)
