/*
 * Filters BLE scan results by advertised name and hands matches to the connector callback. A
 * device whose lowercase name ends with the belt number, or starts with "mzdfu", is reported
 * through onDeviceScanFinished, and scan failures are passed on with their error code.
 */
package com.melsario.blev2.main;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

public class BLE_ScanCallback2 extends ScanCallback {
    /**
     * Compared against the lowercased device name, so it must be lowercase to match any letters.
     */
    private String beltNumber = "";

    private BLE_Connector2Callback ble_connectorCallback;

    public BLE_ScanCallback2(BLE_Connector2Callback ble_connectorCallback, String beltNumber) {
        this.ble_connectorCallback = ble_connectorCallback;
        this.beltNumber = beltNumber;
    }


    @Override
    public void onScanResult(int callbackType, final ScanResult result) {
        // Results without a device, address or name are skipped, so unnamed devices are never
        // reported. Matches are reported on each result, so the same device can be reported many
        // times.
        if (result != null && result.getDevice() != null && result.getDevice().getAddress() != null && result.getDevice().getName() != null) {

            try {
                Log.i("ble", "On scan result name = " + result.getDevice().getName().toLowerCase());
                String deviceName = result.getDevice().getName().toLowerCase();
                if (deviceName.endsWith(beltNumber) || deviceName.startsWith("mzdfu")) {
                    ble_connectorCallback.onDeviceScanFinished(result.getDevice());
                }
            } catch (NullPointerException e) {

            }

        }
        super.onScanResult(callbackType, result);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        Log.v("onScanFailed", "error: " + errorCode);

        ble_connectorCallback.onDeviceScanFail(errorCode);
    }
}
