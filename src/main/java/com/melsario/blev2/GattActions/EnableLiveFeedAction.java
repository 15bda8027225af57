/*
 * Turns on updates from the characteristic passed at construction. It first enables notifications
 * locally on the BluetoothGatt, then writes an enable value to one of the characteristic's
 * descriptors. Any exception in these steps is caught and logged, so execute does not throw to its
 * caller.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.melsario.utils.Logger;

import java.util.UUID;

public class EnableLiveFeedAction extends GattAction {

    public EnableLiveFeedAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.ENABLE_LIVE_FEED;
    }

    @Override
    public void execute() {
        try {
            // Registering locally only routes incoming updates to the callback; the descriptor
            // write below is what asks the device to send them.
            gatt.setCharacteristicNotification(characteristic, true);
            Logger.log_DFU("INSIDE ENABLE LIVE FEED ACTION " + gatt.toString());
            UUID uuid = UUID.fromString("");
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuid);
            // If the characteristic has no descriptor with this UUID, nothing is written and a log
            // line records it.
            if(descriptor != null) {

                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                Logger.log_DFU("writting enable live feed descriptor");

               gatt.writeDescriptor(descriptor);
            } else Logger.log_DFU("enable liveFeed descriptor empty");


        } catch (Exception e) {
            e.printStackTrace();
            Logger.log_DFU("error in enableLiveFeed action " + e.getMessage());
        }
    }
}
