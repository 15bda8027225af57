/*
 * When a descriptor write is acknowledged, runs the base handling and then asks the callback to
 * enable the burst.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattDescriptor;

public class StateLiveFeedDisabled extends State {
  public StateLiveFeedDisabled(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onDescriptorWrite(BluetoothGattDescriptor descriptor) {
    super.onDescriptorWrite(descriptor);

    callback.enableBurst();
  }
}
