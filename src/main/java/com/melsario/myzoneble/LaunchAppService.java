/*
 * Listens for Wear data-layer messages, and when a message path ends with "launch", starts
 * MZWearMainActivity.
 */
package com.melsario.myzoneble;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class LaunchAppService extends WearableListenerService {
    public static final String TAG = "LaunchAppService";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "On Create!!");
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        Log.i(TAG, "On message received");

        if (messageEvent.getPath().endsWith("launch")) {
            Intent launchIntent = new Intent(this, MZWearMainActivity.class);
            Log.i(TAG, "Starting launch intent");
            // A service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        }
    }
}
