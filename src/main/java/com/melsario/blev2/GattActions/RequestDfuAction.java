/*
 * Stages a fixed command on the characteristic, waits, marks the shared BluetoothConnector2
 * instance as in DFU mode, then writes the command.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.utils.Logger;

public class RequestDfuAction extends GattAction {

    public RequestDfuAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt,characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_DFU;
    }

    @Override
    public void execute() {
        characteristic.setValue(new byte[] {});
        Logger.log_DFU("INSIDE TRIGGER DFU ACTION");
        try {
            // Blocks the calling thread for 3000 ms. An interrupt is only printed, and the write
            // still goes ahead.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The flag is set before the write, so the connector is already in DFU mode when the
        // write's callback arrives.
        BluetoothConnector2.getInstance().setDfuMode(true);
        gatt.writeCharacteristic(characteristic);
    }
}
