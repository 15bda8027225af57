package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.melsario.myzoneble.features.combineduserdata.biometrics.HeartRateDisplay

import io.reactivex.Single

/**
 * The list may hold fewer than two entries when a value is missing.
 */
interface IHeartRatePresentation {

    /**
     * Get resting and max HR values for display
     */
    fun getHeartRateValues(): Single<List<HeartRateDisplay>>
}
