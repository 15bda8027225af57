/*
 * Sending side of the upload port. It keeps the link state reported by MessagePort, and while the
 * link is up it serializes an UploadMessage into a Parcel and sends the bytes on the upload path.
 * It answers every incoming message with RECEIVED_WITH_ERROR.
 */
package com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class UploadMessagePortMaster extends UploadMessagePort implements MessagePort.LinkStateListener {

    /**
     * Starts as down, so sendSamples fails until a link-state callback reports otherwise; stop
     * sets it back to down.
     */
    private LinkState linkState = LinkState.LINK_DOWN;

    public void start(Context context, final MessagePort.RequestResultCallback callback) {
        super.start(context, callback, this);

        Log.i(TAG, "Message port master started.");
    }

    public void stop(Context context) {
        super.stop(context);

        Log.i(TAG, "Message port master stopped.");

        linkState = LinkState.LINK_DOWN;
    }

    public void sendSamples(final Context context, final UploadMessage message, final RequestResultCallback callback) {
        // With no link, the callback gets ERROR_NO_REMOTE_DEVICE at once and nothing is sent.
        if (linkState == LinkState.LINK_DOWN) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
            return;
        }

        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 1);
        // marshall returns the parcel's raw bytes, so the parcel can be recycled before the send.
        byte[] payload = parcel.marshall();
        parcel.recycle();
        sendMessage(UPLOAD_DATA_PATH, payload, context, callback, true);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback callback) {
        // Master should not receive messages
        callback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        this.linkState = linkState;
    }
}
