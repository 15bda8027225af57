/*
 * Receives diagnostics on the slave side. requestDiagnostics asks the master for them, and the
 * reply on the message path is decoded from a Parcel and handed to the listener. The listener's
 * boolean result decides whether the receipt is reported as OK or as an error. A message whose
 * count fails the size check is rejected before the listener sees it. start passes this object to
 * the base port as its link state listener, so onLinkUp fires when the link comes up.
 */
package com.melsario.myzoneservicelayer.MessagePort.DiagnosticsMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class DiagnosticsMessagePortSlave extends DiagnosticsMessagePort implements MessagePort.LinkStateListener  {

    private Listener listener = null;

    public interface Listener {
        boolean onReceivedDiagnostics(DiagnosticsMessage diagnosticsMessage);
        void onLinkUp();
    }

    public void start(Context context, Listener listener, RequestResultCallback requestResultCallback) {
        super.start(context, requestResultCallback, this);
        this.listener = listener;
    }

    public void stop(Context context) {
        super.stop(context);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback messageReceiptCallback) {
        if (isPathEqual(messageEvent, DIAGNOSTIC_MESSAGE_PATH)) {
            Log.i(TAG, "Profile message received");
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(messageEvent.getData(), 0, messageEvent.getData().length);
            // unmarshall leaves the read position at the end of the data, so the position is
            // rewound before decoding starts.
            parcel.setDataPosition(0);
            DiagnosticsMessage diagnosticsMessage;
            try {
                diagnosticsMessage = new DiagnosticsMessage(parcel);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Malformed diagnostics message", e);
                messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
                return;
            } finally {
                // Runs on both the success path and the early error return, so the parcel goes
                // back to the pool in either case.
                parcel.recycle();
            }

            if (listener.onReceivedDiagnostics(diagnosticsMessage)) {
                messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
            } else {
                messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
            }
        } else {
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void requestDiagnostics(Context context, MessagePort.RequestResultCallback requestResultCallback) {
        sendMessage(DIAGNOSTIC_REQUEST_PATH, new byte[1], context, requestResultCallback, true);
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        if (linkState == LinkState.LINK_UP) {
            listener.onLinkUp();
        }
    }
}
