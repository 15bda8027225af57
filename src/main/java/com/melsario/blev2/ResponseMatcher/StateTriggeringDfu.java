/*
 * While DFU is being triggered, a read reply gets base handling and its value is only logged as
 * text. Nothing is passed to the callback.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.utils.Logger;

public class StateTriggeringDfu extends State {
  public StateTriggeringDfu(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicRead(characteristic);

    Logger.log_DFU("dfu response="+new String(characteristic.getValue()));
  }
}
