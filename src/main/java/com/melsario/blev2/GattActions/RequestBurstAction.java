/*
 * Writes the fixed REQUEST_BURST_PACKET to the characteristic passed at construction, under the
 * REQUEST_BURST tag.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class RequestBurstAction extends GattAction {

    private static final byte[] REQUEST_BURST_PACKET = new byte[] {};

    public RequestBurstAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt,characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_BURST;
    }

    @Override
    public void execute() {
        // setValue comes first, because writeCharacteristic sends whatever value the
        // characteristic holds when it is called.
        characteristic.setValue(REQUEST_BURST_PACKET);
        gatt.writeCharacteristic(characteristic);
    }
}
