package com.melsario.blev2.main;

import android.content.BroadcastReceiver;

import com.melsario.blev2.BleConnectionState;

/**
 * Stores info about changes in BLE service
 * * when BLE is turned on 
 * * when connection to device is made
 * * when connection to device is lost 
 */
public interface BLEStatusChanged {
	void connectionStateChanged(BleConnectionState.BLEState bleState);

	/**
	 * The stopped search is reported by handing over the receiver itself, not an Intent.
	 */
	void onSearchStop(BroadcastReceiver receiver);

	void uploadWorkouts();
}
