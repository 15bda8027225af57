/*
 * Started Android service that injects its view model and then watches cellular signal strength
 * through a TelephonyManager listener, also reading the current Wi-Fi signal level. Each start
 * command unregisters any earlier listener before registering a new one, and onDestroy unregisters
 * it, so at most one listener from this service stays registered. Binding is not supported, since
 * onBind returns null.
 */
package com.melsario.myzoneble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;

import javax.inject.Inject;

public class InernetConnectionService extends Service {
    @Inject
    InternetConnectionServiceViewModel viewModel;

    private PhoneStateListener phoneStateListener;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection runs on each start command, so viewModel stays null until the first start
        // arrives.
        MZApplication.getMZApplication().getInternetConnectionComponent().inject(this);

        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // Unregister the previous listener first; otherwise repeated starts would leave older
        // listeners registered and still reporting.
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = new PhoneStateListener() {

            @Override
            public void onSignalStrengthsChanged(SignalStrength signal) {
                // getGsmSignalStrength gives an ASU value from 0 to 31, or 99 when unknown.
                onGMSSignalChanged(signal.getGsmSignalStrength());
            }

        };
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);


        WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
        int numberOfLevels = 5;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // calculateSignalLevel maps the RSSI onto levels 0 to 4 for the five levels requested.
        int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), numberOfLevels);

        // The base implementation's return value sets the restart policy, START_STICKY on current
        // platforms.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            // Cleared so a later start does not try to unregister a listener that is already gone.
            phoneStateListener = null;
        }
        super.onDestroy();
    }

    private void onGMSSignalChanged(int signal){

    }
}
