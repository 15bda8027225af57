/*
 * Logs, then writes a caller-supplied parcel to the characteristic passed at construction, under
 * the UPDATE_MZ60_SECOND_PARCEL tag.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class UpdateMZ60SecondParcelAction extends GattAction {
    public UpdateMZ60SecondParcelAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);

    }
    @Override
    public GattActionType createType() {
        return GattActionType.UPDATE_MZ60_SECOND_PARCEL;
    }

    /**
     * The bytes are written as given. The inherited no-argument execute does nothing here, so this
     * overload is the only one that sends.
     */
    public void execute(byte[] parcelBytes) {
        characteristic.setValue(parcelBytes);
        Logger.log_MZ60("Updating last package");
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void execute() {}

}
