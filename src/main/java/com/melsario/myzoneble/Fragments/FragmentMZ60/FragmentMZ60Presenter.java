/*
 * Drives the MZ60 belt setup flow as a screen state machine. BLE state changes and view events
 * move the static currentScreen between MZ60Screens values and tell the FragmentMZ60Callback view
 * what to show. When the belt starts streaming, its firmware and model bytes decide the next step:
 * offer an update, retry a failed one, report the firmware as current, or go on to watch sync.
 * Firmware upload and sync are started through appApi's broadcast API, and their progress and
 * results return through the public methods. updateScreen redraws whatever currentScreen names.
 */
package com.melsario.myzoneble.Fragments.FragmentMZ60;

import androidx.lifecycle.Observer;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.FirmwareVersion;
import com.melsario.blev2.main.BluetoothConnector2;
import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.Settings.GeneralSettings;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.utils.Assert;
import com.melsario.utils.Logger;

class FragmentMZ60Presenter extends FragmentBasePresenter<FragmentMZ60Callback> implements Observer<BleConnectionState.BLEState>{
    /**
     * Set once a pair attempt succeeds or fails, so later streaming notifications no longer rerun
     * the firmware check. onReSynchronizePressed clears it.
     */
    boolean completed = false;
    /**
     * Set from the navigation argument. In update-only mode the flow ends after the firmware step
     * instead of going on to watch sync.
     */
    boolean firmwareUpdateOnly = false;
    /**
     * Once set, the next firmware check that still finds an update needed calls retryUpdate
     * instead of showing the connected screen.
     */
    boolean dfuFailed = false;
    int retryCount = 0;

    public FragmentMZ60Presenter(FragmentMZ60Callback callback, IAppApi appApi) {
        super(callback, appApi);
        currentScreen = MZ60Screens.BELT_CONNECTING;
    }

    /**
     * Static, so every presenter instance shares one screen state. The constructor and viewLoaded
     * both reset it to BELT_CONNECTING.
     */
    static MZ60Screens currentScreen ;

    @Override
    public void onChanged(BleConnectionState.BLEState bleState) {
        if (bleState == BleConnectionState.BLEState.STREAMING_LIVE_FEED){
            if (!completed){
                onBeltConnected();
            }
        } else if (bleState == BleConnectionState.BLEState.BELT_RESTARTING_AFTER_DFU) {
            currentScreen = MZ60Screens.BELT_RESTARTING;
            updateScreen();
        }
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();
        currentScreen = MZ60Screens.BELT_CONNECTING;
        callback.showBeltConnectingScreen();
    }

    public void abortPressed(){
        callback.openToSettingsPage();
    }

    public void onBeltConnected(){
        Logger.log_MZ60("belt connected... currentScreen=" + currentScreen.name());
        // Takes the firmware and model bytes from the BluetoothConnector2 singleton and hands them
        // to onFirmwareVersionReceived, which picks the next screen.
        BluetoothConnector2 connector = BluetoothConnector2.getInstance();
        onFirmwareVersionReceived(connector.getFirmwareVersion(), connector.getModelNumber());
    }

    public void onBeltDisconnected(){
        // Only the connected screen falls back to connecting. A disconnect during an update or a
        // sync leaves the current screen in place.
        if (currentScreen == MZ60Screens.BELT_CONNECTED){
            currentScreen = MZ60Screens.BELT_CONNECTING;
            callback.showBeltConnectingScreen();
        }
    }

    public void onBeltRestating(){
        if (currentScreen == MZ60Screens.FIRMWARE_FINISHING){
            currentScreen = MZ60Screens.BELT_RESTARTING;
            updateScreen();
        }
    }

    public void onError(){
        currentScreen = MZ60Screens.ERROR_SCREEN;
        callback.showErrorScreen();
    }

    public void dfuFailed(){
        this.dfuFailed = true;

    }

    public void onFirmwareFinishingStarted(){
        // In update-only mode the finishing step is skipped and the end screen is shown at once.
        if (firmwareUpdateOnly){
            currentScreen = MZ60Screens.FIRMWARE_DONE_END;
            updateScreen();
        } else {
            currentScreen = MZ60Screens.FIRMWARE_FINISHING;
            callback.setFirmwareUploadFinishing();
            callback.showFirmwareUpdateScreen();
        }
    }

    public void setFirmwareUpdateOnly(boolean firmwareUpdateOnly) {
        this.firmwareUpdateOnly = firmwareUpdateOnly;
    }

    enum MZ60Screens {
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

    public void onFirmwareVersionReceived(byte[] firmwareBytes, byte[] modelNumberBytes) {
        // Null firmware bytes end the check with no screen change.
        Assert.match(firmwareBytes != null);
        if (firmwareBytes == null)
            return;
        String model = new String(modelNumberBytes);
        String firmwareVersionString = new String(firmwareBytes);
        FirmwareVersion firmwareVersion = new FirmwareVersion(firmwareVersionString, model);
        Logger.log_MZ60("model= " + model + " version=" + firmwareVersion);
        // True when the belt can be upgraded and its version is below any one of the three
        // required versions in GeneralSettings, that is, when an update is still needed.
        boolean firmwareUpdated =
                firmwareVersion.isUpgradeable()
                &&
                (
                        ( firmwareVersion.isLessThan(GeneralSettings.BELT_FIRMWARE_VERSION_REQUIRED_FOUR_I))
                            ||
                        ( firmwareVersion.isLessThan(GeneralSettings.BELT_FIRMWARE_VERSION_REQUIRED_MILLION))
                                ||
                        ( firmwareVersion.isLessThan(GeneralSettings.BELT_FIRMWARE_VERSION_REQUIRED_MILLION_MZ5))
                );
        // Order matters: the retry case must be tested before the plain update case, or a failed
        // upload would only show the connected screen again.
        if (firmwareUpdated && dfuFailed){
            retryUpdate();
        } else if (firmwareUpdated) {
            callback.showBeltConnectedScreen();
            currentScreen = MZ60Screens.BELT_CONNECTED;
        } else if (firmwareUpdateOnly){
            callback.showFirmwareAlreadyUpdatedScreen();
            currentScreen = MZ60Screens.FIRMWARE_ALREADY_UPDATED_END;
        } else {
            callback.showSyncWatchScreen();
            currentScreen = MZ60Screens.WATCH_SYNC;
        }
    }

