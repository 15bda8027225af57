/*
 * Writes a fixed byte array to the characteristic passed at construction, under the
 * UPDATE_MZ60_FINAL_PARCEL tag.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class UpdateMZ60FinalPacketAction extends GattAction {
    public UpdateMZ60FinalPacketAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }
    @Override
    public GattActionType createType() {
        return GattActionType.UPDATE_MZ60_FINAL_PARCEL;
    }

    @Override
    public void execute() {
        // setValue comes before the write, since writeCharacteristic sends the value currently
        // staged on the characteristic.
        characteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(characteristic);
    }
}
