/*
 * Tracks network connectivity and sends out change notifications. Construction registers a
 * ConnectivityReceiver for the platform connectivity action and adds the offline request processor
 * as a listener. Each change sends an app broadcast, posts the current connected flag to a
 * LiveData singleton and calls every registered listener. getStatus reads the live connection
 * unless test settings are on, in which case it returns the value last passed to setStatus.
 */
package com.melsario.myzoneble.Staticts;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melsario.myzoneble.BroadcastReceivers.ConnectivityReceiver;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.IConnectionListener;
import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.Retrofit.offline_requests.OfflineRequestsProcessor;
import com.melsario.utils.BroadcastUtils;

import java.util.ArrayList;

public class InternetMode implements IConnectionListener {
    public enum Status {
        ONLINE, OFFLINE
    }

    /**
     * Created eagerly at class load, so receiver registration happens the first time the class is
     * used.
     */
    private static volatile InternetMode instance = new InternetMode();

    private ArrayList<IConnectionListener> listeners = new ArrayList<>();

    private ConnectivityReceiver connectivityReceiver;
    private Status status = Status.ONLINE;

    public static synchronized InternetMode getInstance() {
        try {
            if (instance == null) {
                instance = new InternetMode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    private InternetMode() {
        try {
            // The receiver is registered before the processor is added, so the first notification,
            // fired inside registerConnectionReceiver, reaches no listener yet.
            registerConnectionReceiver();
            registerListener(OfflineRequestsProcessor.getINSTANCE());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that iterating the listeners cannot interleave with registerListener or
     * removeListener running on another thread.
     */
    public synchronized void onInternetConnectionChanged() {
        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), "internent_mode_chaged");

        InternetConnectionLiveData.getInstance().postValue(isConnected());

        for (IConnectionListener listener : listeners) {
            // Null entries are skipped, since registerListener does not reject null.
            if (listener != null) {
                listener.onInternetConnectionChanged();
            }
        }
    }

    public synchronized void registerListener(IConnectionListener connectivityReceiverListener) {
        // The contains check stops the same listener being added twice, so each one is called once
        // per change.
        if (!listeners.contains(connectivityReceiverListener))
            listeners.add(connectivityReceiverListener);
    }

    public synchronized void removeListener(IConnectionListener connectivityReceiverListener) {
        if (listeners.contains(connectivityReceiverListener))
            listeners.remove(connectivityReceiverListener);
    }

    private void registerConnectionReceiver() {
        connectivityReceiver = new ConnectivityReceiver(this);
        try {
            // A registration failure is only printed; the initial notification below still runs.
            MZApplication.getContext()
                    .registerReceiver(connectivityReceiver,
                            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Publishes the starting state once at construction, so LiveData observers get a value
        // before any change arrives.
        onInternetConnectionChanged();
    }

    /**
     * @return current status
     * In test mode returns the status set via setStatus,
     * otherwise returns the current connection status
     */
    public Status getStatus() {
        if (TestSettings.getInstance().isTest()) {
            return status;
        } else {
            return isConnected() ? Status.ONLINE : Status.OFFLINE;
        }
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    // private functions
    private boolean isConnected() {
        // Without an application context connectivity cannot be queried, so this reports offline.
        if(MZApplication.getContext() == null){
            return false;
        }
        ConnectivityManager connectivityManager
                = (ConnectivityManager) MZApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

}
