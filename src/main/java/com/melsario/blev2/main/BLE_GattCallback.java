/*
 * Handles the GATT callbacks for one belt connection. A successful connect starts service
 * discovery. Discovery picks the belt service, the standard Battery (0x180F) and Device
 * Information (0x180A) services and the raw PPG service by UUID. A ResponseMatcher is then built
 * from actions bound to the characteristics found, and is asked to introduce. After that, reads,
 * writes, notifications and descriptor writes go to the matcher while it is set, and a disconnect
 * either restarts a DFU scan or notifies the connection callback.
 */
package com.melsario.blev2.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.GattActions.ClearBeltAction;
import com.melsario.blev2.GattActions.DisableHandUpDisplayAction;
import com.melsario.blev2.GattActions.DisableLiveFeedAction;
import com.melsario.blev2.GattActions.DisableStatusNotificationAction;
import com.melsario.blev2.GattActions.EnableBurstAction;
import com.melsario.blev2.GattActions.EnableHandUpDisplayAction;
import com.melsario.blev2.GattActions.EnableLiveFeedAction;
import com.melsario.blev2.GattActions.EnableRawPPGAction;
import com.melsario.blev2.GattActions.EnableStatusNotificationAction;
import com.melsario.blev2.GattActions.GattActionRequestModel;
import com.melsario.blev2.GattActions.IntroductioinAction;
import com.melsario.blev2.GattActions.ReadStatusAction;
import com.melsario.blev2.GattActions.RequestBatteryAction;
import com.melsario.blev2.GattActions.RequestBeltStatusAction;
import com.melsario.blev2.GattActions.RequestBurstAction;
import com.melsario.blev2.GattActions.RequestDfuAction;
import com.melsario.blev2.GattActions.RequestFirmwareVerisonAction;
import com.melsario.blev2.GattActions.SetMaxHeartRateAction;
import com.melsario.blev2.GattActions.UpdateMZ60FinalPacketAction;
import com.melsario.blev2.GattActions.UpdateMZ60FirstParcelAction;
import com.melsario.blev2.GattActions.UpdateMZ60SecondParcelAction;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.blev2.RawPPGLogger;
import com.melsario.blev2.ResponseMatcher.ResponseMatcher;
import com.melsario.myzoneble.BeltConnectionErrorLiveData;
import com.melsario.utils.Logger;

import java.lang.reflect.Method;

public class BLE_GattCallback extends BluetoothGattCallback {


    private final Context context;
    private final ConnectionCallback connectionCallback;
    private BluetoothDevice device;
    /**
     * Filled by setUpService from the discovered services. They stay null until a discovery
     * succeeds, and while service is null getCharactristic returns null for every lookup.
     */
    private BluetoothGattService service, batteryService, firmwareService;
    private BluetoothGatt gatt;
    private boolean introduced = false;
    /**
     * When set through setKillingApp, a disconnect stops right after logging, so the gatt stays
     * open and the matcher stays in place.
     */
    private boolean killingApp = false;
    /**
     * Built once per connection in createMatcher and set back to null on disconnect or
     * clearResponseMatcher. Every callback checks it for null before forwarding.
     */
    private ResponseMatcher responseMatcher;
    private BluetoothGattService rawPPGService;
    /**
     * When true, a disconnect outside DFU mode is reported to the connection callback as
     * beltDisconnected.
     */
    private boolean rescanOnDisconnect;

    private int maxHeartRate = -1;

    public BLE_GattCallback(Context context, ConnectionCallback connectionCallback, BluetoothDevice device, boolean rescanOnDisconnect, int maxHeartRate) {
        this.context = context;
        this.rescanOnDisconnect = rescanOnDisconnect;
        this.device = device;
        this.connectionCallback = connectionCallback;
        this.maxHeartRate = maxHeartRate;
    }


    /**
     * Either of the first two UUIDs marks the main belt service. Matching compares against
     * UUID.toString(), which yields lowercase hex, so these strings must stay lowercase.
     */
    public final static String ALT_MZ5_SERVICE_UUID = "d9240001-4664-96f6-e88d-ea30afe35a90";
    public static final String SERVICE_UUID = "d924e000-4664-96f6-e88d-ea30afe35a90";
    public static final String BATTERY_SERIVCE_UUID = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String FIRMWARE_SERIVCE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String RAW_PPG_UUID = "d9241540-4664-96f6-e88d-ea30afe35a90";
    public static boolean REFRESH_SERVICES = false;


