/*
 * Starts a read of the characteristic passed at construction, under the READ_STATUS tag. The
 * result is delivered asynchronously to the connection's callback.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class ReadStatusAction extends GattAction {

    public ReadStatusAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.READ_STATUS;
    }

    @Override
    public void execute() {
        gatt.readCharacteristic(characteristic);
    }

}
