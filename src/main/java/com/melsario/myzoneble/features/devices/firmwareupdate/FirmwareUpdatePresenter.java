/*
 * Drives the firmware-update screens for a belt as a small state machine held in currentScreen,
 * reacting to BLE state changes, DFU broadcasts and button presses forwarded by the fragment, and
 * telling the FragmentMZ60Callback view which panel to show. When the belt connects, its firmware
 * and model bytes are read from BluetoothConnector2 and checked with FirmwareVersion to choose
 * update, retry, already-updated or watch-sync. The flags completed, firmwareUpdateOnly and
 * dfuFailed change that choice, and updateScreen redraws whatever currentScreen holds, so each
 * handler sets currentScreen before the view is refreshed. A separate sync path reads the stored
 * profile and biometrics and sends them through the broadcast API.
 */
package com.melsario.myzoneble.features.devices.firmwareupdate;

import androidx.lifecycle.Observer;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.FirmwareVersion;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Fragments.FragmentMZ60.FragmentMZ60Callback;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.utils.Assert;
import com.melsario.utils.Logger;

class FirmwareUpdatePresenter extends FragmentBasePresenter<FragmentMZ60Callback> implements Observer<BleConnectionState.BLEState> {

    /**
     * Set once pairing succeeds or fails, so later STREAMING_LIVE_FEED updates no longer re-run
     * the connect check; onReSynchronizePressed clears it.
     */
    boolean completed = false;
    /**
     * Static, so the screen value is shared by every presenter instance rather than held per
     * fragment.
     */
    static FirmwareUpdateScreens currentScreen;
    /**
     * When true, finishing goes straight to FIRMWARE_DONE_END and up-to-date firmware ends on the
     * already-updated screen instead of watch sync.
     */
    boolean firmwareUpdateOnly = false;

    /**
     * Set by the DFU error broadcast; while it is set, a reconnect that still reports outdated
     * firmware restarts the update automatically.
     */
    boolean dfuFailed = false;
    int retryCount = 0;

    public FirmwareUpdatePresenter(FragmentMZ60Callback callback, IAppApi appApi) {
        super(callback, appApi);

        currentScreen = FirmwareUpdateScreens.BELT_CONNECTING;
    }


    @Override
    public void onChanged(BleConnectionState.BLEState bleState) {

        // Other states, such as a plain disconnect, are handled by the fragment's receivers, not
        // here.
        if (bleState == BleConnectionState.BLEState.STREAMING_LIVE_FEED && !completed) {

            onBeltConnected();
        } else if (bleState == BleConnectionState.BLEState.BELT_RESTARTING_AFTER_DFU) {

            currentScreen = FirmwareUpdateScreens.BELT_RESTARTING;
            updateScreen();
        }
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();

        currentScreen = FirmwareUpdateScreens.BELT_CONNECTING;

        callback.showBeltConnectingScreen();
    }

    public void abortPressed() {
        callback.openToSettingsPage();
    }

    public void onBeltConnected() {
        Logger.log_MZ60("belt connected... currentScreen=" + currentScreen.name());
        BluetoothConnector2 bluetoothConnector = BluetoothConnector2.getInstance();

        onFirmwareVersionReceived(bluetoothConnector.getFirmwareVersion(), bluetoothConnector.getModelNumber());
    }

    public void onBeltDisconnected() {


        // Only the pre-update connected screen falls back to connecting, so a disconnect during
        // DFU, which restarts the belt, does not wipe the progress or result screens.
        if (currentScreen == FirmwareUpdateScreens.BELT_CONNECTED) {
            currentScreen = FirmwareUpdateScreens.BELT_CONNECTING;
            callback.showBeltConnectingScreen();
        }


    }

    public void onBeltRestating() {
        // Acts only after finishing has started; with firmwareUpdateOnly set, finishing goes to
        // FIRMWARE_DONE_END and this call changes nothing.
        if (currentScreen == FirmwareUpdateScreens.FIRMWARE_FINISHING) {
            currentScreen = FirmwareUpdateScreens.BELT_RESTARTING;
            updateScreen();
        }
    }

