/*
 * Holds the latest value of each biometric; weight stays a Double, while every other reading,
 * fitness test included, arrives as preformatted text.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

data class BiometricsCurrentValues(val weight : Double,
                                   val bmi : String,
                                   val bmr : String,
                                   val bodyFatPercentage : String,
                                   val muscleMassPercentage : String,
                                   val totalBodyWaterPercentage : String,
                                   val boneMassPercentage : String,
                                   val proteinPercentage : String,
                                   val visceralFat : String,
                                   val fitnessTest : String)
