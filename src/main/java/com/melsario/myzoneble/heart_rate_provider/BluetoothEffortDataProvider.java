/*
 * Supplies effort data from a heart rate belt handled by the wearable Bluetooth service. start
 * registers for BLE connection state changes and for HR_DATA_AVAILABLE broadcasts, then launches
 * the service; stop undoes all three. Each forwarded broadcast marks the provider active and
 * passes its effort data to the callback, while a lost connection marks it inactive.
 */
package com.melsario.myzoneble.heart_rate_provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.myzoneble.BLEServiceWearable;
import com.melsario.myzoneble.HeartRateTracker;
import com.melsario.myzoneble.MZWearableUser;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class BluetoothEffortDataProvider extends EffortDataProvider implements Observer<BleConnectionState.BLEState> {

    /**
     * Read only in hrReceiver; the rate methods change no Bluetooth setting and only throttle how
     * many broadcasts are forwarded.
     */
    private boolean ambientUpdateRate = false;
    /**
     * Counts every broadcast received, forwarded or not, so in ambient mode the forwarded ones are
     * those whose count is a multiple of 6, such as the 6th, 12th and 18th.
     */
    private int updateIndex = 0;

    public BluetoothEffortDataProvider(EffortDataProviderCallback callback) {
        super(callback);
    }

    @Override
    public void start(Context context) {

        Logger.log_WEARABLE("Bluetooth Effort Data Provider Started");

        BleConnectionState.getInstance().observeForever(this);
        BroadcastUtils.registerVersionIndependendReceiver(context, "HR_DATA_AVAILABLE", hrReceiver);

        startBluetoothService(context);
    }

    @Override
    public void stop(Context context) {

        Logger.log_WEARABLE("Bluetooth Effort Data Provider Stopped");

        BleConnectionState.getInstance().removeObserver(this);

        BroadcastUtils.unregisterVersionIndependendReceiver(context, hrReceiver);

        stopBluetoothService(context);
    }

    @Override
    public void setNormalUpdateRate(Context context) {

        ambientUpdateRate = false;
    }

    @Override
    public void setAmbientUpdateRate(Context context) {

        ambientUpdateRate = true;
    }

    @Override
    public void onChanged(BleConnectionState.BLEState bleState) {

        Logger.log_WEARABLE("Ble connection state changed to " + bleState.name());

        // Only these three states clear activity; any other state leaves it as it is, and the
        // provider becomes active again only when the next broadcast arrives.
        switch (bleState) {
            case SEARCHING_FOR_DEVICE:
            case BLUETOOTH_DISABLED:
            case BELT_DISCONNECTED:

                setInactive();
                break;
        }
    }

    private BroadcastReceiver hrReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            updateIndex++;

            // In ambient mode only every sixth sample is passed on while active.
            if(!isActive() || !ambientUpdateRate || updateIndex % 6 == 0) {

                // The first broadcast after being inactive always passes the check above, so
                // availability returns without waiting for a multiple of 6.
                setActive();

                CurrentEffortData effortData = intent.getParcelableExtra("effortData");
                // A missing battery extra yields -1, which is passed on as the battery value.
                Byte battery = intent.getByteExtra("battery", (byte) -1);

                Logger.log_BLEService("received sample from message port " + effortData.getHr());

                callback.onProvideEffort(BluetoothEffortDataProvider.this, new EffortData(
                        effortData.getCurrentEffort(),
                        effortData.getHr(),
                        effortData.getTotalCalories(),
                        effortData.getTotalMeps(),
                        battery));
            }
        }
    };

    private void startBluetoothService(Context context) {

        // Stays 0 when there is no current user or the stored belt id is not a number; the failure
        // is only printed and the service still starts.
        long beltId = 0;

        try {

            String belt_num = MZWearableUser.getCurrentUser().getBeltId();
            beltId = Long.parseLong(belt_num);

        } catch (Exception e) {

            e.printStackTrace();
        }

        Intent intent = new Intent(context, BLEServiceWearable.class);
        intent.putExtra("belt_no", beltId + "");

        // The tracker is registered with the holder before the service is started.
        HeartRateTracker hRt = HeartRateTracker.getInstance(context);
        HeartTrackableHolder.getInstance().setTrackable(hRt);

        context.startService(intent);
    }

    private void stopBluetoothService(Context context) {

        context.stopService(new Intent(context, BLEServiceWearable.class));
    }
}
