/*
 * Writes a fixed byte array to the characteristic passed at construction, under the
 * SET_MAX_HEART_RATE tag. It also carries a heart-rate value that callers set and read back
 * through its accessors.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class SetMaxHeartRateAction extends GattAction {

    /**
     * Holds 0 until setMaxHeartRate is called.
     */
    private int maxHeartRate;
    public SetMaxHeartRateAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);

        this.maxHeartRate = this.maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate;
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.SET_MAX_HEART_RATE;
    }

    @Override
    public void execute() {
        characteristic.setValue(new byte[] {});
        gatt.writeCharacteristic(characteristic);
    }
}
