/*
 * Runs a fitness-test Zone Match with a BeltStandIn belt through to its completed screen, then
 * checks that the Room database holds one fitness-test attempt for the session token, even after
 * MainActivity is stopped and started. The @Config instruments the packages named by
 * ZoneMatchRun.TIMER and ZoneMatchRun.VIEW_MODEL. ZoneMatchRun, loaded from the FragmentEffort
 * screen, marks the start and plays the test through with the belt. tearDown resets the belt's app
 * link after the test.
 */
package com.melsario.myzoneble.features.zone_match;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.ZoneMatchRun;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentZoneMatchCompleted;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Menu, Activities, "Start a Zone Match", the (old) fitness test run with the belt to its end: its
 * score is kept once, and the completed screen's stop and start (the app sent to the background
 * and back) keeps no second one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {ZoneMatchRun.TIMER, ZoneMatchRun.VIEW_MODEL})
public class FitnessTestScoreTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void scoreKeptOnceAcrossAStop() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = BeltScreens.startBeltUser();
        SharedPreferencesApi preferences = new SharedPreferencesApi(main);
        preferences.setTimesSeenFitnessTestUpdateDialog(10); // only the warning before the start
        preferences.setTimesSeenExtendedRestDialog(3);
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.zoneMatchStart).performClick();
        View list = Screens.screen(main, FragmentZoneMatchList.class);
        // The classes list is read only once its adapter holds three items, so that the row lookup
        // below does not run against a list that is still loading.
        RecyclerView online = Screens.waitFor(main, () -> {
            RecyclerView classes = list.findViewById(R.id.zmClassesHolder);
            return classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 3 ? classes : null;
        });
        // The fitness-test row is found through scrolledRow before its start button is clicked.
        Screens.scrolledRow(online, "MZ-Fitness Test").findViewById(R.id.startButton).performClick();
        FragmentEffort screen = Screens.shown(main, FragmentEffort.class);
        View effort = screen.getView();
        // Start is used only after zoneMatchArea becomes visible on the effort screen.
        Screens.waitFor(main, () -> effort.findViewById(R.id.zoneMatchArea).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        // Wearing the belt at 104 should make 104 appear in the workout tile's bpmHolder.
        belt.wear(104, false, false);
        TextView heartRate = effort.findViewById(R.id.workoutTile).findViewById(R.id.bpmHolder);
        // Waiting for that reading confirms that the belt's data reaches the screen before the run
        // starts.
        Screens.waitFor(main, () -> "104".contentEquals(heartRate.getText()) ? Boolean.TRUE : null);
        // The run is loaded before Start is clicked, and later it marks the start and drives the
        // test to its end.
        ZoneMatchRun run = ZoneMatchRun.loaded(screen);
        effort.findViewById(R.id.startZoneMatchButton).performClick();
        AppRun.run(100);
        Screens.waitFor(main, () -> {
            // The warning is a child fragment tagged dialog_zone_match, and its positive button
            // must be clicked before run.started().
            Fragment warning = screen.getChildFragmentManager().findFragmentByTag("dialog_zone_match");
            return warning != null && warning.getView() != null ? warning.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();
        run.started();
        run.fitnessTest(belt);

        Screens.screen(main, FragmentZoneMatchCompleted.class);
        String token = TokenHolder.getInstance().getToken();
        // The attempt is saved asynchronously, so the count is polled up to one before the stop
        // and start, which leaves the final assertion to test only that they add no second row.
        AppRun.waitFor(() -> AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getFitnessTestsByScore(token).size() == 1 ? Boolean.TRUE : null);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        // Lets any save triggered by the restart run for 500 ms before the attempts are counted
        // again.
        AppRun.run(500);
        assertEquals(1, AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getFitnessTestsByScore(token).size());
        AppRun.stopBackend(backend);
    }
}
