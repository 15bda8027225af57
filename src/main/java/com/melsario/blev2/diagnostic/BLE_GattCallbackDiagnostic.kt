/*
 * Finds the device's main, battery and firmware GATT services once discovery succeeds, then starts
 * the introduction exchange by executing IntroductioinAction against the main service's
 * SEND_MESSAGE characteristic. The three nullable service fields are state shared with subclasses,
 * which read them directly or through getCharacteristic; until discovery succeeds they are all
 * null.
 */
package com.melsario.blev2.diagnostic

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import com.melsario.blev2.GattActions.IntroductioinAction
import com.melsario.blev2.MZ_Characteristics

abstract class BLE_GattCallbackDiagnostic(private val diagnosticCallback: DiagnosticCallback): BluetoothGattCallback() {

    protected var service: BluetoothGattService? = null
    protected var batteryService: BluetoothGattService? = null
    protected var firmwareService: BluetoothGattService? = null

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        if (gatt != null && status == BluetoothGatt.GATT_SUCCESS) {
            // Services are matched by exact comparison with each UUID's string form, and a missing
            // service leaves its field null.
            service = gatt.services.firstOrNull { service -> service.uuid.toString() == "d924e000-4664-96f6-e88d-ea30afe35a90" }
            batteryService = gatt.services.firstOrNull { service -> service.uuid.toString() == "0000180f-0000-1000-8000-00805f9b34fb" }
            firmwareService = gatt.services.firstOrNull { service -> service.uuid.toString() == "0000180a-0000-1000-8000-00805f9b34fb"}

            // This is null when the main service or its SEND_MESSAGE characteristic is missing,
            // and it is passed on as is.
            val introduction: BluetoothGattCharacteristic? = service?.characteristics?.firstOrNull {characteristic -> characteristic.uuid.toString() == MZ_Characteristics.SEND_MESSAGE.uuid}

            IntroductioinAction(gatt, introduction).execute()
            return
        }
        if (status != BluetoothGatt.GATT_SUCCESS) diagnosticCallback.gattStatus(status)
    }

    protected fun getCharacteristic(characteristic: MZ_Characteristics): BluetoothGattCharacteristic? {
        // Searches the main service first, then battery, then firmware, and returns the first
        // match; battery and firmware are searched only when the main service was found, so a null
        // main service gives null.
        var result: BluetoothGattCharacteristic? = null
        service?.let {
            result = it.characteristics.firstOrNull { it.uuid.toString() == characteristic.uuid }
            if (result == null) {
                batteryService?.let {
                    result = it.characteristics.firstOrNull { it.uuid.toString() == characteristic.uuid }
                }
            }
            if (result == null) {
                firmwareService?.let {
                    result = it.characteristics.firstOrNull { it.uuid.toString() == characteristic.uuid }
                }
            }
            return result
        }
        return result
    }
}
