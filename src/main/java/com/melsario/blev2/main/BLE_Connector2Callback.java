/*
 * Receives the result of a device scan: an error code on failure, or the device found.
 */
package com.melsario.blev2.main;

import android.bluetooth.BluetoothDevice;

public interface BLE_Connector2Callback {
	void onDeviceScanFail(int errorCode);

	void onDeviceScanFinished(BluetoothDevice device);
}
