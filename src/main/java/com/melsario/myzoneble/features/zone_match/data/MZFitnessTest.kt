/*
 * Runs a timed heart-rate recovery test as a zone match and turns its readings into a VO2max
 * estimate, an age equivalent and a percentile rating. Each tick passes through performOnTick,
 * which stops the test after sustained high effort and samples heart rate at 120, 60 and 0 seconds
 * before the end. The final sample calls the calculateVo2Max overload that matches the held
 * BiometricInfo variant. cardiovascularFitness then places vo2Max on the companion's normative
 * tables through interpolateData, extrapolateData and calculateLine. vo2Max is computed once, so
 * biometric changes must come before the final sample.
 */
package com.melsario.myzoneble.features.zone_match.data

import android.util.Log
import com.example.zones.CustomZone
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.CurrentWorkoutData
import com.melsario.myzoneble.CurrentWorkoutLiveData
import com.melsario.myzoneble.Enums.Ethnicity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchZoneModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.ViewModels.BiometricUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * biometricInfo is a var so that updateEthnicityInfo can swap in a rebuilt copy.
 */
class MZFitnessTest(
        private var biometricInfo: BiometricInfo
) : ZoneMatch(fitnessTestModel) {

    /**
     * age is in years, clamped to 18..72; rating is a percentile, clamped to 0..100.
     */
    data class Result(val age: Int, val rating: Int)

    companion object {
        /**
         * Effort must stay above safetyThreshold without a break for about this many seconds
         * before the test is forced to finish.
         */
        const val maximumUnsafeSeconds = 30.0
        const val safetyThreshold = 86
        const val minimumValidAccuracy = 80
        /**
         * Reads the preference on every access; the result is not cached.
         */
        val enabled: Boolean get() =
            SharedPreferencesApi(MZApplication.getContext()).isNewFitnessTestEnabled()

        // Rows are percentiles (see normativeDataPercentiles), columns are age brackets
        val femaleVo2NormativeData = listOf(
            listOf(56.0,45.8,41.7,35.9,29.4),
            listOf(51.3,41.4,38.4,32.0,27.0),
            listOf(48.3,39.3,36.0,30.2,25.6),
            listOf(46.5,37.5,34.0,28.6,24.6),
            listOf(44.7,36.1,32.4,27.6,23.8),
            listOf(43.2,34.6,31.1,26.8,23.1),
            listOf(41.6,33.5,30.0,26.0,22.0),
            listOf(40.6,32.2,28.7,25.2,21.2),
            listOf(38.9,31.2,27.7,24.4,20.5),
            listOf(37.6,30.2,26.7,23.4,20.0),
            listOf(35.9,29.3,25.9,22.7,19.6),
            listOf(34.6,28.2,24.9,21.8,18.9),
            listOf(33.6,27.4,24.1,21.2,18.4),
            listOf(32.0,26.4,23.3,20.6,17.9),
            listOf(30.5,25.3,22.1,19.9,16.5),
            listOf(28.6,24.1,21.3,18.3,15.6),
            listOf(26.2,22.5,20.0,18.3,15.6),
            listOf(23.9,20.9,18.8,17.3,14.6),
            listOf(21.7,19.0,17.0,16.0,13.4)
        )

        /**
         * Same layout as the female table: percentile rows by age-bracket columns.
         */
        val maleVo2NormativeData = listOf(
            listOf(66.3, 59.8, 55.6, 50.7, 43.0),
            listOf(61.8, 56.5, 52.1, 45.6, 40.3),
            listOf(59.3, 54.2, 49.3, 43.2, 38.2),
            listOf(57.1, 51.6, 46.7, 41.2, 36.1),
            listOf(55.2, 49.2, 45.0, 39.7, 34.5),
            listOf(53.7, 48.0, 43.9, 38.2, 32.9),
            listOf(52.1, 46.6, 42.1, 36.3, 31.6),
            listOf(50.2, 45.2, 40.3, 35.1, 30.5),
            listOf(49.0, 43.8, 38.9, 33.8, 29.1),
            listOf(48.0, 42.4, 37.8, 32.6, 28.2),
            listOf(46.5, 42.3, 36.7, 31.6, 27.2),
            listOf(44.9, 39.6, 35.7, 30.7, 26.6),
            listOf(43.5, 38.5, 34.6, 29.5, 25.7),
            listOf(41.9, 37.4, 33.3, 28.4, 24.6),
            listOf(40.1, 35.9, 31.9, 27.1, 23.7),
            listOf(38.1, 34.1, 30.5, 26.1, 22.4),
            listOf(35.4, 32.7, 29.0, 24.4, 21.2),
            listOf(32.1, 30.2, 26.8, 22.8, 19.8),
            listOf(29.0, 27.2, 24.2, 20.9, 17.4)
        )

        /**
         * One label per table row, in descending order, so row index 9 is the 50th percentile.
         */
        val normativeDataPercentiles = listOf(
            95.0, 90.0, 85.0, 80.0, 75.0,
            70.0, 65.0, 60.0, 55.0, 50.0,
            45.0, 40.0, 35.0, 30.0, 25.0,
            20.0, 15.0, 10.0, 5.0
        )

        /**
         * Ages outside 20..69 match no bracket, and calculateValueRating returns 0 for them.
         */
        val normativeDataAgeBrackets = listOf(
            20..29,
            30..39,
            40..49,
            50..59,
            60..69
        )

        /**
         * This getter builds a new model on every access, including the one handed to the
         * ZoneMatch constructor.
         */
        val fitnessTestModel get() =
            ZoneMatchClassModel().apply {
                isFilterable = false
                guid = "1MinRecoveryGUID"
                name = "`MZ-Fitness Test"
                zones = 5
                duration = 720
                // Zone 101 is the one the fourth line refers to, and it is built with
                // safetyThreshold.
                customZones.add(CustomZone(101, 80, safetyThreshold, R.color.zm_custom_zone))
                // The last line starts at 600, which is 120 seconds short of the 720 duration, the
                // same secondsUntilFinished value at which hr0 is taken.
                lines = arrayListOf(
                        ZoneMatchZoneModel(1, 0, 0),
                        ZoneMatchZoneModel(2, 60, 1),
                        ZoneMatchZoneModel(3, 240, 2),
                        ZoneMatchZoneModel(101, 420, 3),
                        ZoneMatchZoneModel(6, 600, 4)
                )
                isFunctional = false
            }

    }

    /**
     * A fresh instance keeps the biometrics but starts with no heart-rate samples, no vo2Max and
     * no countdown.
     */
    override fun newZoneMatch(): ZoneMatch =
            MZFitnessTest(biometricInfo)

    override fun performOnTick(currentTime: Long, currentEffortData: CurrentWorkoutData, millisSinceLastTick: Long) {
        super.performOnTick(currentTime, currentEffortData, millisSinceLastTick)
        // For example, 1500 ms gives 1.5 seconds.
        val secondsElapsed = millisSinceLastTick/1000.0
        // Finish the test once effort has stayed above the safety threshold for too long
        if(currentEffortData.effort > safetyThreshold) safetyShutdownCountdown = safetyShutdownCountdown?.minus(secondsElapsed) ?: maximumUnsafeSeconds else safetyShutdownCountdown = null
        // A null countdown is read as 1.0, so the test only finishes here when the countdown is
        // active and has run out.
        if((safetyShutdownCountdown ?: 1.0) <= 0) state = State.FINISHED
        performHrMeasurementIfNeeded()
    }

    /**
     * Remaining seconds of tolerated high effort, or null when the latest tick was not above
     * safetyThreshold.
     */
    var safetyShutdownCountdown: Double? = null
        private set
    var errorString: String? = null
        private set
    var vo2Max: Double? = null
        private set
    val hrAtStartOfRest get() = hr0

    /**
     * Beyond the base checks, a run also needs an accuracy of at least 80.
     */
    override fun isValid() = super.isValid() && accuracy >= minimumValidAccuracy

    private var hr0: Int? = null
    private var hr1: Int? = null
    private var hr2: Int? = null
    /**
     * These d-prefixed fields record the inputs of the last VO2max calculation. dfullEqn is true
     * for the body-fat formula; dbodyFat and dgender are set only by their own overload.
     */
    var dhrr1: Int? = null
    var dhrr2:Int? = null
    var dfullEqn: Boolean? = null
    var dbodyFat: Double? = null
    var dweight: Double? = null
    var dethnicity: Double? = null
    var dgender: Double? = null

    /**
     * Example: hr0 150 and hr2 110 give 40. A rise in heart rate gives 0, and -1 means the start
     * or end sample is missing.
     */
    val hrRecoveryResult get(): Int {
        val _hr0 = hr0
        val _hr2 = hr2
        if (null != _hr2 && null != _hr0) {
            return maxOf(_hr0 - _hr2, 0)
        }
        return -1
    }

    /**
     * Rebuilds the same variant with only the ethnicity changed. Age and rating do not use
     * ethnicity; only a vo2Max that has not yet been computed picks up the change.
     */
    fun updateEthnicityInfo(ethnicity: Ethnicity) {
        biometricInfo = when(biometricInfo) {
            is BiometricInfo.GenderBased -> (biometricInfo as BiometricInfo.GenderBased).run {
                BiometricInfo.GenderBased(age, gender, weight, ethnicity)
            }
            is BiometricInfo.BodyFatPercentageBased -> (biometricInfo as BiometricInfo.BodyFatPercentageBased).run {
                BiometricInfo.BodyFatPercentageBased(bodyFatPercent, age, gender, weight, ethnicity)
            }
        }
    }

    /**
     * Each call made while vo2Max is null appends the message to errorString again.
     */
    val cardiovascularFitness get(): Result? {
        vo2Max?.let { _vo2Max ->
            val age = calculateAgeEquivalent(_vo2Max)
            val rating = calculateValueRating(_vo2Max)
            Log.d("fitness-test","Results: Errors: $errorString, vo2Max: ${_vo2Max}, age: $age, rating: $rating")
            return Result(age, rating)
        }
        errorString = (errorString ?: "") + "Attempt to calculate cardiovascular fitness without a vo2Max value."
        return null
    }

    // Samples the heart rate at the start of the rest period, after one minute and at the end
    private fun performHrMeasurementIfNeeded() {
        // Heart rate is read from the shared live data, not from the tick's effort data.
        val currentWorkoutData = CurrentWorkoutLiveData.getInstance().value
        if (null != currentWorkoutData) {
            val hr = currentWorkoutData.hr
            // The match is exact, and the null guards keep only the first tick within each of
            // these seconds.
            if (secondsUntilFinished == 120) {
                if (hr0 == null) {
                    hr0 = hr
                }
            } else if (secondsUntilFinished == 60) {
                if (hr1 == null) {
                    hr1 = hr
                }
            } else if (secondsUntilFinished == 0) {
                // hr2 is stored even when hr0 or hr1 is missing, so this branch runs once. On that
                // failure errorString is replaced, not appended to.
                if (hr2 == null) {
                    hr2 = hr
                    val hrtemp0 = hr0
                    if (hrtemp0 != null && null != hr1) {
                        // hrr1 is the drop over the first minute of rest and hrr2 the drop over
                        // both minutes.
                        val hrr1 = hrtemp0 - (hr1?:0)
                        val hrr2 = hrtemp0 - (hr2?:0)
                        vo2Max = when(biometricInfo) {
                            is BiometricInfo.GenderBased -> (biometricInfo as BiometricInfo.GenderBased).run {
                                calculateVo2Max(gender, weight.metricValue, ethnicity, hrr1, hrr2)
                            }
                            is BiometricInfo.BodyFatPercentageBased -> (biometricInfo as BiometricInfo.BodyFatPercentageBased).run {
                                calculateVo2Max(bodyFatPercent.metricValue, weight.metricValue, ethnicity, hrr1, hrr2)
                            }
                        }
                    } else errorString = "Error measuring hr1 or hr0"
                }
            }
        }
    }

    /**
     * Example with bodyFat 20, weight 80 kg, hrr1 30, hrr2 50 and an ethnicity weight of 0:
     * 0.8*80*0.066=4.224, then 4.224+0.95-0.51-0.729=3.935, and 3.935*1000/80 gives about 49.2.
     */
    private fun calculateVo2Max(bodyFat: Double, weightKg: Double, ethnicity: Ethnicity, hrr1: Int, hrr2: Int): Double {
        dhrr1 = hrr1
        dhrr2 = hrr2
        dweight = weightKg
        dbodyFat = bodyFat
        dethnicity = ethnicity.vo2MaxCalculationWeight.toDouble()
        dfullEqn = true
        val lem = ((100.0-bodyFat)/100)*weightKg*0.066
        val ethnicityWeight = ethnicity.vo2MaxCalculationWeight.toDouble()
        val ethnicityVal = ethnicityWeight*0.357
        val HRR2 = hrr2.toDouble()
        val HRR2Val = HRR2*0.019
        val HRR1 = hrr1.toDouble()
        val HRR1Val = HRR1*0.017
        val const = 0.729
        val lean_body_mass_lbs = lem - ethnicityVal + HRR2Val - HRR1Val - const
        return lean_body_mass_lbs*1000.0/weightKg
    }

    /**
     * Same example as a male with no body fat input: 2.0+1.45-0.66+0.822-0.33=3.282, and
     * 3.282*1000/80 gives about 41.0.
     */
    private fun calculateVo2Max(gender: Gender, weightKg: Double, ethnicity: Ethnicity, hrr1: Int, hrr2: Int): Double{
        val gender = when(gender) {
            Gender.MALE -> 1.0
            Gender.FEMALE -> 0.0
        }
        dhrr1 = hrr1
        dhrr2 = hrr2
        dweight = weightKg
        dethnicity = ethnicity.vo2MaxCalculationWeight.toDouble()
        dgender = gender
        dfullEqn = false
        val a = 0.025*weightKg
        val b = ethnicity.vo2MaxCalculationWeight*0.456
        val c = hrr2*0.029
        val d = hrr1*0.022
        val e = gender*0.822
        val f = 0.33

        val lean_body_mass_lbs = a-b+c-d+e-f
        return lean_body_mass_lbs*1000.0/weightKg
    }

    // Age whose median (50th percentile) VO2max matches the given value
    private fun calculateAgeEquivalent(vo2Max: Double): Int {
        val data = if (biometricInfo.gender == Gender.MALE) maleVo2NormativeData else femaleVo2NormativeData
        val vo2MaxValues = data[9]
        // Bracket midpoints: 24.5, 34.5, 44.5, 54.5 and 64.5.
        val ages = normativeDataAgeBrackets.map { it.first+((it.last-it.first)/2.0) }
        // Male example with 41.025: the first median at or below it is 37.8 (index 2). The line
        // through (37.8, 44.5) and (32.6, 54.5) gives about 38.3, which rounds to 38.
        return max(min(interpolateData(ages, vo2MaxValues, vo2Max).roundToInt(), 72),18)
    }

    private fun calculateValueRating(vo2Max: Double): Int {
        val data = if (biometricInfo.gender == Gender.MALE) maleVo2NormativeData else femaleVo2NormativeData
        // Male example, age 35, vo2Max 41.025: the bracket is column 1. The first value at or
        // below 41.025 is 39.6 (index 11). The line through (39.6, 40) and (38.5, 35) gives about
        // 46.5, which rounds to 46.
        val ageBracketIndex = normativeDataAgeBrackets.indexOfFirst { biometricInfo.age in it}
        if(ageBracketIndex < 0) return 0
        val labels = normativeDataPercentiles
        val values = data.map { it[ageBracketIndex] }
        return max(min(interpolateData(labels, values, vo2Max).roundToInt(), 100),0)
    }

    data class Line(val m: Double, val c: Double)
    /**
     * data must be in descending order. The segment used starts at the first entry not above value
     * and runs to the next entry. Values above the first entry use the first two points, and
     * values below every entry, or matching only the last one, use the last two.
     */
    private fun interpolateData(labels: List<Double>, data: List<Double>, value: Double): Double {
        data.indexOfFirst { it <= value}.let { index ->
            if (index + 1 >= data.size) {
                return extrapolateData(index, null, labels, data, value)
            } else if (index < 0) {
                return extrapolateData(data.size - 1, null, labels, data, value)
            }
            val line = calculateLine(labels[index] to labels[index+1], data[index] to data[index+1])
            return line.m*value + line.c
        }
    }

    /**
     * With no upperBoundIndex, the segment ends at lowerBoundIndex, so that index must be at least
     * 1.
     */
    private fun extrapolateData(lowerBoundIndex: Int?, upperBoundIndex: Int?, labels: List<Double>, data: List<Double>, value: Double): Double {
        val line = if (null != upperBoundIndex ) {
            calculateLine(labels[upperBoundIndex] to labels[upperBoundIndex + 1], data[upperBoundIndex] to data[upperBoundIndex + 1])
        }else {
            calculateLine(labels[lowerBoundIndex!!-1] to labels[lowerBoundIndex], data[lowerBoundIndex-1] to data[lowerBoundIndex])
        }
        return value*line.m + line.c
    }

    /**
     * The returned line maps a data value (x) to a label (y), with the slope taken as label change
     * over value change.
     */
    private fun calculateLine(labels: Pair<Double, Double>, values: Pair<Double, Double>): Line {
        // Equal values give a flat line at the first label.
        if (values.second == values.first) return Line(0.0, labels.first)
        val m = (labels.second - labels.first)/(values.second - values.first)
        val c = labels.first - m*values.first

        return Line(m,c)
    }

    /**
     * Both variants share age, gender, weight and ethnicity. Weight and body fat are read through
     * metricValue when VO2max is calculated.
     */
    sealed class BiometricInfo(val age: Int, val gender: Gender, val weight: BiometricUnit, val ethnicity: Ethnicity) {
        class GenderBased(age: Int, gender: Gender, weight: BiometricUnit, ethnicity: Ethnicity) : BiometricInfo(age, gender, weight, ethnicity)
        class BodyFatPercentageBased(val bodyFatPercent: BiometricUnit, age: Int, gender: Gender, weight: BiometricUnit, ethnicity: Ethnicity) : BiometricInfo(age, gender, weight, ethnicity)
    }
}
