/*
 * Uploads an MZ60 packet pair in steps. processMZ60Data stores the second packet and sends the
 * first. A write whose first byte is 0x11 then triggers a status read, and that read reply sends
 * the stored second packet.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;

class StateMZ60Upload extends State {
  private boolean secondPackgetSend = false;
  private byte[] secondPacket;

  StateMZ60Upload(StateCallback callback) {
    super(callback);
  }

  @Override
  public void processMZ60Data(byte[] firstPacket, byte[] secondPacket) {
    // Stored before the first send, because the later read reply sends whatever this field holds.
    this.secondPacket = secondPacket;
    callback.sendFirstMZ60Packet(firstPacket);
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    if (characteristic != null)
      callback.sendSecondMZ60Packet(secondPacket);
  }

  @Override
  public void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {
    if (characteristic != null)
      if (characteristic.getValue().length > 0)
        if (characteristic.getValue()[0] == 0x11)
          callback.readStatus();
  }
}
