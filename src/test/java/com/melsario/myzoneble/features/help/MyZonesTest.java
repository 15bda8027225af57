package com.melsario.myzoneble.features.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.TextView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyZones.FragmentSettingsMyZones;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help → My zones shows the user's max HR and one card per zone with its heart rates, worked out by
 * the backend from the profile (max HR 186, resting HR 60): each zone ends at the last heart rate
 * whose effort, shown rounded, is still below the next zone. Left and opened again, only the
 * screen shown takes the zones fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class MyZonesTest {

    @Test
    public void zonesFromProfile() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutMyZones).performClick();
        View screen = Screens.screen(main, FragmentSettingsMyZones.class);
        AppRun.waitFor(() -> screen.findViewById(R.id.contentHolder).getVisibility() == View.VISIBLE ? true : null);

        assertEquals("Max HR: 186 bpm", text(screen, R.id.maxHRArticle, R.id.articleTitle));
        assertEquals("(<50%) 60 - 92 bpm", text(screen, R.id.lightGreyZoneCard, R.id.zoneTitle));
        assertEquals("(50-59%) 93 - 110 bpm", text(screen, R.id.greyZoneCard, R.id.zoneTitle));
        assertEquals("(60-69%) 111 - 129 bpm", text(screen, R.id.blueZoneCard, R.id.zoneTitle));
        assertEquals("(70-79%) 130 - 147 bpm", text(screen, R.id.greenZoneCard, R.id.zoneTitle));
        assertEquals("(80-89%) 148 - 166 bpm", text(screen, R.id.yellowZoneCard, R.id.zoneTitle));
        assertEquals("(90-100%) 167 - 186 bpm", text(screen, R.id.redZoneCard, R.id.zoneTitle));
        assertEquals("3 MEPs / min", text(screen, R.id.greenZoneCard, R.id.zoneBody));

        // Zones fetched after the user left and came back reach only the screen now shown.
        main.onBackPressed();
        screen.findViewById(R.id.contentHolder).setVisibility(View.GONE);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutMyZones).performClick();
        View again = Screens.screen(main, FragmentSettingsMyZones.class);
        assertNotSame(screen, again);
        AppRun.waitFor(() -> again.findViewById(R.id.contentHolder).getVisibility() == View.VISIBLE ? true : null);
        AppRun.run(300);
        assertEquals(View.GONE, screen.findViewById(R.id.contentHolder).getVisibility());
        AppRun.stopBackend(backend);
    }

    private static String text(View screen, int card, int field) {
        return ((TextView) screen.findViewById(card).findViewById(field)).getText().toString();
    }
}