    public void onError() {
        currentScreen = FirmwareUpdateScreens.ERROR_SCREEN;
        callback.showErrorScreen();
    }

    public void dfuFailed() {

        dfuFailed = true;
    }


    public void onFirmwareFinishingStarted() {

        // FIRMWARE_DONE_END is drawn through updateScreen, while the finishing path sets the label
        // first and then shows the update panel.
        if (firmwareUpdateOnly) {
            currentScreen = FirmwareUpdateScreens.FIRMWARE_DONE_END;
            updateScreen();
        } else {
            currentScreen = FirmwareUpdateScreens.FIRMWARE_FINISHING;
            callback.setFirmwareUploadFinishing();
            callback.showFirmwareUpdateScreen();
        }


    }

    public void setFirmwareUpdateOnly(boolean firmwareUpdateOnly) {

        this.firmwareUpdateOnly = firmwareUpdateOnly;
    }

    public void onFirmwareVersionReceived(byte[] firmareVersionBytes, byte[] modelBytes) {
        Assert.match(firmareVersionBytes != null);

        // Returns with no screen change, so the view stays on whatever it showed before.
        if (firmareVersionBytes == null)
            return;

        String model = new String(modelBytes);

        String currentVersionString = new String(firmareVersionBytes);

        FirmwareVersion appVersion = new FirmwareVersion(currentVersionString, model);

        Logger.log_MZ60("model= " + model + " version=" + appVersion);

        // An upgrade is offered only when the firmware is both upgradeable and out of date;
        // otherwise the already-updated or sync branch runs.
        boolean requiresUpgrade = appVersion.isUpgradeable() && appVersion.requiresUpgrade();


        // Example: after a dfu_error broadcast the belt reconnects still on old firmware, so
        // retryUpdate starts DFU again without waiting for the start button.
        if (requiresUpgrade && dfuFailed) {
            retryUpdate();
        } else if (requiresUpgrade) {

            callback.showBeltConnectedScreen();
            currentScreen = FirmwareUpdateScreens.BELT_CONNECTED;
        } else {

            if (firmwareUpdateOnly) {

                callback.showFirmwareAlreadyUpdatedScreen();
                currentScreen = FirmwareUpdateScreens.FIRMWARE_ALREADY_UPDATED_END;
            } else {

                callback.showSyncWatchScreen();
                currentScreen = FirmwareUpdateScreens.WATCH_SYNC;
            }
        }
    }


