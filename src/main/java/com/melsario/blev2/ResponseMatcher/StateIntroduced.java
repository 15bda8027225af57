/*
 * A read reply is only compared against the battery level UUID, and a match is just logged. The
 * value is not forwarded and the base handler is not called.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

import com.melsario.blev2.MZ_Characteristics;
import com.melsario.utils.Logger;

public class StateIntroduced extends State {
  public StateIntroduced(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    if (characteristic.getUuid().toString().equals(MZ_Characteristics.BATTERY_LEVEL.getUuid())) {
      Logger.log_DFU("received battery");
    }
  }
}
