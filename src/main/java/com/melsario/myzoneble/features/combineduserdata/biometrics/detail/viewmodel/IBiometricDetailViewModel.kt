/*
 * Defines what a biometric detail screen uses: read-only LiveData for the current value, for the
 * history paired with its biometric type and for error messages, plus a settable date granularity
 * and a call that starts loading one biometric.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistory
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType

import kotlin.Pair

interface IBiometricDetailViewModel {

    val currentValueLiveData : LiveData<BiometricCurrentDisplay>

    val biometricHistoryLiveData : LiveData<Pair<BiometricUnitTypes, BiometricsHistory>>

    val errorLiveData : LiveData<String>

    var selectedDateType: DateType

    fun getDetailBiometricData(biometricUnitTypes: BiometricUnitTypes)
}
