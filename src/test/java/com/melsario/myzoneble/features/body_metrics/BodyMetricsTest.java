package com.melsario.myzoneble.features.body_metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentSettingsBiometrics;
import com.melsario.myzoneble.Models.BodymetricsHistoryEntryModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A logged-in user opens body metrics through the app's own global action (as the settings
 * screen's biometrics field does). The summary's weight row (stand-in history: 80 kg 300 days ago,
 * 78 kg 60, 76.5 kg 20 and 75 kg 3 days ago) starts at the value the chosen period reaches back
 * to (Total: the first entry). The user edits weight and body fat % with new targets (an empty value is refused first),
 * then opens the history drawer, creates two custom metrics, gives each a value (a blank value is
 * refused first) and refreshes: both rows end at the values the stand-in's graph data gives back.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyMetricsTest {

    @Test
    public void summaryTargetsAndCustomMetrics() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_global_menu_fragmentBodyMetrics);
        View screen = Screens.screen(main, FragmentSettingsBiometrics.class);
        RecyclerView rows = screen.findViewById(R.id.statsList);

        assertEquals("78.0 kg", start(row(rows, "Weight", "78.0 kg"))); // month, the default
        screen.findViewById(R.id.buttonTotal).performClick();
        assertEquals("75.0 kg", end(row(rows, "Weight", "80.0 kg"))); // the first entry to the last
        assertEquals("22.0 %", start(row(rows, "Body fat percentage", null)));
        screen.findViewById(R.id.buttonWeek).performClick();
        assertEquals("76.5 kg", start(row(rows, "Weight", "76.5 kg")));
        screen.findViewById(R.id.buttonYear).performClick();
        assertEquals("80.0 kg", start(row(rows, "Weight", "80.0 kg")));

        View dialog = edit(main, row(rows, "Weight", null));
        ((EditText) dialog.findViewById(R.id.valueField)).setText("");
        dialog.findViewById(R.id.dialogOkButton).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.valueField)).getError());
        ((EditText) dialog.findViewById(R.id.valueField)).setText("74");
        ((EditText) dialog.findViewById(R.id.targetField)).setText("70");
        dialog.findViewById(R.id.dialogOkButton).performClick();
        AppRun.run(500);
        dialog = edit(main, row(rows, "Body fat percentage", null));
        ((EditText) dialog.findViewById(R.id.valueField)).setText("19");
        ((EditText) dialog.findViewById(R.id.targetField)).setText("18");
        dialog.findViewById(R.id.dialogOkButton).performClick();
        row(rows, "Weight", null);
        AppRun.waitFor(() -> shown(rows, "Weight") != null && "74.0 kg".equals(end(shown(rows, "Weight"))) ? Boolean.TRUE : null);
        JsonObject targets = AppRun.waitFor(() -> stored("v1/biometrics/targets/get/", "bodyFatPercentage"));
        assertEquals(70, targets.get("weight").getAsDouble(), 0.01);
        assertEquals(18, targets.get("bodyFatPercentage").getAsDouble(), 0.01);
        JsonObject biometrics = AppRun.ask("v2/biometrics/");
        assertEquals("74.0", value(biometrics, "weight"));
        assertEquals("19.0", value(biometrics, "bodyFatPercentage"));

        openDrawer(main, screen);
        create(main, screen, "Waist", 1);
        create(main, screen, "Push-ups", 2);
        JsonArray metrics = AppRun.waitFor(() -> {
            JsonArray current = stored("v1/usermetrics/", "current").getAsJsonArray("current");
            return current.size() == 2 ? current : null;
        });
        assertEquals("Waist", metrics.get(0).getAsJsonObject().get("metric").getAsString());
        assertEquals(2, metrics.get(0).getAsJsonObject().get("type").getAsInt()); // Distance
        assertEquals("Push-ups", metrics.get(1).getAsJsonObject().get("metric").getAsString());
        assertEquals(3, metrics.get(1).getAsJsonObject().get("type").getAsInt()); // Other
        dialog = edit(main, row(rows, "Waist", null));
        dialog.findViewById(R.id.dialogOkButton).performClick(); // blank: stays open
        ((EditText) dialog.findViewById(R.id.valueField)).setText(".");
        dialog.findViewById(R.id.dialogOkButton).performClick(); // no number: stays open
        assertTrue(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("edit-user-metric")).isAdded());
        ((EditText) dialog.findViewById(R.id.valueField)).setText("82");
        dialog.findViewById(R.id.dialogOkButton).performClick();
        AppRun.run(500);
        dialog = edit(main, row(rows, "Push-ups", null));
        ((EditText) dialog.findViewById(R.id.valueField)).setText("35");
        dialog.findViewById(R.id.dialogOkButton).performClick();
        for (int i = 0; i < 2; i++) {
            String key = metrics.get(i).getAsJsonObject().get("key").getAsString();
            JsonArray graph = AppRun.waitFor(() -> {
                JsonArray points = stored("v1/usermetrics/data/?key=" + key, "data").getAsJsonObject("data").getAsJsonArray("graph");
                return points.isEmpty() ? null : points;
            });
            assertEquals(i == 0 ? 82 : 35, graph.get(0).getAsJsonObject().get("value").getAsFloat(), 0.01);
        }

        screen.findViewById(R.id.buttonRefresh).performClick();
        AppRun.waitFor(() -> charted(shown(rows, "Waist"), "82.0 km") && charted(shown(rows, "Push-ups"), "35.0") ? Boolean.TRUE : null);
        BodymetricsHistoryEntry entry = new BodymetricsHistoryEntry(new BodymetricsHistoryEntryModel("", "74")); // an entry made at 3 pm
        Date threePm = new GregorianCalendar(2026, 0, 5, 15, 0).getTime();
        entry.setDate(threePm);
        assertEquals(threePm, entry.getDate());
        AppRun.stopBackend(backend);
    }

    /** Weight kept in kg with height in inches: the weight row still shows kilograms. */
    @Test
    public void weightInKgWithHeightInInches() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("biometrics").addProperty("heightFlag", "1"));
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_global_menu_fragmentBodyMetrics);
        RecyclerView rows = Screens.screen(main, FragmentSettingsBiometrics.class).findViewById(R.id.statsList);
        assertEquals("75.0 kg", end(row(rows, "Weight", null)));
        AppRun.stopBackend(backend);
    }

    /** The summary row of that name, once its start value is shown (and is the one given, if any). */
    private static View row(RecyclerView rows, String name, String startValue) throws InterruptedException {
        return AppRun.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (name.contentEquals(((TextView) row.findViewById(R.id.nameHolder)).getText())
                        && (startValue == null ? ((TextView) row.findViewById(R.id.endValueHolder)).length() > 0 || !name.equals("Weight")
                        : startValue.equals(start(row)))) return row;
            }
            return null;
        });
    }

    /** The row of that name if the list shows one now. */
    private static View shown(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.nameHolder)).getText())) return rows.getChildAt(i);
        return null;
    }

    private static String start(View row) {
        return ((TextView) row.findViewById(R.id.startValueHolder)).getText().toString();
    }

    private static String end(View row) {
        return ((TextView) row.findViewById(R.id.endValueHolder)).getText().toString();
    }

    /** Taps the row's edit button; the edit dialog's view. */
    private static View edit(MainActivity main, View row) throws InterruptedException {
        row.findViewById(R.id.editButton).performClick();
        return AppRun.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.isResumed() && f.getView() != null && f.getView().findViewById(R.id.valueField) != null)
                    return f.getView();
            return null;
        });
    }

    /** Drags the drawer's round button from the right edge to the left. */
    private static void openDrawer(MainActivity main, View screen) throws InterruptedException {
        View button = screen.findViewById(R.id.summaryButton);
        float right = ScreenSizeUtil.getScreenWidth(main) - 10;
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, (int) right}, {MotionEvent.ACTION_MOVE, (int) right / 2},
                {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}}) {
            MotionEvent event = MotionEvent.obtain(t, SystemClock.uptimeMillis(), step[0], step[1], 200, 0);
            button.dispatchTouchEvent(event);
            event.recycle();
        }
        AppRun.waitFor(() -> screen.findViewById(R.id.buttonCreate).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
    }

    private static void create(MainActivity main, View screen, String name, int typePosition) throws InterruptedException {
        screen.findViewById(R.id.buttonCreate).performClick();
        View dialog = AppRun.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("create-user-metric");
            return f != null && f.isResumed() ? f.getView() : null;
        });
        ((EditText) dialog.findViewById(R.id.editTextName)).setText(name);
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(typePosition);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        AppRun.run(500);
    }

    /** Whether the row's chart data ends at that value (one day's value: the chart itself shows "no history"). */
    private static boolean charted(View row, String value) {
        return row != null && value.equals(end(row).trim());
    }

    private static String value(JsonObject biometrics, String key) {
        for (JsonElement unit : biometrics.getAsJsonArray("biometrics"))
            if (key.equals(unit.getAsJsonObject().get("key").getAsString())) return unit.getAsJsonObject().get("value").getAsString();
        return null;
    }

    /** The stand-in's answer to that path once it has the given member. */
    private static JsonObject stored(String path, String member) {
        JsonObject answer = AppRun.stored(path);
        return answer.has(member) ? answer : null;
    }
}
