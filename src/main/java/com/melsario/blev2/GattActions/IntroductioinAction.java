/*
 * Logs the connection, then writes the two-byte INTRODUCTION_PACKAGE to the characteristic passed
 * at construction. The action uses the INTRODUCTION_ACTION tag.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class IntroductioinAction extends GattAction {

    public IntroductioinAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    public static final byte[] INTRODUCTION_PACKAGE = new byte[]{0x00, 0x01};

    @Override
    public void execute() {
        Logger.log_DFU("introducing to gatt " + gatt.toString());
        characteristic.setValue(INTRODUCTION_PACKAGE);
        // The value is staged before the write because writeCharacteristic sends the
        // characteristic's current value.
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.INTRODUCTION_ACTION;
    }
}
