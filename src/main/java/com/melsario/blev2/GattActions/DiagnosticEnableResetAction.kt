/*
 * A GattAction of type DIAGNOSTICS_ENABLE_RESET; execute registers for notifications on this
 * device, then writes the enable value to the characteristic's configuration descriptor.
 */
package com.melsario.blev2.GattActions

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * Turns on notifications of the response characteristic, so the belt can report the finished reset.
 */
class DiagnosticEnableResetAction(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) : GattAction(gatt, characteristic) {
    override fun createType(): GattActionType {
        return GattActionType.DIAGNOSTICS_ENABLE_RESET
    }

    override fun execute() {
        gatt.setCharacteristicNotification(characteristic, true)
        // 00002902 is the standard Client Characteristic Configuration Descriptor; if it is
        // absent, only local delivery is switched on and nothing is written to the remote device.
        val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
        if (descriptor != null) {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }
    }
}
