/*
 * Receives BLE scan results and forwards devices whose advertised name starts with either of two
 * prefixes to the ScalesConnectorDeviceFoundCallback. Scan failures are only logged. Every
 * matching result is forwarded, so the receiver has to ignore repeats.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Build
import androidx.annotation.RequiresApi

import com.melsario.utils.Logger

class ScalesScanCallback(private val deviceFoundCallback: ScalesConnectorDeviceFoundCallback) : ScanCallback() {

    companion object {
        /**
         * ScalesConnector passes this to onScanFailed when the adapter is missing or disabled, and
         * it is logged like the system error codes.
         */
        val ADAPTER_NOT_CRATED = 50
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        Logger.log_scale("scan fail: " + errorCode )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        // A device with no name never matches.
        if (result?.device?.name?.startsWith("MZ-20") == true
            || result?.device?.name?.startsWith("Solbevio") == true
        ) {
            // The !! cannot fail here, because the name check already required a non-null device.
            deviceFoundCallback.onScalesFound(result.device!!)
        } else {
            super.onScanResult(callbackType, result)
            return
        }
        super.onScanResult(callbackType, result)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        // Batched results are only passed to the base class, so no device is reported from them.
        super.onBatchScanResults(results)
    }


}
