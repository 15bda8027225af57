/*
 * Other side of the connection-status port: it can send a stop-sensor request on the disconnect
 * path and handles one arriving there. A received disconnect message is acknowledged as OK or as
 * an error according to the boolean the Listener returns from onReceivedStopSensor, and messages
 * on any other path are acknowledged as errors. Link changes to LINK_UP are forwarded to the
 * Listener's onLinkUp.
 */
package com.melsario.myzoneservicelayer.MessagePort.ConnectionStatusMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class ConnectionStatusMessagePortSlave extends ConnectionStatusMessagePort implements MessagePort.LinkStateListener {

    private Listener listener = null;

    public void start(Context context, final Listener listener, RequestResultCallback requestResultCallback) {
        super.start(context, requestResultCallback, this);
        this.listener = listener;
    }

    public void stop(Context context) {
        super.stop(context);
    }


    public interface Listener {
        void onLinkUp();
        boolean onReceivedStopSensor();
    }

    @Override
    protected void onMessageReceived(MessageEvent event, MessageReceiptCallback callback) {

        if (isPathEqual(event, DISCONNECT_PATH)) {
            Log.i(TAG, "Watch Info message received");

            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(event.getData(), 0, event.getData().length);
            parcel.setDataPosition(0);

            parcel.recycle();

            if (listener.onReceivedStopSensor()) {
                callback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
            } else {
                callback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
            }
        } else {
            callback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        Log.i(TAG, "Watch Info port link state is now " + linkState.name());

        if (linkState == LinkState.LINK_UP) {
            listener.onLinkUp();
        }
    }

    public void stopSensor(Context context, RequestResultCallback callback) {
        // The payload is a single zero byte; the disconnect handlers shown here decide by path
        // alone, so its content carries no meaning.
        sendMessage(DISCONNECT_PATH, new byte[1], context, callback, true);
    }
}
