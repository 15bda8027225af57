/*
 * Runs a connection test. After connecting it discovers services, and each successful
 * characteristic write reports testConnected and requests the battery level; the first such write
 * is the inherited introduction. A successful battery read reports the level and starts
 * EnableLiveFeedAction on the heart-rate characteristic. That characteristic's notifications are
 * then decoded and reported as heart rates, and failed statuses go to gattStatus.
 */
package com.melsario.blev2.diagnostic

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile

import com.melsario.blev2.GattActions.EnableLiveFeedAction
import com.melsario.blev2.GattActions.RequestBatteryAction
import com.melsario.blev2.MZ_Characteristics
import com.melsario.utils.Logger

class BLE_GattCallbackDiagnosticTest(private val diagnosticCallback: DiagnosticCallback): BLE_GattCallbackDiagnostic(diagnosticCallback) {

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            diagnosticCallback.testConnected()
            gatt.discoverServices()
        } else if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            diagnosticCallback.testConnected()
            // getCharacteristic searches all three services, so the battery characteristic can
            // come from the battery service as long as the main service was found.
            val requestBatteryAction = RequestBatteryAction(gatt, getCharacteristic(MZ_Characteristics.BATTERY_LEVEL))
            requestBatteryAction.execute()
        } else if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
        if (characteristic != null && (characteristic.uuid?.toString() == MZ_Characteristics.BATTERY_LEVEL.uuid) && status == BluetoothGatt.GATT_SUCCESS) {
            // The first byte is taken as the level, so the read value must hold at least one byte.
            val battery = characteristic.value[0]
            val enableLiveFeedAction = EnableLiveFeedAction(gatt, service?.characteristics?.firstOrNull { it.uuid.toString() == MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG.uuid})
            enableLiveFeedAction.execute()
            diagnosticCallback.testBatteryLevel(battery.toInt())
            return
        }
        // Successful reads of other characteristics pass through with no action.
        if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic != null && characteristic.uuid.toString() == MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG.uuid) {
            val firstByte = characteristic.value[0]
            // second byte carries the heart rate as an unsigned value
            val secondByte = if (characteristic.value[1]<0) characteristic.value[1]+(128+128) else characteristic.value[1].toInt()
            diagnosticCallback.testHeartRate(secondByte)
            Logger.log_BLEConnector2("heart rate: $secondByte")
        }
    }
}
