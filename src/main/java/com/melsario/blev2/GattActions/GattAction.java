/*
 * Base class for one BLE operation. Each subclass keeps a connection and a characteristic, reports
 * a fixed GattActionType, and performs its read or write in execute. nuke drops both references,
 * after which execute cannot run.
 */
package com.melsario.blev2.GattActions;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public abstract class GattAction {
    protected BluetoothGatt gatt;
    protected BluetoothGattCharacteristic characteristic;
    protected GattActionType type;

    public void nuke() {
        gatt = null;
        characteristic = null;
    }

    public GattAction(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        // characteristic must be non-null, because getUuid is called on it here.
        if(characteristic.getUuid() != null) {
            Logger.log_DFU("Setting action " + this.getClass().getSimpleName() + " char=" + characteristic.getUuid());
        }
        this.characteristic  = characteristic;
        // createType runs inside this constructor, before subclass field initializers, so
        // overrides must not rely on subclass state.
        this.type = createType();
    }

    public GattActionType getType() {
        return type;
    }

    protected abstract GattActionType createType();
    public abstract void execute();


}
