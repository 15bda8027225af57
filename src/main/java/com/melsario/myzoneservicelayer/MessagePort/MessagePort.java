/*
 * Base for a messaging channel to a paired Wear OS node advertising the myzone capability, built
 * on the Wearable capability and message clients. start registers for capability changes and makes
 * an initial query. onCapabilityChanged takes the first node, stores its id as remoteId if it is
 * nearby, registers three prefix-filtered message listeners and reports LINK_UP or LINK_DOWN.
 * Outgoing messages use a confirmed or unconfirmed path built from getPortName and a path
 * extension; a confirmed send keeps its callback under the request id until a confirmation arrives
 * or a 2 second timeout on the main looper fires, whichever comes first. Incoming messages reach
 * the subclass through onMessageReceived, whose receipt callback sends the confirmation back on
 * the confirmed path.
 */
package com.melsario.myzoneservicelayer.MessagePort;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class MessagePort implements CapabilityClient.OnCapabilityChangedListener {

    private static final String TAG = "MessagePort";
    /*
    Supported message paths:
    /myzone/confirm_message - receive confirmation that a message has been received
    /myzone/unconfirmed/<module> - confirmation of message receipt is not required
    /myzone/confirmed/<module> - receiving device will confirm message receipt

    note: <module> is a string which uniquely identifies the functionality of an individual implementation of a module.
     */
    private static final String MYZONE_CAPABILITY = "myzone";
    private static final String MYZONE_BASE_PATH = "/myzone";
    private static final String MYZONE_MESSAGE_CONFIRM_PATH = MYZONE_BASE_PATH + "/confirm_message";
    private static final String MYZONE_BASE_UNCONFIRMED_PATH = MYZONE_BASE_PATH + "/unconfirmed";
    private static final String MYZONE_BASE_CONFIRMED_PATH = MYZONE_BASE_PATH + "/confirmed";

    private static final long CONFIRMATION_TIMEOUT = 2000; // milliseconds

    /**
     * Three listeners, registered for the chosen node in onCapabilityChanged: incoming unconfirmed
     * messages, incoming confirmed messages, and confirmations of messages this side sent.
     */
    private MessageReceivedListener messageReceivedListener = new MessageReceivedListener();
    private ConfirmationReceivedListener confirmationReceivedListener = new ConfirmationReceivedListener();
    private ConfirmedMessageReceivedListener confirmedMessageReceivedListener = new ConfirmedMessageReceivedListener();

    /**
     * Id of the node in use; while it is empty, every send fails at once with
     * ERROR_NO_REMOTE_DEVICE.
     */
    private String remoteId = "";
    private LinkStateListener linkStateListener = null;

    public enum LinkState {
        LINK_DOWN,
        LINK_UP,
    }

    public enum MessageReceipt {
        RECEIVED_OK,
        RECEIVED_WITH_ERROR
    }

    public enum RequestResult {
        SUCCESS,
        ERROR_NO_REMOTE_DEVICE,
        ERROR_OTHER,
        ERROR_CONFIRMATION_TIMEOUT,
        ERROR_NEGATIVE_RESPONSE
    }

    /*
    *** Must be implemented by MessagePort subclass ***
    This function and any messages sent within this project are specific to this module destination.
     */
    protected abstract String getPortName();

    /*
    Called when a message is received for the module.
    For messages on the confirmed path, calling the MessageReceipt callback sends the confirmation
    to the device which sent this message.
     */
    protected void onMessageReceived(MessageEvent msg, MessageReceiptCallback confirmationMessageCallback) {

    }

    public interface MessageReceiptCallback {
        void onMessageReceipt(MessageReceipt result);
    }

    public interface LinkStateListener {
        void onLinkStateChanged(LinkState linkState);
    }

    /**
     * Held weakly and set only once start succeeds; if it is collected, capability changes report
     * LINK_DOWN and confirmations are dropped.
     */
    private WeakReference<Context> weakContext = new WeakReference<>(null);

    // maps message IDs to the callbacks awaiting their confirmation
    private SparseArray<RequestResultCallback> pendingConfirmation = new SparseArray<>();

    /**
     * Created in start on the main looper before any node can be chosen, so it is in place for
     * every confirmed send that reaches the timeout step.
     */
    private Handler timeoutHandler = null;

    public interface RequestResultCallback {
        void onMessagePortResult(RequestResult result);
    }

    /**
     * Suffix appended right after the port name with nothing between, so any separator must be
     * part of it; e.g. port "hr" with "/zone" gives /myzone/confirmed/hr/zone.
     */
    public static class PathExtension {
        private String extension;
        public PathExtension(String extension) {
            this.extension = extension;
        }
        public String getExtension() { return extension; }
    }

    public void sendMessage(PathExtension pathExtension, byte[] data, Context context, RequestResultCallback callback, boolean requiresConfirmation) {
        if (requiresConfirmation) {
            // The flag picks the path, and the receiving side sends a confirmation only for what
            // arrives on the confirmed one.
            String confirmedPath = MYZONE_BASE_CONFIRMED_PATH + "/" + getPortName() + pathExtension.getExtension();
            sendMessage(data, confirmedPath, context, callback, requiresConfirmation);
        } else {
            String unconfirmedPath = MYZONE_BASE_UNCONFIRMED_PATH + "/" + getPortName() + pathExtension.getExtension();
            sendMessage(data, unconfirmedPath, context, callback, requiresConfirmation);
        }
    }

    protected void start(final Context context, final RequestResultCallback callback, LinkStateListener linkStateListener) {
        timeoutHandler = new Handler(context.getMainLooper());
        Wearable.getCapabilityClient(context)
                .addListener(this, MYZONE_CAPABILITY)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Context and link listener are stored only on success, so after a
                            // failed start onCapabilityChanged returns early.
                            weakContext = new WeakReference<>(context); // successfully initialized
                            Log.i(TAG, "Successfully added capability listener.");

                            MessagePort.this.linkStateListener = linkStateListener;

                            // The listener reports only later changes, so a one-off query of
                            // reachable nodes sets the first link state.
                            Task<CapabilityInfo> capabilityTask =
                                    Wearable.getCapabilityClient(context).getCapability(
                                            MYZONE_CAPABILITY, CapabilityClient.FILTER_REACHABLE);
                            capabilityTask.addOnCompleteListener(new OnCompleteListener<CapabilityInfo>() {
                                @Override
                                public void onComplete(@NonNull Task<CapabilityInfo> task) {
                                    CapabilityInfo info = task.isSuccessful() ? task.getResult() : null;
                                    if (task.isSuccessful() && info != null) {
                                        Log.i(TAG, "Successfully made initial capability call.");
                                        onCapabilityChanged(info);
                                    } else {
                                        Log.e(TAG, "Initial getCapability call failed. " + task.getException());
                                    }
                                    // Reports SUCCESS once the listener is in place even if this
                                    // query failed; the link state then waits for the next
                                    // capability change.
                                    callback.onMessagePortResult(RequestResult.SUCCESS);
                                }
                            });
                        } else {
                            Log.e(TAG, "Failed to add capability listener: " + task.getException());
                            callback.onMessagePortResult(RequestResult.ERROR_OTHER);
                        }
                    }
                });
    }

    public void stop(final Context context) {
        // Clearing remoteId makes later sends fail with ERROR_NO_REMOTE_DEVICE, and a null link
        // listener makes onCapabilityChanged ignore late events.
        remoteId = "";
        linkStateListener = null;

        Wearable.getCapabilityClient(context).removeListener(this, MYZONE_CAPABILITY);
        Wearable.getMessageClient(context).removeListener(confirmationReceivedListener);
        Wearable.getMessageClient(context).removeListener(messageReceivedListener);
        Wearable.getMessageClient(context).removeListener(confirmedMessageReceivedListener);
    }

    // can be used by MessagePort subclasses to process received messages
    protected boolean isPathEqual(MessageEvent msg, PathExtension extension) {
        // True when the message came on either path for this port with the given extension, so a
        // handler need not know whether confirmation was asked for.
        return msg.getPath().equals(MYZONE_BASE_CONFIRMED_PATH + "/" + getPortName() + extension.getExtension())
                || msg.getPath().equals(MYZONE_BASE_UNCONFIRMED_PATH + "/" + getPortName() + extension.getExtension());
    }

    @Override
    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        // Events arriving before start succeeds or after stop are dropped here.
        if (linkStateListener == null) {
            Log.e(TAG, "Link state listener was null in on capability changed...");
            return;
        }

        Log.i(TAG, "On capabilities changed.");

        Context context = weakContext.get();
        if (context == null) {
            Log.e(TAG, "Context was null.");
            linkStateListener.onLinkStateChanged(LinkState.LINK_DOWN);
            return;
        }

        if (capabilityInfo.getNodes().isEmpty()) {
            Log.e(TAG, "No nodes found.");
            remoteId = "";
            linkStateListener.onLinkStateChanged(LinkState.LINK_DOWN);
            return;
        }

        // only the first node is used
        Iterator<Node> iterator = capabilityInfo.getNodes().iterator();
        if (iterator.hasNext()) {
            Node node = iterator.next();
            Log.i(TAG, "Checking node " + node.getDisplayName());
            if (node.getDisplayName() == null || node.getId() == null) {
                Log.e(TAG, "Nodes display name or ID was null.");
                linkStateListener.onLinkStateChanged(LinkState.LINK_DOWN);
                return;
            }
            // A node that is not nearby counts as no link and clears remoteId.
            if (!node.isNearby()) {
                Log.e(TAG, "Node " + node.getDisplayName() + " is not nearby.");
                remoteId = "";
                linkStateListener.onLinkStateChanged(LinkState.LINK_DOWN);
                return;
            }

            Log.i(TAG, "Using node with display name: " + node.getDisplayName());

            remoteId = node.getId();
            Wearable.getMessageClient(context).addListener(
                    messageReceivedListener,
                    Uri.parse("wear://" + remoteId + MYZONE_BASE_UNCONFIRMED_PATH + "/" + getPortName()),
                    MessageClient.FILTER_PREFIX);
            Wearable.getMessageClient(context).addListener(
                    confirmedMessageReceivedListener,
                    Uri.parse("wear://" + remoteId + MYZONE_BASE_CONFIRMED_PATH + "/" + getPortName()),
                    MessageClient.FILTER_PREFIX);
            Wearable.getMessageClient(context).addListener(
                    confirmationReceivedListener,
                    Uri.parse("wear://" + remoteId + MYZONE_MESSAGE_CONFIRM_PATH + "/" + getPortName()),
                    MessageClient.FILTER_PREFIX);

            // LINK_UP is reported only after all three listeners are added.
            linkStateListener.onLinkStateChanged(LinkState.LINK_UP);
        }
    }

    class MessageReceivedListener implements MessageClient.OnMessageReceivedListener {
        @Override
        public void onMessageReceived(@NonNull MessageEvent messageEvent) {
            Log.i(TAG, "Message received at path " + messageEvent.getPath());
            // Unconfirmed messages get a callback that does nothing, so subclasses can call it
            // whatever the path.
            MessagePort.this.onMessageReceived(messageEvent, new MessageReceiptCallback() {
                @Override
                public void onMessageReceipt(MessageReceipt result) {
                    // no need to send confirmation on unconfirmed path
                }
            });
        }
    }

    class ConfirmedMessageReceivedListener implements MessageClient.OnMessageReceivedListener {
        @Override
        public void onMessageReceived(@NonNull MessageEvent messageEvent) {
            Log.i(TAG, "Confirmed message received at path " + messageEvent.getPath());
            MessagePort.this.onMessageReceived(messageEvent, new MessageReceiptCallback() {
                @Override
                public void onMessageReceipt(MessageReceipt result) {
                    // The confirmation carries the request id of the received message, which the
                    // sender keeps as its pending key.
                    sendConfirmation(messageEvent.getRequestId(), result);
                }
            });
        }
    }

    class ConfirmationReceivedListener implements MessageClient.OnMessageReceivedListener {
        @Override
        public void onMessageReceived(@NonNull MessageEvent messageEvent) {
            // The payload is a marshalled ConfirmationMessage: an int id followed by one byte.
            byte[] rawData = messageEvent.getData();
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(rawData, 0, rawData.length);
            parcel.setDataPosition(0);
            ConfirmationMessage confirmationMessage = new ConfirmationMessage(parcel);
            parcel.recycle();
            Log.i(TAG, "Confirmation received for message ID " + confirmationMessage.messageId);
            RequestResultCallback callback = pendingConfirmation.get(confirmationMessage.messageId);
            // No entry means the timeout already fired or the id is unknown, and the late
            // confirmation is ignored.
            if (callback != null) {
                // Removed before the callback runs so the pending timeout finds nothing and cannot
                // report a second result.
                pendingConfirmation.remove(confirmationMessage.messageId);

                if (confirmationMessage.handledSuccessfully) {
                    callback.onMessagePortResult(RequestResult.SUCCESS);
                } else {
                    callback.onMessagePortResult(RequestResult.ERROR_NEGATIVE_RESPONSE);
                }
            }
        }
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same field order, since the other
     * device reads the same bytes back; any non-zero byte reads as success.
     */
    private static class ConfirmationMessage {
        private int messageId;
        private boolean handledSuccessfully;

        public ConfirmationMessage(int messageId, boolean handledSuccessfully) {
            this.messageId = messageId;
            this.handledSuccessfully = handledSuccessfully;
        }

        public ConfirmationMessage(Parcel parcel) {
            messageId = parcel.readInt();
            handledSuccessfully = (parcel.readByte() != 0);
        }

        public void writeToParcel(Parcel parcel) {
            parcel.writeInt(messageId);
            parcel.writeByte((byte) (handledSuccessfully ? 1 : 0));
        }
    }

    private void sendMessage(byte[] data, final String path, final Context context, final RequestResultCallback callback, final boolean requireConfirmation) {
        // With no node chosen the send fails at once without contacting the message client.
        if (remoteId.isEmpty()) {
            callback.onMessagePortResult(RequestResult.ERROR_NO_REMOTE_DEVICE);
            return;
        }

        Wearable.getMessageClient(context).sendMessage(remoteId, path, data).addOnCompleteListener(new OnCompleteListener<Integer>() {
            @Override
            public void onComplete(@NonNull Task<Integer> task) {
                if (task.isSuccessful()) {
                    // The task result is the request id the message client assigned.
                    final int requestId = task.getResult();

                    if (!requireConfirmation) {
                        Log.i(TAG, "Message task was successful.");
                        // Unconfirmed sends succeed once the client reports the message sent;
                        // delivery is not checked.
                        callback.onMessagePortResult(RequestResult.SUCCESS);
                        return;
                    }

                    // Confirmed sends report nothing yet; the callback waits under the request id.
                    pendingConfirmation.put(requestId, callback);

                    // After 2000 ms reports ERROR_CONFIRMATION_TIMEOUT, but only if no
                    // confirmation has removed the entry first.
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RequestResultCallback callback = pendingConfirmation.get(requestId);
                            if (callback != null) {
                                pendingConfirmation.remove(requestId);
                                callback.onMessagePortResult(RequestResult.ERROR_CONFIRMATION_TIMEOUT);
                            }
                        }
                    }, CONFIRMATION_TIMEOUT);

                } else {
                    Log.e(TAG, "Message task failed with exception " + task.getException());
                    // A failed send reports ERROR_OTHER on either path.
                    callback.onMessagePortResult(RequestResult.ERROR_OTHER);
                }
            }
        });
    }

    private void sendConfirmation(int messageId, MessageReceipt receipt) {
        // Without a context the confirmation is dropped after logging, and the sender then sees a
        // timeout.
        Context context = weakContext.get();

        if (context == null) {
            Log.e(TAG, "Context was null when sending confirmation.");
            return;
        }

        ConfirmationMessage confirmation =
                new ConfirmationMessage(messageId, (receipt == MessageReceipt.RECEIVED_OK));

        Parcel parcel = Parcel.obtain();
        confirmation.writeToParcel(parcel);
        parcel.setDataPosition(0);

        // Sent on the confirm path without asking for confirmation, so it needs no pending entry
        // and a failure is only logged.
        sendMessage(parcel.marshall(), MYZONE_MESSAGE_CONFIRM_PATH + "/" + getPortName(), context, new RequestResultCallback() {
            @Override
            public void onMessagePortResult(RequestResult result) {
                if (result != RequestResult.SUCCESS)
                    Log.e(TAG, "Confirmation result failed to send!");
            }
        }, false);
        // marshall has already copied the bytes into the array being sent, so the parcel can be
        // recycled before the send completes.
        parcel.recycle();
    }
}
