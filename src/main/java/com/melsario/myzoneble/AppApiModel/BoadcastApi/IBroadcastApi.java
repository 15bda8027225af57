/*
 * Declares the broadcast requests the app can raise; BroadcastApi implements each one by sending
 * an Android broadcast, optionally with extras.
 */
package com.melsario.myzoneble.AppApiModel.BoadcastApi;

public interface IBroadcastApi {

    void bodymetricsChanged();

    void changeBiometricToHistoric();

    void requestFrimwareVersion();

    void startDfuProcess();

    void synchronizeMZ60(String myDate, int kg, int cm, int maxHr, int restingHr, boolean is12HrFormat, boolean isInMetricUnits, boolean isMale);

    void enableHandUpMode(boolean enable);

    void startRawPPG();

    void setMaxHr(int highestHrBpm);

    void requestStatus();
}
