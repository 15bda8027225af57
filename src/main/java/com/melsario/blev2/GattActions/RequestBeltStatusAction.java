/*
 * Writes a fixed byte array to the characteristic passed at construction, under the
 * REQUEST_BELT_STATUS tag. Any reply arrives through the connection's callback, not from execute.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class RequestBeltStatusAction extends GattAction {

    public RequestBeltStatusAction(BluetoothGatt gatt,
                                   BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_BELT_STATUS;
    }

    @Override
    public void execute() {
        this.characteristic.setValue(new byte[]{});
        this.gatt.writeCharacteristic(this.characteristic);
    }
}
