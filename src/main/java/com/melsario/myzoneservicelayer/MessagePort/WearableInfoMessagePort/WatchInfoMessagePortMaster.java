/*
 * Answers watch info requests from the master side. The caller stores a WatchInfoMessage with
 * setWearableInfoMessage, the listener is notified when a request arrives on the request path, and
 * sendWearableInfo then serialises and sends the message. Link state reported by the base port is
 * kept in linkState and logged, and sending is refused while the link is down. start registers
 * this object as the base port's link state listener before it stores the listener.
 */
package com.melsario.myzoneservicelayer.MessagePort.WearableInfoMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.lang.ref.WeakReference;

public class WatchInfoMessagePortMaster extends WatchInfoMessagePort implements MessagePort.LinkStateListener {
    private Listener listener = null;
    private WatchInfoMessage watchInfoMessage = null;
    private WeakReference<Context> weakContext = new WeakReference<Context>(null);
    /**
     * Because the initial state is down, sendWearableInfo reports ERROR_NO_REMOTE_DEVICE until
     * LINK_UP has been seen.
     */
    private LinkState linkState = LinkState.LINK_DOWN;

    public interface Listener {
        void onWearableInfoRequested();
        void onLinkUp();
    }

    public void start(Context context, Listener listener, RequestResultCallback requestResultCallback) {
        super.start(context, requestResultCallback, this);
        this.listener = listener;
    }

    public void stop(Context context) {
        super.stop(context);
    }

    public void setWearableInfoMessage(WatchInfoMessage watchInfoMessage) {
        this.watchInfoMessage = watchInfoMessage;
    }

    @Override
    public void onLinkStateChanged(LinkState linkState) {
        this.linkState = linkState;
        Log.i(TAG, "Link state changed to "+linkState.name());
        if (this.linkState == LinkState.LINK_UP) {
            listener.onLinkUp();
        }
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback messageReceiptCallback) {
        // The request payload is ignored; only the path decides how the message is handled.
        if (isPathEqual(messageEvent, WATCH_INFO_REQUEST_PATH)) {
            listener.onWearableInfoRequested();
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else {
            messageReceiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void sendWearableInfo(Context context, RequestResultCallback callback) {
        if (linkState == LinkState.LINK_DOWN) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
        }
        else {
            if (this.watchInfoMessage != null) {
                Parcel parcel = Parcel.obtain();
                watchInfoMessage.writeToParcel(parcel);
                // marshall copies the parcel contents into a new array, which lets the parcel be
                // recycled before the send.
                byte[] data = parcel.marshall();
                parcel.recycle();
                sendMessage(WATCH_INFO_MESSAGE_PATH, data, context, callback, true);
            }
        }
    }
}
