/*
 * Passes the value of any read reply to the callback as the model, without base handling or
 * checking which characteristic replied.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

class StateAwaitingModel extends State {
  public StateAwaitingModel(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    callback.onModelRead(characteristic.getValue());
  }
}
