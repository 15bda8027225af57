package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

import static org.junit.Assert.assertEquals;

/**
 * The user's two moves in the stand-in: Running, 74 MEPs (2024), and a 50 MEPs move made for the
 * test that started a minute ago. My stats, opened by the app's own global action (the menu button
 * that led there is in no layout of today's app), shows "Total" 124 and "Week" and "Year" 50; then
 * the Me tab's My stats shows this year with its 50 MEPs under "Years", and the chart draws that
 * year's bar (50 MEPs) highlighted, not the one before it. Each of four pulls to refresh on My
 * stats ends with its spinner hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStatsTest {

    @Test
    public void totalsOfTheStandInsMoves() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            JsonArray moves = data.getAsJsonArray("moves");
            JsonObject second = moves.get(0).getAsJsonObject().deepCopy();
            second.addProperty("GUID", "7d2e9c40-5b8a-4c11-8e3f-000000000198");
            second.addProperty("meps", 50);
            long shift = System.currentTimeMillis() / 1000 - 60 - second.get("start").getAsLong();
            for (String time : new String[]{"start", "end", "timestamp"})
                second.addProperty(time, second.get(time).getAsLong() + shift);
            moves.add(second);
        });
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_global_menu_fragmentMyStats);

        View screen = Screens.screen(main, FragmentMyStats.class);
        TextView total = screen.findViewById(R.id.totalValueHolder);
        int[] buttons = {R.id.buttonTotal, R.id.buttonWeek, R.id.buttonYear};
        String[] totals = {"124", "50", "50"};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            String expected = totals[i];
            Screens.waitFor(main, () -> expected.contentEquals(total.getText()) ? total : null);
        }
        // Four pulls to refresh: each one ends with the spinner hidden.
        SwipeRefreshLayout swiper = screen.findViewById(R.id.swiper);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (int pull = 0; pull < 4; pull++) {
            swiper.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swiper)).onRefresh();
            Screens.waitFor(main, () -> swiper.isRefreshing() ? null : swiper);
            AppRun.run(500);
        }

        main.findViewById(R.id.meButton).performClick();
        View stats = Screens.mePart(main, R.id.myStatsFragment, FragmentMyStats2.class).getView();
        TextView year = stats.findViewById(R.id.datePart1);
        TextView meps = stats.findViewById(R.id.mepsValue);
        Screens.waitFor(main, () -> year.getText().length() > 0 ? year : null);
        stats.findViewById(R.id.yearsButton).performClick();
        Screens.waitFor(main, () -> Year.now().toString().contentEquals(year.getText()) && "50".contentEquals(meps.getText()) ? year : null);
        BarChart chart = stats.findViewById(R.id.statsBarChart);
        Entry drawn = chart.getData().getEntryForHighlight(chart.getHighlighted()[0]);
        assertEquals(50f, drawn.getY(), 0f);
        AppRun.stopBackend(backend);
    }
}
