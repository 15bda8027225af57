/*
 * Runs a belt diagnostic as a series of Bluetooth LE stages and reports each one to a
 * DiagnosticStepReceiver. setArguments must run first: it stores the belt number, adapter and
 * context, and registers a receiver that re-checks Bluetooth and location whenever either changes.
 * startScan starts a scan thread, and the device it finds is connected first with a reset callback
 * and then, after beltReset, with a test callback that reports connection, battery and heart rate.
 * One shared 60-second timer is restarted at each stage. An error, an out-of-range reading, the
 * final pass or a timeout all end in finish.
 */
package com.melsario.blev2.diagnostic

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.CountDownTimer

import com.melsario.blev2.main.BLE_Connector2Callback
import com.melsario.blev2.main.BLE_ScanCallback2
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.STEP_ATTEMPTING_TO_RECONNECT
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.STEP_PERFORMING_RESET
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.STEP_SEARCHING_FOR_BELT
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.STEP_VALIDATING_BATTERY
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.STEP_VALIDATING_HEART_RATE
import com.melsario.utils.Logger

object BluetoothDiagnosticConnector : BLE_Connector2Callback, DiagnosticCallback {

    private lateinit var bluetoothAdapter: BluetoothAdapter

    private var bluetoothLeScanner: BluetoothLeScanner? = null

    private lateinit var bleScanCallback: BLE_ScanCallback2
    private lateinit var diagnosticStepReceiver: DiagnosticStepReceiver
    private lateinit var contextProvider: ContextProvider
    private var beltNumber: String? = null
    private var running = false

    private var bluetoothGatt: BluetoothGatt? = null

    /**
     * Picks the GATT callback in onDeviceScanFinished: true for the first connection, which resets
     * the belt, and false after beltReset, so the next connection runs the test callback.
     */
    private var resetPhase = true

    /**
     * Makes sure finish unregisters the receiver at most once for each setArguments call.
     */
    private var receiverRegistered = false

    fun setArguments(
        beltNumber: String, bluetoothAdapter: BluetoothAdapter,
        contextProvider: ContextProvider,
        diagnosticStepReceiver: DiagnosticStepReceiver
    ) {
        BluetoothDiagnosticConnector.beltNumber = beltNumber
        BluetoothDiagnosticConnector.bluetoothAdapter = bluetoothAdapter
        // The scan callback reports back to this object and is given the belt number, so it is
        // rebuilt on every setArguments call.
        BluetoothDiagnosticConnector.bleScanCallback = BLE_ScanCallback2(this, beltNumber)
        BluetoothDiagnosticConnector.contextProvider = contextProvider
        BluetoothDiagnosticConnector.diagnosticStepReceiver = diagnosticStepReceiver

        resetPhase = true

        contextProvider.context
            .registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        contextProvider.context
            .registerReceiver(bluetoothReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        receiverRegistered = true
    }

    fun startScan() {
        // Returns early when Bluetooth or location is off; by then bluetoothError has already
        // called finish.
        if (bluetoothError()) return

        // running stops a second scan thread from starting. stopScan clears it, which lets
        // beltReset start a new scan after diagnosticConnected.
        if (!running) {
            running = true
            Thread { runConnectivityThread() }.start()
        }
    }

    private fun stopScan() {
        running = false
        // The scanner is only asked to stop while the adapter is initialized and reports STATE_ON,
        // so finish can run before setArguments or after Bluetooth is turned off.
        if (this::bluetoothAdapter.isInitialized && bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
            bluetoothLeScanner?.stopScan(bleScanCallback)
        }
    }

    fun finish() {
        stopScan()
        // Clearing the field after close stops a later finish from touching the released
        // connection.
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        bluetoothGatt = null
        if (receiverRegistered) {
            receiverRegistered = false
            contextProvider.context.unregisterReceiver(bluetoothReceiver)
        }
    }

    internal fun runConnectivityThread() {

        if (bluetoothAdapter.isEnabled) {
            bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
            bluetoothLeScanner?.apply {
                val builder = ScanSettings.Builder()
                builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)

                if (SDK_INT >= Build.VERSION_CODES.M) {
                    builder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                }

                // Stopping the same callback first avoids registering it twice if an earlier scan
                // is still running.
                stopScan(bleScanCallback)
                // Null filters means every advertising device goes to the callback, which holds
                // the belt number.
                startScan(null, builder.build(), bleScanCallback)
                timer.start()
            }
        }
    }

    override fun onDeviceScanFinished(device: BluetoothDevice?) {
        val bleGattCallback = (if (resetPhase) BLE_GattCallbackDiagnosticReset(this)
        else BLE_GattCallbackDiagnosticTest(this))

        bluetoothGatt = if (SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the LE transport is requested explicitly. A null device leaves
            // bluetoothGatt null.
            device?.connectGatt(contextProvider.context, false, bleGattCallback, BluetoothDevice.TRANSPORT_LE)
        } else {
            device?.connectGatt(contextProvider.context, false, bleGattCallback)
        }
    }

