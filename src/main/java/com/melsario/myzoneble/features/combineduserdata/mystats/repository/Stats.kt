/*
 * Meps, calories and moves as Ints: the value type of the StatsDate-keyed stats maps.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

data class Stats(val meps: Int, val calories: Int, val moves: Int)
