/*
 * Runs the profile receiving side: requestProfile asks the other end for a profile, and
 * onMessageReceived decodes an incoming ProfileMessage and hands it to the Listener. The
 * listener's boolean result chooses the receipt: RECEIVED_OK for true and RECEIVED_WITH_ERROR for
 * false.
 */
package com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class ProfileMessagePortSlave extends ProfileMessagePort implements MessagePort.LinkStateListener {

    public interface Listener {
        boolean onReceivedProfile(ProfileMessage profile);
    }

    private Listener listener = null;

    public void start(Context context, Listener listener, RequestResultCallback callback) {
        super.start(context, callback, this);
        this.listener = listener;
    }

    @Override
    public void stop(Context context) {
        super.stop(context);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback receiptCallback) {
        if (isPathEqual(messageEvent, PROFILE_MESSAGE_PATH)) {
            Log.i(TAG, "Profile message received");
            byte raw[] = messageEvent.getData();
            Parcel in = Parcel.obtain();
            in.unmarshall(raw, 0, raw.length);
            // unmarshall leaves the position at the end, so it is rewound before the seven strings
            // are read.
            in.setDataPosition(0);
            ProfileMessage message = new ProfileMessage(in);
            in.recycle();

            if (listener.onReceivedProfile(message)) {
                receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
            } else {
                receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
            }
        } else {
            // A message on any other path is acknowledged with RECEIVED_WITH_ERROR.
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void requestProfile(Context context, RequestResultCallback callback) {
        sendMessage(PROFILE_REQUEST_PATH, new byte[1], context, callback, true);
    }

    @Override
    public void onLinkStateChanged(LinkState state) {
        // The link state is only logged here; nothing in this class reads it before sending.
        Log.i(TAG, "Profile port link state is now " + state.name());
    }
}
