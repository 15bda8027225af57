/*
 * Runs the profile sending side: it keeps one ProfileMessage given at start and sends it when
 * sendProfile is called. An incoming request on PROFILE_REQUEST_PATH is passed to the Listener.
 * sendProfile checks the link state recorded by onLinkStateChanged and the Context held from
 * start, then marshals the stored message and sends it.
 */
package com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.lang.ref.WeakReference;

public class ProfileMessagePortMaster extends ProfileMessagePort implements MessagePort.LinkStateListener {
    public interface Listener {
        void onProfileRequested();
    }

    private Listener listener = null;
    private ProfileMessage profileMessage = null;
    /**
     * The Context is held weakly, so this port does not keep it alive. sendProfile fails with
     * ERROR_OTHER once the Context has been collected, or if start was never called.
     */
    private WeakReference<Context> weakContext = new WeakReference<>(null);
    private LinkState linkState = LinkState.LINK_DOWN;

    public void start(Context context, ProfileMessage profileMessage, Listener listener, RequestResultCallback callback) {
        super.start(context, callback, this);
        this.weakContext = new WeakReference<Context>(context);
        this.profileMessage = profileMessage;
        this.listener = listener;
    }

    @Override
    public void stop(Context context) {
        super.stop(context);
    }

    @Override
    public void onLinkStateChanged(LinkState state) {
        this.linkState = state;
        Log.i(TAG, "Link state changed to " + state.name());
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback receiptCallback) {
        if (isPathEqual(messageEvent, PROFILE_REQUEST_PATH)) {
            listener.onProfileRequested();
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_OK);
        } else {
            receiptCallback.onMessageReceipt(MessageReceipt.RECEIVED_WITH_ERROR);
        }
    }

    public void sendProfile(RequestResultCallback callback) {
        // Only LINK_DOWN blocks the send here; any other state lets it continue.
        if (linkState == LinkState.LINK_DOWN) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
            return;
        }

        Context context = weakContext.get();
        if (context == null) {
            callback.onMessagePortResult(RequestResult.ERROR_OTHER);
            return;
        }

        Parcel p = Parcel.obtain();
        profileMessage.writeToParcel(p);

        byte[] data = p.marshall();
        // marshall has already copied the bytes, so the Parcel can be recycled before sendMessage
        // runs.
        p.recycle();
        sendMessage(PROFILE_MESSAGE_PATH, data, context, callback, true);
    }
}
