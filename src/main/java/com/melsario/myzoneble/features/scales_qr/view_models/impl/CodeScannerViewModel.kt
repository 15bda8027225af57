/*
 * Turns a scanned QR string into display rows of body-composition results and exposes two derived
 * on/off states for the screen. onFoundBarcode runs each scale parser and keeps a match, then
 * passes every metric to addMetrics. addMetrics compares the metric with the user's stored
 * biometric value, using the current weight-unit setting and per-metric visibility flags, and the
 * finished list is posted. A non-empty list enables the capture button, captureCode marks the
 * results view as shown, which disables the camera, and reset clears both.
 */
package com.melsario.myzoneble.features.scales_qr.view_models.impl

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData
import com.melsario.myzoneble.features.scales_qr.models.AccuniqQRCodeParser
import com.melsario.myzoneble.features.scales_qr.models.Inbody270QRCodeParser
import com.melsario.myzoneble.features.scales_qr.models.Inbody370SQRCodeParser
import com.melsario.myzoneble.features.scales_qr.models.Inbody570QRCodeParser
import com.melsario.myzoneble.features.scales_qr.models.Inbody770QRCodeParser
import com.melsario.myzoneble.features.scales_qr.models.QRCodeParser
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel
import java.util.ArrayList

class CodeScannerViewModel(private val showResultsViewLiveData: ShowResultsViewLiveData, private val scaleResultsLiveData: ScaleResultsDisplayListLiveData, private val biometricSelectedLiveData: BiometricSelectedLiveData, private val weightUnitsLiveData: WeightUnitsLiveData) : ICodeScannerViewModel {
    override fun unobserveCameraDisabled(observer: Observer<Boolean>) {
        cameraDisabledLiveData.removeObserver(observer)
    }

    override fun onFoundBarcode(barcode: String) {
        // Every parser is tried even after one succeeds, so a later parser that also accepts the
        // string replaces an earlier match; if all of them throw, parser stays null and nothing is
        // posted.
        var parser: QRCodeParser? = null
        try {
            parser = AccuniqQRCodeParser(barcode)
        } catch (e: QRCodeParser.Error) {
            Log.i("qr_code_scanner", "$e")
        }
        try {
            parser = Inbody270QRCodeParser(barcode)
        } catch (e: QRCodeParser.Error) {
            Log.i("qr_code_scanner", "$e")
        }
        try {
            parser = Inbody370SQRCodeParser(barcode)
        } catch (e: QRCodeParser.Error) {
            Log.i("qr_code_scanner", "$e")
        }
        try {
            parser = Inbody570QRCodeParser(barcode)
        } catch (e: QRCodeParser.Error) {
            Log.i("qr_code_scanner", "$e")
        }
        try {
            parser = Inbody770QRCodeParser(barcode)
        } catch (e: QRCodeParser.Error) {
            Log.i("qr_code_scanner", "$e")
        }
        if (parser != null) {
            val metrics = parser.metrics
            val weight = parser.weightValue
            val scaleResultsDisplayDataList: MutableList<ScaleResultsDisplayData> = ArrayList()
            for (keyValue in metrics) {
                // Weight is passed as null when the parser gives none, which skips the percentage
                // step in addMetrics.
                addMetrics(scaleResultsDisplayDataList, keyValue.first, weight?.toFloat(), keyValue.second.toFloat())
            }
            // The size of this list drives buttonEnabledLiveData, so an empty list still leaves
            // the button disabled.
            scaleResultsLiveData.postValue(scaleResultsDisplayDataList)
        }
    }

    override fun setImperialWeight(weightInfo: Pair<String, Boolean>) {
        weightUnitsLiveData.postValue(weightInfo)
    }

    override fun reset() {
        // Posting null makes both mapped values false, which disables the capture button and turns
        // the camera back on.
        scaleResultsLiveData.postValue(null)
        showResultsViewLiveData.postValue(null)
    }

