package com.melsario.myzoneble.Fragments.FragmentEffort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.sounds.FragmentSettingsSounds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The workout screen from the bottom bar: its cover tells what the belt link lacks (the phone's
 * Bluetooth, then the belt), then that the belt is connected; once started, the tile follows the
 * heart rate, a zone change is spoken (voice alerts switched on in the sound settings) and the dial
 * can stand in for the tile.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutScreenTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void coverTileVoiceAndDialFollowTheBelt() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        // Bluetooth is switched off before the activity starts, so the first cover dialog the
        // screen shows is the Bluetooth one.
        BeltStandIn.setPhoneBluetooth(false);
        MainActivity main = BeltScreens.startBeltUser();

        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutSoundSettings).performClick();
        SwitchCompat voice = Screens.screen(main, FragmentSettingsSounds.class).findViewById(R.id.zoneChangedSwitch);
        // The switch is checked here, before the screen is left, so that the zone change to red
        // later on is announced.
        voice.setChecked(true);
        main.findViewById(R.id.bottomNavigation).findViewById(R.id.workoutButton).performClick();
        View screen = Screens.screen(main, FragmentEffort.class);

        AppRun.waitFor(() -> shown(screen, R.id.bluetoothLocationDialog));
        BeltStandIn.setPhoneBluetooth(true);
        AppRun.waitFor(() -> shown(screen, R.id.beltNotOnDialog));
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        belt.wear(150, false, false);
        AppRun.waitFor(() -> shown(screen, R.id.beltConnectedDialog));
        screen.findViewById(R.id.buttonStartWorkout).performClick();
        // Once the workout is started, the whole connection cover is gone, not only its dialogs.
        assertEquals(View.GONE, screen.findViewById(R.id.connectionLayout).getVisibility());

        View tile = screen.findViewById(R.id.workoutTile);
        // The effort values agree with a maximum heart rate of 190: 150 / 190 = 78.9 %, shown as
        // 79 %, and 175 / 190 = 92.1 %, shown as 92 %.
        AppRun.waitFor(() -> "150".contentEquals(((TextView) tile.findViewById(R.id.bpmHolder)).getText()) ? Boolean.TRUE : null);
        assertEquals("79 %", ((TextView) tile.findViewById(R.id.effortHolder)).getText().toString());
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init listener is fired with SUCCESS by hand, before the zone change that should be
        // spoken.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A rise to 175 (92 %) moves the user into the red zone, which the voice alert announces.
        belt.wear(175, false, false);
        AppRun.waitFor(() -> "175".contentEquals(((TextView) tile.findViewById(R.id.bpmHolder)).getText()) ? Boolean.TRUE : null);
        assertEquals("92 %", ((TextView) tile.findViewById(R.id.effortHolder)).getText().toString());
        // The expected sentence is built from the app's own string resources, so the test follows
        // any change to their wording.
        String spoken = main.getString(R.string.your_current_zone, main.getString(R.string.red));
        AppRun.waitFor(() -> spoken.equals(shadowOf(speech).getLastSpokenText()) ? Boolean.TRUE : null);

        screen.findViewById(R.id.selectDialButton).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.workoutDialTile).getVisibility());
        // The tile is made invisible rather than gone when the dial is chosen.
        assertEquals(View.INVISIBLE, tile.getVisibility());
        // The dial choice is stored as display_tile_type 1; 0 is what the test reads if nothing
        // was stored.
        assertEquals(1, SharedPreferencesUtil.getInt(main, "display_tile_type", 0));
        AppRun.stopBackend(backend);
    }

    /**
     * Answers Boolean.TRUE or null, the form the waitFor lambdas use, with null meaning "not yet".
     * It needs both the connection layout and the named dialog to be visible.
     */
    private static Boolean shown(View screen, int dialog) {
        return screen.findViewById(R.id.connectionLayout).getVisibility() == View.VISIBLE
                && screen.findViewById(dialog).getVisibility() == View.VISIBLE ? Boolean.TRUE : null;
    }
}
