/*
 * Records the user's confirmation of a 3D download: with a token from the global holder it saves
 * the agreement and then signals that the data was confirmed.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver
import com.melsario.myzoneble.features.mz_scan.live_data.MZDataConfirmedLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel

class MzScanDialogBuilder3dViewModel : IMzScanDialogBuilder3dViewModel {

    private val liveData: MzScan3dAlertLiveData
    private val dataSaver: IMzScan3dConfirationSaver
    private val confirmedLiveData: MZDataConfirmedLiveData

    constructor(
        liveData: MzScan3dAlertLiveData,
        dataSaver: IMzScan3dConfirationSaver,
        confirmedLiveData: MZDataConfirmedLiveData
    ) {
        this.liveData = liveData
        this.dataSaver = dataSaver
        this.confirmedLiveData = confirmedLiveData
    }

    /**
     * With no token nothing is saved or posted, so the confirmed signal only ever follows the
     * saver call; this order keeps observers from acting before the saver has been told.
     */
    override fun confirmDownload() {
        val token = TokenHolder.getInstance().token
        if (token != null) {
            dataSaver.agreed(token)
            confirmedLiveData.postValue(true)
        }
    }
}
