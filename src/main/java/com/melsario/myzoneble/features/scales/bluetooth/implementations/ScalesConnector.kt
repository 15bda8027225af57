/*
 * Finds a scale by BLE scan, connects to it and publishes its readings as LiveData. startScan
 * launches a background thread that starts a low-latency scan with ScalesScanCallback. A matching
 * device comes back through deviceFoundCallback into onDeviceFound, which stops scanning and opens
 * a GATT connection with ScalesGattCallback, registering this object as its result callback. The
 * GATT callback then reports the connection, streaming weights, and a locked weight with
 * resistance, which are posted to the two LiveData objects. The running flag is shared between the
 * caller's thread and the scan thread.
 */
package com.melsario.myzoneble.features.scales.bluetooth.implementations

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build

import com.melsario.myzoneble.features.scales.WeightUnit
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ScalesGattResultCallback
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData
import com.melsario.myzoneble.features.scales.live_data.TemporaryWeight
import com.melsario.utils.Logger

class ScalesConnector(private val context: Context,
                      private val scalesGattCallback: ScalesGattCallback,
                      private val adapter: BluetoothAdapter?,
                      private val temporaryWeightLiveData: ScaleOutputTemporaryWeightLiveData,
                      private val lockedValuesLiveData: ScaleOutputLockedValuesLiveData)
    : IScalesConnector, ScalesGattResultCallback {

    /**
     * Assigned on the scan thread and read by stopScan on the caller's thread.
     */
    @Volatile
    var scanner: BluetoothLeScanner? = null
    /**
     * Prevents a second connectGatt when several matching scan results arrive before scanning
     * stops. Each new startScan resets it.
     */
    private var deviceFound = false
    /**
     * True from startScan until stopScan runs, which onDeviceFound also calls. The scan thread
     * checks it right after starting the scan.
     */
    @Volatile
    private var running = false

    private val deviceFoundCallback = object : ScalesConnectorDeviceFoundCallback {
        override fun onScalesFound(bluetoothDevice: BluetoothDevice) {
            onDeviceFound(bluetoothDevice)
        }
    }

    private val scalesScanCallback = ScalesScanCallback(deviceFoundCallback)


    @SuppressLint("MissingPermission")
    override fun startScan() {
        if (running) {
        } else {
            running = true
            deviceFound = false
            // The scan is started off the calling thread. The thread ends as soon as startScan has
            // returned, because results arrive through the callback.
            val connectivityThread = Thread {
                runConnectivityThread()
            }
            connectivityThread.start()
        }
    }

    @SuppressLint("MissingPermission")
    override fun stopScan() {
        if (running) {
            running = false
            // Stopping needs the adapter on and a scanner already obtained by the thread. If
            // stopScan wins that race, the cleared running flag makes the thread stop the scan
            // itself.
            if (adapter != null && adapter.state == BluetoothAdapter.STATE_ON
                && scanner != null
            ) {
                scanner?.stopScan(scalesScanCallback)
            }
        }
    }

    private fun runConnectivityThread() {
        if (adapter != null && adapter.isEnabled) {
            scanner = adapter.bluetoothLeScanner
            val scanSettingsBuilder = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scanSettingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            }
            Logger.log_scale("starting")
            // A null filter list lets every advertising device reach ScalesScanCallback, which
            // does the name matching.
            scanner!!.startScan(null, scanSettingsBuilder.build(), scalesScanCallback)
            // Handles stopScan having been called while this thread was still starting the scan.
            if (!running) {
                scanner?.stopScan(scalesScanCallback)
            }
        } else {
            // A missing or disabled adapter is reported through the scan callback's onScanFailed,
            // which only logs it.
            scalesScanCallback.onScanFailed(ScalesScanCallback.ADAPTER_NOT_CRATED)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onDeviceFound(bluetoothDevice: BluetoothDevice) {
        stopScan()
        if (!deviceFound) {
            Logger.log_scale("found")
            deviceFound = true
            scanner?.stopScan(scalesScanCallback)
            // The GATT callback must know this object before connectGatt, since connection events
            // can arrive as soon as the connection starts.
            scalesGattCallback.callback = this
            // Passing false for autoConnect requests a direct connection to the device.
            bluetoothDevice.connectGatt(context, false, scalesGattCallback)
        }
    }

    override fun onConnected() {
        // postValue is used because GATT callbacks arrive off the main thread. Null clears any
        // temporary weight left from an earlier session.
        temporaryWeightLiveData.postValue(null)
    }

    override fun onCurrentWeightChanged(weight: Float, units: WeightUnit) {
        Logger.log_scale("onCurrentWeightChanged: " + weight)
        temporaryWeightLiveData.postValue(TemporaryWeight(weight, units))
    }

    @SuppressLint("MissingPermission")
    override fun onLocked(weight: Float, units: WeightUnit, resistance: Float) {
        Logger.log_scale("posting resistance " + resistance)
        lockedValuesLiveData.postValue(ScaleOutputLockedValuesData(weight, units, resistance))
        // A locked reading ends the session: the connection is disconnected and closed, so another
        // measurement needs a new startScan.
        scalesGattCallback.gatt?.disconnect()
        scalesGattCallback.gatt?.close()
    }
}