    /**
     * Stores the gatt first so disconnect and killIt can act on it. Only a connected state with
     * GATT_SUCCESS counts as a connection; a connected state with any other status, and any
     * intermediate state, falls through both branches and does nothing.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        this.gatt = gatt;
        Logger.log_BLEService("status=" + status + " new state=" + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            connectionCallback.beltConnected();
            // The result arrives in onServicesDiscovered, which builds the matcher and starts the
            // introduction.
            gatt.discoverServices();
        } else if (newState != BluetoothProfile.STATE_CONNECTED && newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The searching state and the connection error are published before the killingApp
            // check, so observers see them even while the app is shutting down.
            BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.SEARCHING_FOR_DEVICE);
            BeltConnectionErrorLiveData.getInstance().postValue(true);
            BluetoothConnector2 connector = BluetoothConnector2.getInstance();
            RawPPGLogger.getInstance().endFile();
            if (killingApp) {
                Logger.log_WEARABLE("killing app");
                return;
            }
            // Dropping the matcher makes the next discovery build a fresh one, bound to the new
            // gatt, instead of reusing actions tied to this one.
            responseMatcher = null;
            gatt.close();
            gatt.disconnect();
            // In DFU mode the connector is asked to rescan for the device. Otherwise
            // beltDisconnected is reported only when rescanOnDisconnect is set.
            if (connector.isDfuMode()) {
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
                connector.restartScanForDfu();
            } else if (rescanOnDisconnect) {
                connectionCallback.beltDisconnected();
            }
        }
    }


    /**
     * Forces the next createMatcher call to build a new matcher. Until then, incoming callbacks
     * are not forwarded to anything.
     */
    public void clearResponseMatcher() {
        responseMatcher = null;
    }

    /**
     * Reports beltDisconnected right away instead of waiting for the disconnected state callback.
     * With no gatt stored, neither the disconnect nor the report happens.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            Logger.log_zm("disconnecting 1");
            connectionCallback.beltDisconnected();
        }
    }

    /**
     * Closes the stored gatt, if any, without calling disconnect or notifying the connection
     * callback.
     */
    public void killIt() {
        if (gatt != null) {
            gatt.close();
        }
    }


