/*
 * Drives the appearance settings through the live screens and checks each step in two places: the
 * stored value, read back through a separate SharedPreferencesApi instance, and the screen of the
 * activity that AppRun.rebuilt returns after the change. The default night mode is process-wide,
 * so an @After hook puts it back to following the system for later tests.
 */
package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings_dark_mode.FragmentSettingsAppearance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu → Settings → Appearance: the app follows the phone's (light) theme at first; turning that
 * off offers Light and Dark, and Dark is kept and applied. Each change rebuilds the main screen,
 * which comes back on the appearance screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {

    @After
    public void followSystemAgain() {
        // AppCompatDelegate's default night mode is static and outlives the activity, so without
        // this reset a later test in the same run could start in Dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void darkChosen() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // Created on the first activity before any change; its getters are read after each tap to
        // check what was kept.
        SharedPreferencesApi kept = new SharedPreferencesApi(main);
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutAppearanceSettings).performClick();
        View screen = Screens.screen(main, FragmentSettingsAppearance.class);
        SwitchCompat matchSystem = screen.findViewById(R.id.switchMatchSystem);
        // Starting state: the app follows the system, and the Dark row stays GONE until that
        // switch is turned off.
        assertTrue(matchSystem.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutDark).getVisibility());

        matchSystem.performClick();
        // The kept value is asserted right after the click; only then is the rebuilt activity
        // fetched and its new screen inspected.
        assertFalse(kept.isNightModeMatchSystemByDefault());
        MainActivity rebuilt = AppRun.rebuilt(main);
        View again = Screens.screen(rebuilt, FragmentSettingsAppearance.class);
        assertFalse(((SwitchCompat) again.findViewById(R.id.switchMatchSystem)).isChecked());
        // With system matching off, Light is the choice shown as selected.
        assertEquals(View.VISIBLE, again.findViewById(R.id.selectedLight).getVisibility());

        again.findViewById(R.id.layoutDark).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, kept.getNightMode());
        // Rebuilt again, this time from the already rebuilt activity, because the Dark tap
        // replaces it a second time.
        View dark = Screens.screen(AppRun.rebuilt(rebuilt), FragmentSettingsAppearance.class);
        assertEquals(View.VISIBLE, dark.findViewById(R.id.selectedDark).getVisibility());
        // INVISIBLE rather than GONE: the unselected check mark keeps its space in the row.
        assertEquals(View.INVISIBLE, dark.findViewById(R.id.selectedLight).getVisibility());
        AppRun.stopBackend(backend);
    }
}
