package com.melsario.myzoneble.features.diagnostic.wear;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.help.FragmentHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help → Wear diagnostics with no watch paired: the screen asks to sync; Sync finds no watch to
 * ask, so the list stays empty and the instructions stay.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsWearTest {

    @Test
    public void syncWithoutWatch() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutDiagnosticsWear).performClick();
        View screen = Screens.screen(main, FragmentDiagnosticsWear.class);
        View instructions = screen.findViewById(R.id.instructions);
        // The screen may fill in after it is found, so the check polls; waitFor keeps asking until
        // the lambda gives a non-null value, hence TRUE or null.
        Screens.waitFor(main, () -> instructions.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        screen.findViewById(R.id.sync).performClick();
        // The sync answers asynchronously, so the checks wait until 2000 ms have run; a shorter
        // wait could pass before any answer had a chance to change the screen.
        AppRun.run(2000);
        assertEquals(View.VISIBLE, instructions.getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.diagnosticsList)).getAdapter().getItemCount());
        AppRun.stopBackend(backend);
    }
}