    private float parseFirmwareVerison(String version){
        float result = 0 ;
        try {
            result = Float.parseFloat(version);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void onPairFailed(){
        completed = true;
        currentScreen = MZ60Screens.WATCH_SYNC_FAIL;
        Logger.log_MZ60("Showing errorDownloading");
        callback.showSyncErrorScreen();
    }

    public void onPairSuccessful(){
        completed = true;
        currentScreen = MZ60Screens.WATCH_SYNC_SUCCESS;
        Logger.log_MZ60("Showing success");
        callback.showPairSuccessScreen();
    }

    public void onReSynchronizePressed(){
        completed = false;
        currentScreen = MZ60Screens.WATCH_SYNC;
        callback.showSyncWatchScreen();
        sendSyncIntent();
    }

    public void onSynchronizePressed(){
        // Unlike onReSynchronizePressed, this leaves completed and currentScreen as they are and
        // only shows the progress bar.
        callback.showSyncProgressBar();
        sendSyncIntent();
    }

    public void startUpdate(){
        currentScreen = MZ60Screens.FIRMWARE_PREPARING;
        callback.setFirmwareUploadStarting();
        callback.showFirmwareUpdateScreen();
        appApi.getBroadcastApi().startDfuProcess();
    }

    public void retryUpdate(){
        // Incremented before the view is told, so the first retry shows 1 and the second shows 2.
        retryCount++;
        currentScreen = MZ60Screens.FIRMWARE_PREPARING;
        callback.setFirmwareUploadRetrying(retryCount);
        callback.showFirmwareUpdateScreen();
        appApi.getBroadcastApi().startDfuProcess();
    }

    public void updateProgressChanged(int progress){
        currentScreen = MZ60Screens.FIRMWARE_PROGGERSS;
        callback.setFirmwareUploadProgress(progress);
        callback.showFirmwareUpdateScreen();
    }

    public void updateScreen(){
        switch (currentScreen){
            case BELT_CONNECTED:{
                Logger.log_MZ60("Showing connected screen");
                callback.showBeltConnectedScreen();
            } break;
            case BELT_CONNECTING:{
                Logger.log_MZ60("Showing connecting screen");
                callback.showBeltConnectingScreen();
            } break;
            case WATCH_SYNC:{
                callback.showSyncWatchScreen();
            } break;
            case WATCH_SYNC_FAIL:{
                callback.showSyncErrorScreen();
            } break;
            case WATCH_SYNC_SUCCESS:{
                callback.showPairSuccessScreen();
            } break;
            case FIRMWARE_PROGGERSS:{
                callback.setFirmwareUploadFinishing();
                callback.showFirmwareUpdateScreen();
            } break;
            case FIRMWARE_PREPARING:{
                callback.setFirmwareUploadStarting();
                callback.showFirmwareUpdateScreen();
            } break;
            case FIRMWARE_FINISHING:{
                callback.setFirmwareUploadFinishing();
                callback.showFirmwareUpdateScreen();
            } break;
            case BELT_RESTARTING:
                callback.setBeltRestartingMessage();
                callback.showFirmwareUpdateScreen();
                break;
            case FIRMWARE_DONE_END:
                callback.showFirmwareUpdateFinishedEndScreen();
                break;
            case FIRMWARE_ALREADY_UPDATED_END: {
                callback.showFirmwareAlreadyUpdatedScreen();
            } break;
        }

    }

    private void sendSyncIntent(){
        // Restores the saved profile and biometrics first, because the values below are read from
        // them. If there is no profile, or a profile but no biometrics, nothing is sent.
        StateManager.restoreProfile();
        StateManager.restoreBiometrics();

        int maxHR = 0;
        if (Profile.getInstance().get() != null) {
            maxHR = Profile.getInstance().get().getMaxHR();
            boolean is24HourTimeFormat = appApi.getSettingsApi().is24HourTimeFormat();
            int rhr = -1;
            try{
                // Stays at -1 when the stored resting heart rate is not a number.
                rhr = Integer.parseInt(Profile.getInstance().get().getRhr());
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            String dob = Profile.getInstance().get().getDob();
            int weight = 0;
            int height = 0;
            boolean isMetric = true;
            if (Biometrics.getInstance().get() != null) {
                weight = Biometrics.getInstance().get().getWeightMetric(); //metric
                height = Biometrics.getInstance().get().getHeightMetric();
                isMetric = Biometrics.getInstance().get().getHeightFlag() == 0;
                // Converts kilograms to pounds and centimetres to inches, truncating the result:
                // 80 kg becomes 176 and 180 cm becomes 70.
                if (!isMetric) {
                    weight = (int) (weight * 2.204620);
                    height = (int) (height * 0.393701);
                }
                // Gender "0" counts as male. The time flag sent is the opposite of the 24-hour
                // setting.
                final boolean isMale = "0".equals(Profile.getInstance().get().getGender());
                appApi.getBroadcastApi().synchronizeMZ60(dob, weight, height, maxHR,
                        rhr, !is24HourTimeFormat, isMetric, isMale);
            }
        }

    }
}
