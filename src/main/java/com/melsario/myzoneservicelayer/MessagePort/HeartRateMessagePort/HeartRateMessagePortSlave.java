/*
 * Runs the heart-rate receiving side: it subscribes a Listener, sends update-rate, belt-state and
 * sample requests to the other end, and decodes incoming heart-rate and belt-disconnected messages
 * for the listener. requestHeartRateUpdates must come first, because it stores the listener and
 * starts the base port with that listener as the link-state listener.
 * stopReceivingHeartRateUpdates clears the listener again.
 */
package com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.wearable.MessageEvent;

public class HeartRateMessagePortSlave extends HeartRateMessagePort {

    public interface Listener extends LinkStateListener {
        void onHeartRateMessageReceived(HeartRateMessage message);

        void onBeltDisconnected();
    }


    private Listener listener = null;

    public void requestHeartRateUpdates(Context context, Listener listener, RequestResultCallback requestResultCallback) {
        this.listener = listener;
        super.start(context, requestResultCallback, listener);
    }

    public void stopReceivingHeartRateUpdates(Context context, RequestResultCallback requestResultCallback) {
        // The listener is cleared before stopping, so any message still delivered is acknowledged
        // without reaching the old listener.
        this.listener = null;
        super.stop(context);
    }

    public void setUpdateRate(Context context, int rate, RequestResultCallback requestResultCallback) {
        Parcel p = Parcel.obtain();
        // Writes a single int, in the layout the master decodes with UpdateRateMessage(Parcel).
        new UpdateRateMessage(rate).writeToParcel(p, 1);
        byte[] data = p.marshall();
        p.recycle();
        sendMessage(MYZONE_SET_UPDATE_RATE, data, context, requestResultCallback, true);
    }

    public void requestBeltConnectedState(Context context, RequestResultCallback requestResultCallback) {
        sendMessage(MYZONE_REQUEST_IS_BELT_CONNECTED, new byte[]{}, context, requestResultCallback, true);
    }

    public void requestLatestHeartRateSample(Context context, RequestResultCallback requestResultCallback) {
        sendMessage(MYZONE_REQUEST_HR_SAMPLE, new byte[]{}, context, requestResultCallback, false);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback receiptCallback) {
        if (listener == null) {
            // No listener to send this to.
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
            return;
        }

        if (isPathEqual(messageEvent, MYZONE_HEART_RATE_PATH)) {
            byte raw[] = messageEvent.getData();
            Parcel in = Parcel.obtain();
            in.unmarshall(raw, 0, raw.length);
            // Rewinds after unmarshall so the five ints are read from the start, in the order
            // HeartRateMessage.writeToParcel wrote them.
            in.setDataPosition(0);
            HeartRateMessage message = new HeartRateMessage(in);
            in.recycle();
            listener.onHeartRateMessageReceived(message);
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else if (isPathEqual(messageEvent, MYZONE_BELT_DISCONNECTED_PATH)) {
            listener.onBeltDisconnected();
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else {
            // A message on any other path is acknowledged with RECEIVED_WITH_ERROR.
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

}
