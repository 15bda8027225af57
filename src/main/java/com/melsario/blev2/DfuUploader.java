/*
 * Runs a firmware upload to a belt through the Nordic DFU library and reports the outcome. The
 * constructor captures the belt's firmware and model strings from BluetoothConnector2, and
 * updateDfu picks the update image and DFU settings from them, then starts the service 7 s later.
 * As a progress listener, it rebroadcasts each percent. On completion it either starts the upload
 * again or, at 100 percent, sets BELT_RESTARTING_AFTER_DFU and calls
 * BluetoothConnector2.dfuComplete 10 s later; errors go to dfuError. The percentage field is the
 * state shared between the progress callback and the completion check.
 */
package com.melsario.blev2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;
import com.sbrzezinski.blev2.R;

import java.util.UUID;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuLogListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuUploader extends DfuProgressListenerAdapter {
    private static String TAG = "chrw";
    private Context context;

    private BluetoothDevice device;
    private int percentage = 0;
    private FirmwareVersion firmwareVersion;

    public DfuUploader(Context context, BluetoothDevice device) {
        this.device = device;
        this.context = context;
        // Built once from the connector's values at construction, so this uploader keeps using
        // them even if they change later. Both byte arrays must be non-null, because new
        // String(byte[]) throws on null, and they are decoded with the platform default charset.
        firmwareVersion = new FirmwareVersion(new String(BluetoothConnector2.getInstance().getFirmwareVersion()),
                new String(BluetoothConnector2.getInstance().getModelNumber()));
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        Intent intent = new Intent(BLEv2_BroadcastActons.FIRMWARE_PROGRESS);
        intent.putExtra(BLEv2_BroadcastActons.FIRMWARE_PROGRESS, percent);
        BroadcastUtils.sendVersionIndependedBroadcast(context, intent);
        // Remembered for onDfuCompleted, which restarts the upload unless the last reported value
        // reached 100.
        percentage = percent;
        Logger.log_DFU("Proggress... " + percent);
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        Logger.log_DFU("DFU UPDATE COMPLETED");
        Logger.log_BLEConnector2("dfu completed");

        // an upload that finished below 100% is started again
        if (percentage < 100) {
            // For example, if the last progress was 96, this schedules a new upload 7 s later, and
            // updateDfu resets percentage to 0 before it starts.
            updateDfu();
        } else {
            BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.BELT_RESTARTING_AFTER_DFU);

            // Hands back to the connector 10 s after announcing the restart state, without
            // blocking the calling thread.
            new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BluetoothConnector2.getInstance().dfuComplete();
                }
            }, 10_000);
        }
    }

    @Override
    public void onDeviceDisconnected(String deviceAddress) {
        super.onDeviceDisconnected(deviceAddress);
        Logger.log_DFU("********* DISCONNECTED ***********");
        Logger.log_BLEConnector2("dfu disconnected");
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        Logger.log_DFU("DFU UPDATE ERROR");
        // Handling of the failure is left to the connector; no broadcast or state change is sent
        // from here.
        BluetoothConnector2.getInstance().dfuError();
        Logger.log_BLEConnector2("dfu error");
    }


    /**
     * Configures and starts the upload 7 s later, without blocking the calling thread. The progress
     * listener is registered before the manufacturer check, so it stays registered even when no
     * upload starts.
     */
    public void updateDfu() {

        new Handler(context.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset before each start, so a value left over from an earlier attempt cannot
                // make the next completion look finished.
                percentage = 0;
                final DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress());

                starter.setPacketsReceiptNotificationsEnabled(true);
                starter.setPacketsReceiptNotificationsValue(2);
                DfuServiceListenerHelper.registerProgressListener(context, DfuUploader.this);
                Logger.log_DFU("updateDfu: for device " + device.getName());
                // Exactly one branch runs for each belt. A Million MZ3 gets the bin/hex
                // application image over legacy DFU with custom UUIDs. A FOUR_I belt of any model
                // gets a forced zip update with its own UUIDs. A Million MZ5 gets a forced zip
                // with the library's default UUIDs.
                if (DfuUploader.this.firmwareVersion.getBeltManufacturer() == FirmwareVersion.BeltManufacturer.MILLION && DfuUploader.this.firmwareVersion.getBeltModel() == BeltModel.MZ3) {
                    Logger.log_DFU("manufacturer: Million");
                    String PNU_DFU_SERVICE = "D9241530-4664-96F6-E88D-EA30AFE35A90";
                    final UUID uuidDFUService = UUID.fromString(PNU_DFU_SERVICE);
                    String PNU_DFU_CONTROL = "D9241531-4664-96F6-E88D-EA30AFE35A90";
                    final UUID uuidDFUControl = UUID.fromString(PNU_DFU_CONTROL);
                    String PNU_DFU_PACKAGE = "D9241532-4664-96F6-E88D-EA30AFE35A90";
                    final UUID uuidDFUPackage = UUID.fromString(PNU_DFU_PACKAGE);

                    starter.setBinOrHex(DfuBaseService.TYPE_APPLICATION, R.raw.update_v20);
                    starter.setCustomUuidsForLegacyDfu(uuidDFUService, uuidDFUControl, uuidDFUPackage, null);
                } else if (DfuUploader.this.firmwareVersion.getBeltManufacturer() == FirmwareVersion.BeltManufacturer.FOUR_I) {
                    Logger.log_DFU("manufacturer: 4i");
                    String PNU_DFU_SERVICE = "00001530-1212-efde-1523-785feabcd123";
                    final UUID uuidDFUService = UUID.fromString(PNU_DFU_SERVICE);
                    String PNU_DFU_CONTROL = "00001531-1212-efde-1523-785feabcd123";
                    final UUID uuidDFUControl = UUID.fromString(PNU_DFU_CONTROL);
                    String PNU_DFU_PACKAGE = "00001532-1212-efde-1523-785feabcd123";
                    final UUID uuidDFUPackage = UUID.fromString(PNU_DFU_PACKAGE);
                    starter.setForceDfu(true);
                    starter.setZip(R.raw.update_fouri_v1_5_0);
                    starter.setCustomUuidsForLegacyDfu(uuidDFUService, uuidDFUControl, uuidDFUPackage, null);
                } else if (DfuUploader.this.firmwareVersion.getBeltManufacturer() == FirmwareVersion.BeltManufacturer.MILLION && DfuUploader.this.firmwareVersion.getBeltModel() == BeltModel.MZ5) {
                    Logger.log_DFU("manufacturer: million. mz5");
                    starter.setForceDfu(true);
                    starter.setZip(R.raw.update_million_mz5_0_0_52);
                } else {
                    // Any other combination returns without starting the service or registering
                    // the log listener. This includes a NONE manufacturer from an unparsable
                    // version string and a Million belt whose model is NONE.
                    Logger.log_DFU("error device firmware incompatible with updates");
                    return;
                }


                // Library log events are forwarded to the DFU log only for attempts that reach a
                // supported branch.
                DfuServiceListenerHelper.registerLogListener(context, new DfuLogListener() {
                    @Override
                    public void onLogEvent(String deviceAddress, int level, String message) {
                        Logger.log_DFU("onLogEvent: message" + message);
                    }
                });


                // Starting the service comes last, after the image, UUIDs and listeners are set,
                // because the initiator reads its settings when start is called.
                starter.start(context, DfuService.class);
            }
        }, 7_000);


    }


}
