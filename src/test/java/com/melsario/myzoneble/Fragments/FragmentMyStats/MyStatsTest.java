package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My stats, opened by the app's own global action (the menu button that led there is in no layout
 * of today's app): "Total" shows the MEPs of the user's two moves in the stand-in (Running, 74,
 * and a 50 MEPs move made for the test), 124.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStatsTest {

    @Test
    public void totalOfTheStandInsMoves() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            JsonArray moves = data.getAsJsonArray("moves");
            JsonObject second = moves.get(0).getAsJsonObject().deepCopy();
            second.addProperty("GUID", "7d2e9c40-5b8a-4c11-8e3f-000000000198");
            second.addProperty("meps", 50);
            for (String time : new String[]{"start", "end", "timestamp"})
                second.addProperty(time, second.get(time).getAsLong() + 40 * 86400);
            moves.add(second);
        });
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_global_menu_fragmentMyStats);

        View screen = Screens.screen(main, FragmentMyStats.class);
        screen.findViewById(R.id.buttonTotal).performClick();
        TextView total = screen.findViewById(R.id.totalValueHolder);
        Screens.waitFor(main, () -> "124".contentEquals(total.getText()) ? total : null);
        AppRun.stopBackend(backend);
    }
}
