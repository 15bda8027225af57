/*
 * Writes a fixed byte array to the characteristic passed at construction, under the
 * DISABLE_HAND_UP_DISPLAY tag used for lookup by type.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class DisableHandUpDisplayAction extends GattAction {

    public DisableHandUpDisplayAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super(gatt, characteristic);
    }

    @Override
    protected GattActionType createType() {
        return GattActionType.DISABLE_HAND_UP_DISPLAY;
    }

    @Override
    public void execute() {
        // setValue must come first, because writeCharacteristic sends whatever value the
        // characteristic holds at that moment.
        characteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(characteristic);
    }
}
