/*
 * Runs the belt's BLE protocol as a state machine. GATT read, write, change and descriptor
 * callbacks go to currentState, and the states call back into the StateCallback methods here,
 * which run GattActions looked up by type in actionsList and choose the next state. Local
 * broadcasts registered in the constructor let other parts of the app start firmware requests,
 * DFU, MZ60 uploads, hand-up display changes, max heart rate and status requests. Live-feed
 * packets are decoded into heart rate and flag bits, passed to the HeartTrackable and rebroadcast,
 * and can restart a burst. A firmware read leads to a model read, and the model read then enables
 * the live feed.
 */
package com.melsario.blev2.ResponseMatcher;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.observable.HeartTrackable;
import com.melsario.blev2.BeltModel;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.BurstProcessor.BurstProcessor;
import com.melsario.blev2.BurstProcessor.BurstSession;
import com.melsario.blev2.FirmwareVersion;
import com.melsario.blev2.GattActions.GattAction;
import com.melsario.blev2.GattActions.GattActionType;
import com.melsario.blev2.GattActions.GattActionsList;
import com.melsario.blev2.GattActions.SetMaxHeartRateAction;
import com.melsario.blev2.GattActions.UpdateMZ60FirstParcelAction;
import com.melsario.blev2.GattActions.UpdateMZ60SecondParcelAction;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.blev2.Keys.BLEv2_IntentKeys;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.blev2.MainThreadCommunicationBus;
import com.melsario.blev2.RawData_v2;
import com.melsario.blev2.RawPPGLogger;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class ResponseMatcher implements StateCallback, BurstProcessor.BurstProcessorCompleteCallback {

    /**
     * Milliseconds that must pass after the last enableBurst call before shouldRetryBurst allows
     * another burst request.
     */
    public static final long BURST_RETRY_INTERVAL = 20000;

    /**
     * Stamped by enableBurst. Starting at 0 means the time check in shouldRetryBurst passes on the
     * first packet, because the current epoch time is far above 20000.
     */
    private long                lastBurstRequestTime = 0; // ms
    /**
     * Actions are found by GattActionType. clearReceivers replaces this with an empty list after
     * nuking every action in it.
     */
    private GattActionsList     actionsList;


    private boolean isWearable = false;
    private BeltModel beltModel = null;
    /**
     * Each state is created once in setUpStates with this object as its callback. Only
     * currentState receives GATT events.
     */
    private State currentState, stateAwaitingBattery, stateMZ60Progress, stateBurstFinished, stateNotIntroduced, stateIntroduced,
    stateBurstReady, stateTriggeringDFU, stateLiveFeedEnabled, stateBurstEnabled, stateLiveFeedDisabled, stateAwaitFrimware,
                    stateMZ60StartUpload, stateBothMZ60packagesSent, stateAwaitingModel;

    private Context context;

    /**
     * The upload state is entered even if either packet extra is missing. In that case
     * startMZ60Upload skips processMZ60Data.
     */
    private final BroadcastReceiver mz60_startUploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] firstPacket = intent.getByteArrayExtra("mz60_first_packet");
            byte[] secondPacket = intent.getByteArrayExtra("mz60_second_packet");
            startMZ60Upload(firstPacket, secondPacket);
        }
    };

    private final BroadcastReceiver triggerDFUListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_DFU("Triggering receiver in response matcher...");
            triggerDfu();
        }
    };

    /**
     * Holds the battery level last stored by onBatteryLevelReceived and is attached to every
     * HR_DATA_AVAILABLE intent. Until the first reading arrives it keeps (byte) 255, which is -1
     * as a signed Java byte.
     */
    private byte batteryLevel = (byte) 255;

    /**
     * Set by onFirmwareRead and sent with the model in the firmware_read broadcast. It stays null
     * if a model read arrives before any firmware read.
     */
    private byte[] firmwareValue;
    private BroadcastReceiver requestFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_DFU("firmware broadcast in ResponseMatcher"+ResponseMatcher.this.toString());
            requestFirmwareVersion();
        }
    };


    private BroadcastReceiver clearBeltReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            clearBurstFromBelt();
        }
    };

    private BroadcastReceiver enableHandUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra must be present; otherwise the false default of getBooleanExtra would
            // disable the display.
            if (!intent.hasExtra(BLEv2_IntentKeys.IS_ENABLED))
                return;

            boolean isEnabled = intent.getBooleanExtra(BLEv2_IntentKeys.IS_ENABLED, false);
            setHandUpDisplayEnabled(isEnabled);
        }
    };

    private BroadcastReceiver startRawPPGReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_BLEService("Start rawppg received");
            GattAction action = actionsList.getActionByType(GattActionType.ENABLE_RAW_PPG);
            if (action != null) {
                action.execute();
            }
        }
    };



    private BroadcastReceiver setMaxHRReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_BLEService("Set max hr received");
            // The -1 default means a missing extra, or a value of zero or less, does nothing. The
            // cast needs the SET_MAX_HEART_RATE entry to be a SetMaxHeartRateAction.
            int maxHR = intent.getIntExtra(BLEv2_IntentKeys.MAX_HEAR_RATE, -1);
            if (maxHR > 0) {
                SetMaxHeartRateAction maxHrAction = (SetMaxHeartRateAction) actionsList.getActionByType(GattActionType.SET_MAX_HEART_RATE);
                maxHrAction.setMaxHeartRate(maxHR);
                maxHrAction.execute();
            }
        }
    };

    private BroadcastReceiver requestStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log_BLEService("Request status received");
            introduce();
        }
    };



    /**
     * States are built first, so currentState is already stateNotIntroduced before any registered
     * receiver can fire. The given actions are added last, and an empty varargs leaves the list
     * empty.
     */
    public ResponseMatcher(Context ctx, GattAction ... actions) {
        Logger.log_DFU("Creating matcher");
        context = ctx;
        Logger.log_DFU("1");
        actionsList = new GattActionsList();
        Logger.log_DFU("2");
        setUpStates();
        Logger.log_DFU("3");

        BroadcastUtils.registerVersionIndependendReceiver(context, "CLEAR_BELT", clearBeltReceiver);
        Logger.log_DFU("4");
        BroadcastUtils.registerVersionIndependendReceiver(context, "REQUEST_FIRMWARE_VERSION" , requestFirmwareReceiver);
        Logger.log_DFU("5");

        BroadcastUtils.registerVersionIndependendReceiver(context, "trigger_dfu", triggerDFUListener);
        Logger.log_DFU("6");
        BroadcastUtils.registerVersionIndependendReceiver(context, "mz60_start_upload", mz60_startUploadReceiver);
        Logger.log_DFU("7");
        BroadcastUtils.registerVersionIndependendReceiver(context, "enable_hand_up", enableHandUpReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "set_max_hr", setMaxHRReceiver);

        BroadcastUtils.registerVersionIndependendReceiver(context, "start_raw_ppg", startRawPPGReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(context, "request_status", requestStatusReceiver);
        for (GattAction action : actions) {
            actionsList.add(action);
        }
        Logger.log_DFU("Created matcher");
    }

    /**
     * A null action is ignored, so callers can pass actions that may not exist for the connected
     * belt.
     */
    public void addOptionalAction(GattAction action) {
        if (action != null)
            actionsList.add(action);
    }


    @Override
    public void broadcastBurstStarted() {
        // Sent straight through LocalBroadcastManager, not through BroadcastUtils like most
        // broadcasts here.
        Intent intent = new Intent("BURST_STARTED");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    @Override
    public void onModelRead(byte[] model) {

        BluetoothConnector2.getInstance().setModelNumber(model);
        Intent intent = new Intent("firmware_read");
        intent.putExtra(BLEv2_IntentKeys.FIRMWARE_NO, firmwareValue);
        intent.putExtra(BLEv2_IntentKeys.MODEL, model);
        BroadcastUtils.sendVersionIndependedBroadcast(context, intent);
        enableLiveFeed();

    }

    @Override
    public void changeStateToBurstEnabled() {
        // Marks the connection as receiving belt data before the burst state starts handling
        // events.
        BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT);
        setState(stateBurstEnabled);
    }

    @Override
    public void changeStateToBurstReady() {
        setState(stateBurstReady);
    }

    @Override
    public void changeStateToIntroduced() {
        setState(stateIntroduced);
    }

    @Override
    public void clearBurstFromBelt() {
        // The lookup result is executed with no null check, so an action of this type must be in
        // actionsList. The same applies to the other getActionByType(...).execute() calls in this
        // class.
        actionsList.getActionByType(GattActionType.CLEAR_BELT_ACTION).execute();
    }

    @Override
    public void setHandUpDisplayEnabled(boolean enabled) {
        if (enabled) {
            Logger.log_BLEService("Enabling hand up display!");
            actionsList.getActionByType(GattActionType.ENABLE_HAND_UP_DISPLAY).execute();
        } else {
            Logger.log_BLEService("Disabling hand up display!");
            actionsList.getActionByType(GattActionType.DISABLE_HAND_UP_DISPLAY).execute();
        }
    }

    @Override
    public void diableLiveFeed() {
        // The state changes before the action runs, so any GATT callback that follows the write is
        // routed to the new state. enableLiveFeed, requestBatteryStatus, requestFirmwareVersion
        // and the MZ60 senders use the same order.
        setState(stateLiveFeedDisabled);
        actionsList.getActionByType(GattActionType.DISABLE_LIVE_FEED).execute();
    }

    @Override
    public void enableBurst() {
        // Restarts the BURST_RETRY_INTERVAL window measured by shouldRetryBurst.
        lastBurstRequestTime = System.currentTimeMillis();
        actionsList.getActionByType(GattActionType.ENABLE_BURST).execute();
    }

    @Override
    public void enableLiveFeed() {
        setState(stateLiveFeedEnabled);
        actionsList.getActionByType(GattActionType.ENABLE_LIVE_FEED).execute();
    }

    @Override
    public void enableStatusNotifications() {
        Logger.log_MZ60("ENABLING STATUS");
        actionsList.getActionByType(GattActionType.ENABLE_STATUS_NOTIFICATIONS).execute();
    }

    @Override
    public void onBatteryLevelReceived(byte batteryLevel) {
        // Only stored here; it reaches listeners through the next heart-rate broadcast.
        this.batteryLevel = batteryLevel;
    }

    @Override
    public void onFirmwareRead(byte[] firmwareValue) {
        // Moving to stateAwaitingModel before the model request means the model read response is
        // handled by that state.
        setState(stateAwaitingModel);
        this.firmwareValue = firmwareValue;
        BluetoothConnector2.getInstance().setFirmwareVersion(firmwareValue);

        actionsList.getActionByType(GattActionType.REQUEST_MODEL_NO).execute();
    }

    @Override
    public void onLiveFeedDuringBurstReceived(byte[] value) {
        byte flags = value[0];
        boolean isReceiverInRange = getBit(flags, 0) == 1;
        boolean isBurstDataPresent = getBit(flags, 1) == 1;
        boolean isOptical = getBit(flags, 2) == 1;

        Logger.log_BLEService("Receiver In Range during burst: " + isReceiverInRange + ", burstDataPresent: " + isBurstDataPresent + " at:" + this.toString());
        if (this.shouldRetryBurst(isBurstDataPresent, isReceiverInRange)) {
            changeStateToBurstReady();
            enableBurst();
        }

        // Masking with 0xFF reads the byte as unsigned, so 0xB4 (-76 as a signed byte) becomes
        // 180.
        int hr = value[1] & 0xFF;
        HeartTrackable heartTrackable = HeartTrackableHolder.getInstance().getTrackable();
        // Without a HeartTrackable, no HR or SAMPLES_SENT broadcast is sent, although a burst
        // retry may still start.
        if (heartTrackable != null) {
            Intent hrIntent = new Intent("HR_DATA_AVAILABLE");
            heartTrackable.setUpCurrentHR(hr, isReceiverInRange, isOptical);
            hrIntent.putExtra("value", hr);
            hrIntent.putExtra("battery", batteryLevel);
            hrIntent.putExtra("effortData", heartTrackable.getEffortData());
            hrIntent.putExtra("receiver_in_range", isReceiverInRange);
            hrIntent.putExtra("optical",isOptical);
            // SAMPLES_SENT goes out just before the HR intent, for each packet that reaches a
            // trackable.
            BroadcastUtils.sendVersionIndependedBroadcast(context, "SAMPLES_SENT");
            BroadcastUtils.sendVersionIndependedBroadcast(context, hrIntent);
        }
    }

    @Override
    public void onLiveFeedReceived(byte[] value) {
        byte flags = value[0];

        boolean isReceiverInRange = getBit(flags, 0) == 1;
        boolean isBurstDataPresent = getBit(flags, 1) == 1;
        boolean isOptical = getBit(flags, 2) == 1;

        Logger.log_BLEService("Receiver In Range during burst: " + isReceiverInRange + ", burstDataPresent: " + isBurstDataPresent + " at:" + this.toString());
        if (this.shouldRetryBurst(isBurstDataPresent, isReceiverInRange)) {
            changeStateToBurstReady();
            enableBurst();
        } else {
            if (BleConnectionState.getInstance().getValue() != BleConnectionState.BLEState.STREAMING_LIVE_FEED) {
                BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.STREAMING_LIVE_FEED);
            }
        }

        int hr = value[1] & 0xFF;
        HeartTrackable heartTrackable = HeartTrackableHolder.getInstance().getTrackable();
        if (heartTrackable != null) {
            Intent hrIntent = new Intent("HR_DATA_AVAILABLE");

            heartTrackable.setUpCurrentHR(hr, isReceiverInRange, isOptical);
            hrIntent.putExtra("value", hr);
            hrIntent.putExtra("battery", batteryLevel);
            hrIntent.putExtra("effortData", heartTrackable.getEffortData());
            hrIntent.putExtra("optical",isOptical);
            hrIntent.putExtra("receiver_in_range", isReceiverInRange);
            BroadcastUtils.sendVersionIndependedBroadcast(context, "SAMPLES_SENT");
            BroadcastUtils.sendVersionIndependedBroadcast(context, hrIntent);


        }
    }

    /**
     * Raw PPG bytes go straight to the logger, whatever the current state is.
     */
    private void onRawPPGReceived(byte[] data) {
        RawPPGLogger.getInstance().log(this.context, data);
    }

    @Override
    public void onMZ60Paired() {
        // Returns to the live-feed state before telling listeners that pairing succeeded.
        // sendPairingFailBroadcast does the same for a failure.
        setState(stateLiveFeedEnabled);
        BroadcastUtils.sendVersionIndependedBroadcast(context, "mz60_paired");
    }

    @Override
    public void readStatus() {
        Logger.log_MZ60("reading status");
        actionsList.getActionByType(GattActionType.READ_STATUS).execute();
    }

    @Override
    public void requestBatteryStatus() {

        setState(stateAwaitingBattery);
        actionsList.getActionByType(GattActionType.REQUEST_BATTERY_ACTION).execute();

    }

    @Override
    public void requestBurst() {
        actionsList.getActionByType(GattActionType.REQUEST_BURST).execute();
    }

    @Override
    public void requestFirmwareVersion() {
        // Reading currentState's class needs currentState to be non-null, which the constructor
        // ensures through setUpStates.
        Logger.log_DFU("Received request broadcast with currstate=" + currentState.getClass().getSimpleName());
        setState(stateAwaitFrimware);
        actionsList.getActionByType(GattActionType.REQUEST_FIRMWARE_VERSION).execute();
    }

    @Override
    public void sendFinalMZ60Packet() {
        Logger.log_MZ60("sendin final packet");
        setState(stateMZ60Progress);
        actionsList.getActionByType(GattActionType.UPDATE_MZ60_FINAL_PARCEL).execute();
    }

    @Override
    public void sendFirstMZ60Packet(byte[] data) {
        // The cast needs the UPDATE_MZ60_FIRST_PARCEL entry to be an UpdateMZ60FirstParcelAction,
        // because the data is passed through its execute(byte[]).
        UpdateMZ60FirstParcelAction action = (UpdateMZ60FirstParcelAction) actionsList.getActionByType(GattActionType.UPDATE_MZ60_FIRST_PARCEL);
        action.execute(data);
    }

    @Override
    public void sendPairingFailBroadcast() {
        setState(stateLiveFeedEnabled);
        BroadcastUtils.sendVersionIndependedBroadcast(context,"mz60_pairing_fail");
    }

    @Override
    public void sendSecondMZ60Packet(byte[] secondPacket) {
        // The state is set before the second parcel is written, so the write acknowledgement
        // reaches stateBothMZ60packagesSent.
        setState(stateBothMZ60packagesSent);
        ((UpdateMZ60SecondParcelAction)actionsList.getActionByType(GattActionType.UPDATE_MZ60_SECOND_PARCEL)).execute(secondPacket);
    }

    @Override
    public void setStreamingState() {
        BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.STREAMING_LIVE_FEED);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        unregisterListeners();
    }

    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        // The raw PPG characteristic is compared by UUID string and handled outside the state
        // machine. Every other change goes to currentState.
        if (characteristic.getUuid().toString().equals(MZ_Characteristics.RAW_PPG.getUuid().toString()))  {
            this.onRawPPGReceived(characteristic.getValue());
        } else {
            currentState.onCharacteristicChanged(characteristic);
        }
    }

    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        // The log line decodes the value bytes as text with the platform default charset;
        // currentState only receives the characteristic itself.
        Logger.log_DFU("char read, currState=" + currentState +
                ", s=" + characteristic.getService().getUuid() + ",  characteristic value=" + new String(characteristic.getValue()));

        currentState.onCharacteristicRead(characteristic);
    }

    /**
     * Called when a characteristic is written.
     */
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic) {
        Logger.log_DFU("characteristic written");
        Logger.log_DFU("char writ, current state=" + currentState.getClass().getSimpleName());
        currentState.onCharacteristicWritten(characteristic);
    }

    /**
     * Called when the descriptor is written.
     */
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor) {
        Logger.log_DFU("descriptor written");
        currentState.onDescriptorWrite(descriptor);
    }

    @Override
    public void onDfuTriggered() {}

    public void resetState() {
        // Only the state is reset. Actions and registered receivers stay as they are.
        setState(stateNotIntroduced);
    }


    @Override
    public void onBurstCompleted(BurstSession[] sessions, RawData_v2 rawData) {

        MainThreadCommunicationBus.getInstance().notifiyRawDataReadyToSave(this.context, rawData);
        MainThreadCommunicationBus.getInstance().notifyBurstReadyToSave(this.context, sessions);
        BroadcastUtils.sendVersionIndependedBroadcast( this.context, "BURST_FINISHED");


        setState(stateLiveFeedEnabled);

        BleConnectionState.getInstance().setState(context, BleConnectionState.BLEState.STREAMING_LIVE_FEED);
    }

    @Override
    public void onBurstDataReceived() {
        setState(stateLiveFeedEnabled);
    }

    @Override
    public void onBurstFailed(RawData_v2 rawData)  {
        MainThreadCommunicationBus.getInstance().notifiyRawDataReadyToSave(this.context, rawData);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("BURST_FINISHED"));
    }

    /**
     * Remove the listeners added in this class and clear gatt actions list
     */
    public void clearReceivers() {

        if (actionsList != null) {
            for (GattAction action : actionsList) {
                action.nuke();
            }
        }

        actionsList = new GattActionsList();

        BroadcastUtils.unregisterVersionIndependendReceiver(context, enableHandUpReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, clearBeltReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, requestFirmwareReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, triggerDFUListener);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, mz60_startUploadReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, setMaxHRReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, startRawPPGReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, requestStatusReceiver);
    }

    public void introduce() {

        GattAction introductoryAction = actionsList.getActionByType(GattActionType.INTRODUCTION_ACTION);
        // The log reports whether the action exists, but execute is called in both cases.
        Logger.log_DFU("Executing introduction " + (introductoryAction == null ? "action null" : "action exists"));
        introductoryAction.execute();
    }

    /**
     * Unregister the BroadcastReceivers registered in the constructor, except the DFU and MZ60 upload ones
     */
    public void unregisterListeners() {
        BroadcastUtils.unregisterVersionIndependendReceiver(context, requestFirmwareReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, clearBeltReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, enableHandUpReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, setMaxHRReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, startRawPPGReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(context, requestStatusReceiver);
    }



    /**
     * stateBurstEnabled receives this object twice; the class implements both StateCallback and
     * BurstProcessor.BurstProcessorCompleteCallback. The last line makes stateNotIntroduced the
     * starting state.
     */
    private void setUpStates() {
        stateAwaitingBattery = new StateAwaitingBattery(this);
        stateMZ60Progress = new StateMZ60Progress(this);
        stateBurstFinished = new StateBurstFinished(this);
        stateNotIntroduced = new StateNotIntroduced(this);
        stateIntroduced = new StateIntroduced(this);
        stateBurstReady = new StateBurstReady(this);
        stateTriggeringDFU = new StateTriggeringDfu(this);
        stateLiveFeedEnabled = new StateLiveFeedEnabled(this);
        stateBurstEnabled = new StateBurstEnabled(this, this);
        stateLiveFeedDisabled = new StateLiveFeedDisabled(this);
        stateAwaitFrimware = new StateAwaitingFirmware(this);
        stateMZ60StartUpload = new StateMZ60Upload(this);
        stateBothMZ60packagesSent = new StateMZ60BothPacketsSent(this);
        stateAwaitingModel = new StateAwaitingModel(this);
        setState(stateNotIntroduced);
    }

    /**
     * Switching only logs and assigns currentState. Nothing in the new state runs until the next
     * GATT event or processMZ60Data call reaches it.
     */
    private void setState(final State state) {

        Logger.log_DFU("");
        Logger.log_DFU("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        Logger.log_DFU("+++++++++++ State Change => "+state.getClass().getSimpleName());
        Logger.log_DFU("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        Logger.log_DFU("");
        currentState = state;
    }


    private void startMZ60Upload(byte[] firstPacket, byte[] secondPacket) {

        // The state is switched even when a packet is null, and the packets are only processed
        // when both are present.
        setState(stateMZ60StartUpload);
        if (firstPacket != null && secondPacket != null) {
            currentState.processMZ60Data(firstPacket, secondPacket);
        }
    }

    /**
     * A retry needs all three conditions. For example, with burst data present, the receiver out
     * of range and 25000 ms since the last enableBurst, it returns true; after only 15000 ms it
     * returns false.
     */
    private boolean shouldRetryBurst(boolean burstDataPresent, boolean isReceiverInRange) {
        return burstDataPresent &&
                !isReceiverInRange &&
                        (System.currentTimeMillis() - lastBurstRequestTime) > BURST_RETRY_INTERVAL;
    }

    /**
     * Shifts the wanted bit into position 0 and masks it. For flags 0x06 (binary 110), bit 1 gives
     * 0x03 & 1 = 1 and bit 0 gives 0.
     */
    private byte getBit(int num, int bit){
        byte ret = (byte) (num >> bit);
        return (byte) (ret & 1);
    }

    private void triggerDfu() {
        BluetoothConnector2 connector = BluetoothConnector2.getInstance();

        // DFU mode is set and the DFU request is sent before any version check. The version check
        // then decides whether to restart the scan.
        connector.setDfuMode(true);
        setState(stateTriggeringDFU);
        actionsList.getActionByType(GattActionType.REQUEST_DFU).execute();

        FirmwareVersion versionZero = new FirmwareVersion(
                FirmwareVersion.BeltManufacturer.FOUR_I,
                BeltModel.MZ3,
                1, 5, 0);

        // Builds the device version from the firmware and model bytes stored on the connector by
        // onFirmwareRead and onModelRead, so both reads must have happened first.
        FirmwareVersion deviceVersion = new FirmwareVersion(new String(BluetoothConnector2.getInstance().getFirmwareVersion()),
                new String(BluetoothConnector2.getInstance().getModelNumber()));
        // If the device is below the reference built above, or is an MZ5, the scan restarts and
        // the matcher goes back to stateNotIntroduced.
        if (deviceVersion.isLessThan(versionZero) || deviceVersion.getBeltModel() == BeltModel.MZ5) {
            connector.restartScan();
            resetState();
        }
    }


}
