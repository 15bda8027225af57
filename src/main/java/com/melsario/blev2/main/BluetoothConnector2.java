/*
 * Runs one app-wide BLE session that scans for the belt identified by a belt number, opens a GATT
 * connection to it, and reacts to Bluetooth, location, connection-state and app-lifecycle changes.
 * setArguments must run first, because it stores the context, adapter, scan callback and listener
 * that most other methods use. Scan results arrive in onDeviceScanFinished, which either hands the
 * device to a firmware uploader or stops scanning and connects. The connect and disconnect
 * callbacks flip the shared disconnected flag and start or cancel three countdown timers. Together
 * with appInBackground, those timers decide when a lost belt ends the session through
 * userFinished.
 */
package com.melsario.blev2.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.DfuUploader;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.myzoneble.BeltConnectedLiveData;
import com.melsario.myzoneble.BeltConnectionErrorLiveData;
import com.melsario.myzoneble.ZoneMatchBeltDisconnectionLiveData;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

import java.util.List;

public class BluetoothConnector2 implements BLE_Connector2Callback, ConnectionCallback {

    private BLEStatusChanged bleStatusChanged;
    private BluetoothAdapter bluetoothAdapter;
    private Context context;
    /**
     * True while a scan session is active. startScan checks it so that only one scan is posted,
     * stopScan clears it, and onDeviceScanFinished connects only while it is set, so results that
     * arrive after a stop are ignored.
     */
    private boolean running = false;
    private String beltNumber = "";
    private BLE_ScanCallback2 bleScanCallback;

    private BluetoothLeScanner scanner;
    private BluetoothGatt bluetoothGatt;

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static BluetoothConnector2 INSTANCE;

    private int maxHeartRate = -1;
    /**
     * MAC address of the device picked by the last workout scan result; finish clears it.
     */
    private String address = "";

    private boolean appInBackground = false;

    /**
     * Set when the 10-minute timer runs out and cleared on reconnect; appMovedToBackground reads
     * it to end the session at once.
     */
    private volatile boolean disconnectionTimerExpired = false;

    /**
     * When wearable and isConsole are both false, the GATT callback gets true as its fourth
     * argument; wearable also drops the network-provider part of isLocationOn.
     */
    private volatile boolean wearable = false;
    private volatile boolean isConsole = false;
    private volatile boolean dfuInProgress = false;
    /**
     * While set, the next scan result goes to DfuUploader instead of a workout connection; using
     * it, completing or failing an update clears it.
     */
    private volatile boolean dfuMode = false;
    private volatile byte[] firmwareVersion = null;
    private volatile byte[] modelNumber = null;
    /**
     * Starts true and is cleared when a device is found or connects; the receiver rescans on a
     * location change only while it is true.
     */
    private volatile boolean disconnected = true;

