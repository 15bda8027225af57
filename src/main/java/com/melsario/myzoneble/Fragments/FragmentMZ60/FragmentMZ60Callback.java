/*
 * Lists the screen changes the MZ60 presenter asks its view to make: belt connection, watch sync
 * and firmware upload states, plus leaving to the settings page.
 */
package com.melsario.myzoneble.Fragments.FragmentMZ60;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

public interface FragmentMZ60Callback extends FragmentPresenterCallback {

    void showBeltConnectedScreen();
    void showBeltConnectingScreen();
    void showSyncWatchScreen();
    void showPairSuccessScreen();
    void showSyncErrorScreen();
    void showSyncProgressBar();
    void setFirmwareUploadProgress(int progress);
    void setFirmwareUploadFinishing();

    void setFirmwareUploadStarting();

    /**
     * The presenter passes its running retry count, which is 1 on the first retry.
     */
    void setFirmwareUploadRetrying(int retryCount);

    void showFirmwareUpdateScreen();
    void setBeltRestartingMessage();
    void showFirmwareUpdateFinishedEndScreen();
    void showFirmwareAlreadyUpdatedScreen();

    void openToSettingsPage();
    void showErrorScreen();
}
