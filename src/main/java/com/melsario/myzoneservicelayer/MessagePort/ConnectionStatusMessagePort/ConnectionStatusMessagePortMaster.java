/*
 * Connection-status endpoint that starts the shared message port with itself as link-state
 * listener and relays events to a Listener. Each link change is recorded, and only a change to
 * LINK_UP calls onLinkUp. An incoming message on the disconnect path calls onStopSensor and is
 * acknowledged as received, while any other path is acknowledged as an error. Both callbacks use
 * the listener that start stores, so they need start to have run first.
 */
package com.melsario.myzoneservicelayer.MessagePort.ConnectionStatusMessagePort;

import android.content.Context;
import android.util.Log;

import com.example.diagnostics.DiagnosticLogger;
import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.lang.ref.WeakReference;

public class ConnectionStatusMessagePortMaster extends ConnectionStatusMessagePort implements MessagePort.LinkStateListener {

    private Listener listener = null;
    private ConnectionStatusMessage connectionStatusMessage = null;

    private WeakReference<Context> weakContext = new WeakReference<>(null);
    private LinkState linkState = LinkState.LINK_DOWN;

    public void start(Context context, final Listener listener, RequestResultCallback requestResultCallback) {
        // Passing this object as the link-state listener is what routes the port's link events to
        // onLinkStateChanged below.
        super.start(context, requestResultCallback, this);

        DiagnosticLogger.INSTANCE.logSync("start connection status message", Log.INFO);

        this.listener = listener;
    }

    public void stop(Context context) {
        DiagnosticLogger.INSTANCE.logSync("stop connection status message", Log.INFO);

        super.stop(context);
    }

    public void setConnectionStatusMessage(ConnectionStatusMessage connectionStatusMessage) {
        this.connectionStatusMessage = connectionStatusMessage;
    }

    public interface Listener {
        void onLinkUp();
        void onStopSensor();
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        DiagnosticLogger.INSTANCE.logSync("Link state changed to " + linkState.name(), Log.INFO);

        this.linkState = linkState;
        Log.i(TAG, "Link state changed to " + linkState.name() );
        if (this.linkState == LinkState.LINK_UP) {
             listener.onLinkUp();
        }
    }

    @Override
    protected void onMessageReceived(MessageEvent event, MessageReceiptCallback callback) {

        // Only the path decides the outcome; the message data is not read.
        if (isPathEqual(event, DISCONNECT_PATH)) {
            listener.onStopSensor();
            callback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else {
            callback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }
}
