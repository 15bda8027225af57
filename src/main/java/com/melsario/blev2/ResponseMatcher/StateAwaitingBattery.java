/*
 * Handles the battery read response. It passes the first byte of the value to the callback as the
 * battery level, then asks for the firmware version, which continues the startup read chain.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class StateAwaitingBattery extends State {

    public StateAwaitingBattery(StateCallback callback) {
        super(callback);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        Logger.log_DFU("Awaiting battery on Char read:"+characteristic.getStringValue(0));

        byte batteryLevel =characteristic.getValue()[0];
        callback.onBatteryLevelReceived(batteryLevel);
        callback.requestFirmwareVersion();
    }
}
