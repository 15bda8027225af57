/*
 * Holds the latest biometric readings as display strings, together with the unit flags that apply
 * to them.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import com.melsario.myzoneble.ViewModels.Biometrics

data class CurrentBiometricValues(
    val units: Biometrics.BiometricsUnitFlags,
    val weight: String,
    val bmi: String,
    val fitnessTest: String,
    val bmr: String,
    val muscleMass: String,
    val bodyFat: String
)
