/*
 * A write whose first byte is 14 triggers a status read, and any non-null read reply then sends
 * the final MZ60 packet.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

class StateMZ60BothPacketsSent extends State {
  public StateMZ60BothPacketsSent(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    if (characteristic != null)
      callback.sendFinalMZ60Packet();
  }

  @Override
  public void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {
    // Nested checks skip null and empty values, so index 0 exists before it is compared.
    if (characteristic != null)
      if (characteristic.getValue().length > 0)
        if (characteristic.getValue()[0] == 14)
          callback.readStatus();
  }
}
