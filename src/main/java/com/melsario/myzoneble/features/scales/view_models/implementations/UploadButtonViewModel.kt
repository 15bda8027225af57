/*
 * Saves the scale results a user picked: it adds computed body fat and water percentages and BMI,
 * writes the values into the shared Biometrics singleton, then saves each one over the network in
 * turn. Once every save has answered, it refetches the biometrics history, hides the loading
 * screen and calls the caller's callback. Change notices are broadcast after the local write and
 * again after the refetch.
 */
package com.melsario.myzoneble.features.scales.view_models.implementations

import android.util.Log
import com.melsario.myzoneble.AppApiModel.IAppApi
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.utils.Logger

class UploadButtonViewModel(val appApi: IAppApi, val loadingScreenLiveData: LoadingScreenLiveData) : IUploadButtonViewModel {

    override fun upload(scaleResultsDisplayData: List<ScaleResultsDisplayData>, callback: () -> Unit) {

        // Weight is read from the whole list, selected or not, so percentages can still be derived
        // when weight itself is not uploaded.
        val weight = scaleResultsDisplayData.firstOrNull { it.metricType == BiometricUnitTypes.WEIGHT }?.nowValueNumber
        // Must run before the filter below: it marks the body fat weight row selected in place, so
        // the body fat percentage is then generated from it.
        addWeightWhenPercentageSelected(scaleResultsDisplayData);


        val selected = scaleResultsDisplayData.filter { it.isSelected }
        val modifiedList = withGeneratedData(selected, weight)

        updateAllLocal(modifiedList)
        loadingScreenLiveData.postValue(true)
        uploadAll(modifiedList) {
            Log.d("debug-bio", "Completed.")
            // Runs only after the last save has answered; the loading screen is hidden and the
            // callback runs whatever the history request returns.
            appApi.networkApi.requestBiometrisHistory(object : NetworkCallback<BodymetricsHistory> {
                override fun onResponseReceived(data: BodymetricsHistory?, success: Boolean) {
                    loadingScreenLiveData.postValue(false)
                    appApi.broadcastApi.bodymetricsChanged()
                    callback()
                }

            })
        }

    }

    // Saves the metrics one at a time; the next save starts once the previous one has responded.
    private fun uploadAll(list: List<ScaleResultsDisplayData>, callback: () -> Unit) {
        val first = list.firstOrNull()
        if (first == null) {
            callback()
        } else {
            Logger.log_scale("saving: ${first.metricType.getName()} ${first.nowValue}")
            val nowValueNumber = first.nowValueNumber
            val name = first.metricType.getName()
            updateLocalBiometrics(nowValueNumber, name)
            appApi.networkApi.saveBiometric(first.metricType.getName(), nowValueNumber, object : NetworkCallback<Biometrics>{
                override fun onResponseReceived(data: Biometrics?, success: Boolean) {
                    // Moves on after every response, success or not, so one failed save does not
                    // stop the rest; an empty remainder ends the chain.
                    uploadAll(list.drop(1), callback)
                }
            })
        }

    }

    private fun updateAllLocal(modifiedList: List<ScaleResultsDisplayData>) {
        modifiedList.forEach {
            val nowValueNumber = it.nowValueNumber
            val name = it.metricType.getName()
            updateLocalBiometrics(nowValueNumber, name)
        }
        appApi.broadcastApi.bodymetricsChanged()
    }

    /**
     * Returns the given rows followed by the generated ones. A body water or body fat weight row
     * yields a percentage row only when weight is known and positive; a weight row always yields a
     * BMI row.
     */
    private fun withGeneratedData(scaleResultsDisplayData: List<ScaleResultsDisplayData>, weight: Double?) : List<ScaleResultsDisplayData>{
        val generatedMetrics = ArrayList<ScaleResultsDisplayData>();

        scaleResultsDisplayData.forEach {

            if (it.metricType == BiometricUnitTypes.TOTAL_BODY_WATER_WEIGHT) {
                createPercentageBiometric(BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE, weight, it.nowValueNumber)?.let {
                    generatedMetrics.add(it)
                }
            } else if (it.metricType == BiometricUnitTypes.BODY_FAT_WEIGHT) {
                createPercentageBiometric(BiometricUnitTypes.BODY_FAT_PERCENTAGE, weight, it.nowValueNumber)?.let {
                    generatedMetrics.add(it)
                }
            } else if (it.metricType == BiometricUnitTypes.WEIGHT){
                generatedMetrics.add(createBmiBiometric(it.nowValueNumber))
            }
        }

        return scaleResultsDisplayData.plus(generatedMetrics)
    }

    /**
     * Acts only when a body fat percentage row exists and is selected, and then expects a body fat
     * weight row in the same list.
     */
    private fun addWeightWhenPercentageSelected(scaleResultsDisplayData: List<ScaleResultsDisplayData>) {

        val first = scaleResultsDisplayData.firstOrNull { it.metricType == BiometricUnitTypes.BODY_FAT_PERCENTAGE }

        if (first != null && first.isSelected) {
            val firstOrNull = scaleResultsDisplayData.firstOrNull { it.metricType == BiometricUnitTypes.BODY_FAT_WEIGHT }
            firstOrNull!!.isSelected = true
        }

    }

    /**
     * Converts pounds to kilograms when the stored weight flag is not metric, and treats stored
     * height as centimetres. Example: 70 kg and 175 cm give 70 / (1.75 × 1.75) ≈ 22.86.
     */
    private fun createBmiBiometric(newWeight: Double): ScaleResultsDisplayData {
        val height = Biometrics.getInstance().get().heightMetric
        var weight = newWeight;
        if (Biometrics.getInstance().get().weightFlag != Biometrics.FLAG_METRIC) {
            weight *= 0.453592
        }

        val value = (weight / ((height / 100.0) * (height / 100.0)))
        return ScaleResultsDisplayData(BiometricUnitTypes.BMI, "", value.toString(), value, "", true, true)
    }

    private fun createPercentageBiometric(metricToSave: BiometricUnitTypes, totalWeight: Double?, metricWeight: Double): ScaleResultsDisplayData?{
        if (totalWeight == null || totalWeight <= 0)
            return null
        // Example: a fat weight of 20 against a total of 80 gives 20 × 100 / 80 = 25.0.
        val percentage = (metricWeight * 100) / totalWeight;
        Logger.log_scale("percentage: $percentage")
        // Only the two percentage types produce a row; any other type makes the method return
        // null.
        val metricToSaveValue = when (metricToSave) {
            BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE -> BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE.getName()
            BiometricUnitTypes.BODY_FAT_PERCENTAGE -> BiometricUnitTypes.BODY_FAT_PERCENTAGE.getName()
            else -> null
        }

        return metricToSaveValue?.let{
            ScaleResultsDisplayData(metricToSave, "", percentage.toString(), percentage, "", true, true)
        }
    }

    /**
     * Overwrites, as a string, the value of each shared biometric entry whose key equals the name;
     * a name with no entry changes nothing.
     */
    private fun updateLocalBiometrics(nowValueNumber: Double, name: String) {
        var biometricsData = Biometrics.getInstance().get()

        for (biometric in biometricsData.biometrics) {
            if (biometric.key == name) {
                biometric.value = nowValueNumber.toString();
            }
        }
    }
}
