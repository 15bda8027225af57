/*
 * Lets a worn belt stream into the app, then checks Help → My data against the app's own SQLite
 * rows for that belt, first while they are unprocessed and again after a restart has them
 * uploaded. openWorkout walks to the single workout's samples list, count reads rows straight from
 * the database, and repeat builds the expected screen text, one entry per pending sample.
 */
package com.melsario.myzoneble.Fragments.FragmentWorkoutUploadStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus.FragmentSamplesUploadStatus;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.help.FragmentHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Help → My data while the belt streams: the workout that the app's database holds shows 0 %
 * uploaded and its samples "Not processed". The belt drops out, the app uploads the samples (the
 * stand-in makes a move of them); My data again shows the workout 100 % uploaded and its samples
 * "Processed".
 */
@RunWith(RobolectricTestRunner.class)
public class UploadStatusTest {

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so the app's belt link does not carry over into the
        // next test.
        BeltStandIn.resetAppLink();
    }

    @Test
    public void pendingThenUploaded() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        MainActivity main = BeltScreens.startWearing(belt);
        belt.wear(130, false, false);
        // Advances the main looper's clock 25 seconds so the belt has time to stream, and the next
        // wait then needs at least two unprocessed rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        AppRun.waitFor(() -> count("processed = 0") >= 2 ? Boolean.TRUE : null);

        Screens.menu(main, R.string.help);
        ViewGroup samples = openWorkout(main, "0 %");
        // Taken from the screen rather than fixed, because how many rows are stored depends on
        // timing; every later check reuses this count.
        int pending = samples.getChildCount();
        assertTrue(pending >= 2);
        assertEquals(repeat("Not processed|", pending), Screens.texts(samples, R.id.processedHolder));

        // Dropping the connection is what sets off the upload. The two waits then need every
        // earlier pending row marked processed and at least one move stored at the backend for the
        // belt's account.
        belt.restart();
        AppRun.waitFor(() -> count("processed = 1") >= pending ? Boolean.TRUE : null);
        AppRun.waitFor(() -> BackendStore.moves(backend, "belt@example.com").isEmpty() ? null : Boolean.TRUE);
        // Two backs leave the samples screen and then the workouts screen, which brings the app
        // back to Help so openWorkout can tap My data again.
        main.onBackPressed();
        main.onBackPressed();
        samples = openWorkout(main, "100 %");
        // startsWith allows rows stored after the first visit to follow, so only the first pending
        // entries must read Processed.
        assertTrue(Screens.texts(samples, R.id.processedHolder).startsWith(repeat("Processed|", pending)));
        AppRun.stopBackend(backend);
    }

    /** From Help, My data: the one workout, once it shows this upload share; taps it and gives its samples. */
    private static ViewGroup openWorkout(MainActivity main, String uploaded) throws InterruptedException {
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutMyData).performClick();
        View screen = Screens.screen(main, FragmentWorkoutUploadStatus.class);
        ViewGroup workouts = Screens.waitFor(main, () -> {
            ViewGroup list = screen.findViewById(R.id.workoutsHolder);
            return list.getChildCount() == 1 ? list : null;
        });
        assertEquals(uploaded + "|", Screens.texts(workouts, R.id.uploadPercentageHolder));
        workouts.getChildAt(0).findViewById(R.id.card).performClick();
        View samples = Screens.screen(main, FragmentSamplesUploadStatus.class);
        return Screens.waitFor(main, () -> {
            ViewGroup list = samples.findViewById(R.id.samplesList);
            return list.getChildCount() > 0 ? list : null;
        });
    }

    private static String repeat(String text, int times) {
        return text.repeat(times);
    }

    private static int count(String where) {
        // Opens the app's database file by name and counts the rows for the test's belt number;
        // the where text is appended as is, so it must be valid SQL.
        try (Cursor cursor = new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase()
                .rawQuery("SELECT * FROM live_feed WHERE belt_number = 1000123 AND " + where, null)) {
            return cursor.getCount();
        }
    }
}
