/*
 * Logs, then starts a read of the characteristic passed at construction, under the
 * REQUEST_BATTERY_ACTION tag. The value arrives later through the connection's callback.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class RequestBatteryAction extends GattAction {

    public static final String UUID_BATTERY_LEVEL = "";

    public RequestBatteryAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.REQUEST_BATTERY_ACTION;
    }

    @Override
    public void execute() {
        Logger.log_DFU("Reading battery characteristic");
        // Reads the characteristic given to the constructor, not one looked up by UUID here.
        gatt.readCharacteristic(characteristic);
    }

}
