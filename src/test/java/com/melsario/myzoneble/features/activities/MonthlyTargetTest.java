/*
 * Opens the Activities hub against the backend from AppRun.startBackend and reads the target
 * field. It saves an empty value and then a new one, and polls the backend's profile JSON until
 * targetMonthly holds the new value. Only then does it go home and reopen the hub, so the field it
 * reads comes from the saved profile and not from a save that is still in flight.
 */
package com.melsario.myzoneble.features.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu, Activities: the hub shows the user's monthly MEPs target from the profile; a new target is
 * saved to the backend's profile and shown when the hub opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlyTargetTest {

    @Test
    public void monthlyTargetIsSaved() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        View hub = Screens.screen(main, FragmentActivities.class);
        EditText target = hub.findViewById(R.id.mepsTargetField);
        // The starting target must differ from 1500, or the final check could pass without any
        // save.
        assertEquals("1300", target.getText().toString());

        target.setText(""); // an emptied field is not saved
        // The emptied field is saved first, so the later save of 1500 comes straight after one
        // that must not be stored.
        hub.findViewById(R.id.saveMepsTarget).performClick();
        target.setText("1500");
        hub.findViewById(R.id.saveMepsTarget).performClick();
        AppRun.waitFor(() -> {
            try {
                // The lambda cannot throw checked exceptions, so a failing Screens.get is rethrown
                // unchecked; returning null means the profile doesn't hold 1500 yet.
                return "1500".equals(Screens.get(backend, "v1/profile").getAsJsonObject().get("targetMonthly").getAsString()) ? Boolean.TRUE : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        main.findViewById(R.id.homeButton).performClick();
        // Gives the main looper 200 ms to settle the move home before the menu is opened again.
        AppRun.run(200);
        Screens.menu(main, R.string.activities);
        View again = Screens.screen(main, FragmentActivities.class);
        assertEquals("1500", ((EditText) again.findViewById(R.id.mepsTargetField)).getText().toString());
        AppRun.stopBackend(backend);
    }
}
