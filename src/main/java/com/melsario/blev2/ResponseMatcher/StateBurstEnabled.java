/*
 * Runs while a burst transfer is in progress. Building it starts a dedicated handler thread,
 * announces the burst through the callback and creates a BurstProcessor tied to the completion
 * callback. Incoming notifications are split by size: two-byte values go to the
 * live-feed-during-burst callback, and all others go into the processor. Read replies are logged
 * and passed on as firmware values.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.melsario.blev2.BurstProcessor.BurstProcessor;
import com.melsario.utils.Logger;

public class StateBurstEnabled extends State {
  private BurstProcessor burstProcessor;
  private HandlerThread handlerThread = new HandlerThread("burst thread");
  private Handler handler;

  public StateBurstEnabled(StateCallback callback, BurstProcessor.BurstProcessorCompleteCallback burstCompleteCallback) {
    super(callback);

    // The thread must be started first, because HandlerThread.getLooper returns null for a thread
    // that is not running.
    handlerThread.start();
    Looper looper = handlerThread.getLooper();
    handler = new Handler(looper);

    callback.broadcastBurstStarted();
    burstProcessor = new BurstProcessor(burstCompleteCallback);
  }

  /**
   * Synchronized so that only one notification at a time reaches the callback or the processor.
   */
  @Override
  public synchronized void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    // two-byte packets are live feed values, anything else is burst data
    if (characteristic.getValue().length == 2)
      callback.onLiveFeedDuringBurstReceived(characteristic.getValue());
    else {
      Logger.log_BLEService("inserting data");
      burstProcessor.insertPacketData(characteristic.getValue());
    }
  }

  @Override
  public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicRead(characteristic);

    Logger.log_DFU("firmware read, value=" + new String(characteristic.getValue()));
    if (characteristic != null) {
      callback.onFirmwareRead(characteristic.getValue());
    }
  }
}
