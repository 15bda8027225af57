/*
 * When a descriptor write is acknowledged, switches to the burst-enabled state and only then
 * requests the burst, so that the new state is in place before data is asked for.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattDescriptor;

public class StateBurstReady extends State {
  public StateBurstReady(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onDescriptorWrite(BluetoothGattDescriptor descriptor) {
    super.onDescriptorWrite(descriptor);

    callback.changeStateToBurstEnabled();
    callback.requestBurst();
  }
}
