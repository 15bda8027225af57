/*
 * Drives the Settings screens through the real main activity and checks each toggle twice: on the
 * widget, and through a second SharedPreferencesApi built on the same activity, so a pass means
 * the choice reached the phone's preferences. The single test walks Settings, then Sounds, back,
 * then Moves, in that order, because each sub-screen is opened by clicking its row on
 * FragmentSettings3. An @After hook puts the SettingsHolder singleton's zone voice flag and beep
 * count back to false and -1.
 */
package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Globals.SettingsHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.moves.FragmentSettingsMoves;
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu → Settings, whose testing configuration row stays closed to this user. Sounds: zone-change
 * voice alerts on and the number of beeps set (the slider counts five steps a beep, so a stop
 * between two counts keeps the lower one); Moves: the rate and rename prompts off. The phone keeps
 * each choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundsAndMovesTest {

    @After
    public void resetSettingsHolder() {
        // Both fields were changed through the Sounds screen; resetting the singleton here keeps
        // this test's values from reaching later tests in the same run.
        SettingsHolder.getInstance().setZoneChangedVoiceEnabled(false);
        SettingsHolder.getInstance().setBeepCount(-1);
    }

    @Test
    public void soundAndMoveChoicesKept() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        SharedPreferencesApi kept = new SharedPreferencesApi(main);
        Screens.menu(main, R.string.settings);
        View settings = Screens.screen(main, FragmentSettings3.class);
        // Gives the screen time to settle before the testing-config row is read, so GONE reflects
        // what the screen decided for this user.
        AppRun.run(300);
        assertEquals(View.GONE, settings.findViewById(R.id.layoutTestingConfig).getVisibility());

        settings.findViewById(R.id.layoutSoundSettings).performClick();
        View sounds = Screens.screen(main, FragmentSettingsSounds.class);
        SwitchCompat zoneChanged = sounds.findViewById(R.id.zoneChangedSwitch);
        assertFalse(zoneChanged.isChecked());
        zoneChanged.performClick();
        // Read from preferences right after the click, with no run or wait in between, so the
        // switch must write at once.
        assertTrue(kept.isZoneChangedVoiceOn());
        ((SeekBar) sounds.findViewById(R.id.numberOfBeepsSeekBar)).setProgress(17);
        // 17 lies between the stops for three beeps (15) and four (20); 17 / 5 is 3 with the
        // remainder dropped, so both the label and the stored count are 3.
        assertEquals("3", ((TextView) sounds.findViewById(R.id.numberOfBeepsValue)).getText().toString());
        assertEquals(3, kept.getNumberOfBeeps());

        main.onBackPressed();
        // The settings view is looked up again rather than reusing the earlier reference, which
        // may no longer be the one on screen after navigating back.
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutMovesSettings).performClick();
        View moves = Screens.screen(main, FragmentSettingsMoves.class);
        SwitchCompat rate = moves.findViewById(R.id.rateMovesSwitch);
        SwitchCompat rename = moves.findViewById(R.id.renameMovesSwitch);
        // Both prompts start on for this user, so each single click below turns one off.
        assertTrue(rate.isChecked() && rename.isChecked());
        rate.performClick();
        rename.performClick();
        assertFalse(kept.getRateMovePromptStatus() || kept.getNameMovePromptStatus());
        // The attach-photo prompt is not touched on this screen and must stay on, showing the two
        // clicks changed only their own preferences.
        assertTrue(kept.getAttachPhotoPromptStatus());
        AppRun.stopBackend(backend);
    }
}
