/*
 * Starts a read of the characteristic passed at construction, under the REQUEST_MODEL_NO tag. The
 * value read comes back through the connection's callback rather than from execute.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class GattActionRequestModel extends GattAction {

    public GattActionRequestModel(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_MODEL_NO;
    }

    @Override
    public void execute() {
        Logger.log_DFU("executing model firware characteristic");
        // readCharacteristic only starts the read and returns no data.
        gatt.readCharacteristic(characteristic);
    }
}
