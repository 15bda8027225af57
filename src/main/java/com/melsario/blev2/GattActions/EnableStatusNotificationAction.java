/*
 * Turns on status notifications for one characteristic, locally and then on the device, and
 * identifies itself as ENABLE_STATUS_NOTIFICATIONS.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class EnableStatusNotificationAction extends GattAction {

    public EnableStatusNotificationAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.ENABLE_STATUS_NOTIFICATIONS;
    }

    @Override
    public void execute() {
        // Without this local switch, values the device sends would not reach the app's callbacks
        // even after the descriptor write.
        gatt.setCharacteristicNotification(characteristic, true);
        // the client characteristic configuration descriptor switches the belt's notifications
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            // ENABLE_NOTIFICATION_VALUE selects notifications, not indications, which use their
            // own value.
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // The outcome of the write comes back later through onDescriptorWrite.
            gatt.writeDescriptor(descriptor);
        }
    }
}
