/*
 * Streams live data. Each notification gets base handling and is then passed whole to
 * onLiveFeedReceived. A descriptor write acknowledgement sets the streaming state without base
 * handling. Reads get only the base behaviour.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public class StateLiveFeedEnabled extends State {
  public StateLiveFeedEnabled(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicChanged(characteristic);

    callback.onLiveFeedReceived(characteristic.getValue());
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicRead(characteristic);
  }

  @Override
  public void onDescriptorWrite(BluetoothGattDescriptor descriptor) {
    callback.setStreamingState();
  }
}
