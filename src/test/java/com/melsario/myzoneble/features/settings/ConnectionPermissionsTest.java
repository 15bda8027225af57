package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentPermissions.FragmentSettingsPermissions;
import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu → Settings, then the settings screen's own action to the permissions list (the screen has no
 * row for it): a name that matches no connection empties the list, the connection's row opens its
 * permissions, and two of them (moves and connections) are turned off and on again, each kept by
 * the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionPermissionsTest {

    @Test
    public void turnTwoPermissionsOffAndOn() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.settings);
        // Waits until settings are shown before navigating, since a Navigation action id is
        // resolved against the current destination.
        Screens.shown(main, FragmentSettings3.class);
        main.navigate(R.id.action_fragmentSettings_to_fragmentSettingsPermissionsList);

        View list = Screens.screen(main, FragmentSettingsPermissionList.class);
        RecyclerView friends = list.findViewById(R.id.friendListHolder);
        AppRun.waitFor(() -> friends.getChildCount() == 2 ? true : null); // Joanna and Sam
        ((EditText) list.findViewById(R.id.searchField)).setText("Zed");
        // AppRun.run(50) gives the filter time to apply before the count is read; "Zed" matches
        // neither name, so the count is 0.
        AppRun.run(50);
        assertEquals(0, friends.getChildCount());
        list.findViewById(R.id.clearButton).performClick();
        AppRun.run(50);
        // After clearing, the full list is back, so child 0 is again the first of the two rows,
        // Joanna.
        View row = friends.getChildAt(0);
        assertEquals("Joanna Lindqvist", ((TextView) row.findViewById(R.id.nameHolder)).getText().toString());
        row.findViewById(R.id.card).performClick();

        View screen = Screens.screen(main, FragmentSettingsPermissions.class);
        Switch moves = screen.findViewById(R.id.existingPermissionsMovesSwitch);
        Switch connections = screen.findViewById(R.id.existingPermissionsConnectionsSwitch);
        // The switch states are asserted only once the screen is VISIBLE.
        AppRun.waitFor(() -> screen.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(moves.isChecked() && connections.isChecked());

        // Joanna is the first entry in the test user's friends array; this permissions object is
        // held and read again on every poll.
        JsonObject kept = backend.userRecord("test@example.com").getAsJsonArray("friends").get(0)
                .getAsJsonObject().getAsJsonObject("permissions");
        moves.performClick();
        connections.performClick();
        // The switches flip as soon as they are clicked; the backend values, stored as the strings
        // "0" and "1", follow later, hence the waitFor.
        assertFalse(moves.isChecked() || connections.isChecked());
        AppRun.waitFor(() -> "0".equals(kept.get("activities").getAsString()) && "0".equals(kept.get("connections").getAsString()) ? true : null);
        // foodDiary was never tapped and stays "1", which shows the updates change only the two
        // keys behind the tapped switches (moves is stored as "activities").
        assertEquals("1", kept.get("foodDiary").getAsString());

        moves.performClick();
        connections.performClick();
        // Tapping both again turns them back on, and the record must return to "1" for both keys.
        AppRun.waitFor(() -> "1".equals(kept.get("activities").getAsString()) && "1".equals(kept.get("connections").getAsString()) ? true : null);
        AppRun.stopBackend(backend);
    }
}
