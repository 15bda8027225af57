/*
 * Receiving side of the user-status port. start stores a listener and starts the port with a link
 * listener that calls onPortUp on LINK_UP. requestUpdate sends an empty request on REQUEST_PATH to
 * ask the master for the status. Messages on MESSAGE_PATH are unmarshalled into a
 * UserStatusMessage and passed to onReceivedUserStatus. Both listener calls are skipped while no
 * listener is set.
 */
package com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;

public class UserStatusMessagePortSlave extends UserStatusMessagePort {
    public interface Listener {

        void onPortUp();

        void onReceivedUserStatus(UserStatusMessage message);
    }

    private Listener listener;

    /**
     * start resets this to false, and onPortUp is called only while it is false.
     */
    private boolean notifiedPortUp = false;

    public void start(Context context, Listener listener) {
        this.listener = listener;

        notifiedPortUp = false;

        // This is MessagePort's three-argument start; its result callback only logs the outcome.
        start(
                context,
                new RequestResultCallback() {
                    @Override
                    public void onMessagePortResult(RequestResult requestResult) {
                        Log.i(TAG, "start message port result was " + requestResult.name());
                    }
                },
                new LinkStateListener() {
                    @Override
                    public void onLinkStateChanged(LinkState linkState) {
                        Log.i(TAG, "on link state changed " + linkState.name());

                        // The listener is read from the enclosing instance each time the callback
                        // runs, so the listener from the most recent start is the one notified.
                        if (UserStatusMessagePortSlave.this.listener != null && !notifiedPortUp) {
                            if (linkState == LinkState.LINK_UP) {
                                UserStatusMessagePortSlave.this.listener.onPortUp();
                            }
                        }
                    }
                });
    }

    public void stop(Context context) {
        super.stop(context);
    }

    public void requestUpdate(Context context, RequestResultCallback callback) {
        // A null callback is replaced with one that only logs, so sendMessage always receives a
        // callback.
        if (callback == null) {
            callback = new RequestResultCallback() {
                @Override
                public void onMessagePortResult(RequestResult requestResult) {
                    Log.i(TAG, "Result of requesting info was " + requestResult.name());
                }
            };
        }

        // The request carries no data; the path alone asks the master to send the status.
        sendMessage(REQUEST_PATH, new byte[0], context, callback, true);
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback callback) {
        super.onMessageReceived(messageEvent, callback);

        if (isPathEqual(messageEvent, MESSAGE_PATH)) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(messageEvent.getData(), 0, messageEvent.getData().length);
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // reading.
            parcel.setDataPosition(0);

            // Reads token, guid and currentMeps in the order the master's writeToParcel wrote
            // them.
            UserStatusMessage statusMessage = new UserStatusMessage(parcel);
            parcel.recycle();

            if (listener != null) {
                listener.onReceivedUserStatus(statusMessage);
            }
        }
    }
}
