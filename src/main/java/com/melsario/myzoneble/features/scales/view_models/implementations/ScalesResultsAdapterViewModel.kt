/*
 * Builds the body-measurement rows shown after the scale locks a reading, each comparing the new
 * value with the one stored in the Biometrics singleton. Each locked value, when a profile and
 * biometrics are available, feeds the user's details and resistance to CsAlgoBuilderEx.
 * createScaleResults then asks it for derived metrics and posts the rows to
 * ScaleResultsDisplayListLiveData. Per-metric upload choices live in shared preferences under keys
 * built from the metric name and the current token; addMetric reads them and setUploadMetric
 * writes them. determineMetricsDisplay arms a one-shot flag when rows already exist, which the
 * next shouldMetricsBeDisplayed call returns and resets.
 */
package com.melsario.myzoneble.features.scales.view_models.implementations

import android.content.Context
import androidx.lifecycle.Observer
import com.solbevio.healthscale.CsAlgoBuilderEx
import com.example.observable.Observable
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.scales.WeightUnit
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel
import com.melsario.utils.Logger

open class ScalesResultsAdapterViewModel(
    private val context: Context,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    lockedValuesLiveData: ScaleOutputLockedValuesLiveData,
    profileObservable: Observable<Profile>?,
    biometricsObservable: Observable<Biometrics>?,
    private val  scaleResultsLiveData: ScaleResultsDisplayListLiveData,
    private val extractor: CsAlgoBuilderEx,
    private val weightConverter: IWeightConverter
) : IScalesResultsAdapterViewModel {
    /**
     * Set for each locked reading; a resistance of zero means only the weight row is produced.
     */
    private var resistanceValid = false
    private var displayMetrics = true
    /**
     * Kilograms per pound: multiplying converts pounds to kilograms, and dividing converts back.
     */
    private val ratioImperialToMetricWeight = 0.453592f

    init {
        lockedValuesLiveData.observeForever {
            Logger.log_scale("observing locked values")
            val profile = profileObservable?.get()
            val biometrics = biometricsObservable?.get()

            // If any of the three is missing, the reading is ignored and no rows are posted.
            if (profile != null && biometrics != null && it != null) {
                val heightValue = biometrics.heightMetric
                // A profile gender of "0" is passed as 1, and any other value as 0.
                val gender = if (profile.gender == "0") 1.toByte() else 0.toByte()
                val age = profile.age
                val weightInKilos =
                    if (it.weightUnit == WeightUnit.POUNDS) ratioImperialToMetricWeight * it.weight else it.weight

                resistanceValid = it.resistance != 0f

                extractor.setUserInfo(weightInKilos, gender, age, heightValue.toFloat(), it.resistance)

                val weightValue = weightConverter.convertWeight(it.weight, it.weightUnit)
                createScaleResults(weightValue)
            }
        }
    }

    override fun determineMetricsDisplay() {
        if (scaleResultsLiveData.value != null)
            displayMetrics = false
    }

    override fun shouldMetricsBeDisplayed(): Boolean {
        val displayMetrics = this.displayMetrics
        this.displayMetrics = true

        return displayMetrics
    }

    private fun createScaleResults(weight: Float) {
        // Labels are refreshed before addMetric reads them, so the rows carry the current unit
        // labels.
        BiometricUnitTypes.refreshUnitLabels()

        val scaleResults = ArrayList<ScaleResultsDisplayData>()
        addMetric(scaleResults, BiometricUnitTypes.WEIGHT, weight)

        if (resistanceValid) {
            // weight flag 1 means imperial units
            val weightInMetric = Biometrics.getInstance().get() == null || Biometrics.getInstance().get().weightFlag != Biometrics.FLAG_IMPERIAL

            addMetric(scaleResults, BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE, extractor.getTFR())
            addMetric(scaleResults, BiometricUnitTypes.MUSCLE_MASS_WEIGHT, convertToDisplayWeight(extractor.getSLM(), weightInMetric))
            // Fat mass is turned into the display unit before being divided by the weight row's
            // value, e.g. 20 over 80 gives 25 percent.
            addMetric(scaleResults, BiometricUnitTypes.BODY_FAT_PERCENTAGE, 100f * convertToDisplayWeight(extractor.getFM(), weightInMetric) / weight)
            addMetric(scaleResults, BiometricUnitTypes.BODY_FAT_WEIGHT, convertToDisplayWeight(extractor.getFM(), weightInMetric))
            addMetric(scaleResults, BiometricUnitTypes.BMR, extractor.getBMR().toFloat())
            addMetric(scaleResults, BiometricUnitTypes.BONE_MASS_WEIGHT, convertToDisplayWeight(extractor.getMSW(), weightInMetric))
            addMetric(scaleResults, BiometricUnitTypes.METABOLIC_AGE, extractor.getBodyAge().toFloat())
            addMetric(scaleResults, BiometricUnitTypes.FITNESS_SCORE, extractor.getScore().toFloat())
        }

        scaleResultsLiveData.postValue(scaleResults)
    }

    private fun convertToDisplayWeight(weightKilos: Float, metric: Boolean): Float {
        return if (!metric) weightKilos / ratioImperialToMetricWeight else weightKilos
    }

    private fun addMetric(scaleResults: ArrayList<ScaleResultsDisplayData>, biometricUnitTypes: BiometricUnitTypes, newValue: Float) {
        val oldValue = (Biometrics.getInstance().get().getBiomentricUnitByType(biometricUnitTypes).doubleValue).toFloat()

        // True when the change goes the good way for this metric: an increase where decreasing is
        // not good, or a decrease where it is.
        val neutral = newValue > oldValue && !biometricUnitTypes.isDecresingGood
                || newValue < oldValue && biometricUnitTypes.isDecresingGood

        val sign = when {
            // Equal values also get the plus sign, so an unchanged metric shows as plus zero.
            newValue >= oldValue -> "＋"
            newValue < oldValue -> "－"
            else -> ""
        }

        val units = biometricUnitTypes.getUnitLabel(context)
        val keyName = "${biometricUnitTypes.getName()}_scales_selected_${TokenHolder.getInstance().token}"
        // When no preference has been saved, only the weight row is selected for upload by
        // default.
        val keyValue = sharedPreferencesUtil.getBoolean2(keyName, biometricUnitTypes == BiometricUnitTypes.WEIGHT)

        val oldValueString = String.format(biometricUnitTypes.format, oldValue) + " $units"
        val newValueString = String.format(biometricUnitTypes.format, newValue) + " $units"
        // The difference is shown as a sign plus a magnitude, e.g. old 80.0 and new 78.5 with a
        // one-decimal format give the minus sign followed by 1.5 and the unit.
        val resultValueString = sign + String.format(biometricUnitTypes.format, Math.abs(newValue - oldValue)) + " $units"

        scaleResults.add(ScaleResultsDisplayData(biometricUnitTypes, oldValueString, newValueString, newValue.toDouble(), resultValueString, keyValue, neutral))
    }

    override fun setUploadMetric(metricTypeKeyName: String, selected: Boolean) {
        // metricTypeKeyName must equal the metric's getName() for addMetric to read this choice
        // back.
        sharedPreferencesUtil.putBoolean(metricTypeKeyName + "_scales_selected_" + TokenHolder.getInstance().token, selected)
    }

    override fun addAdapterDataObserver(observer: Observer<List<ScaleResultsDisplayData>>) {
        scaleResultsLiveData.observeForever(observer)
    }

    override fun removeAdapterDataObserver(observer: Observer<List<ScaleResultsDisplayData>>) {
        scaleResultsLiveData.removeObserver(observer)
    }

    override fun getAdapterData(): List<ScaleResultsDisplayData>? {
        // Null until the first list is posted; because postValue is deferred, this can lag behind
        // the newest createScaleResults call.
        return scaleResultsLiveData.value
    }
}
