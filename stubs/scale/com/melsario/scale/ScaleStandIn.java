/*
 * Stand-in for the MZ-20 smart scale, a Bluetooth LE device that can't be had here. It is no part
 * of the app: tests use it to play the scale under Robolectric's Bluetooth shadows as the scales
 * code (features/scales/bluetooth) expects it. It advertises under its name to the app's LE scan;
 * when the app connects it offers service fff0 (fff1: live weight, notify; fff2: unit command,
 * write) and service 181b (2a9c: locked weight, indicate), each stream with its client
 * configuration descriptor, and completes the app's writes. Someone stepping on it gives live
 * frames on fff1 while the weight settles and then the locked frame, with the resistance, on 2a9c
 * - each only once the app has switched that stream on. A frame holds the resistance in tenths of
 * an ohm at bytes 9-10 and the weight in tenths at bytes 11-12 (low byte first), and the unit in
 * bits 3-4 of byte 15 (0 kilograms, 2 pounds), in the unit the app last asked for on fff2 (its
 * second byte: 1 pounds, else kilograms).
 */
package com.melsario.scale;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.UUID;

public class ScaleStandIn {

    private static final UUID SCALE_SERVICE = uuid("fff0");
    private static final UUID LIVE_WEIGHT = uuid("fff1");
    private static final UUID UNIT_COMMAND = uuid("fff2");
    private static final UUID WEIGHT_SERVICE = uuid("181b");
    private static final UUID LOCKED_WEIGHT = uuid("2a9c");
    private static final UUID CLIENT_CONFIGURATION = uuid("2902");
    private static final float POUNDS_PER_KILOGRAM = 2.20462f;

    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic liveWeight;
    private BluetoothGattCharacteristic unitCommand;
    private BluetoothGattCharacteristic lockedWeight;

    /** A scale with that advertised name (e.g. "MZ-20 ...") and Bluetooth address. */
    public ScaleStandIn(String name, String address) {
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
    }

    /**
     * Sends one advertisement to every LE scan the phone runs; false when nothing scans. An app
     * that connects gets the connection a moment later, on the main thread.
     */
    public boolean advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || adapter.getBluetoothLeScanner() == null) return false;
        ScanCallback[] scans = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().toArray(new ScanCallback[0]);
        for (ScanCallback scan : scans)
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos()));
        return scans.length > 0;
    }

    /** Whether a connected app has switched on both the live and the locked weight stream. */
    public boolean streaming() {
        return gatt != null && shadowOf(gatt).isConnected() && enabled(liveWeight) && enabled(lockedWeight);
    }

    /**
     * Someone of that weight (kg) steps on: live frames while the weight settles, then the locked
     * frame with the resistance measured between the feet (ohms; 0 when none is measured, as with
     * shoes on).
     */
    public void stepOn(float kilograms, float ohms) {
        for (float share : new float[]{0.3f, 0.7f, 0.95f, 1f}) send(liveWeight, frame(kilograms * share, 0));
        send(lockedWeight, frame(kilograms, ohms));
    }

    private void connected(BluetoothGatt gatt) {
        this.gatt = gatt;
        liveWeight = characteristic(LIVE_WEIGHT, BluetoothGattCharacteristic.PROPERTY_NOTIFY, true);
        unitCommand = characteristic(UNIT_COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, false);
        lockedWeight = characteristic(LOCKED_WEIGHT, BluetoothGattCharacteristic.PROPERTY_INDICATE, true);
        BluetoothGattService scale = new BluetoothGattService(SCALE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        scale.addCharacteristic(liveWeight);
        scale.addCharacteristic(unitCommand);
        BluetoothGattService weight = new BluetoothGattService(WEIGHT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        weight.addCharacteristic(lockedWeight);
        shadowOf(gatt).addDiscoverableService(scale);
        shadowOf(gatt).addDiscoverableService(weight);
        shadowOf(gatt).allowCharacteristicNotification(liveWeight);
        shadowOf(gatt).allowCharacteristicNotification(lockedWeight);
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int property, boolean configurable) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, property,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (configurable) characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private static boolean enabled(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIGURATION).getValue();
        return value != null && (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                || Arrays.equals(value, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE));
    }

    private void send(BluetoothGattCharacteristic characteristic, byte[] frame) {
        if (!streaming()) return;
        characteristic.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, frame);
    }

    private byte[] frame(float kilograms, float ohms) {
        byte[] unit = unitCommand.getValue();
        boolean pounds = unit != null && unit.length > 1 && unit[1] == 1;
        int weight = Math.round((pounds ? kilograms * POUNDS_PER_KILOGRAM : kilograms) * 10);
        int resistance = Math.round(ohms * 10);
        byte[] frame = new byte[16];
        frame[9] = (byte) resistance;
        frame[10] = (byte) (resistance >> 8);
        frame[11] = (byte) weight;
        frame[12] = (byte) (weight >> 8);
        frame[15] = (byte) (pounds ? 2 << 3 : 0);
        return frame;
    }

    private static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }
}
