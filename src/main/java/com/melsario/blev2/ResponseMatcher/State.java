/*
 * Base state that keeps the StateCallback for subclasses. Every event hook and processMZ60Data
 * does nothing here, so a subclass overrides only the events it handles, and any other event is
 * ignored while that state is current.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

class State {

    protected StateCallback callback;

    public State(StateCallback callback) {
        this.callback = callback;
    }

    public void onLoad() {

    }

    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {

    }

    public void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {

    }

    public void onDescriptorWrite(BluetoothGattDescriptor descriptor) {

    }

    public void processMZ60Data(byte[] firstPacket, byte[] secondPacket) {

    }
}
