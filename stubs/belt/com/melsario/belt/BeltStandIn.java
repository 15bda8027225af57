/*
 * Stand-in for the heart-rate belt, which can't be had here. It is no part of the app: tests switch
 * it on, and under Robolectric's Bluetooth shadows it plays the belt that the app's belt link
 * (com.melsario.blev2) talks to. The phone's Bluetooth and both location providers are on; the belt
 * advertises under a name ending with its number while nothing is connected to it; a GATT connection
 * to it comes up, offers the services and characteristics that MZ_Characteristics names (main,
 * battery, device information, raw PPG), answers reads with the belt's battery level, firmware and
 * model text, acknowledges every write, and while worn notifies its heart rate once a second. It
 * sends the burst it holds when the app asks for it (notifications switched on for the burst
 * characteristic, then a message), and forgets it at the next message after that. It knows no
 * command bytes: every answer goes by characteristic and order, and a test makes it do anything
 * else (a status on the response characteristic, raw PPG, a restart, a restart into upload mode).
 */
package com.melsario.belt;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.blev2.MainThreadCommunicationBus;
import com.melsario.blev2.RawPPGLogger;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.blev2.main.BLE_GattCallback;
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.BeltDisplay;
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.WorkoutState;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BeltStandIn {

    /** The client configuration descriptor that the app's notification actions write. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The name prefix that the app's scan takes for a belt waiting for a firmware upload. */
    private static final String DFU_NAME = "MZDFU";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String name;
    private final BluetoothDevice device;
    private int battery;
    private final String firmware;
    private final String model;
    private final List<Link> links = new ArrayList<>();
    private final Map<UUID, List<byte[]>> written = new HashMap<>();
    private final Map<UUID, byte[]> notificationSettings = new HashMap<>();

    private int heartRate;
    private int flags;
    private List<byte[]> burst;
    private int lostPacket = -1;
    private boolean burstRequested;
    private boolean burstSent;

    private BeltStandIn(String beltNumber, int battery, String firmware, String model) {
        this.name = "Belt " + beltNumber;
        this.battery = battery;
        this.firmware = firmware;
        this.model = model;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address(beltNumber));
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        main.post(advertise);
        main.post(beat);
    }

    /**
     * Switches the phone's Bluetooth and location on and the belt with this number on; its battery
     * level (percent) and its firmware and model text are what it answers when they are read.
     */
    public static BeltStandIn switchOn(String beltNumber, int battery, String firmware, String model) {
        setPhoneBluetooth(true);
        return new BeltStandIn(beltNumber, battery, firmware, model);
    }

    /** The phone's Bluetooth on or off, told as Android tells apps; both location providers are on. */
    public static void setPhoneBluetooth(boolean on) {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    /**
     * Puts the app's belt link (its singletons) back as a fresh start finds it, so that the next
     * test in this JVM starts without this one's connection, state or tracker.
     */
    public static void resetAppLink() {
        try {
            BluetoothConnector2.getInstance().userFinished();
        } catch (RuntimeException neverStarted) {
            // a connector that was never given its arguments has no context to finish with
        }
        try {
            Field instance = BluetoothConnector2.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BleConnectionState.setInstance(null);
        if (HeartTrackableHolder.getInstance().getTrackable() != null) HeartTrackableHolder.getInstance().getTrackable().resetValues();
        HeartTrackableHolder.getInstance().setTrackable(null);
        MainThreadCommunicationBus.BURST_SESSIONS = null;
        MainThreadCommunicationBus.RAW_DATA = null;
        RawPPGLogger.getInstance().endFile();
        BeltDisplay.INSTANCE.setWorkoutState(WorkoutState.NOT_CONNECTED);
    }

    /** Worn: from now on it notifies this heart rate each second, with its flags. */
    public void wear(int heartRate, boolean receiverInRange, boolean optical) {
        this.heartRate = heartRate;
        flags = (receiverInRange ? 1 : 0) | (optical ? 4 : 0);
    }

    /** Its battery level from now on, in percent. */
    public void setBattery(int percent) {
        battery = percent;
        UUID level = UUID.fromString(MZ_Characteristics.BATTERY_LEVEL.getUuid());
        for (Link link : links) if (link.characteristics.containsKey(level)) link.characteristics.get(level).setValue(new byte[]{(byte) percent});
    }

    /** Holds a burst (recorded while no receiver was in range), sent as these packets when asked. */
    public void storeBurst(byte[]... packets) {
        burst = new ArrayList<>(Arrays.asList(packets));
        burstSent = false;
    }

    /** The packet at this index is lost on the way in the next transfer. */
    public void loseBurstPacket(int index) {
        lostPacket = index;
    }

    public boolean holdsBurst() {
        return burst != null;
    }

    /** Sends this value as a notification on the characteristic to every connection. */
    public void send(MZ_Characteristics characteristic, byte... value) {
        for (Link link : connectedLinks()) link.send(UUID.fromString(characteristic.getUuid()), value);
    }

    /** The values written to this characteristic so far, oldest first. */
    public List<byte[]> written(MZ_Characteristics characteristic) {
        return written.getOrDefault(UUID.fromString(characteristic.getUuid()), new ArrayList<>());
    }

    /**
     * The value last written to this characteristic's client configuration descriptor since the
     * belt last restarted, or null.
     */
    public byte[] notificationSetting(MZ_Characteristics characteristic) {
        return notificationSettings.get(UUID.fromString(characteristic.getUuid()));
    }

    /** How many connections to it have been opened. */
    public int connections() {
        return links.size();
    }

    public boolean isConnected() {
        return !connectedLinks().isEmpty();
    }

    /** Restarts: every connection drops, and it advertises again as a working belt. */
    public void restart() {
        shadowOf(device).setName(name);
        dropConnections();
    }

    /**
     * Restarts waiting for a firmware upload: it advertises under the upload name and offers no
     * service of a working belt (nor any upload service: the upload's protocol is the DFU
     * library's, not the app's).
     */
    public void restartForUpload() {
        shadowOf(device).setName(DFU_NAME + name.substring(name.indexOf(' ')));
        dropConnections();
    }

    private void dropConnections() {
        for (Link link : connectedLinks()) link.gatt.disconnect();
        notificationSettings.clear();
        burstRequested = false;
    }

    // ---- the radio

    /** While unconnected, it advertises twice a second to every scan running. */
    private final Runnable advertise = new Runnable() {
        @Override
        public void run() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null && connectedLinks().isEmpty()) {
                for (ScanCallback callback : new ArrayList<>(shadowOf(scanner).getScanCallbacks()))
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                            new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()));
            }
            main.postDelayed(this, 500);
        }
    };

    /** Each second while worn: [flags (receiver in range, burst held, optical), heart rate]. */
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (heartRate > 0)
                send(MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG, (byte) (flags | (burst != null ? 2 : 0)), (byte) heartRate);
            main.postDelayed(this, 1000);
        }
    };

    /** A new connection to the belt: its services, and the link coming up a moment later. */
    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        Link link = new Link(gatt, shadow.getGattCallback());
        shadow.setGattCallback(link);
        for (BluetoothGattService service : services()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics())
                link.characteristics.put(characteristic.getUuid(), characteristic);
        }
        links.add(link);
        main.postDelayed(() -> {
            if (!shadow.isClosed()) gatt.connect();
        }, 100);
    }

    private List<BluetoothGattService> services() {
        boolean upload = device.getName().startsWith(DFU_NAME);
        BluetoothGattService mainService = new BluetoothGattService(UUID.fromString(BLE_GattCallback.SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        mainService.addCharacteristic(characteristic(MZ_Characteristics.SEND_MESSAGE, BluetoothGattCharacteristic.PROPERTY_WRITE, null));
        mainService.addCharacteristic(characteristic(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0]));
        mainService.addCharacteristic(characteristic(MZ_Characteristics.UUID_BURST_DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null));
        mainService.addCharacteristic(characteristic(MZ_Characteristics.UUID_RECEIVE_HR_WITH_RIR_FLAG, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null));
        BluetoothGattService batteryService = new BluetoothGattService(UUID.fromString(BLE_GattCallback.BATTERY_SERIVCE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        batteryService.addCharacteristic(characteristic(MZ_Characteristics.BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ,
                new byte[]{(byte) battery}));
        BluetoothGattService infoService = new BluetoothGattService(UUID.fromString(BLE_GattCallback.FIRMWARE_SERIVCE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        infoService.addCharacteristic(characteristic(MZ_Characteristics.FIRMWARE_VERSION, BluetoothGattCharacteristic.PROPERTY_READ,
                firmware.getBytes(StandardCharsets.US_ASCII)));
        infoService.addCharacteristic(characteristic(MZ_Characteristics.DEVICE_MODEL, BluetoothGattCharacteristic.PROPERTY_READ,
                model.getBytes(StandardCharsets.US_ASCII)));
        BluetoothGattService ppgService = new BluetoothGattService(UUID.fromString(BLE_GattCallback.RAW_PPG_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ppgService.addCharacteristic(characteristic(MZ_Characteristics.RAW_PPG, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null));
        return upload ? new ArrayList<>() : Arrays.asList(mainService, batteryService, infoService, ppgService);
    }

    private static BluetoothGattCharacteristic characteristic(MZ_Characteristics which, int properties, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(which.getUuid()), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        if (value != null) characteristic.setValue(value);
        return characteristic;
    }

    private List<Link> connectedLinks() {
        List<Link> connected = new ArrayList<>();
        for (Link link : links) {
            ShadowBluetoothGatt shadow = shadowOf(link.gatt);
            if (shadow.isConnected() && !shadow.isClosed()) connected.add(link);
        }
        return connected;
    }

    /** What the belt does after a write: a message sends the burst asked for, or forgets a sent one. */
    private void onWritten(Link link, UUID uuid, byte[] value) {
        record(uuid, value);
        if (!uuid.equals(UUID.fromString(MZ_Characteristics.SEND_MESSAGE.getUuid()))) return;
        if (burst != null && burstRequested) {
            burstRequested = false;
            UUID burstData = UUID.fromString(MZ_Characteristics.UUID_BURST_DATA.getUuid());
            for (int i = 0; i < burst.size(); i++) if (i != lostPacket) link.send(burstData, burst.get(i));
            lostPacket = -1;
            burstSent = true;
        } else if (burstSent) {
            burst = null;
            burstSent = false;
        }
    }

    private void onDescriptorWritten(BluetoothGattDescriptor descriptor, byte[] value) {
        UUID characteristic = descriptor.getCharacteristic().getUuid();
        notificationSettings.put(characteristic, value == null ? null : value.clone());
        if (characteristic.equals(UUID.fromString(MZ_Characteristics.UUID_BURST_DATA.getUuid())))
            burstRequested = !Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    }

    private void record(UUID key, byte[] value) {
        written.computeIfAbsent(key, k -> new ArrayList<>()).add(value == null ? new byte[0] : value.clone());
    }

    /** A made-up address from the belt number, e.g. 1000123 gives 00:00:01:00:01:23. */
    private static String address(String beltNumber) {
        String digits = String.format("%012d", Long.parseLong(beltNumber) % 1_000_000_000_000L);
        StringBuilder address = new StringBuilder();
        for (int i = 0; i < 12; i += 2) address.append(i == 0 ? "" : ":").append(digits, i, i + 2);
        return address.toString();
    }

    /**
     * One connection: the air between the belt and the app's callback. Every event reaches the app
     * on the main thread a moment after it happens, and none once the app has closed the connection.
     */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        private void deliver(Runnable event) {
            main.post(() -> {
                if (!shadowOf(gatt).isClosed()) event.run();
            });
        }

        void send(UUID uuid, byte[] value) {
            BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
            if (characteristic == null) return;
            byte[] copy = value.clone();
            deliver(() -> {
                characteristic.setValue(copy);
                app.onCharacteristicChanged(gatt, characteristic, copy);
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            deliver(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            deliver(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            deliver(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            deliver(() -> app.onCharacteristicWrite(g, c, status));
            onWritten(this, c.getUuid(), value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            byte[] value = d.getValue();
            deliver(() -> app.onDescriptorWrite(g, d, status));
            onDescriptorWritten(d, value);
        }
    }
}
