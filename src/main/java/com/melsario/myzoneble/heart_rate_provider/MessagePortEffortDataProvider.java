/*
 * Supplies effort data received from the phone through a heart rate message port. start asks the
 * port for updates and, once that succeeds, for an initial sample; each incoming message marks the
 * provider active and is forwarded to the callback. While active, a repeating timer asks the phone
 * for the belt state. A belt disconnect, a link going down or a failed state request marks the
 * provider inactive and cancels the timer. The context from start is kept weakly for scheduling
 * these checks and dropped in stop.
 */
package com.melsario.myzoneble.heart_rate_provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort.HeartRateMessagePort;
import com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort.HeartRateMessagePortSlave;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;
import com.melsario.utils.Logger;

import java.lang.ref.WeakReference;

public class MessagePortEffortDataProvider extends EffortDataProvider implements HeartRateMessagePortSlave.Listener {

    /**
     * Passed unchanged to the port's setUpdateRate for normal and ambient mode.
     */
    public static final int NORMAL_UPDATE_RATE = 1;
    public static final int AMBIENT_UPDATE_RATE = 12;
    /**
     * Used as the postDelayed delay, so 30000 means 30 seconds between belt state checks.
     */
    public static final long STATE_CHECK_DELAY = 30000;

    private HeartRateMessagePortSlave heartRateMessagePortSlave = new HeartRateMessagePortSlave();
    /**
     * Non-null only while a check is scheduled; the runnable reposts itself only while this field
     * is non-null, so nulling it ends the loop.
     */
    private Handler requestBeltStateHandler = null;
    /**
     * Held weakly so the provider does not keep the context alive; it is empty before start and
     * after stop, and while empty setActive schedules no check.
     */
    private WeakReference<Context> weakContext = new WeakReference<>(null);

    public MessagePortEffortDataProvider(EffortDataProviderCallback callback) {
        super(callback);
    }

    @Override
    public void start(Context context) {

        Logger.log_WEARABLE("Message port effort data provider started");

        heartRateMessagePortSlave.requestHeartRateUpdates(context, this, (result) -> {

            if (result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to request heart rate updates from message port with result " + result.name());

            } else {

                Logger.log_WEARABLE("Successfully requested heart rate updates from message port.");

                heartRateMessagePortSlave.requestLatestHeartRateSample(context, (sampleResult) -> {

                    if (sampleResult != MessagePort.RequestResult.SUCCESS) {

                        Logger.log_WEARABLE("Failed to request an initial sample");

                    } else {

                        Logger.log_WEARABLE("Successfully requested an initial sample.");
                    }
                });
            }
        });

        // Stored after the requests are issued; a message handled before this point finds no
        // context and schedules no check.
        weakContext = new WeakReference<>(context);
    }

    @Override
    public void stop(Context context) {

        Logger.log_WEARABLE("Message port effort data provider stopped");

        heartRateMessagePortSlave.stopReceivingHeartRateUpdates(context, (result) -> {

            if (result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to request updates be stopped via message port.");

            } else {

                Logger.log_WEARABLE("Successfully requested updates be stopped from message port.");
            }
        });

        weakContext = new WeakReference<>(null);

        stopConnectionCheck();
    }

    /**
     * Runs on every heart rate message, not only on the change to active, so each message cancels
     * and restarts the 30 second timer; the belt check therefore fires only after 30 seconds with
     * no message.
     */
    @Override
    protected void setActive() {
        super.setActive();

        Context context = weakContext.get();

        if(context != null) {

            scheduleConnectionCheck(context);
        }
    }

    @Override
    protected void setInactive() {
        super.setInactive();

        stopConnectionCheck();
    }

    @Override
    public void setNormalUpdateRate(Context context) {

        heartRateMessagePortSlave.setUpdateRate(context, NORMAL_UPDATE_RATE, (result -> {

            if (result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to request normal hr update rate");

            } else {

                Logger.log_WEARABLE("Successfully requested hr update rate");
            }
        }));
    }

    @Override
    public void setAmbientUpdateRate(Context context) {

        heartRateMessagePortSlave.setUpdateRate(context, AMBIENT_UPDATE_RATE, (result -> {

            if (result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to request ambient hr update rate");

            } else {

                Logger.log_WEARABLE("Successfully request ambient hr update rate");
            }
        }));
    }

    @Override
    public void onHeartRateMessageReceived(HeartRateMessagePort.HeartRateMessage heartRateMessage) {

        setActive();

        callback.onProvideEffort(
            this,
            new EffortData(
                heartRateMessage.getEffort(),
                heartRateMessage.getHeartRate(),
                heartRateMessage.getKcal(),
                heartRateMessage.getMeps(),
                heartRateMessage.getBattery()));
    }

    @Override
    public void onBeltDisconnected() {

        setInactive();
    }

    /**
     * Only LINK_DOWN clears activity; other link states wait for the next message.
     */
    @Override
    public void onLinkStateChanged(MessagePort.LinkState linkState) {

        if (linkState == MessagePort.LinkState.LINK_DOWN) {

            setInactive();
        }
    }

    private void forceRequestSample(Context context) {

        heartRateMessagePortSlave.requestLatestHeartRateSample(context, (result -> {

            if (result != MessagePort.RequestResult.SUCCESS) {

                Logger.log_WEARABLE("Failed to request the latest sample.");

            } else {

                Logger.log_WEARABLE("Successfully requested the latest sample.");
            }
        }));
    }

    private void scheduleConnectionCheck(Context context) {

        // Cancelling first keeps at most one pending check per provider.
        stopConnectionCheck();

        requestBeltStateHandler = new Handler(Looper.getMainLooper());
        requestBeltStateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(isActive()) {

                    Logger.log_WEARABLE("Requesting latest belt connection state from the phone.");

                    // Only a failed request is handled here, and a successful send changes nothing
                    // in this class; isActive is checked again because the answer arrives later.
                    heartRateMessagePortSlave.requestBeltConnectedState(context, (result -> {

                        // If the message fails assume the belt disconnected.
                        if (result != MessagePort.RequestResult.SUCCESS && isActive()) {

                            Logger.log_WEARABLE("Failed to request latest belt connection state with result " + result.name());

                            // setInactive also cancels the timer and nulls the handler, which
                            // stops further checks until the next message reactivates the
                            // provider.
                            setInactive();
                        }
                    }));
                }

                if(requestBeltStateHandler != null) {

                    // Repeats every 30 seconds until stopConnectionCheck runs or a new schedule
                    // replaces the handler.
                    requestBeltStateHandler.postDelayed(this, STATE_CHECK_DELAY);
                }
            }
        }, STATE_CHECK_DELAY);
    }

    private void stopConnectionCheck() {

        if(requestBeltStateHandler != null) {

            // Passing null removes every pending callback on this handler, including the
            // self-reposting check.
            requestBeltStateHandler.removeCallbacksAndMessages(null);
            requestBeltStateHandler = null;
        }
    }
}
