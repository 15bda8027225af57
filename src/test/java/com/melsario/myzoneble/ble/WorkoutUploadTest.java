package com.melsario.myzoneble.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The belt holds a burst recorded out of the receiver's range (two minutes at 130 bpm on the
 * optical sensor, a quarter of an hour ago) and is worn at 140 bpm. The first transfer loses a
 * packet: the app keeps the raw packets but no samples; 20 s later it asks again, stores the
 * samples, clears the belt and uploads them with the live samples and the belt's battery level.
 * The stand-in makes two moves of them, the optical session marks the first, the feed shows the
 * latest after a refresh, and the feed's request for raw data brings in both raw bursts.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutUploadTest {

    private static final int BELT = 1000123;

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void burstAndLiveSamplesBecomeMoves() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn(String.valueOf(BELT), 80, "F 1.5.0", "W588");
        belt.storeBurst(burst(130, 120, 900));
        belt.loseBurstPacket(3);
        belt.wear(140, false, false);
        MainActivity main = BeltScreens.startBeltUser();

        AppRun.waitFor(() -> count("SELECT * FROM raw_data") == 1 ? Boolean.TRUE : null);
        assertTrue(belt.holdsBurst());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        AppRun.waitFor(() -> !belt.holdsBurst() ? Boolean.TRUE : null);
        AppRun.waitFor(() -> count("SELECT * FROM live_feed WHERE processed = 0") == 0
                && count("SELECT * FROM live_feed WHERE processed = 1 AND optical = 1") == 12 ? Boolean.TRUE : null);

        List<JsonObject> moves = AppRun.waitFor(() -> {
            List<JsonObject> stored = BackendStore.moves(backend, "belt@example.com");
            return stored.size() == 2 && stored.get(0).has("optical") ? stored : null;
        });
        assertEquals(2, moves.get(0).get("duration").getAsInt());
        assertEquals(68, moves.get(0).get("avgEffort").getAsInt());
        assertEquals(4, moves.get(0).get("meps").getAsInt());
        assertEquals(74, moves.get(1).get("avgEffort").getAsInt());
        assertEquals(80, moves.get(1).get("battery").getAsInt());

        main.findViewById(R.id.bottomNavigation).findViewById(R.id.homeButton).performClick();
        Screens.screen(main, FragmentMainFeed.class).findViewById(R.id.buttonRefresh).performClick();
        AppRun.waitFor(() -> latestMoveShown(main, "74%"));
        AppRun.waitFor(() -> BackendStore.rawBursts(backend, "belt@example.com").size() == 2 ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }

    /**
     * A burst as the app's BurstProcessor reads it: packets of an index byte (the last one's high
     * bit set) and up to 19 values: the belt number (low byte first), four unused values, the belt's
     * clock (high byte first), then a session: 241, 0, 0, its start on the belt's clock, the optical
     * flag and a heart rate each second; one closing value.
     */
    private static byte[][] burst(int heartRate, int seconds, int secondsAgo) {
        int clock = 100_000;
        List<Integer> values = new ArrayList<>(List.of(BELT & 0xFF, BELT >> 8 & 0xFF, BELT >> 16 & 0xFF, BELT >>> 24, 0, 0, 0, 0));
        addBigEndian(values, clock);
        values.addAll(List.of(241, 0, 0));
        addBigEndian(values, clock - secondsAgo);
        values.add(1);
        for (int i = 0; i < seconds; i++) values.add(heartRate);
        values.add(0);
        List<byte[]> packets = new ArrayList<>();
        for (int from = 0; from < values.size(); from += 19) {
            List<Integer> part = values.subList(from, Math.min(values.size(), from + 19));
            byte[] packet = new byte[part.size() + 1];
            packet[0] = (byte) (from + 19 >= values.size() ? 0x80 | packets.size() : packets.size());
            for (int i = 0; i < part.size(); i++) packet[i + 1] = (byte) (int) part.get(i);
            packets.add(packet);
        }
        return packets.toArray(new byte[0][]);
    }

    private static void addBigEndian(List<Integer> values, int value) {
        values.addAll(List.of(value >>> 24, value >> 16 & 0xFF, value >> 8 & 0xFF, value & 0xFF));
    }

    private static int count(String query) {
        try (Cursor cursor = new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase().rawQuery(query, null)) {
            return cursor.getCount();
        }
    }

    /** The feed's card of the user's latest move, once it shows this average effort. */
    private static Boolean latestMoveShown(MainActivity main, String averageEffort) {
        ViewGroup list = main.findViewById(R.id.notificationsList);
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            if (Screens.withText(list.getChildAt(i), averageEffort) != null) return true;
        return null;
    }
}
