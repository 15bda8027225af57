package com.melsario.myzoneble.features.fitness_test.vo2_max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.ZoneMatchRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentZoneMatchCompleted;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu, Activities, "VO2 max test", upright bike: the workout screen loads the test; "Start" before
 * the belt is on asks for the belt. With the belt on, the 12 minutes run as the test asks (grey,
 * blue, green, 80-86 %, then two minutes' rest with the heart rate falling), and the test ends on
 * the completed screen with its score; the stand-in keeps the result. The phone turning with the
 * test type dialog open first brings Activities back without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {ZoneMatchRun.TIMER, ZoneMatchRun.VIEW_MODEL})
public class VO2MaxRunTest {

    // Runs after each test, pass or fail, so the next test starts from BeltStandIn's reset app
    // link.
    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void uprightBikeTestRunsToItsResult() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            for (JsonElement user : data.getAsJsonArray("users")) // the belt user's weight and body fat, which the test reads
                if ("belt@example.com".equals(user.getAsJsonObject().getAsJsonObject("profile").get("email").getAsString())) {
                    JsonArray biometrics = user.getAsJsonObject().getAsJsonObject("biometrics").getAsJsonArray("biometrics");
                    // Gson's parseString is lenient, which is why the unquoted keys and
                    // single-quoted strings are accepted.
                    biometrics.add(JsonParser.parseString("{key: 'weight', value: '64', unit: 0, label: 'Weight'}"));
                    biometrics.add(JsonParser.parseString("{key: 'bodyFatPercentage', value: '24', unit: 0, label: 'Body fat %'}"));
                }
        });
        MainActivity first = BeltScreens.startBeltUser();
        Screens.menu(first, R.string.activities);
        // The phone turns while the test type dialog is open: Activities comes back without it
        // (its callback is gone).
        Screens.screen(first, FragmentActivities.class).findViewById(R.id.vo2MaxStart).performClick();
        Fragment before = Screens.current(first);
        // Waits until the dialog is attached under its tag, so the recreation really happens with
        // it open.
        AppRun.waitFor(() -> before.getChildFragmentManager().findFragmentByTag("vo2_test_type"));
        // recreate destroys this activity and builds a new one; AppRun.rebuilt gives the new
        // instance, and every step after this uses it rather than first.
        first.recreate();
        MainActivity main = AppRun.rebuilt(first);
        Fragment hub = Screens.shown(main, FragmentActivities.class);
        // This waitFor needs a non-null value to stop, so a missing dialog maps to true and a
        // present one to null.
        AppRun.waitFor(() -> hub.getChildFragmentManager().findFragmentByTag("vo2_test_type") == null ? true : null);
        hub.requireView().findViewById(R.id.vo2MaxStart).performClick();
        // The dialog fragment can be found before its view exists, so only a dialog with a view
        // ends the wait.
        View type = Screens.waitFor(main, () -> {
            Fragment dialog = hub.getChildFragmentManager().findFragmentByTag("vo2_test_type");
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        });
        Spinner types = type.findViewById(R.id.typeSpinner);
        // Position 1 is expected to be upright bike; the assert below confirms it, so a reordered
        // spinner fails here instead of running another test type.
        types.setSelection(1);
        AppRun.run(100);
        assertEquals(main.getString(R.string.upright_bike), types.getSelectedItem());
        type.findViewById(R.id.buttonPositive).performClick();

        FragmentEffort screen = Screens.shown(main, FragmentEffort.class);
        View effort = screen.getView();
        // Start is tapped only once it is enabled, which happens after the test has loaded.
        Screens.waitFor(main, () -> effort.findViewById(R.id.startZoneMatchButton).isEnabled() ? Boolean.TRUE : null);
        // This first Start comes before any belt is switched on, so the app shows the searching
        // toast instead of starting.
        start(main, screen);
        assertEquals(main.getString(R.string.searching_for_your_belt), ShadowToast.getTextOfLatestToast());

        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        belt.wear(104, false, false); // 55 % of 190: grey
        TextView heartRate = effort.findViewById(R.id.workoutTile).findViewById(R.id.bpmHolder);
        // Seeing 104 on the tile shows that the app is reading the belt before the run is started
        // for real.
        Screens.waitFor(main, () -> "104".contentEquals(heartRate.getText()) ? Boolean.TRUE : null);
        ZoneMatchRun run = ZoneMatchRun.loaded(screen);
        start(main, screen);
        run.started();
        run.fitnessTest(belt);

        View completed = Screens.screen(main, FragmentZoneMatchCompleted.class);
        assertEquals("MZ-Fitness Test 2.0", ((TextView) completed.findViewById(R.id.classNameHolder)).getText().toString());
        JsonObject result = AppRun.waitFor(() -> {
            JsonArray results = BackendStore.zoneMatchResults(backend, "belt@example.com");
            return results.size() == 1 ? results.get(0).getAsJsonObject() : null;
        });
        assertEquals("vo2_max_test", result.get("guid").getAsString());
        float accuracy = result.get("accuracy").getAsFloat();
        assertTrue("accuracy " + accuracy, accuracy >= 95);
        // The shown score must be the stored accuracy with two decimals and a percent sign; for
        // example, 97.5 is shown as 97.50%.
        assertEquals(String.format("%.2f%%", accuracy), ((TextView) completed.findViewById(R.id.scoreHolder)).getText().toString());
        AppRun.stopBackend(backend);
    }

    /** "Start" and its warning's OK. */
    private static void start(MainActivity main, FragmentEffort screen) throws InterruptedException {
        screen.getView().findViewById(R.id.startZoneMatchButton).performClick();
        View warning = Screens.waitFor(main, () -> {
            // Only a dialog that is resumed and has a view is used, so the OK tap reaches a dialog
            // that can act on it.
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("dialog_zone_match");
            return dialog != null && dialog.isResumed() && dialog.getView() != null ? dialog.getView() : null;
        });
        warning.findViewById(R.id.buttonPositive).performClick();
    }
}
