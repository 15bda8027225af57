/*
 * Handles a firmware version reply: after the base read handling, it logs the returned bytes as
 * text and passes the raw value to onFirmwareRead.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class StateAwaitingFirmware extends State {
  public StateAwaitingFirmware(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicRead(characteristic);

    Logger.log_DFU("firmware read, value="+new String(characteristic.getValue()));
    if(characteristic!=null)
    {
      callback.onFirmwareRead(characteristic.getValue());
    }
  }
}
