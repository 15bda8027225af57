/*
 * Opens the beep test set-up dialog from the Activities hub and taps its Instructions button. It
 * checks the heading text on the instructions screen, then leaves with Continue and looks up the
 * Activities hub again to confirm it is shown.
 */
package com.melsario.myzoneble.features.beep_test;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.activities.FragmentActivities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu, Activities, "Beep test": the set-up dialog's "Instructions" opens the instructions;
 * "Continue" goes back to Activities.
 */
@RunWith(RobolectricTestRunner.class)
public class BeepTestInstructionsTest {

    @Test
    public void instructionsShownAndLeft() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.beepTestStart).performClick();
        // The hub is captured before the wait because the set-up dialog is one of its child
        // fragments, tagged dialog_beep_test_configure.
        Fragment hub = Screens.current(main);
        Screens.waitFor(main, () -> {
            Fragment dialog = hub.getChildFragmentManager().findFragmentByTag("dialog_beep_test_configure");
            // The button can only be found once the dialog has a view; null keeps the wait
            // polling.
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        }).findViewById(R.id.buttonInstructions).performClick();

        View instructions = Screens.screen(main, FragmentBeepTestInstructions.class);
        assertNotNull(Screens.withText(instructions, "Beep test instructions"));
        instructions.findViewById(R.id.buttonContinue).performClick();
        // Looking up Activities here checks that Continue returned to it.
        Screens.screen(main, FragmentActivities.class);
        AppRun.stopBackend(backend);
    }
}
