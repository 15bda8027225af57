/*
 * Drives the compare button by keeping a UI model whose enabled field follows the selected history
 * entry and the shared controls-disabled flag. Changes to the selection or to the disabled flag
 * both rewrite that model and post it again. Any change in the past-scan live data hides the
 * loading screen. On confirm, offline mode is refused with a toast; otherwise a fetch for the
 * selected scan needs both a token and a selected scan GUID.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.Observer

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanCompareButtonRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanConfirmButtonUiLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistroyGsonEntryModel
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScanConfirmButtonUiModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanConfirmButtonViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData

class MzScanCompareButtonViewModel constructor(
    private val selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData,
    private val pastScanGsonLiveData: MzScanPastScanGsonLiveData,
    private val tokenLiveData: MZScanTokenLiveData,
    private val repo: IMzScanCompareButtonRepo,
    private val loadingScreenLiveData: LoadingScreenLiveData,
    private val toastLiveData: MzScanToastLiveData,
    private val internetMode: InternetMode.Status,
    private val disabledLiveData: MzScanControlsDisabledLiveData,
    private val currentModelLiveData: MzScanCurrent3dModelLiveData
) : IMzScanConfirmButtonViewModel {

    /**
     * Holds a mutable UI model that the handlers below change in place and post again, so once it
     * exists observers keep receiving the same instance.
     */
    private val uiLiveData = MzScanConfirmButtonUiLiveData()

    init {
        selectedHistoryEntryLiveData.observeForever {
            onSelectionChanged(it)
        }

        pastScanGsonLiveData.observeForever {
            // Any emission, including null, clears the loading screen.
            loadingScreenLiveData.postValue(false)
        }

        disabledLiveData.observeForever {
            onDisabledChanged(it)
        }

    }

    private fun onSelectionChanged(selection: ScansHistroyGsonEntryModel?) {
        // A missing disabled value counts as controls being enabled. For example, with an entry
        // selected and a null disabled flag, enabled becomes true.
        val currentState = uiLiveData.value ?: MzScanConfirmButtonUiModel()
        val isDisabled = disabledLiveData.value ?: false
        currentState.enabled = selection != null && !isDisabled
        uiLiveData.postValue(currentState)
    }

    private fun onDisabledChanged(isDisabled: Boolean?) {
        isDisabled?.let {
            // A disabled change that arrives before any UI model exists is ignored, and the next
            // selection change creates the model.
            uiLiveData.value?.let { uiModel ->
                uiModel.enabled = !isDisabled && selectedHistoryEntryLiveData.value != null
                uiLiveData.postValue(uiModel)
            }
        }
    }

    override fun addDisabledObserver(observer: Observer<Boolean>) {
        // Observers receive the raw disabled flag, not the button's combined enabled state.
        disabledLiveData.observeForever(observer)
    }

    override fun removeDisabledObserver(observer: Observer<Boolean>) {
        disabledLiveData.removeObserver(observer)
    }

    override fun addStateObserver(observer: Observer<MzScanConfirmButtonUiModel>) {
        uiLiveData.observeForever(observer)
    }

    override fun removeStateObserver(observer: Observer<MzScanConfirmButtonUiModel>) {
        uiLiveData.removeObserver(observer)
    }

    override val state: MzScanConfirmButtonUiModel? get() = uiLiveData.value

    override fun confirm() {
        if (internetMode == InternetMode.Status.OFFLINE) {
            toastLiveData.postValue(R.string.operation_not_allowed_in_offline_mode)
            return
        }

        // If either the token or the selected scan GUID is missing, confirm does nothing and shows
        // no message.
        val scanGuid = selectedHistoryEntryLiveData.value?.scanGuid
        val token = tokenLiveData.value

        if (token != null && scanGuid != null) {
            currentModelLiveData.postValue(null)
            repo.fetchData(token, scanGuid)
        }
    }
}