    /**
     * On a failed discovery nothing is built, so the matcher stays null and incoming callbacks are
     * dropped; no retry is made here.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger.log_DFU("....----====  SERVICES Received =====-----.....");
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Logger.log_DFU("Service discovery failed, status=" + status);
            return;
        }
        setUpService(gatt);
        this.gatt = gatt;
    }


    /**
     * Reads, writes, notifications and descriptor writes are forwarded only while a matcher
     * exists; before discovery or after a disconnect they are dropped.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (responseMatcher != null) {
            responseMatcher.onCharacteristicRead(characteristic);
        }
    }

    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (responseMatcher != null) {
            responseMatcher.onCharacteristicWrite(characteristic);
            this.gatt = gatt;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Builds a log line of signed byte values; for example, bytes 0x01 and 0xFF are logged as
        // "1, -1, ".
        byte[] value = characteristic.getValue();
        String log = "";
        for (byte valueByte : value) {
            log += valueByte + ", ";
        }
        Logger.log_BLEService(log);
        if (responseMatcher != null) {
            responseMatcher.onCharacteristicChanged(characteristic);
        }
    }


    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (responseMatcher != null) {
            responseMatcher.onDescriptorWrite(descriptor);
            this.gatt = gatt;
        }
    }


    /**
     * Calls the non-public refresh method of BluetoothGatt through reflection to clear its cached
     * service table. Any failure, including the method not existing, is caught and only logged.
     */
    public void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            // hidden API, called through reflection
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                localMethod.invoke(localBluetoothGatt);
            }
        } catch (Exception localException) {
            Logger.log_DFU(String.format("Exception refreshing BT cache: %s", localException.toString()));
        }

    }


    /**
     * The matcher is built only once: when one already exists nothing changes, and it stays bound
     * to the gatt it was made with. Each action gets the characteristic it targets, with many
     * sharing SEND_MESSAGE. A characteristic missing from the discovered services is passed in as
     * null.
     */
    private void createMatcher(BluetoothGatt gatt) {

        Logger.log_DFU("Creating matcher 2 " + ((gatt != null) ? "not null gatt" : "null gatt"));


        if (responseMatcher == null) {
            responseMatcher = new ResponseMatcher(context,
                    new IntroductioinAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new RequestBatteryAction(gatt, getCharactristic(MZ_Characteristics.BATTERY_LEVEL)),
                    new EnableBurstAction(gatt, getCharactristic(MZ_Characteristics.UUID_BURST_DATA)),
                    new RequestBurstAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new EnableLiveFeedAction(gatt, getCharactristic(MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG)),
                    new DisableLiveFeedAction(gatt, getCharactristic(MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG)),
                    new ClearBeltAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new RequestFirmwareVerisonAction(gatt, getCharactristic(MZ_Characteristics.FIRMWARE_VERSION)),
                    new UpdateMZ60SecondParcelAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new RequestDfuAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new UpdateMZ60FinalPacketAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new EnableStatusNotificationAction(gatt, getCharactristic(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE)),
                    new UpdateMZ60FirstParcelAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new ReadStatusAction(gatt, getCharactristic(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE)),
                    new GattActionRequestModel(gatt, getCharactristic(MZ_Characteristics.DEVICE_MODEL)),
                    new RequestBeltStatusAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new SetMaxHeartRateAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new DisableStatusNotificationAction(gatt, getCharactristic(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE)),
                    new EnableHandUpDisplayAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)),
                    new DisableHandUpDisplayAction(gatt, getCharactristic(MZ_Characteristics.SEND_MESSAGE)));

            // Raw PPG is optional: its action is added only when the characteristic was found, so
            // belts without it still get a full matcher.
            if (getCharactristic(MZ_Characteristics.RAW_PPG) != null) {
                Logger.log_BLEConnector2("Found PPG characteristic, adding to actions.");
                responseMatcher.addOptionalAction(new EnableRawPPGAction(gatt, getCharactristic(MZ_Characteristics.RAW_PPG)));

            } else {
                Logger.log_BLEConnector2("No PPG characteristic found.");
            }
        } else {
            Logger.log_DFU("**** response matcher exists");
        }
    }


    /**
     * Searches the main service first, then battery, device information and raw PPG. It returns
     * the first characteristic whose UUID string equals the enum's UUID. When the main service was
     * not found, it returns null even if the other services exist.
     */
    private BluetoothGattCharacteristic getCharactristic(MZ_Characteristics characteristic) {
        BluetoothGattCharacteristic outCharacteristic = null;
        if (service != null) {
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                if (bluetoothGattCharacteristic.getUuid().toString().equals(characteristic.getUuid())) {
                    outCharacteristic = bluetoothGattCharacteristic;
                    break;
                }
            }

            if (outCharacteristic == null && batteryService != null) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : batteryService.getCharacteristics()) {
                    if (bluetoothGattCharacteristic.getUuid().toString().equals(characteristic.getUuid())) {
                        outCharacteristic = bluetoothGattCharacteristic;
                        break;
                    }
                }
            }

            if (outCharacteristic == null && firmwareService != null) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : firmwareService.getCharacteristics()) {
                    if (bluetoothGattCharacteristic.getUuid().toString().equals(characteristic.getUuid())) {
                        outCharacteristic = bluetoothGattCharacteristic;
                        break;
                    }
                }
            }

            if (outCharacteristic == null && rawPPGService != null) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : rawPPGService.getCharacteristics()) {
                    if (bluetoothGattCharacteristic.getUuid().toString().equals(characteristic.getUuid())) {
                        outCharacteristic = bluetoothGattCharacteristic;
                        break;
                    }
                }
            }
        }
        return outCharacteristic;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void setKillingApp(boolean killingApp) {
        this.killingApp = killingApp;
    }

    /**
     * Service fields are only assigned, never cleared, so a service kept from an earlier discovery
     * stays in place if the new discovery lacks it.
     */
    private void setUpService(BluetoothGatt gatt) {
        Logger.log_DFU("Device address in gatt: " + gatt.getDevice().getAddress());
        Logger.log_DFU("Device name in gatt: " + gatt.getDevice().getName());

        Logger.log_DFU("Services: at gatt " + gatt.toString());

        for (BluetoothGattService bluetoothGattService : gatt.getServices()) {
            Logger.log_DFU("service " + bluetoothGattService.getUuid());
            // Both belt UUIDs fill the same field; if both are present, the one listed later wins.
            if (SERVICE_UUID.equals(bluetoothGattService.getUuid().toString()) || ALT_MZ5_SERVICE_UUID.equals(bluetoothGattService.getUuid().toString())) {
                service = bluetoothGattService;
            } else if (BATTERY_SERIVCE_UUID.equals(bluetoothGattService.getUuid().toString())) {
                batteryService = bluetoothGattService;
            } else if (FIRMWARE_SERIVCE_UUID.equals(bluetoothGattService.getUuid().toString())) {
                firmwareService = bluetoothGattService;
            } else if (RAW_PPG_UUID.equals(bluetoothGattService.getUuid().toString())) {
                rawPPGService = bluetoothGattService;
            }
        }

        Logger.log_DFU("Creating matcher 1");
        createMatcher(gatt);
        // introduce() runs on every successful discovery, including when createMatcher kept an
        // existing matcher.
        responseMatcher.introduce();
    }


}
