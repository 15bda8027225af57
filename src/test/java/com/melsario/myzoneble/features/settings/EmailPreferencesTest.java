package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ui.FragmentSettingsEmailPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu → Settings → Email preferences: without a network a switch turns back and nothing is sent;
 * online, turning off the move and congratulations emails is kept in the backend's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailPreferencesTest {

    @Test
    public void twoEmailsTurnedOff() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutEmailSettings).performClick();
        View screen = Screens.screen(main, FragmentSettingsEmailPreferences.class);
        Switch move = screen.findViewById(R.id.switchReceiveMove);
        Switch congratulations = screen.findViewById(R.id.switchReceiveCongratulations);
        assertTrue(move.isChecked() && congratulations.isChecked());
        // The profile object is held and polled; moveEmail, congratsEmail and maxHREmail are
        // stored as the strings "0" or "1".
        JsonObject profile = backend.userRecord("test@example.com").getAsJsonObject("profile");

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is cleared, so the same NetworkInfo can be put back afterwards.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(move);
        // Still checked after the tap, so the switch was turned back and no change was made.
        assertTrue(move.isChecked());
        assertEquals(main.getString(R.string.please_check_your_internet_connection_and_try_again), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // One change is sent at a time: the next switch is used once the first is kept.
        tap(move);
        // Waits for both the stored value and the loading screen being GONE, so the second tap
        // never lands while the first request is still in progress.
        AppRun.waitFor(() -> "0".equals(profile.get("moveEmail").getAsString())
                && main.findViewById(R.id.loadingScreen).getVisibility() == View.GONE ? true : null);
        // A short extra run lets the screen settle after the loading screen hides.
        AppRun.run(50);
        tap(congratulations);
        AppRun.waitFor(() -> "0".equals(profile.get("congratsEmail").getAsString()) ? true : null);
        assertFalse(move.isChecked() || congratulations.isChecked());
        // maxHREmail was never tapped and stays "1", so only the two chosen emails changed.
        assertEquals("1", profile.get("maxHREmail").getAsString());
        AppRun.stopBackend(backend);
    }

    /** Taps the view, the way a finger does (pressed while clicked). */
    private static void tap(View view) {
        // Pressed is set before the click and cleared after it, so the view is left unpressed for
        // the next tap.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }
}