    override fun gattStatus(status: Int) {

        // Only the failure codes listed here end the diagnostic; any other status, GATT_SUCCESS
        // included, is ignored.
        when(status) {
            BluetoothGatt.GATT_READ_NOT_PERMITTED -> {
                error("read not permitted")
            }
            BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> {
                error("write not permitted")
            }
            BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION -> {
                error("insufficient authentication")
            }
            BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> {
                error("request not supported")
            }
            BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION -> {
                error("insufficient encryption")
            }
            BluetoothGatt.GATT_INVALID_OFFSET -> {
                error("invalid offset")
            }
            BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> {
                error("invalid attribute length")
            }
            BluetoothGatt.GATT_CONNECTION_CONGESTED -> {
                error("connection congested")
            }
            BluetoothGatt.GATT_FAILURE -> {
                error("failure")
            }
        }
    }

    private fun error(errorMessage: String) {
        Logger.log_BLEConnectorDiagnostic("error: " + errorMessage)

        // The timer is cancelled before the error is reported, so a timeout cannot follow it.
        timer.cancel()
        diagnosticStepReceiver.error(errorMessage)
        finish()
    }

    override fun onDeviceScanFail(errorCode: Int) {
        //DO NOTHING
    }

    override fun diagnosticConnected() {
        Logger.log_BLEConnectorDiagnostic("diagnosticConnected")

        // Cancelling and then starting gives the next stage a full 60 seconds.
        timer.cancel()
        stopScan()
        diagnosticStepReceiver.stepPassed(STEP_SEARCHING_FOR_BELT)
        timer.start()
    }

    override fun beltReset() {
        Logger.log_BLEConnectorDiagnostic("beltReset")

        timer.cancel()
        // From now on, onDeviceScanFinished connects with the test callback. Because
        // diagnosticConnected cleared running, startScan re-checks the services and starts a new
        // scan thread, and that thread restarts the timer.
        resetPhase = false
        startScan()
        diagnosticStepReceiver.stepPassed(STEP_PERFORMING_RESET)
    }

    override fun testConnected() {
        Logger.log_BLEConnectorDiagnostic("testConnected")

        timer.cancel()
        stopScan()
        diagnosticStepReceiver.stepPassed(STEP_ATTEMPTING_TO_RECONNECT)
        timer.start()
    }

    override fun testBatteryLevel(batteryLevel: Int) {
        Logger.log_BLEConnectorDiagnostic("testBatteryLevel: $batteryLevel")

        // The battery must be above 5. A reading of 6 passes and leaves the timer running for the
        // heart-rate stage, while 5 or less ends the diagnostic.
        if (batteryLevel > 5) {
            diagnosticStepReceiver.stepPassed(STEP_VALIDATING_BATTERY)
        } else {
            timer.cancel()
            diagnosticStepReceiver.batteryLevelNotInRange()
            finish()
        }
    }

    override fun testHeartRate(heartRate: Int) {
        Logger.log_BLEConnectorDiagnostic("testHeartRate: $heartRate")

        // Accepts 40 to 240 inclusive: 240 passes and finishes, while 39 or 241 is reported out of
        // range.
        if (40 <= heartRate && 240 >= heartRate) {
            timer.cancel()
            diagnosticStepReceiver.stepPassed(STEP_VALIDATING_HEART_RATE)
            finish()
        } else if (heartRate == 0) {
            // no heart rate reading yet, keep waiting
        } else {
            timer.cancel()
            diagnosticStepReceiver.heartRateNotInRange()
            finish()
        }
    }

    private fun isBluetoothOn(): Boolean {
        return if (this::bluetoothAdapter.isInitialized) bluetoothAdapter.isEnabled else false
    }

    private fun isLocationOn(): Boolean {
        val locationManager = contextProvider.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the GPS and network providers must be on; GPS on with network off counts as
        // location off.
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    // re-checks bluetooth and location whenever either of them changes state
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            bluetoothError()
        }
    }

    private fun bluetoothError(): Boolean {
        val locationOn = isLocationOn()
        val bluetoothOn = isBluetoothOn()

        // Only one message is sent, and "both off" takes precedence over the single-service
        // messages.
        if (!bluetoothOn && !locationOn) {
            diagnosticStepReceiver.bluetoothAndLocationOff()
        } else if (!bluetoothOn) {
            diagnosticStepReceiver.bluetoothOff()
        } else if (!locationOn) {
            diagnosticStepReceiver.locationOff()
        }

        if (!bluetoothOn || !locationOn) {
            // A missing service also stops the scan and drops the connection, so turning either
            // one off mid-diagnostic ends it.
            finish()
            return true
        }

        return false
    }


    /**
     * Allows 60 seconds per stage with one-second ticks; only expiry matters.
     */
    private val timer = object: CountDownTimer(60000, 1000) {
        override fun onFinish() {
            finish()
            diagnosticStepReceiver.timeout()
        }

        override fun onTick(millisUntilFinished: Long) {
            //DO NOTHING
        }
    }
}
