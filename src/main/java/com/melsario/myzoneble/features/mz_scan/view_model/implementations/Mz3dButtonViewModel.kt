/*
 * Drives the 3D perspective button with the same selected and enabled scheme as the 2D button, but
 * switching to 3D depends on the user's data confirmation held in dataConfirmedLiveData. A press
 * outside offline mode posts an informational toast and then either loads the confirmation through
 * the loader, raises the alert if it was declined, or posts _3D. The confirmation observer
 * completes the flow: true switches to _3D, and any other value raises the alert. Because that
 * observer fires on every change of the shared confirmation, a value posted elsewhere also
 * switches the perspective or shows the alert.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ3dButtonViewModel

class Mz3dButtonViewModel(private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
                          private val alertLiveData: MzScan3dAlertLiveData,
                          private val dataConfirmedLiveData: MZDataConfirmedLiveData,
                          private val loader: IMzScan3dConfirationLoader,
                          private val toastLiveData: MzScanToastLiveData,
                          private val internetStatus: InternetMode.Status,
                          private val disabledLiveData: MzScanControlsDisabledLiveData) : IMZ3dButtonViewModel {

    private val selectedLiveData = MutableLiveData<Boolean>()
    private val enabledLiveData = MutableLiveData<Boolean>()

    init {
        disabledLiveData.observeForever(object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                enabledLiveData.postValue(it != true)
            }
        })
        perspectiveLiveData.observeForever(object : Observer<MZScanPerspectiveType?> {
            override fun onChanged(it: MZScanPerspectiveType?) {
                onPerspectiveChanged(it)
            }
        })
        // observeForever delivers a value already present at construction, so an existing
        // confirmation acts immediately.
        dataConfirmedLiveData.observeForever(object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                onDataConfirmedChanged(it)
            }
        })
    }

    private fun onDataConfirmedChanged(it: Boolean?) {
        // A posted null also falls through to the alert.
        if (it == true) {
            perspectiveLiveData.postValue(MZScanPerspectiveType._3D)
        } else {
            alertLiveData.postValue(true)
        }
    }

    private fun onPerspectiveChanged(it: MZScanPerspectiveType?) {
        selectedLiveData.postValue(it == MZScanPerspectiveType._3D)
    }

    override fun addSelectedObserver(observer: Observer<Boolean>) {
        selectedLiveData.observeForever(observer)
    }

    override fun removeSelectedObserver(observer: Observer<Boolean>) {
        selectedLiveData.removeObserver(observer)
    }

    override val selectedState: Boolean get() {
        // Defaults to selected before any perspective arrives; enabledState below defaults to
        // false.
        return selectedLiveData.value ?: true
    }

    override fun selectPerspective() {
        if (internetStatus == InternetMode.Status.OFFLINE) {
            toastLiveData.postValue(R.string.operation_not_allowed_in_offline_mode)
            return
        }
        // Reads the last value already set; a confirmation still pending from postValue counts as
        // null here, so the loader is consulted again.
        val confirmed = dataConfirmedLiveData.value
        // Posted on every press that passes the offline check, before the confirmation is decided.
        toastLiveData.postValue(R.string.mz_scan_3d_toast)
        if (confirmed == null) {
            // the answer arrives through the confirmation observer
            updateConfirmationState()
        } else if (confirmed == false) {
            alertLiveData.postValue(true)
        } else {
            perspectiveLiveData.postValue(MZScanPerspectiveType._3D)
        }
    }

    /**
     * Calls the loader synchronously on the calling thread. Without a token nothing is posted, so
     * the confirmation stays null and the next press tries again.
     */
    private fun updateConfirmationState() {
        val token = TokenHolder.getInstance().token
        token?.apply {
            val didAgree = loader.didAgree(this)
            dataConfirmedLiveData.postValue(didAgree)
        }
    }

    override fun addEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.observeForever(observer)
    }

    override fun removeEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.removeObserver(observer)
    }

    override val enabledState: Boolean get() {
        return enabledLiveData.value == true
    }


}
