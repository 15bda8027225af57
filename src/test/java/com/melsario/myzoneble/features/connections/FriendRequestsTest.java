package com.melsario.myzoneble.features.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane;
import com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList.FragmentTutorialsList;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The connections screen with its requests button, as the tutorials list opens it ("Filter
 * connections", after its three steps): the two requests are listed; Alex's is accepted (a
 * second tap before the list lays out again does nothing) and Kim's blocked after the
 * confirmation, and the emptied list closes. In the stand-in Alex is connected both ways and Kim
 * blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {

    /**
     * These member ids are passed to BackendStore.link as the two ends of a link; each direction
     * is looked up on its own.
     */
    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String ALEX = "0b6f1d52-3c1e-4f7a-9a54-000000000004";
    private static final String KIM = "0b6f1d52-3c1e-4f7a-9a54-000000000005";

    @Test
    public void acceptOneBlockOneFromTheRequestsList() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.settings);
        Screens.shown(main, FragmentSettings3.class);
        // The line before waits until Settings is the screen being shown, so the action id is
        // followed from that screen.
        main.navigate(R.id.action_fragmentSettings_to_fragmentSettingsTutorialList);
        RecyclerView tutorials = Screens.screen(main, FragmentTutorialsList.class).findViewById(R.id.tutorialsList);
        Screens.waitFor(main, () -> Screens.row(tutorials, main.getString(R.string.filter_connections))).findViewById(R.id.card).performClick();

        View connections = Screens.screen(main, FragmentConnectionsTopLevel.class);
        TutorialPane pane = main.getTutorialPane();
        // The headers are visited in this order. Each pass waits until the pane is fully faded in
        // (alpha 1) and shows the expected header before tapping Next, so no tap lands during a
        // fade or on the wrong step.
        for (int header : new int[]{R.string.find_new_connections, R.string.search_online, R.string.my_connections}) {
            String text = main.getString(header);
            Screens.waitFor(main, () -> pane.getAlpha() == 1f && text.contentEquals(((android.widget.TextView) pane.findViewById(R.id.headerHolder)).getText()) ? true : null);
            pane.findViewById(R.id.nextButton).performClick();
        }
        // After the last Next the pane must be gone before the requests layout is waited for and
        // tapped.
        AppRun.waitFor(() -> pane.getVisibility() == View.GONE ? true : null);
        View requests = AppRun.waitFor(() -> connections.findViewById(R.id.layoutRequests).isShown() ? connections.findViewById(R.id.layoutRequests) : null);
        // The badge reads "2" for the two seeded requests.
        assertEquals("2", ((android.widget.TextView) connections.findViewById(R.id.textConnectionsNotificationsCountHolder)).getText().toString());
        requests.performClick();

        RecyclerView list = Screens.screen(main, FragmentFriendRequests.class).findViewById(R.id.challengesInvitationsList);
        // The wait only ends once both rows exist; Kim's row is returned just as the non-null
        // signal.
        Screens.waitFor(main, () -> Screens.row(list, "Alex Moreno wants to connect with you") != null
                ? Screens.row(list, "Kim Berg wants to connect with you") : null);
        View confirm = Screens.row(list, "Alex Moreno wants to connect with you").findViewById(R.id.buttonConfirm);
        confirm.performClick();
        confirm.performClick(); // a second tap before the list lays out again does nothing
        // Kim's row is looked up only after Alex's row has left the list.
        AppRun.waitFor(() -> Screens.row(list, "Alex Moreno wants to connect with you") == null ? true : null);
        Screens.row(list, "Kim Berg wants to connect with you").findViewById(R.id.buttonBlock).performClick();
        // The latest dialog may be of another type, so it is only cast after the instanceof check.
        // The positive button confirms the block.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null)
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The emptied requests list closes back to the connections screen.
        Screens.shown(main, FragmentConnectionsTopLevel.class);

        AppRun.waitFor(() -> Integer.valueOf(4).equals(BackendStore.link(backend, ME, KIM)) ? true : null);
        assertNull(BackendStore.link(backend, KIM, ME));
        // Alex's link is checked in both directions with the value 2.
        AppRun.waitFor(() -> Integer.valueOf(2).equals(BackendStore.link(backend, ME, ALEX)) ? true : null);
        assertEquals(Integer.valueOf(2), BackendStore.link(backend, ALEX, ME));
        AppRun.stopBackend(backend);
    }
}
