/*
 * Logs, then starts a read of the characteristic passed at construction, under the
 * REQUEST_FIRMWARE_VERSION tag. The value is delivered later to the connection's callback.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class RequestFirmwareVerisonAction extends GattAction {
    public RequestFirmwareVerisonAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);

    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_FIRMWARE_VERSION;
    }

    @Override
    public void execute() {
        Logger.log_DFU("executing read firware characteristic");
        // Nothing is returned here, so callers must wait for the read result before relying on it.
        gatt.readCharacteristic(characteristic);
    }
}
