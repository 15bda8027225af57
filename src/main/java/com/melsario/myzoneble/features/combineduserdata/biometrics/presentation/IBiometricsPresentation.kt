/*
 * Contract for reading and editing biometrics by BiometricUnitTypes: reads return Singles, while
 * add and delete return nothing, so callers cannot observe completion through this interface.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestValues
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.BiometricEditHistoricItem

import io.reactivex.Single

interface IBiometricsPresentation {

    /**
     * Get current biometric values for display
     */
    fun getCurrentBiometricValues(): Single<List<BiometricCurrentDisplay>>

    /**
     * Get fitness test values
     */
    fun getFitnessTestValues(): Single<FitnessTestValues>

    fun getCurrentBiometricValue(biometricUnitTypes: BiometricUnitTypes): Single<BiometricCurrentDisplay>


    fun getBiometricsHistory(biometricUnitTypes: BiometricUnitTypes): Single<BiometricsHistoryData>


    fun getBiometricHistoryForEditing(biometricUnitTypes: BiometricUnitTypes): Single<List<BiometricEditHistoricItem>>


    /**
     * No date is passed in, unlike delete, which needs keyDate.
     */
    fun add(biometricUnitTypes: BiometricUnitTypes, value: Double)


    /**
     * Entries to remove are identified by type plus a date string key, not by an id.
     */
    fun delete(biometricUnitTypes: BiometricUnitTypes, keyDate: String)


}
