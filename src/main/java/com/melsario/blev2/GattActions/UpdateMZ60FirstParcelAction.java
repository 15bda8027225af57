/*
 * Writes a caller-supplied parcel to the characteristic passed at construction, under the
 * UPDATE_MZ60_FIRST_PARCEL tag.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class UpdateMZ60FirstParcelAction extends GattAction {
    public UpdateMZ60FirstParcelAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.UPDATE_MZ60_FIRST_PARCEL;
    }

    /**
     * The no-argument form sends nothing, so callers must use execute(byte[]). Running this action
     * through a plain GattAction reference has no effect.
     */
    @Override
    public void execute() {

    }

    public void execute(byte[] parcelBytes) {
        characteristic.setValue(parcelBytes);
        gatt.writeCharacteristic(characteristic);
    }

}
