/*
 * Starts the backend and a logged-in main activity, then goes from Help's status row to the status
 * screen and compares that screen's top bar title with the status levels string.
 */
package com.melsario.myzoneble.Fragments.FragmentStatus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.help.FragmentHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help → Myzone status: the status levels page under its title. */
@RunWith(RobolectricTestRunner.class)
public class StatusLevelsTest {

    @Test
    public void statusLevelsShown() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutMyzoneStatus).performClick();
        View screen = Screens.screen(main, FragmentSettingsStatus.class);
        // getText() may hold styled text; toString() turns it into plain characters so it can be
        // compared with the string getString returns.
        assertEquals(main.getString(R.string.myzone_status_levels),
                ((TextView) screen.findViewById(R.id.fakeTopBarTitleHolder)).getText().toString());
        AppRun.stopBackend(backend);
    }
}
