/*
 * Turns off notifications from one characteristic of a connected device, both locally and on the
 * device, and tags itself as the DISABLE_LIVE_FEED action. The gatt and characteristic fields come
 * from the base class.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class DisableLiveFeedAction extends GattAction {

    public DisableLiveFeedAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.DISABLE_LIVE_FEED;
    }

    @Override
    public void execute() {
        // This only stops local delivery of callbacks; the device itself is told through the
        // descriptor write below.
        gatt.setCharacteristicNotification(characteristic, false);
        // the client characteristic configuration descriptor switches the belt's notifications
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // Without the descriptor, only the local switch above changes.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }
}
