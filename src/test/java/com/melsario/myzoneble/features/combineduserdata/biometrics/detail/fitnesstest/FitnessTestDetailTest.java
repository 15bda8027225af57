package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab's VO2 max row (42 five days ago, 38 forty days ago; a man born 1990) opens the fitness
 * test detail: the newest result on top (42.0, fitness age 36, rating 44), both results newest
 * first in its list (38.0: age 45, rating 33), and both series on the chart with the first point's
 * values shown above it.
 */
@RunWith(RobolectricTestRunner.class)
public class FitnessTestDetailTest {

    @Test
    public void vo2MaxResultsWithHistory() throws Exception {
        // The lambda edits the seed data before the backend starts, adding the vo2max array to the
        // first user's biometricHistory. The array is given oldest first (daysAgo 40, then 5), so
        // the newest-first order checked later is the app's own. The keys are unquoted because
        // Gson's JsonParser.parseString reads leniently.
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("biometricHistory").add("vo2max", JsonParser.parseString("[{daysAgo: 40, value: 38}, {daysAgo: 5, value: 42}]")));
        MainActivity main = AppRun.startLoggedIn();

        main.findViewById(R.id.meButton).performClick();
        Fragment biometrics = Screens.mePart(main, R.id.biometricsFragment, FragmentBiometrics.class);
        RecyclerView rows = biometrics.getView().findViewById(R.id.metricsList);
        String name = main.getString(R.string.cardiovascular_fitness);
        // A RecyclerView only holds views for rows on screen, so each pass scans the current
        // children by metric name. If the cardiovascular fitness row is not among them, it scrolls
        // 200 px and returns null, so the wait tries again.
        View row = Screens.waitFor(main, () -> {
            for (int i = 0; i < rows.getChildCount(); i++)
                if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.metricName)).getText())) return rows.getChildAt(i);
            rows.scrollBy(0, 200);
            return null;
        });
        // The row shows the newest result, 42, with one decimal.
        assertEquals("42.0", ((TextView) row.findViewById(R.id.metricValue)).getText().toString());
        row.performClick();

        View detail = Screens.screen(main, FragmentDetailFitnessTest.class);
        RecyclerView results = detail.findViewById(R.id.fitnessTestResultsList);
        // Screens.texts joins the field of every row, each followed by "|". So "42.0|38.0|" means
        // exactly two rows, newest first, and the wait also needs the list to be visible.
        Screens.waitFor(main, () -> results.isShown() && Screens.texts(results, R.id.vo2max).equals("42.0|38.0|") ? results : null);
        assertEquals("36|45|", Screens.texts(results, R.id.fitnessAge));
        assertEquals("44|33|", Screens.texts(results, R.id.acsmFriendScore));
        // The header's three fields are joined the same way so that one assertion checks them
        // together.
        assertEquals("42.0|36|44|", ((TextView) detail.findViewById(R.id.vo2max)).getText() + "|"
                + ((TextView) detail.findViewById(R.id.fitnessAge)).getText() + "|" + ((TextView) detail.findViewById(R.id.acsmFriendScore)).getText() + "|");

        LineChart chart = detail.findViewById(R.id.biometricGraph);
        assertEquals(2, chart.getData().getDataSetCount());
        // The first point of the first data set is not pinned to one result; it only has to lie
        // between 38 and 42, the range of the two seeded values.
        float first = chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
        assertTrue(first >= 38 && first <= 42);
        // The label above the chart must match that point formatted to one decimal with
        // String.format, for example 42.0 becomes "42.0".
        assertEquals(String.format("%.1f", first), ((TextView) detail.findViewById(R.id.vo2maxValue)).getText().toString());

        AppRun.stopBackend(backend);
    }
}
