/*
 * Binds the loading-model label logic of its base class to the current scan's status LiveData.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel

class MzScanLoadingCurrentModelLabelViewModel : MzScanLoadingModelLabelViewModel,
    IMzScanLoadingCurrentModelLabelViewModel {
    /**
     * Adds no behaviour; the base class does all the work.
     */
    constructor (statusLiveData: MutableLiveData<MzScanLoadingModelStatus>) : super(statusLiveData)
}