    public static BluetoothConnector2 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BluetoothConnector2();
        }
        return INSTANCE;
    }

    /**
     * Registered for both Bluetooth state changes and location provider changes. It rescans when
     * both services are on and either no belt is connected or the broadcast is a Bluetooth state
     * change, so a location toggle while connected is ignored. When Bluetooth is off, a
     * backgrounded app ends the session; a foregrounded one only resets running, so a later
     * startScan can post a fresh scan.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_BLEConnector2("onReceive");
            if (isBluetoothOn() && isLocationOn() && (disconnected || BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction()))) {
                Logger.log_BLEConnector2("bluetooth on");
                startScan();

            } else if (!isBluetoothOn()) {
                if (appInBackground) {
                    userFinished();
                } else {
                    running = false;
                    Logger.log_BLEConnector2("bluetooth off");
                    BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.BLUETOOTH_DISABLED);
                }
            }
        }
    };

    /**
     * 10 * 60 * 1000 = 600000 ms. It starts on each disconnect and is cancelled in beltConnected,
     * so it only fires after ten minutes without the belt.
     */
    private CountDownTimer timer = new CountDownTimer(10 * 60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Logger.log_BLEConnector2("Disconnection timer expired.");

            if (HeartTrackableHolder.getInstance().getTrackable() != null) {
                HeartTrackableHolder.getInstance().getTrackable().resetValues();
                BroadcastUtils.sendVersionIndependedBroadcast(context, "CLEAR_EFFORT_SCREEN");
            }

            // In the background the session ends at once; in the foreground only the flag is
            // recorded, and appMovedToBackground acts on it later.
            if (appInBackground)
                userFinished();

            disconnectionTimerExpired = true;
        }
    };

    /**
     * Posts the whole seconds left on each tick, e.g. 42300 ms gives 42. The int cast happens
     * before the division, which is harmless in a 60000 ms range. On finish it posts -100, the
     * same value onStateChanged sets when streaming resumes.
     */
    private CountDownTimer zoneMatchDisconnectionTimer = new CountDownTimer(60000,1000){
        @Override
        public void onTick(long millisUntilFinished) {
            ZoneMatchBeltDisconnectionLiveData.getInstance().postValue((int)millisUntilFinished/1000);
        }

        @Override
        public void onFinish() {
            ZoneMatchBeltDisconnectionLiveData.getInstance().postValue(-100);
        }
    };

    /**
     * Grace period of 30 s for a belt lost while the app is in the background.
     */
    private CountDownTimer disconnectedWhilstInBackgroundTimer = new CountDownTimer(30 * 1000, 1000) {

        @Override
        public void onFinish() {
            // Checked again because the app may have come back to the foreground during the
            // countdown; onMainActivityStart also cancels this timer.
            if (appInBackground) {
                finish();
                if (bleStatusChanged != null) bleStatusChanged.onSearchStop(bluetoothReceiver);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    };


    /**
     * Both observers are added with observeForever and are never removed here; the constructor
     * runs only once through getInstance, so they are registered once.
     */
    private BluetoothConnector2() {
        BeltConnectionErrorLiveData.getInstance().observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                Logger.log_BLEConnector2("error changed:  " + error);
            }
        });

        BleConnectionState.getInstance().observeForever(new Observer<BleConnectionState.BLEState>() {
            @Override
            public void onChanged(final BleConnectionState.BLEState state) {
                onStateChanged(state);
            }
        });
    }

    /**
     * Synchronized with onDeviceScanFinished. Every state goes to the listener; streaming also
     * stops the background grace timer and resets the countdown value with setValue, which
     * LiveData allows only on the main thread, where observers run.
     */
    synchronized private void onStateChanged(BleConnectionState.BLEState state){
        Logger.log_BLEConnector2("onChanged: " + state);

        if(bleStatusChanged != null)
            bleStatusChanged.connectionStateChanged(state);

        if (state == BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
            disconnectedWhilstInBackgroundTimer.cancel();
            ZoneMatchBeltDisconnectionLiveData.getInstance().setValue(-100);
        }
    }

    /**
     * Must be called before startScan, connectToExistingBelt or any callback, because those read
     * context, bluetoothAdapter and bleScanCallback. Each call builds a new scan callback for the
     * given belt number and resets the connection and background flags.
     */
    public void setArguments(Context context, String beltNumber, int maxHeartRate, BLEStatusChanged callback) {
        disconnected = true;
        appInBackground = false;
        this.context = context;
        bluetoothAdapter = obtainBluetoothAdapter(context);
        this.beltNumber = beltNumber;
        bleScanCallback = new BLE_ScanCallback2(this, beltNumber);
        this.bleStatusChanged = callback;
        this.maxHeartRate = maxHeartRate;

        context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        context.registerReceiver(bluetoothReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    /**
     * Exceptions are swallowed, so a receiver that is not registered (Android throws
     * IllegalArgumentException) does not crash the caller.
     */
    public void unregisterReceivers(Context context) {
        try {
            context.unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
        }
    }

    public void setAsWearable() {
        wearable = true;
    }

    public void setIsConsole() {
        isConsole = true;
    }

    public String getAddress() {
        return address;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    /**
     * Returns null when the Bluetooth service is unavailable; isBluetoothOn treats a null adapter
     * as off.
     */
    private BluetoothAdapter obtainBluetoothAdapter(Context context) {
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) return bluetoothManager.getAdapter();
        else return null;
    }

    /**
     * The state is set to searching on every call, even while a scan is running. The scan itself
     * is posted to a Handler on the calling thread's looper, so it starts after this call returns
     * and needs a looper thread.
     */
    public void startScan() {
        Logger.log_BLEConnector2("startScan");
        if (isBluetoothOn() && isLocationOn()) {
            BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.SEARCHING_FOR_DEVICE);
            if (!running) {
                running = true;

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        runConnectivityThread();
                    }
                });
            }
        } else {
            BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.BLUETOOTH_DISABLED);
        }
    }

    /**
     * Looks only at devices the system already holds GATT connections to, and matches names ending
     * with the belt number. Every match gets connectGatt, but only the last one stays in
     * bluetoothGatt. The return value is true if any name matched, even before the connection
     * completes. On Android M and later the LE transport is forced.
     */
    public boolean connectToExistingBelt(int maxHeartRate) {
        boolean connected = false;

        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothProfile.GATT);

        Logger.log_BLEConnector2("belt number: " + beltNumber);

        for (BluetoothDevice device : devices) {
            Logger.log_BLEConnector2("name: " + device.getName());

            if (device.getName() != null && device.getName().endsWith(beltNumber)) {
                BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.ESTABLISHING_CONNECTION);

                BLE_GattCallback callback = new BLE_GattCallback(context, this, device, !wearable && !isConsole, maxHeartRate);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bluetoothGatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
                } else
                    bluetoothGatt = device.connectGatt(context, false, callback);

                connected = true;
            }
        }

        return connected;
    }

    /**
     * running is cleared even when no scanner exists, and the platform stopScan is called only
     * while Bluetooth is on.
     */
    private void stopScan() {
        Logger.log_BLEConnector2("BLEConnector2: StopScan");

        running = false;

        if (scanner != null) {
            if (isBluetoothOn()) {
                scanner.stopScan(bleScanCallback);
            }
        }
    }

    /**
     * disconnect and then close release the GATT client; nulling the field stops a second finish
     * from touching it again.
     */
    private void finish() {
        Logger.log_BLEConnector2("BLEConnector2: finish");

        address = "";

        stopScan();
        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
        } catch (NullPointerException npe) {
        }
    }

    public String getBeltNumber() {
        return beltNumber;
    }

    /**
     * No scan filters are given, so every advertisement goes to bleScanCallback, which was built
     * with the belt number. Any earlier scan with the same callback is stopped first, so the new
     * scan does not overlap it.
     */
    private void runConnectivityThread() {
        BroadcastUtils.sendVersionIndependedBroadcast(context, "restarting_belt");

        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
                settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
                }
                ScanSettings scanSettings = settingsBuilder.build();

                scanner.stopScan(bleScanCallback);
                scanner.startScan(null, scanSettings, bleScanCallback);
            }
        }
    }

    /**
     * Clearing disconnected here keeps the receiver from restarting the scan while a connection or
     * upload is being set up.
     */
    @Override
    synchronized public void onDeviceScanFinished(BluetoothDevice device) {
        Logger.log_BLEConnector2(device.getName());
        disconnected = false;
        if (dfuMode) {
            dfuInProgress = true;
            dfuMode = false;
            new DfuUploader(context, device).updateDfu();
            stopScan();
        } else if (running) {
            address = device.getAddress();
            BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.ESTABLISHING_CONNECTION);
            connectForWorkout(device);
        }
    }

    /**
     * The scan is stopped before connectGatt, and autoConnect is false, so the connection is
     * attempted directly once.
     */
    private void connectForWorkout(BluetoothDevice device) {
        BLE_GattCallback callback = new BLE_GattCallback(context, this, device, !wearable && !isConsole, maxHeartRate);
        stopScan();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothGatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
        } else
            bluetoothGatt = device.connectGatt(context, false, callback);
    }

    /**
     * Maps the six platform scan error codes to SCAN_FAILED_1 through SCAN_FAILED_6 in order; any
     * other code leaves the state unchanged.
     */
    @Override
    public void onDeviceScanFail(int errorCode) {
        BleConnectionState.BLEState requiredState = null;

        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_1;
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_2;
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_3;
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_4;
                break;
            case ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_5;
                break;
            case ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY:
                requiredState = BleConnectionState.BLEState.SCAN_FAILED_6;
                break;
        }

        if (requiredState != null) BleConnectionState.getInstance().setState(context, requiredState);
    }

    /**
     * The flags change at once on the calling thread; the LiveData post, the broadcast, the tick
     * reset and the timer cancels are posted to the main looper.
     */
    @Override
    public void beltConnected() {
        Logger.log_BLEConnector2("beltConnected");

        disconnectionTimerExpired = false;
        disconnected = false;

        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                BeltConnectedLiveData.getInstance().postValue(true);
                BroadcastUtils.sendVersionIndependedBroadcast(context, "gatt_connected");

                if (HeartTrackableHolder.getInstance().getTrackable() != null) {
                    HeartTrackableHolder.getInstance().getTrackable().resetLastTick();
                }

                timer.cancel();
                zoneMatchDisconnectionTimer.cancel();
            }
        });
    }

    /**
     * The restart sequence runs on the main looper and only while Bluetooth is on; otherwise the
     * receiver handles the off state. stopScan comes first so that running is false and the later
     * startScan posts a new scan. The grace timer starts only when the app is in the background.
     */
    @Override
    public void beltDisconnected() {

        Logger.log_BLEConnector2("beltDisconnected");

        disconnected = true;

        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                Logger.log_BLEConnector2("bluetooth enabled: " + bluetoothAdapter.isEnabled());

                if (isBluetoothOn()) {
                    stopScan();
                    bleStatusChanged.uploadWorkouts();
                    timer.start();
                    zoneMatchDisconnectionTimer.start();
                    startScan();
                    if(appInBackground) disconnectedWhilstInBackgroundTimer.start();
                }
            }
        });
    }

    /**
     * finish drops the GATT connection and clears running, so startScan always posts a fresh scan.
     */
    public void restartScan() {
        finish();
        startScan();
    }

    public byte[] getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(byte[] bytes) {
        firmwareVersion = bytes;
    }

    public byte[] getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(byte[] bytes) {
        modelNumber = bytes;
    }

    /**
     * If a scan is already running, no new one is posted; the next result from the current scan
     * goes to the uploader.
     */
    public void restartScanForDfu() {
        dfuMode = true;
        startScan();
    }

    /**
     * After the version bytes and the broadcast are set, a full restart reconnects the belt for
     * workouts.
     */
    public void dfuComplete() {
        dfuMode = false;
        dfuInProgress = false;
        firmwareVersion = new byte[]{19};
        BroadcastUtils.sendVersionIndependedBroadcast(context, "firmware_install_completed");
        restartScan();
    }

    public void setDfuMode(boolean dfuMode) {
        this.dfuMode = dfuMode;
    }

    /**
     * Clearing dfuMode first makes the rescan started by beltDisconnected connect for a workout
     * instead of uploading again.
     */
    public void dfuError() {
        dfuMode = false;
        BroadcastUtils.sendVersionIndependedBroadcast(context, "dfu_error");
        if (bluetoothGatt != null) bluetoothGatt.disconnect();
        // Handle as a disconnection without waiting for the gatt callback to report one.
        beltDisconnected();
    }

    public boolean isDfuMode() {
        return dfuMode;
    }

    public void onMainActivityStart() {
        disconnectedWhilstInBackgroundTimer.cancel();
        appInBackground = false;
    }

    /**
     * An expired ten-minute timer ends the session now. A belt that is already lost starts the
     * 30-second grace timer. A connected belt leaves everything running.
     */
    public void appMovedToBackground() {

        Logger.log_BLEConnector2("App moved to background.");
        appInBackground = true;

        if (disconnectionTimerExpired)
            userFinished();
        else
        {
            if(disconnected)
            {
                disconnectedWhilstInBackgroundTimer.start();
            }
        }
    }

    /**
     * Timers are cancelled before teardown so that none of them fires afterwards; the receiver is
     * passed to the listener's onSearchStop.
     */
    public void userFinished() {

        running = false;

        timer.cancel();
        zoneMatchDisconnectionTimer.cancel();
        disconnectedWhilstInBackgroundTimer.cancel();

        finish();

        if (HeartTrackableHolder.getInstance().getTrackable() != null) {
            HeartTrackableHolder.getInstance().getTrackable().resetValues();
            BroadcastUtils.sendVersionIndependedBroadcast(context, "CLEAR_EFFORT_SCREEN");
        }

        if (bleStatusChanged != null)
            bleStatusChanged.onSearchStop(bluetoothReceiver);
    }

    private boolean isBluetoothOn() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * GPS must be enabled, and the network provider must be enabled too unless the device is a
     * wearable. With GPS on and network off, this is true only for a wearable.
     */
    private boolean isLocationOn(){
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
        return manager != null &&
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || wearable);
    }
}
