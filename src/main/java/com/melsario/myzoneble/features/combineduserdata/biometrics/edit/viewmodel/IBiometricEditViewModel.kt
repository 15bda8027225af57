/*
 * Declares what the biometric edit screen needs: read-only LiveData for the current value, for the
 * history paired with its metric type and for error messages, plus calls that load, add or delete
 * values for one type.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricCurrentDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.BiometricEditHistoricItem

interface IBiometricEditViewModel {
    fun getCurrentValueLiveData(): LiveData<BiometricCurrentDisplay>
    fun getMetricHistoryLiveData(): LiveData<Pair<BiometricUnitTypes, List<BiometricEditHistoricItem>>>
    fun getErrorLiveData(): LiveData<String>
    fun getData(biometricUnitTypes: BiometricUnitTypes)

    fun addNewValue(biometricUnitTypes: BiometricUnitTypes, value: Double)
    fun delete(biometricUnitTypes: BiometricUnitTypes, keyDate: String)
}
