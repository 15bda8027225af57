/*
 * Any write acknowledgement, whatever its characteristic or value, switches to the introduced
 * state and then requests the battery status, so the battery reply comes after the change.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

class StateNotIntroduced extends State {
  public StateNotIntroduced(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {
    Logger.log_DFU("Changing state to introduced");
    callback.changeStateToIntroduced();
    Logger.log_DFU("Requesting battery...");
    callback.requestBatteryStatus();
  }
}
