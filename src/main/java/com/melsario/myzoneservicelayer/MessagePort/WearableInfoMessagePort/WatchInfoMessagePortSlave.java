/*
 * Requests and receives watch info on the slave side. requestWearableInfo sends a one-byte
 * request, and the master's reply on the message path is decoded into a WatchInfoMessage. The
 * listener's boolean result then selects an OK or an error receipt. Messages on any other path are
 * acknowledged as errors. Link changes are logged, and LINK_UP is forwarded to the listener.
 */
package com.melsario.myzoneservicelayer.MessagePort.WearableInfoMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class WatchInfoMessagePortSlave extends WatchInfoMessagePort implements MessagePort.LinkStateListener  {

    private Listener listener = null;

    public interface Listener {
        boolean onReceivedWearableInfo(WatchInfoMessage watchInfoMessage);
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
        if (isPathEqual(messageEvent, WATCH_INFO_MESSAGE_PATH)) {
            Log.i(TAG, "Watch Info message received");
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(messageEvent.getData(), 0, messageEvent.getData().length);
            // Rewinds after unmarshall, which leaves the position at the end, so readString starts
            // at the first byte.
            parcel.setDataPosition(0);
            WatchInfoMessage watchInfoMessage = new WatchInfoMessage(parcel);
            parcel.recycle();

            if (listener.onReceivedWearableInfo(watchInfoMessage)) {
                messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
            } else {
                messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
            }
        } else {
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void requestWearableInfo(Context context, MessagePort.RequestResultCallback requestResultCallback) {
        // The single zero byte carries no meaning; the master looks only at the path.
        sendMessage(WATCH_INFO_REQUEST_PATH, new byte[1], context, requestResultCallback, true);
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        Log.i(TAG, "Watch Info port link state is now "+linkState.name());
        if (linkState == LinkState.LINK_UP) {
            listener.onLinkUp();
        }
    }

}
