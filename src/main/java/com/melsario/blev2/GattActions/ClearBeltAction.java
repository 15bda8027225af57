/*
 * Stages the fixed CLEAR_DATA_PACKET on the characteristic passed at construction and writes it to
 * the device. The CLEAR_BELT_ACTION tag lets a GattActionsList find this action by type.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class ClearBeltAction extends GattAction {

    public ClearBeltAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt,characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.CLEAR_BELT_ACTION;
    }

    private static final byte[] CLEAR_DATA_PACKET = new byte[] {};

    @Override
    public void execute() {
        characteristic.setValue(CLEAR_DATA_PACKET);
        gatt.writeCharacteristic(characteristic);
    }
}
