/*
 * Turns three shared streams into display state for a scan tab. The first entry of the main scan
 * sets the visibility flag and a formatted date. The first entry of the secondary scan sets
 * whether two models are present. Merge signals set the color flag. The constructor subscribes to
 * all three sources with permanent observers, so the derived values follow whatever those sources
 * emit. Callers read the results through the add/remove observer pairs or the current-value
 * getters.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeSignal
import com.melsario.myzoneble.features.mz_scan.enums.MzScanMergeState
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class MzScanTabViewModel (
    mainScanLiveData: LoggableLiveData<ScansEntriesListGsonModel>,
    secondaryScanLiveData: LoggableLiveData<ScansEntriesListGsonModel>,
    mergeStateLiveData: MzScanMergeStateLiveData
){
    val dateLiveData = LoggableLiveData<String>()
    val visibilityLiveDatt = LoggableLiveData<Boolean>()
    val twoModelsLiveData  = LoggableLiveData<Boolean>()
    val applyColorLiveData = LoggableLiveData<Boolean>()

    init {

        mergeStateLiveData.observeForever{ onMergeChaged(it) }

        mainScanLiveData.observeForever {
            // getOrNull means a null model, a null data list or an empty list does not throw; each
            // of them hides the content.
            val currentScan = it?.data?.getOrNull(0)
            if (currentScan == null){
                visibilityLiveDatt.postValue(false)
            }
            else{
                visibilityLiveDatt.postValue(true)
                // A missing timestamp falls back to 0, which skips the date update, so the
                // previously posted date stays in dateLiveData.
                val currentTimeStamp = it?.data?.get(0)?.timestamp ?: 0
                if(currentTimeStamp > 0){
                    // timestamp is in seconds
                    val date = Date(currentTimeStamp*1000)
                    // For example, a timestamp of 86400 becomes Date(86400000) and is rendered as
                    // a medium-style date in the device's default locale.
                    val dateFormat = DateFormat.getDateInstance(
                        DateFormat.MEDIUM,
                        Locale.getDefault())
                    val dateCalendar = dateFormat.format(date)
                    dateLiveData.postValue(dateCalendar)
                }
            }

        }

        secondaryScanLiveData.observeForever {
            val currentScan = it?.data?.getOrNull(0)
            // This is true only when the first entry of the secondary list exists and has a
            // scanGuid; a null model, an empty list or a missing guid posts false.
            twoModelsLiveData.postValue(currentScan?.scanGuid != null)
        }
    }

    fun addColorObserver(observer: Observer<Boolean>) = applyColorLiveData.observeForever(observer)
    fun removeColorObserver(observer: Observer<Boolean>) = applyColorLiveData.removeObserver(observer)
    fun getIsColorApplied() = applyColorLiveData.value

    /**
     * Only MERGED and UNMERGED change the color flag; a null signal or any other state leaves the
     * last posted value in place.
     */
    private fun onMergeChaged(it: MzScanMergeSignal?) {
        if(it?.mergeState == MzScanMergeState.MERGED){
            applyColorLiveData.postValue(true)
        }
        else if(it?.mergeState == MzScanMergeState.UNMERGED){
            applyColorLiveData.postValue(false)
        }
    }

    //публичные методы
    fun addDateObserver(observer: Observer<String>) = dateLiveData.observeForever(observer)
    fun removeDateObserver(observer: Observer<String>) = dateLiveData.removeObserver(observer)
    /**
     * Returns an empty string until a positive timestamp has produced a date.
     */
    fun getDate() = dateLiveData.value?:""

    fun addVisibilityObserver(observer: Observer<Boolean>) = visibilityLiveDatt.observeForever(observer)
    fun removeVisibilityObsever(observer: Observer<Boolean>) = visibilityLiveDatt.removeObserver(observer)
    fun getVisibiliyt() = visibilityLiveDatt.value

    fun addTwoModelsObserver(observer: Observer<Boolean>) = twoModelsLiveData.observeForever(observer)
    fun removeTwoModelsObserver(observer: Observer<Boolean>) = twoModelsLiveData.removeObserver(observer)
    fun checkTwoModels() = twoModelsLiveData.value
}
