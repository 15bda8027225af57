package com.melsario.myzoneble.features.live_board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.Workout.MiniTileView;
import com.melsario.myzoneble.CustomViews.Workout.RemoteTileBoard;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.RemoteTimer;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.Staticts.WebUrls;
import com.melsario.myzoneble.features.live_board.data.LiveBoardBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TreeSet;

/**
 * A logged-in user whose booked remote class (live board 4321, a Zoom link, 40 s active and 20 s
 * rest) started a moment ago opens the screen that joins a live board by its code. No screen
 * offers it today: the timetable's live board row, whose tap is the code's action to it, is made
 * by nothing, so the graph's destination is the way. The camera first reads a code that is no live
 * board's, which leaves "Join" disabled, then the board's address; "Join" opens the workout
 * screen, whose board shows the tiles that two other members' phones send (Jo, a connection, and
 * Leo) and the class timer, and the class is kept as joined. The MZ Remote button then shows the
 * connection only.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBoardTest {

    private BackendStandIn backend;

    @After
    public void tearDown() {
        RemoteTimer.INSTANCE.stopTimer();
        if (backend != null) AppRun.stopBackend(backend);
    }

    @Test
    public void joinByBoardCode() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        long classStart = System.currentTimeMillis() / 1000 - 15;
        backend = AppRun.startBackend(data -> data.getAsJsonArray("liveBoards").get(0).getAsJsonObject().addProperty("dateTimeUTC", classStart));
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.fragmentJoinLiveboard);

        View join = Screens.screen(main, FragmentJoinLiveboard.class);
        assertEquals(1, (int) AppRun.waitFor(() -> left(main))); // the booked class, from the site configuration, not joined yet
        scan(join, "https://www.example.com/menu");
        AppRun.run(200);
        assertFalse(join.findViewById(R.id.joinLiveboard).isEnabled());
        scan(join, WebUrls.LIVE_BOARD + "?id=4321");
        AppRun.waitFor(() -> join.findViewById(R.id.joinLiveboard).isEnabled() ? Boolean.TRUE : null);
        join.findViewById(R.id.joinLiveboard).performClick();

        View effort = Screens.screen(main, FragmentEffort.class);
        RemoteTileBoard board = effort.findViewById(R.id.remoteTileBoard);
        Screens.waitFor(main, () -> board.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        LiveBoardSocket jo = new LiveBoardSocket();
        LiveBoardSocket leo = new LiveBoardSocket();
        LiveBoardBody joTile = tile(backend, "member@example.com", 142);
        LiveBoardBody leoTile = tile(backend, "leo@example.com", 128);
        String joToken = AppRun.login(backend, "member@example.com", "member1234");
        String leoToken = AppRun.login(backend, "leo@example.com", "leo12345");
        Screens.waitFor(main, () -> {
            jo.sendLiveBoard(joTile, joToken);
            leo.sendLiveBoard(leoTile, leoToken);
            return board.getTiles().size() == 2 ? Boolean.TRUE : null;
        });
        assertEquals("[Jo, Leo]", shown(board));

        TextView timer = effort.findViewById(R.id.textTimer);
        String text = Screens.waitFor(main, () -> timer.getVisibility() == View.VISIBLE && timer.getText().length() > 0 ? timer.getText().toString() : null);
        long now = System.currentTimeMillis() / 1000 - classStart;
        assertTrue(text, List.of(timerText(now - 2), timerText(now - 1), timerText(now), timerText(now + 1)).contains(text));
        assertEquals(0, (int) left(main));

        effort.findViewById(R.id.buttonMzRemote).performClick(); // all members -> connections only
        AppRun.run(100);
        assertEquals("[Jo]", shown(board));
        jo.disconnect();
        leo.disconnect();
    }

    /** The app's database row of board 4321's class: whether it is left (1) or joined (0); null while there is none. */
    private static Integer left(MainActivity main) {
        if (!main.getDatabasePath("live_class").exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("live_class").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT live_class_left FROM live_class WHERE live_class_id = 4321", null)) {
            return row.moveToFirst() ? row.getInt(0) : null;
        }
    }

    /** The timer's text at that many seconds into the class: the time left of its active (40 s) or rest (20 s) part. */
    private static String timerText(long seconds) {
        long position = seconds % 60;
        long left = position <= 40 ? 40 - position : 60 - position;
        return left / 60 + ":" + String.format("%02d", left % 60);
    }

    /** What the camera's barcode detector does when it reads a code: hands it to the processor that the screen set. */
    @SuppressWarnings("unchecked")
    private static void scan(View screen, String rawValue) throws ReflectiveOperationException {
        Field field = screen.findViewById(R.id.codeScannerView).getClass().getDeclaredField("barcodeDetector");
        field.setAccessible(true);
        Object detector = field.get(screen.findViewById(R.id.codeScannerView));
        for (Field processor : Detector.class.getDeclaredFields()) {
            if (processor.getType() != Detector.Processor.class) continue;
            processor.setAccessible(true);
            Barcode barcode = new Barcode();
            barcode.rawValue = rawValue;
            SparseArray<Barcode> items = new SparseArray<>();
            items.put(0, barcode);
            ((Detector.Processor<Barcode>) processor.get(detector)).receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
        }
    }

    /** A member's tile on board 4321 as the app's live board manager builds it from the member's profile. */
    private static LiveBoardBody tile(BackendStandIn backend, String email, int heartRate) {
        JsonObject member = backend.userRecord(email);
        JsonObject profile = member.getAsJsonObject("profile");
        return new LiveBoardBody("tile", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), 4321, profile.get("belt").getAsInt(), 40, 60, heartRate, 12,
                profile.get("nickname").getAsString(), 3, GuidHashingKt.createCRC32Guid(member.get("guid").getAsString()));
    }

    /** The names on the board's shown tiles. */
    private static String shown(RemoteTileBoard board) {
        TreeSet<String> names = new TreeSet<>();
        for (int i = 0; i < board.getChildCount(); i++) names.add(((MiniTileView) board.getChildAt(i)).getName());
        return names.toString();
    }
}