    private fun addMetrics(results: MutableList<ScaleResultsDisplayData>, biometricUnitTypes: BiometricUnitTypes, weight: Float?, inbodyValue: Float) {
        // startValue is the stored value for this metric type, and the !! throws if none is
        // stored.
        val startValue = Biometrics.getInstance().get().getBiomentricUnitByType(biometricUnitTypes).doubleValue!!.toFloat()
        var multiplier = 1f
        val weightInfo = weightUnitsLiveData.getValue()
        // Only weight-category metrics are converted, and only when the Boolean of the unit pair
        // is true.
        val isImperialWeight = weightInfo != null && weightInfo!!.second!! && biometricUnitTypes.targetCategory === BiometricUnitTypes.TargetCategory.WEIGHT
        if (isImperialWeight) {
            // kilograms to pounds
            multiplier = 2.20462f
        }
        var changedValue = inbodyValue * multiplier
        if (weight != null) {
            // protein and minerals are shown as a percentage of body weight
            if (biometricUnitTypes === BiometricUnitTypes.PROTEIN || biometricUnitTypes === BiometricUnitTypes.MINERALS) {
                // The multiplier cancels out, so the percentage does not depend on units: 10 kg of
                // protein at 70 kg gives 14.29 either way, since 22.05 / 154.32 * 100 is also
                // 14.29.
                changedValue = changedValue / (weight * multiplier) * 100
            }
        }
        // A move in the wrong direction for this metric counts as bad, and an unchanged value is
        // never bad.
        val isBad = changedValue > startValue && !biometricUnitTypes.isDecresingGood || changedValue < startValue && biometricUnitTypes.isDecresingGood
        // An unchanged value gets the full-width plus sign.
        val sign = if (changedValue >= startValue) "\uFF0b" else if (changedValue < startValue) "\uFF0d" else ""
        // The token is part of the key, so each token has its own visibility flags, and a metric
        // with no entry is shown by default.
        val keyPrefix = biometricUnitTypes.getName() + "_scales_selected_" + TokenHolder.getInstance().token
        val enabledBiometricsList = biometricSelectedLiveData.getValue()
        val isEnable = enabledBiometricsList?.get(keyPrefix) ?: true
        var unitLabel = biometricUnitTypes.unitLabel
        // For weight metrics the label comes from the unit pair whenever one is set, even when the
        // Boolean is false.
        if (weightInfo != null && biometricUnitTypes.targetCategory === BiometricUnitTypes.TargetCategory.WEIGHT) {
            unitLabel = weightInfo.first
        }
        val first = String.format(biometricUnitTypes.format, startValue) + " " + unitLabel
        val second = String.format(biometricUnitTypes.format, changedValue) + " " + unitLabel
        // The difference is shown as a magnitude with its sign in front; for example, a start of
        // 70.0 and a new value of 68.5 would read as minus 1.5 plus the unit.
        val third = sign + String.format(biometricUnitTypes.format, kotlin.math.abs(changedValue - startValue)) + " " + unitLabel
        results.add(ScaleResultsDisplayData(biometricUnitTypes, first, second, changedValue.toDouble(), third, isEnable, isBad))
    }

    override fun captureCode() {
        showResultsViewLiveData.postValue(true)
    }

    override fun observeCaptureCodeButtonEnabled(observer: Observer<Boolean>) {
        buttonEnabledLiveData.observeForever(observer)
    }

    override fun unobserverCaptureCodeButtonEnabled(observer: Observer<Boolean>) {
        buttonEnabledLiveData.removeObserver(observer)
    }

    override fun observeCameraDisabled(observer: Observer<Boolean>) {
        cameraDisabledLiveData.observeForever(observer)
    }

    /**
     * These mappings are created when the object is built, and because observers are added with
     * observeForever they stay registered until the matching unobserve method removes them.
     */
    private val buttonEnabledLiveData: LiveData<Boolean> = scaleResultsLiveData.map { scaleResultsDataList: List<ScaleResultsDisplayData?>? -> scaleResultsDataList != null && scaleResultsDataList.size > 0 }
    private val cameraDisabledLiveData: LiveData<Boolean> = showResultsViewLiveData.map { isResultsViewShown: Boolean? -> isResultsViewShown != null && isResultsViewShown == true }

}
