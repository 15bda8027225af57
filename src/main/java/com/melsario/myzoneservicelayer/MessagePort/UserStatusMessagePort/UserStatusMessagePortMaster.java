/*
 * Sending side of the user-status port. start stores the message and a weak reference to the
 * context, then starts the port with a link listener that calls sendUserStatus on the first
 * LINK_UP. sendUserStatus starts the port again with a listener that marshals the stored message
 * and sends it on MESSAGE_PATH when the link is up. A request arriving on REQUEST_PATH also calls
 * sendUserStatus. All send and start results are ignored.
 */
package com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.wearable.MessageEvent;

import java.lang.ref.WeakReference;

public class UserStatusMessagePortMaster extends UserStatusMessagePort {

    /**
     * Held weakly so the port does not keep the context alive; once the context has been
     * collected, sendUserStatus and request handling do nothing.
     */
    WeakReference<Context> contextRef;

    UserStatusMessage message;

    /**
     * Updated by the first link listener on each link-state change.
     */
    LinkState currentState = LinkState.LINK_DOWN;

    /**
     * Reset on each start, so only the first LINK_UP seen by that start's listener triggers the
     * initial send.
     */
    boolean didSendInitalMessage = false;

    public void start(Context context, UserStatusMessage message) {

        this.message = message;

        contextRef = new WeakReference<>(context);

        didSendInitalMessage = false;

        super.start(context, new RequestResultCallback() {
            @Override
            public void onMessagePortResult(RequestResult requestResult) {

            }
        }, new LinkStateListener() {
            @Override
            public void onLinkStateChanged(LinkState linkState) {
                currentState = linkState;

                // The flag is set after the call, so later LINK_UP events reaching this listener
                // do not send again.
                if (linkState == LinkState.LINK_UP && !didSendInitalMessage) {
                    sendUserStatus();

                    didSendInitalMessage = true;
                }
            }
        });
    }

    public void stop(Context context) {
        super.stop(context);
    }

    public void sendUserStatus() {
        final Context context = contextRef.get();

        if (context == null) {
            return;
        }

        // Restarts the port with a listener that sends the stored message once the link is up. The
        // port stays started, so later requests from the slave are still received.
        start(context, new RequestResultCallback() {
            @Override
            public void onMessagePortResult(RequestResult requestResult) {

            }
        }, new LinkStateListener() {
            @Override
            public void onLinkStateChanged(LinkState linkState) {
                // This listener has no flag, so each LINK_UP it receives sends the message stored
                // by start again.
                if (linkState == LinkState.LINK_UP) {
                    Parcel parcel = Parcel.obtain();

                    message.writeToParcel(parcel);

                    byte[] data = parcel.marshall();
                    parcel.recycle();

                    sendMessage(MESSAGE_PATH, data, context, new RequestResultCallback() {
                        @Override
                        public void onMessagePortResult(RequestResult result) {

                        }
                    }, false);
                }
            }
        });
    }

    @Override
    protected void onMessageReceived(MessageEvent messageEvent, MessageReceiptCallback callback) {
        // The base handling runs first; after that, only REQUEST_PATH messages are acted on, and
        // each one triggers a fresh send of the stored status.
        super.onMessageReceived(messageEvent, callback);
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        if (isPathEqual(messageEvent, REQUEST_PATH)) {
            sendUserStatus();
        }
    }
}
