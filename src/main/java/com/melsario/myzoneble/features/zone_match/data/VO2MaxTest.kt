/*
 * Runs a fitness test as a zone-match session and derives a VO2 max estimate from heart-rate
 * recovery after the effort phase. Each tick runs the base session logic, then a safety countdown
 * that ends the session after sustained effort above the threshold, then heart-rate sampling.
 * Three heart rates are captured from the workout live data: at the start of the resting period,
 * 60 seconds into it, and at the end. At the end, the two drops are fed into one of two formulas,
 * chosen by the kind of biometric info held. Results are then read through
 * getCardiovascularFitness, which hands the value to the injected calculator for an age equivalent
 * and rating.
 */
package com.melsario.myzoneble.features.zone_match.data

import android.util.Log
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
import com.melsario.myzoneble.features.fitness_test.vo2_max.VO2MaxTestType
import com.example.zones.CustomZone

/**
 * The base session is built from the bike model for UPRIGHT_BIKE and from the treadmill model for
 * every other type.
 */
class VO2MaxTest(
    private var biometricInfo: BiometricInfo,
    val type: VO2MaxTestType,
    private val vO2MaxTestDerivedMetricsCalculator: VO2MaxTestDerivedMetricsCalculator
) :
    ZoneMatch(if (type == VO2MaxTestType.UPRIGHT_BIKE) bikeVO2MaxTestModel else treadmillVO2MaxTestModel) {

    /**
     * The subtype decides which formula runs: body-fat based uses lean body weight, gender based
     * uses a gender term instead.
     */
    sealed class BiometricInfo(
        val age: Int,
        val gender: Gender,
        val weight: BiometricUnit,
        val ethnicity: Ethnicity
    ) {
        class BodyFatPercentageBased(
            val bodyFatPercent: BiometricUnit,
            age: Int,
            gender: Gender,
            weight: BiometricUnit,
            ethnicity: Ethnicity
        ) : BiometricInfo(age, gender, weight, ethnicity)

        class GenderBased(
            age: Int,
            gender: Gender,
            weight: BiometricUnit,
            ethnicity: Ethnicity
        ) : BiometricInfo(age, gender, weight, ethnicity)
    }


    data class Result(
        val age: Int,
        val rating: Int,
        val vo2Max: Double
    )

    companion object {
        /**
         * Read from shared preferences on every access, so it is never cached.
         */
        val enabled: Boolean
            get() = SharedPreferencesApi(MZApplication.getContext()).isNewFitnessTestEnabled

        /**
         * Effort values strictly above this start or continue the safety countdown.
         */
        const val safetyThreshold = 86

        /** Seconds allowed above the safety threshold before the test is stopped */
        const val maximumUnsafeSeconds = 30.0

        /**
         * isValid rejects any session whose accuracy is below this.
         */
        const val minimumValidAccuracy = 80

        /**
         * Each access builds a new model instance, so a mutation of one session's model never
         * reaches another session.
         */
        val bikeVO2MaxTestModel: ZoneMatchClassModel
            get() {
                val bikeVO2max = ZoneMatchClassModel()

                bikeVO2max.isFilterable = false
                bikeVO2max.guid = "vo2_max_test"
                bikeVO2max.name = "MZ-Fitness Test 2.0"
                bikeVO2max.zones = 5
                bikeVO2max.duration = 720
                // The custom band's upper value equals safetyThreshold.
                bikeVO2max.customZones.add(
                    CustomZone(
                        101,
                        80, // lower end perc
                        86, // upper
                        R.color.zm_custom_zone
                    )
                )

                // The fourth line refers to custom zone 101, defined just above.
                bikeVO2max.lines = arrayListOf(
                    ZoneMatchZoneModel(1, 0, 0),
                    ZoneMatchZoneModel(2, 60, 1),
                    ZoneMatchZoneModel(3, 240, 2),
                    ZoneMatchZoneModel(101, 420, 3),
                    ZoneMatchZoneModel(6, 600, 4)
                )

                bikeVO2max.isFunctional = false

                return bikeVO2max
            }

        /**
         * Same content as the bike model except the duration, 780 instead of 720.
         */
        val treadmillVO2MaxTestModel: ZoneMatchClassModel
            get() {
                val treadmillVO2MaxTest = ZoneMatchClassModel()

                treadmillVO2MaxTest.isFilterable = false
                treadmillVO2MaxTest.guid = "vo2_max_test"
                treadmillVO2MaxTest.name = "MZ-Fitness Test 2.0"
                treadmillVO2MaxTest.zones = 5
                treadmillVO2MaxTest.duration = 780
                treadmillVO2MaxTest.customZones.add(
                    CustomZone(
                        101,
                        80, // lower end perc
                        86, // upper
                        R.color.zm_custom_zone
                    )
                )

                treadmillVO2MaxTest.lines = arrayListOf(
                    ZoneMatchZoneModel(1, 0, 0),
                    ZoneMatchZoneModel(2, 60, 1),
                    ZoneMatchZoneModel(3, 240, 2),
                    ZoneMatchZoneModel(101, 420, 3),
                    ZoneMatchZoneModel(6, 600, 4)
                )

                treadmillVO2MaxTest.isFunctional = false

                return treadmillVO2MaxTest
            }
    }

    /**
     * Null while effort is at or below the threshold; otherwise it holds seconds left before a
     * forced finish.
     */
    var safetyShutdownCountdown: Double? = null
        private set
    var errorString: String? = null
        private set

    /**
     * Heart rates at rest start, one minute into rest and at the finish; each is written only once
     * per session.
     */
    private var hr0: Int? = null
    private var hr1: Int? = null
    private var hr2: Int? = null


    /**
     * Set only when hr2 is captured and hr0 and hr1 are present; stays null otherwise.
     */
    var vo2Max: Double? = null
        private set

    //region Debugging
    var dhrr1: Int? = null
    /**
     * These debug fields record the inputs of the last calculateVo2Max call and are not read by
     * this class.
     */
    var dhrr2: Int? = null
    var dfullEqn: Boolean? = null
    var dbodyFat: Double? = null
    var dweight: Double? = null
    var dethnicity: Double? = null
    var dgender: Double? = null
    //endregion

    override fun newZoneMatch(): ZoneMatch =
        VO2MaxTest(biometricInfo, type, vO2MaxTestDerivedMetricsCalculator)

    val hrAtStartOfRest: Int? get () = hr0

    /**
     * Returns -1 if either sample is missing and clamps rises to 0: hr0 150, hr2 110 gives 40; hr2
     * 160 gives 0.
     */
    val hrRecoveryResult: Int
        get() {
            val hr0 = this.hr0
            val hr2 = this.hr2

            return if (hr2 == null || hr0 == null) -1 else Math.max(hr0 - hr2, 0)
        }

    override fun performOnTick(
        currentTime: Long,
        currentEffortData: CurrentWorkoutData,
        millisSinceLastTick: Long
    ) {
        // Base processing runs first so that the safety check and the sampling see the updated
        // countdown.
        super.performOnTick(currentTime, currentEffortData, millisSinceLastTick)
        val deltaSeconds = millisSinceLastTick / 1000.0
        if (currentEffortData.effort > safetyThreshold) {
            // The first unsafe tick sets 30.0, and each later one subtracts its elapsed time: a
            // 1000 ms tick gives 29.0.
            safetyShutdownCountdown = safetyShutdownCountdown?.let { it - deltaSeconds } ?: maximumUnsafeSeconds
        } else {
            safetyShutdownCountdown = null
        }

        // Forces the finish once 30 seconds of continuous unsafe effort have passed; any safe tick
        // in between resets the count.
        if (safetyShutdownCountdown != null && safetyShutdownCountdown!! <= 0) {
            state = ZoneMatch.State.FINISHED
        }

        performHrMeasurementIfNeeded()
    }

    override fun isValid(): Boolean {
        return super.isValid() && accuracy >= minimumValidAccuracy
    }

    /**
     * The info is immutable, so it is rebuilt as the same subtype with only the ethnicity
     * replaced. It only affects vo2Max if called before the final sample.
     */
    fun updateEthnicityInfo(ethnicity: Ethnicity) {
        biometricInfo = when (val currentInfo = biometricInfo) {
            is BiometricInfo.BodyFatPercentageBased -> {
                BiometricInfo.BodyFatPercentageBased(
                    bodyFatPercent = currentInfo.bodyFatPercent,
                    age = currentInfo.age,
                    gender = currentInfo.gender,
                    weight = currentInfo.weight,
                    ethnicity = ethnicity
                )
            }
            is BiometricInfo.GenderBased -> {
                BiometricInfo.GenderBased(
                    age = currentInfo.age,
                    gender = currentInfo.gender,
                    weight = currentInfo.weight,
                    ethnicity = ethnicity
                )
            }
        }
    }

    /**
     * The age equivalent and rating both come from the calculator, based on vo2Max alone.
     */
    fun getCardiovascularFitness(): Result? {
        return vo2Max?.let{
            val age = vO2MaxTestDerivedMetricsCalculator.calculateAgeEquivalent(it)
            val rating = vO2MaxTestDerivedMetricsCalculator.calculateValueRating(it)
            Log.d(
                "fitness-test",
                "Results: Errors: $errorString, vo2Max: $it, age: $age, rating: $rating"
            )
            VO2MaxTest.Result(
                age,
                rating,
                it
            )
        } ?: run {
            // Appends to any earlier error text, with no separator between messages.
            errorString = (errorString ?: "") + "Attempt to calculate cardiovascular fitness without a vo2Max value."
            null
        }
    }

    /**
     * Each sample is taken only when a tick lands exactly on its second. A skipped second leaves
     * that value null.
     */
    private fun performHrMeasurementIfNeeded() {
        // If the live data has no value, nothing is sampled this tick.
        CurrentWorkoutLiveData.getInstance().value?.let { workoutData ->
            val currentHr = workoutData.hr
            // Bike example: secondsUntilFinished 120 gives 0 (hr0), 60 gives 60 (hr1), and the
            // finish gives hr2.
            if (secondsIntoRestingPeriod == 0 && hr0 == null) {
                hr0 = currentHr
            } else if (secondsIntoRestingPeriod == 60 && hr1 == null) {
                hr1 = currentHr
            } else if (secondsUntilFinished == 0 && hr2 == null) {
                hr2 = currentHr

                if (hr0 != null && hr1 != null) {
                    // Either drop can be negative if heart rate rose during rest.
                    val hrr1 = hr0!! - hr1!!
                    val hrr2 = hr0!! - hr2!!
                    vo2Max =
                    when (val currentBiometricInfo = biometricInfo) {
                        is BiometricInfo.BodyFatPercentageBased -> {
                            calculateVo2Max(
                                currentBiometricInfo.bodyFatPercent.metricValue,
                                currentBiometricInfo.weight.metricValue,
                                currentBiometricInfo.ethnicity,
                                hrr1,
                                hrr2
                            )
                        }
                        is BiometricInfo.GenderBased -> {
                            calculateVo2Max(
                                currentBiometricInfo.gender,
                                currentBiometricInfo.weight.metricValue,
                                currentBiometricInfo.ethnicity,
                                hrr1,
                                hrr2
                            )
                        }
                    }
                } else {
                    // vo2Max stays null, so a later getCardiovascularFitness call returns null.
                    errorString = "Error measuring hr1 or hr0"
                }
            }
        }
    }

    /**
     * This value is negative before rest starts, so none of the first two samples can match early.
     */
    private val secondsIntoRestingPeriod: Int
        get() {
            val isTreadmillTest = type == VO2MaxTestType.TREADMILL
            return if (isTreadmillTest) {
                // Treadmill test: the resting period is the final 3 minutes.
                180 - secondsUntilFinished
            } else {
                // Bike test: the resting period is the final 2 minutes.
                120 - secondsUntilFinished
            }
        }

    private fun calculateVo2Max(bodyFatPercent: Double, weightKg: Double, ethnicity: Ethnicity, deltaHr1: Int, deltaHr2: Int): Double {
        // Lean mass example: 20% body fat at 80 kg gives 0.8 × 80 = 64 kg.
        val leanBodyWeightKg = (100.0 - bodyFatPercent) / 100.0 * weightKg
        this.dhrr1 = deltaHr1
        this.dhrr2 = deltaHr2
        this.dweight = weightKg
        this.dbodyFat = bodyFatPercent
        this.dethnicity = ethnicity.vo2MaxCalculationWeight.toDouble()
        this.dfullEqn = true
        // The bracketed result is scaled by 1000 and divided by body weight.
        return (leanBodyWeightKg * 0.066 - ethnicity.vo2MaxCalculationWeight * 0.357 + deltaHr2 * 0.019 - deltaHr1 * 0.017 - 0.729) * 1000 / weightKg
    }

    private fun calculateVo2Max(gender: Gender, weightKg: Double, ethnicity: Ethnicity, deltaHr1: Int, deltaHr2: Int): Double {
        // The gender term is 1.0 for MALE and 0.0 for FEMALE, so it adds 0.822 only for males.
        val genderInt = when (gender) {
            Gender.MALE -> 1.0
            Gender.FEMALE -> 0.0
        }
        this.dhrr1 = deltaHr1
        this.dhrr2 = deltaHr2
        this.dweight = weightKg
        this.dethnicity = ethnicity.vo2MaxCalculationWeight.toDouble()
        this.dgender = genderInt
        this.dfullEqn = false
        // This uses weight directly instead of lean mass, with its own coefficients, and the same
        // scaling by 1000 and division by weight.
        return (0.025 * weightKg - ethnicity.vo2MaxCalculationWeight * 0.456 + deltaHr2 * 0.029 - deltaHr1 * 0.022 + genderInt * 0.822 - 0.330) * 1000 / weightKg
    }
}
