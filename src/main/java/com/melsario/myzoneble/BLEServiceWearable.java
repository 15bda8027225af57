/*
 * Runs as a started service that passes the start intent's belt_no and max_heart_rate extras (the
 * maximum defaults to -1) to the shared BluetoothConnector2, puts it in wearable mode and starts a
 * scan, with this service as both the context and the status listener. onSearchStop ends the run
 * by stopping the service, and onDestroy then calls userFinished on the connector stored in
 * onStartCommand.
 */
package com.melsario.myzoneble;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.main.BLEStatusChanged;
import com.melsario.blev2.main.BluetoothConnector2;

public class BLEServiceWearable extends Service implements BLEStatusChanged {


    /*Sets up the BluetoothConnector2 object and starts scanning*/
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /*Check if the intent is null*/
        if (intent != null) {
            /*Get BluetoothConnector2 Object*/

            connector = BluetoothConnector2.getInstance();
            /*Setting the required variables*/

            connector.setArguments(this, intent.getStringExtra("belt_no"), intent.getIntExtra("max_heart_rate", -1), this);

            connector.setAsWearable();
           /*Start Scanning*/
            connector.startScan();
        }
        // The system does not recreate this service after killing it unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void uploadWorkouts() {

    }

    @Override
    public void connectionStateChanged(BleConnectionState.BLEState state) {
        

    }

    /*Unregister and stop the service*/
    @Override
    public void onSearchStop(BroadcastReceiver receiver) {
        if (receiver != null)
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; catching it means stopSelf still runs.
                this.unregisterReceiver(receiver);
            }catch (IllegalArgumentException ex){
                //ignored;
            }
        this.stopSelf();
    }

    @Override
    public void onDestroy() {
        connector.userFinished();
        super.onDestroy();
    }

    private BluetoothConnector2 connector;



}
