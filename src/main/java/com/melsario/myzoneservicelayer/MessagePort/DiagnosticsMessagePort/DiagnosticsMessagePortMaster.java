/*
 * Serves diagnostics from the master side. The caller supplies a DiagnosticsMessage ahead of time
 * with setDiagnosticsMessage; when the slave's request arrives, the listener is told so it can
 * call sendDiagnostics. Link state changes reported by the base port are cached in linkState,
 * which decides whether sending is allowed. start hands this object to the base port as its link
 * state listener.
 */
package com.melsario.myzoneservicelayer.MessagePort.DiagnosticsMessagePort;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.lang.ref.WeakReference;

public class DiagnosticsMessagePortMaster extends DiagnosticsMessagePort implements MessagePort.LinkStateListener {
    private Listener listener = null;
    private DiagnosticsMessage diagnosticsMessage = null;
    private WeakReference<Context> weakContext = new WeakReference<Context>(null);
    /**
     * Starts as down, so sendDiagnostics reports ERROR_NO_REMOTE_DEVICE until the first LINK_UP
     * report arrives.
     */
    private LinkState linkState = LinkState.LINK_DOWN;

    public interface Listener {
        void onDiagnosticMessageRequested();
        void onLinkUp();
    }

    public void start(Context context, Listener listener, RequestResultCallback requestResultCallback) {
        super.start(context, requestResultCallback, this);
        this.listener = listener;
    }

    public void stop(Context context) {
        super.stop(context);
    }

    public void setDiagnosticsMessage(DiagnosticsMessage diagnosticsMessage) {
        this.diagnosticsMessage = diagnosticsMessage;
    }


    @Override
    public void onLinkStateChanged(LinkState linkState) {
        this.linkState = linkState;
        if (linkState == LinkState.LINK_UP) {
            listener.onLinkUp();
        }
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback messageReceiptCallback) {
        // Only the request path is accepted and its payload is ignored; a message on any other
        // path is acknowledged as an error.
        if (isPathEqual(messageEvent,DIAGNOSTIC_REQUEST_PATH)) {
            listener.onDiagnosticMessageRequested();
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else {
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void sendDiagnostics(Context context, MessagePort.RequestResultCallback callback) {
        if (linkState == LinkState.LINK_DOWN) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
        }
        else {
            // Serialises the message into a pooled Parcel and sends the marshalled bytes; when no
            // message has been set, nothing is sent.
            if (this.diagnosticsMessage != null) {
                Parcel parcel = Parcel.obtain();
                diagnosticsMessage.writeToParcel(parcel);
                sendMessage(DIAGNOSTIC_MESSAGE_PATH, parcel.marshall(), context, callback, true);
                parcel.recycle();
            }
        }
    }
}
