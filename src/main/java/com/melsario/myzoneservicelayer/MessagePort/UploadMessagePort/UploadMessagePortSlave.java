/*
 * Receiving side of the upload port. A message on the upload path is unmarshalled into a Parcel,
 * rebuilt as an UploadMessage and handed to the listener together with the receipt callback. Any
 * other path gets RECEIVED_WITH_ERROR.
 */
package com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class UploadMessagePortSlave extends UploadMessagePort implements MessagePort.LinkStateListener {

    /**
     * The slave does not acknowledge upload messages itself; the receipt result comes from
     * whatever the listener reports through the callback it is given.
     */
    public interface Listener {
        void onUploadMessageReceived(UploadMessage message, MessageReceiptCallback callback);
    }

    private Listener listener;

    private LinkState linkState;

    public void start(Context context, Listener listener, final MessagePort.RequestResultCallback callback) {
        super.start(context, callback, this);

        Log.i(TAG, "Message port slave started.");

        this.listener = listener;
    }

    public void stop(Context context) {
        super.stop(context);

        Log.i(TAG, "Message port slave stopped.");

        linkState = LinkState.LINK_DOWN;
        // Clearing the listener means start must run again before upload messages are handled.
        listener = null;
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback callback) {
        if (isPathEqual(messageEvent, UPLOAD_DATA_PATH)) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(messageEvent.getData(), 0, messageEvent.getData().length);
            // unmarshall leaves the read position at the end of the data, so it must be set back
            // to 0 before the message can be read.
            parcel.setDataPosition(0);

            // Goes through the same CREATOR the Parcelable machinery uses, so the field order is
            // the one UploadMessage.writeToParcel uses on the master.
            UploadMessage message = UploadMessage.CREATOR.createFromParcel(parcel);
            parcel.recycle();

            listener.onUploadMessageReceived(message, callback);
        } else {
            callback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        this.linkState = linkState;
    }
}
