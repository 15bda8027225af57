/*
 * Runs the heart-rate sending side: it pushes heart-rate samples and belt-disconnected notices to
 * the remote end, and passes three kinds of incoming requests to a Listener. start registers this
 * object with the base port as its own link-state listener. onLinkStateChanged records the state
 * that both send methods check first, so sends fail with ERROR_NO_REMOTE_DEVICE until the link is
 * reported as LINK_UP.
 */
package com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class HeartRateMessagePortMaster extends HeartRateMessagePort implements MessagePort.LinkStateListener {

    public interface Listener {
        void onBeltConnectionStateRequested();

        void onUpdateRateRequested(int rate);

        void onHeartRateRequested();
    }


    HeartRateMessagePortMaster.Listener listener = null;
    /**
     * Every state other than LINK_UP blocks sending, and this initial value is one of them.
     */
    LinkState linkState = LinkState.LINK_DOWN;

    public void start(Context context, Listener listener, RequestResultCallback requestResultCallback) {
        Log.i(TAG, "Starting heart rate port.");

        super.start(context, requestResultCallback, this);

        // Until this assignment, the null checks in onMessageReceived make every branch skip, so
        // no request reaches a listener.
        this.listener = listener;
    }

    public void stop(Context context) {
        Log.i(TAG, "Stopping heart rate port.");
        super.stop(context);
    }

    public void sendHeartRateMessage(Context context, HeartRateMessage message, RequestResultCallback callback) {
        if (linkState != LinkState.LINK_UP) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
            return;
        }

        Parcel p = Parcel.obtain();
        message.writeToParcel(p, 1);

        // marshall copies the bytes out before the Parcel is recycled on the next line.
        sendMessage(MYZONE_HEART_RATE_PATH, p.marshall(), context, callback, false);
        p.recycle();
    }

    public void sendBeltDisconnectedMessage(Context context, RequestResultCallback callback) {
        if (linkState != LinkState.LINK_UP) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
            return;
        }

        // The path alone carries this event, so the payload is empty.
        sendMessage(MYZONE_BELT_DISCONNECTED_PATH, new byte[]{}, context, callback, false);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback receiptCallback) {
        if (isPathEqual(messageEvent, MYZONE_SET_UPDATE_RATE) && listener != null) {
            byte raw[] = messageEvent.getData();
            Parcel in = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before UpdateRateMessage reads its int.
            in.unmarshall(raw, 0, raw.length);
            in.setDataPosition(0);
            UpdateRateMessage message = new UpdateRateMessage(in);
            in.recycle();

            listener.onUpdateRateRequested(message.getUpdateRate());
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else if (isPathEqual(messageEvent, MYZONE_REQUEST_IS_BELT_CONNECTED) && listener != null) {
            listener.onBeltConnectionStateRequested();
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else if (isPathEqual(messageEvent, MYZONE_REQUEST_HR_SAMPLE) && listener != null) {
            listener.onHeartRateRequested();
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        }
    }

    @Override
    public void onLinkStateChanged(LinkState state) {
        Log.i(TAG, "Link state is now " + state.name());
        linkState = state;
    }
}
