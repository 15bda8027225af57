/*
 * GATT action of type ENABLE_RAW_PPG that switches on raw PPG data from the given characteristic.
 * It first turns on notification delivery on the phone side, then writes the configuration
 * descriptor so the device starts sending. Exceptions are caught and logged rather than passed to
 * the caller, so a failed setup is only visible in the DFU log.
 */
package com.melsario.blev2.GattActions

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.melsario.utils.Logger
import java.util.UUID

class EnableRawPPGAction(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) : GattAction(gatt, characteristic) {
    override fun createType(): GattActionType {
        return GattActionType.ENABLE_RAW_PPG
    }

    override fun execute() {
        try {
            // This call only affects local delivery; the device is not told anything until the
            // descriptor write below succeeds.
            gatt.setCharacteristicNotification(characteristic, true)

            // need to write to descriptor to enable notifications
            val descriptorString = "00002902-0000-1000-8000-00805f9b34fb"
            val descriptor = characteristic
                    .getDescriptor(UUID.fromString(descriptorString))

            // If the characteristic lacks this descriptor, only a log line is written and the
            // device side stays off.
            if (descriptor != null) {
                descriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                Logger.log_DFU("writting enable raw ppg feed  descriptor")
                // The write is asynchronous; its outcome arrives through the descriptor write
                // callback of BluetoothGattCallback.
                gatt.writeDescriptor(descriptor)
            } else {
                Logger.log_DFU("enable raw ppg descriptor empty")
            }
        } catch (e:Exception) {
            e.printStackTrace()
            Logger.log_DFU("error in enableLiveFeed action "+e.message)
        }
    }
}
