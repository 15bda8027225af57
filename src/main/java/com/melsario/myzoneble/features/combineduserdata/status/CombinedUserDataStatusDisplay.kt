/*
 * Holds the values one user's status display needs, including month and lifetime meps and
 * rank-month counts.
 */
package com.melsario.myzoneble.features.combineduserdata.status

data class CombinedUserDataStatusDisplay (
    val userGuid : String,
    val statusPercentage : Float,
    val monthMeps : Int,
    val mepsNeeded : Int,
    val targetPercentage : Float,
    val targetNeeded : Int,
    val lifetimeMeps : Int,
    val rankMonths : Int,
    val monthsAtRank: Int,
    val highestRank: Boolean,
)
