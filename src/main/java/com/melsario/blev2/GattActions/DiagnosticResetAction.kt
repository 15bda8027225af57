/*
 * GATT action of type DIAGNOSTICS_RESET that asks the device for a diagnostic reset by writing a
 * fixed command to the given characteristic.
 */
package com.melsario.blev2.GattActions

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class DiagnosticResetAction(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) : GattAction(gatt, characteristic) {
    override fun createType(): GattActionType {
        return GattActionType.DIAGNOSTICS_RESET
    }

    override fun execute() {
        // The value must be set first, because writeCharacteristic(characteristic) sends whatever
        // value the characteristic currently holds.
        characteristic.value = RESET_COMMAND
        gatt.writeCharacteristic(characteristic)
    }

    companion object {
        // written to the characteristic to trigger a diagnostic reset
        val RESET_COMMAND = byteArrayOf(0x04, 0xE1.toByte(), 0xFE.toByte(), 0xA2.toByte(), 0x74, 0x69)
    }
}