    private float parseFirmwareVerison(String versionString) {
        float parsedFirmareVersion;
        try {
            parsedFirmareVersion = Float.parseFloat(versionString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            parsedFirmareVersion = 0.0f;
        }
        return parsedFirmareVersion;
    }


    public void onPairFailed() {
        completed = true;
        currentScreen = FirmwareUpdateScreens.WATCH_SYNC_FAIL;
        Logger.log_MZ60("Showing errorDownloading");
        callback.showSyncErrorScreen();
    }

    public void onPairSuccessful() {
        completed = true;
        currentScreen = FirmwareUpdateScreens.WATCH_SYNC_SUCCESS;
        Logger.log_MZ60("Showing success");
        callback.showPairSuccessScreen();
    }

    public void onReSynchronizePressed() {

        completed = false;

        currentScreen = FirmwareUpdateScreens.WATCH_SYNC;
        callback.showSyncWatchScreen();
        sendSyncIntent();
    }

    public void onSynchronizePressed() {

        callback.showSyncProgressBar();
        sendSyncIntent();
    }

    public void startUpdate() {
        currentScreen = FirmwareUpdateScreens.FIRMWARE_PREPARING;
        callback.setFirmwareUploadStarting();
        callback.showFirmwareUpdateScreen();
        appApi.getBroadcastApi().startDfuProcess();
    }


    public void retryUpdate() {
        // Incremented before the view sees it, so the first retry reports 1.
        retryCount++;
        currentScreen = FirmwareUpdateScreens.FIRMWARE_PREPARING;
        callback.setFirmwareUploadRetrying(retryCount);
        callback.showFirmwareUpdateScreen();
        appApi.getBroadcastApi().startDfuProcess();
    }

    public void updateProgressChanged(int progress) {


        // Only the screen state is kept and not the percentage, so a later updateScreen shows the
        // finishing label rather than the last progress value.
        currentScreen = FirmwareUpdateScreens.FIRMWARE_PROGGERSS;
        callback.setFirmwareUploadProgress(progress);
        callback.showFirmwareUpdateScreen();
    }


    public void updateScreen() {

        // Redraws from currentScreen alone; ERROR_SCREEN has no case and falls to default, so no
        // panel is shown for it.
        switch (currentScreen) {

            case WATCH_SYNC:
                callback.showSyncWatchScreen();
                break;

            case BELT_CONNECTED:
                Logger.log_MZ60("Showing connected screen");
                callback.showBeltConnectedScreen();
                break;

            case BELT_CONNECTING:
                Logger.log_MZ60("Showing connecting screen");

                callback.showBeltConnectingScreen();
                break;

            case WATCH_SYNC_FAIL:
                callback.showSyncErrorScreen();
                break;

            case WATCH_SYNC_SUCCESS:
                callback.showPairSuccessScreen();
                break;

            case FIRMWARE_PROGGERSS:
                callback.setFirmwareUploadFinishing();
                callback.showFirmwareUpdateScreen();
                break;

            case FIRMWARE_FINISHING:
                callback.setFirmwareUploadFinishing();
                callback.showFirmwareUpdateScreen();
                break;

            case FIRMWARE_PREPARING:
                callback.setFirmwareUploadStarting();
                callback.showFirmwareUpdateScreen();
                break;

            case BELT_RESTARTING:
                callback.setBeltRestartingMessage();
                callback.showFirmwareUpdateScreen();
                break;

            case FIRMWARE_DONE_END:
                callback.showFirmwareUpdateFinishedEndScreen();
                break;

            case FIRMWARE_ALREADY_UPDATED_END:
                callback.showFirmwareAlreadyUpdatedScreen();

            default:
                break;


        }

    }

    private void sendSyncIntent() {


        // Reloads profile and biometrics from storage so the values sent reflect what is saved.
        StateManager.restoreProfile();
        StateManager.restoreBiometrics();

        if (Profile.getInstance().get() != null) {

            int maxHr = Profile.getInstance().get().getMaxHR();
            // Stays -1 when the stored resting heart rate does not parse as an integer.
            int userRhr = -1;
            boolean is24hoursFormat = appApi.getSettingsApi().is24HourTimeFormat();

            try {
                userRhr = Integer.parseInt(Profile.getInstance().get().getRhr());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String userDOB = Profile.getInstance().get().getDob();

            if (Biometrics.getInstance().get() != null) {

                int weight;
                int height;
                // A height flag of 0 means imperial; any other value sends converted values.
                boolean isImperialUnits = Biometrics.getInstance().get().getHeightFlag() == 0;

                weight = Biometrics.getInstance().get().getWeightMetric();
                if (!isImperialUnits) {
                    // Example: 80 times 2.20462 is 176.37, which truncates to 176.
                    weight = (int) (weight * 2.20462);
                }

                height = Biometrics.getInstance().get().getHeightMetric();
                if (!isImperialUnits) {
                    // Example: 180 times 0.393701 is 70.87, which truncates to 70.
                    height = (int) (height * 0.393701);
                }

                // Gender "0" is treated as male; any other value, including null, gives false.
                boolean isMale = ("0".equals(Profile.getInstance().get().getGender()));

                // The time flag is inverted, so true here means a 12-hour clock.
                appApi.getBroadcastApi().synchronizeMZ60(userDOB, weight, height, maxHr, userRhr, !is24hoursFormat, isImperialUnits, isMale);
            }
        }

    }

    enum FirmwareUpdateScreens {
        BELT_CONNECTING,
        BELT_CONNECTED,
        BELT_RESTARTING,

        FIRMWARE_PREPARING,
        FIRMWARE_FINISHING,
        ERROR_SCREEN,
        FIRMWARE_PROGGERSS,
        WATCH_SYNC,
        WATCH_SYNC_SUCCESS,
        WATCH_SYNC_FAIL,

        FIRMWARE_DONE_END,
        FIRMWARE_ALREADY_UPDATED_END
    }
}
