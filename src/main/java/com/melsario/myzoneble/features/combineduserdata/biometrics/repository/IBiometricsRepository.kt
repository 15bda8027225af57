/*
 * Data access contract for biometrics: type flags, current values and per-type or full histories
 * as Singles, and save and delete calls keyed by type plus a value or date, which return nothing.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.repository

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory

import io.reactivex.Single

interface IBiometricsRepository {

    fun getWeightTypeFlag() : Int

    fun getHeightTypeFlag() : Int

    fun getCurrentBiometrics() : Single<Biometrics>


    fun getBiometricsHistory(biometricUnitTypes: BiometricUnitTypes): Single<BodymetricsKeyHistory>


    fun  getBiometricsHistory(): Single<List<BodymetricsKeyHistory>>


    fun saveBiometricValue(biometricUnitTypes: BiometricUnitTypes, value : Double)

    fun deleteBiometricValue(biometricUnitTypes: BiometricUnitTypes, date : String)
}
