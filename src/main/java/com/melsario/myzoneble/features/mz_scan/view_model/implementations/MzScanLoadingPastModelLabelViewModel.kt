/*
 * Reuses the status-to-visibility label behaviour unchanged for past-scan loading status, adding
 * only the past-model interface so it can be injected separately.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingPastModelLabelViewModel

class MzScanLoadingPastModelLabelViewModel(
    statusLiveData: MutableLiveData<MzScanLoadingModelStatus>
) : MzScanLoadingModelLabelViewModel(statusLiveData), IMzScanLoadingPastModelLabelViewModel
