package com.melsario.myzoneble.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.notifications.foreground.ForegroundNotifications;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A user whose belt is on starts the app: the belt service finds the belt, introduces itself, reads
 * battery, firmware and model, and streams the heart rate, which the app broadcasts, stores every
 * tenth sample of in live_feed and shows in the foreground notification. With the phone's Bluetooth
 * off the notification says so, and once it is back on the belt streams again.
 */
@RunWith(RobolectricTestRunner.class)
public class BeltLiveFeedTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void beltStreamsLiveHeartRate() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        Context context = ApplicationProvider.getApplicationContext();
        List<Intent> heartRates = new ArrayList<>();
        // The receiver only appends; clearing the list later lets the second wait see only
        // broadcasts sent after that point.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heartRates.add(intent);
            }
        }, new IntentFilter("HR_DATA_AVAILABLE"));

        BeltScreens.startBeltUser();
        belt.wear(150, false, false);
        AppRun.waitFor(() -> !heartRates.isEmpty() ? Boolean.TRUE : null);
        // The app's first write to the SEND_MESSAGE characteristic must be the two bytes 0x00,
        // 0x01.
        assertArrayEquals(new byte[]{0x00, 0x01}, belt.written(MZ_Characteristics.SEND_MESSAGE).get(0));
        assertEquals(BleConnectionState.BLEState.STREAMING_LIVE_FEED, BleConnectionState.getInstance().getState());
        assertEquals(context.getString(R.string.streaming_live_feed), notificationText(context));
        assertEquals(150, heartRates.get(0).getIntExtra("value", 0));
        // The battery extra is a byte, read with a default of -1, so a missing extra fails against
        // 80, the level the belt was switched on with.
        assertEquals(80, heartRates.get(0).getByteExtra("battery", (byte) -1));

        // Two ten-second idles around the change to 120 bpm; the expected live_feed holds exactly
        // one row for each heart rate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        belt.wear(120, false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Rows come back as belt:heartRate:processed in _id order, so this expects belt 1000123 at
        // 150 and then 120, with neither row processed.
        assertEquals("1000123:150:0,1000123:120:0", liveFeed());

        BeltStandIn.setPhoneBluetooth(false);
        // A short run so the Bluetooth-off change reaches the notification before it is read.
        AppRun.run(100);
        assertEquals(context.getString(R.string.bluetooth_and_location_must_be_enabled), notificationText(context));
        BeltStandIn.setPhoneBluetooth(true);
        heartRates.clear();
        AppRun.waitFor(() -> !heartRates.isEmpty() ? Boolean.TRUE : null);
        assertEquals(context.getString(R.string.streaming_live_feed), notificationText(context));
        AppRun.stopBackend(backend);
    }

    /**
     * Reads the "android.text" extra of the notification posted under the BLE id, through
     * Robolectric's shadow; String.valueOf turns a missing text into "null".
     */
    private static String notificationText(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return String.valueOf(shadowOf(manager).getNotification(ForegroundNotifications.Companion.getBLE_ID())
                .extras.getCharSequence("android.text"));
    }

    /**
     * Opens its own helper on the same database file as the app, so it sees what the app has
     * committed.
     */
    private static String liveFeed() {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase()
                .rawQuery("SELECT belt_number, heart_rate, processed FROM live_feed ORDER BY _id", null)) {
            while (cursor.moveToNext())
                rows.append(rows.length() > 0 ? "," : "").append(cursor.getLong(0)).append(':').append(cursor.getInt(1)).append(':').append(cursor.getInt(2));
        }
        return rows.toString();
    }
}
