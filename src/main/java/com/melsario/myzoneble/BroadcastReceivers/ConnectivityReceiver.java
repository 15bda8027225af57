package com.melsario.myzoneble.BroadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsario.myzoneble.Interfaces.IConnectionListener;

/**
 * Registered at runtime for connectivity changes; tells its listener about each one.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final IConnectionListener listener;

    public ConnectivityReceiver(IConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onInternetConnectionChanged();
    }
}
