/*
 * One fitness test result, held as text that the adapter shows directly.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

data class FitnessTestValue(
    val vo2Max: String,
    val fitnessAge: String,
    val ascmFriendScore: String,
    val date: String
)
