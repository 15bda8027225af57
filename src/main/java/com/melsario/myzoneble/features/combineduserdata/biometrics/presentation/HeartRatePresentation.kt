/*
 * Builds the heart-rate list for display from the profile provider and wraps it in an
 * already-completed Single.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.melsario.myzoneble.features.combineduserdata.biometrics.HeartRateDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.HeartRateType
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import io.reactivex.Single

class HeartRatePresentation (private val profileProvider: IProfileProvider) : IHeartRatePresentation {


    override fun getHeartRateValues(): Single<List<HeartRateDisplay>> {
        val restingHr = profileProvider.getRestingHeartRate()
        val list = mutableListOf<HeartRateDisplay>()
        // A blank resting rate is left out, so the list holds one or two items and the max rate is
        // always last.
        if(!restingHr.isBlank()) {
            list.add(HeartRateDisplay(restingHr, HeartRateType.RESTING_HR))
        }
        list.add(HeartRateDisplay(profileProvider.getMaxHeartRate().toString(), HeartRateType.MAX_HR))
        return Single.just(list)
    }
}
