/*
 * GATT action of type DIAGNOSTICS_RESET_COMPLETE that reads the given characteristic to check
 * whether a diagnostic reset has finished.
 */
package com.melsario.blev2.GattActions

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class DiagnosticResetCompleteAction(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) : GattAction(gatt, characteristic) {
    override fun createType(): GattActionType {
        return GattActionType.DIAGNOSTICS_RESET_COMPLETE
    }

    override fun execute() {
        // This only starts the read; the value arrives later through the BluetoothGattCallback
        // read callback, not as a return value here.
        gatt.readCharacteristic(characteristic)
    }

    companion object {
        /**
         * Byte sequence expected after a finished reset; this class only declares it and never
         * compares anything against it.
         */
        val RESET_COMPLETE = byteArrayOf(0x02, 0x80.toByte(), 0xE1.toByte(), 0x00)
    }
}
