/*
 * Backs the scale results screen: it keeps the LiveData holders passed to its constructor and
 * derives sorted results, a formatted weight label and a unit string from them with map. Views
 * subscribe through observe/unobserve pairs built on observeForever, so each observer must be
 * removed with the matching unobserve call or it stays attached. uploadResults passes the current
 * list to the upload button view model, and its callback marks the upload as done.
 */
package com.melsario.myzoneble.features.scales_qr.view_models.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ResultsUploadedLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel
import java.util.Comparator
import java.util.Dictionary

class ScaleResultsViewModel
(
    private val showResultsViewLiveData: ShowResultsViewLiveData,
    private val scaleResultsDisplayListLiveData: ScaleResultsDisplayListLiveData,
    private val biometricSelectedLiveData: BiometricSelectedLiveData,
    private val resultsUploadedLiveData: ResultsUploadedLiveData,
    private val uploadButtonViewModel: IUploadButtonViewModel,
    private val weightUnitsLiveData: WeightUnitsLiveData
)
    : IScaleResultsViewModel
{
    // Clears only the show, results and uploaded holders; the selection and units holders keep
    // their values. postValue delivers later on the main thread, so observers see the nulls
    // asynchronously.
    override fun reset() {
        showResultsViewLiveData.postValue(null)
        scaleResultsDisplayListLiveData.postValue(null)
        resultsUploadedLiveData.postValue(null)
    }

    override fun uploadResults() {
        // Reads value synchronously, so a list that was posted but not yet delivered is not seen;
        // a null list uploads nothing.
        scaleResultsDisplayListLiveData.value?.let {
            uploadButtonViewModel.upload(it) {
                resultsUploadedLiveData.postValue(true)
            }
        }
    }

    // The key joins the metric name, "_scales_selected_" and the current token. put changes the
    // dictionary in place without posting, so selection observers are not notified, and nothing is
    // stored when the holder's value is null.
    override fun setUploadMetric(metricTypeKeyName: String, selected: Boolean) {
        biometricSelectedLiveData.value?.put(
            metricTypeKeyName + "_scales_selected_" + TokenHolder.getInstance().token,
            selected
        )
    }

    private val weightLiveData: LiveData<ScaleResultsDisplayData?> = scaleResultsDisplayListLiveData.map {
        // A null list maps to null, but a non-null list with no WEIGHT entry makes first throw
        // NoSuchElementException.
        it?.first { it.metricType == BiometricUnitTypes.WEIGHT }
    }
    private val weightLabelLiveData: LiveData<String?> = weightLiveData.map {
        // Zero-pads to width 5 with one decimal, e.g. 72.34 gives "072.3" and 8.0 gives "008.0",
        // using the default locale's decimal separator.
        return@map it?.let { String.format("%05.1f", it.nowValueNumber)  }
    }
    // Exposes only the first component of the units value, or null when that value is null.
    private val unitValueLiveData: LiveData<String?> = weightUnitsLiveData.map { it -> it?.first }

    private val sortedResults: LiveData<List<ScaleResultsDisplayData>?> = scaleResultsDisplayListLiveData.map {
        it?.let {
            // Display order of the supported metrics; any other metric is left out
            val order = mapOf(
                    Pair(BiometricUnitTypes.WEIGHT, 0),
                    Pair(BiometricUnitTypes.TOTAL_BODY_WATER_PERCENTAGE, 4),
                    Pair(BiometricUnitTypes.MUSCLE_MASS_WEIGHT, 8),
                    Pair(BiometricUnitTypes.PROTEIN, 10),
                    Pair(BiometricUnitTypes.BODY_FAT_WEIGHT, 12),
                    Pair(BiometricUnitTypes.BODY_FAT_PERCENTAGE, 14),
                    Pair(BiometricUnitTypes.BMR, 16),
                    Pair(BiometricUnitTypes.VISCERAL_FAT, 18),
                    Pair(BiometricUnitTypes.METABOLIC_AGE, 20),
                    Pair(BiometricUnitTypes.FITNESS_SCORE, 22)
            )

            // The filter drops unlisted metrics, so the Int.MAX_VALUE fallbacks below never apply.
            // Only the relative order of the indexes matters, e.g. BMR (16) sorts before
            // VISCERAL_FAT (18), and sortedWith is stable, so entries of the same type keep their
            // input order.
            return@map it.filter { order[it.metricType] != null }.sortedWith(Comparator { a, b ->
                val indexA = order[a.metricType] ?: Int.MAX_VALUE
                val indexB = order[b.metricType] ?: Int.MAX_VALUE

                // Returns 0, 1 or -1, which orders the indexes ascending.
                if (indexA == indexB)
                {
                    return@Comparator 0
                }

                if (indexA > indexB)
                {
                    return@Comparator 1
                }

                return@Comparator -1
            })
        }
    }

    override fun observeShowResults(observer: Observer<Boolean>)
    {
        showResultsViewLiveData.observeForever(observer)
    }

    override fun unobserveShowResults(observer: Observer<Boolean>)
    {
        showResultsViewLiveData.removeObserver(observer)
    }

    override fun observeResults(observer: Observer<List<ScaleResultsDisplayData>?>)
    {
        // Mapped LiveData observes its source only while it has an active observer, so the sorting
        // runs only after this call.
        sortedResults.observeForever(observer)
    }

    override fun unobserveResults(observer: Observer<List<ScaleResultsDisplayData>?>)
    {
        sortedResults.removeObserver(observer)
    }

    override fun observeBiometricsSelected(observer: Observer<Dictionary<String,Boolean>>)
    {
        biometricSelectedLiveData.observeForever(observer)
    }

    override fun unobserveBiometricsSelected(observer: Observer<Dictionary<String,Boolean>>)
    {
        biometricSelectedLiveData.removeObserver(observer)
    }

    override fun observeUnitChange(observer: Observer<String?>) {
        unitValueLiveData.observeForever(observer)
    }

    override fun unobserveUnitChange(observer: Observer<String?>) {
        unitValueLiveData.removeObserver(observer)
    }

    override fun observeValueChange(observer: Observer<String?>) {
        // The label chains through weightLiveData, so this observer also activates the weight
        // lookup.
        weightLabelLiveData.observeForever(observer)
    }

    override fun unobserveValueChange(observer: Observer<String?>) {
        weightLabelLiveData.removeObserver(observer)
    }

    override fun observeResultsUploaded(observer: Observer<Boolean?>) {
        resultsUploadedLiveData.observeForever(observer)
    }

    override fun unobserveResultsUploaded(observer: Observer<Boolean?>) {
        resultsUploadedLiveData.removeObserver(observer)
    }
}
