/*
 * Follows MZ60 pairing. A write whose second byte is 0x0A turns on status notifications and starts
 * a one-shot 30-second countdown. A status notification with 0x0A at index 2 then either reports
 * pairing, if index 3 is 0x60, which also cancels the countdown, or resends the final packet, if
 * index 3 is 0x61. If the countdown ends first, a pairing failure broadcast is sent.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.AsyncTask;

import java.util.Arrays;

import com.melsario.utils.Logger;

class StateMZ60Progress extends State {
  private final byte SUCCESS_SIGNAL = 0x60;
  private final byte FAIL_SIGNAL = 0x61;

  /**
   * An AsyncTask can be executed only once. This field is never reassigned, so the PENDING check
   * lets only the first matching write start the countdown.
   */
  private CountDownTask countDownTask = new CountDownTask();

  public StateMZ60Progress(StateCallback callback) {
    super(callback);
  }

  @Override
  public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    if (characteristic != null && characteristic.getValue() != null) {
      Logger.log_MZ60("== Status changed: " + Arrays.toString(characteristic.getValue()) + " ==");
    }

    // The length check keeps index 3 in range. For example, a four-byte value {x, y, 0x0A, 0x60}
    // counts as success.
    if (characteristic.getValue().length > 3)
      if (characteristic.getValue()[2] == 0x0A) {
        switch (characteristic.getValue()[3]) {
          case SUCCESS_SIGNAL:
            // cancel(true) interrupts the sleep, and the catch swallows it. A cancelled AsyncTask
            // calls onCancelled instead of onPostExecute, so no failure broadcast follows.
            countDownTask.cancel(true);
            callback.onMZ60Paired();
            break;
          case FAIL_SIGNAL:
            callback.sendFinalMZ60Packet();
            break;
        }
      }
  }

  @Override
  public void onCharacteristicWritten(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicWritten(characteristic);
    Logger.log_MZ60("written in state progress");

    if (characteristic != null)
      if (characteristic.getValue().length > 1)
        if (characteristic.getValue()[1] == 0x0A) {
          callback.enableStatusNotifications();
          if (countDownTask.getStatus() == AsyncTask.Status.PENDING)
            countDownTask.execute();
        }
  }

  // reports a pairing failure once the timeout has elapsed
  private class CountDownTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    public Boolean doInBackground(Void... voids) {
      try {
        Thread.sleep(30000);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return true;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
      super.onPostExecute(aBoolean);

      Logger.log_MZ60("fail broadcast send");
      callback.sendPairingFailBroadcast();
    }
  }
}
