package com.melsario.myzoneble.features.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FragmentFriendsOfFriend;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2.ConnectionsAdapterV2;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.inbox.FragmentInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Two members have asked the logged-in user to connect. In the inbox the user accepts Alex's
 * request and rejects Kim's. Under Menu, Connections and groups, Alex is now a connection; the
 * user opens Joanna's connections (friends of friends), where Kim is not connected, and asks her
 * to connect, after which her profile dialog offers no second request. Back in the list the user
 * disconnects Sam, is refused disconnecting Joanna while offline (no loading screen stays up) and
 * blocks Alex (each after the code's confirmation). Each step is checked on screen and in the
 * stand-in's store. The phone turning with Joanna's max heart rate dialog open brings the list
 * back without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String JOANNA = "0b6f1d52-3c1e-4f7a-9a54-000000000002";
    private static final String SAM = "0b6f1d52-3c1e-4f7a-9a54-000000000003";
    private static final String ALEX = "0b6f1d52-3c1e-4f7a-9a54-000000000004";
    private static final String KIM = "0b6f1d52-3c1e-4f7a-9a54-000000000005";

    @Test
    public void requestsAcceptRejectFriendsOfFriendsRemoveBlock() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        main.findViewById(R.id.bottomNavigation).findViewById(R.id.layoutNotifications).performClick();
        RecyclerView inbox = Screens.screen(main, FragmentInbox.class).findViewById(R.id.notificationsList);
        row(inbox, "Alex Moreno wants to connect with you").findViewById(R.id.buttonConfirm).performClick();
        row(inbox, "Kim Berg wants to connect with you").findViewById(R.id.buttonReject).performClick();
        AppRun.waitFor(() -> Screens.texts(inbox, R.id.textMessage).contains("wants to connect") ? null : Boolean.TRUE);
        assertEquals(Integer.valueOf(2), BackendStore.link(backend, ME, ALEX));
        assertEquals(Integer.valueOf(2), BackendStore.link(backend, ALEX, ME));
        assertNull(BackendStore.link(backend, KIM, ME));

        Screens.menu(main, R.string.connections_and_groups);
        RecyclerView connections = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.friendListHolder);
            return list != null && Screens.texts(list, R.id.nameHolder).contains("Alex Moreno") ? list : null;
        });

        Screens.contextMenu(row(connections, "Joanna Lindqvist"), R.id.connections);
        View friendsOf = Screens.screen(main, FragmentFriendsOfFriend.class);
        RecyclerView joannas = friendsOf.findViewById(R.id.friendsHolder);
        View kim = row(joannas, "Kim Berg");
        kim.findViewById(R.id.connectButton).performClick();
        AppRun.waitFor(() -> kim.findViewById(R.id.pendingLabel).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(Integer.valueOf(1), BackendStore.link(backend, ME, KIM));
        assertEquals(ME, BackendStore.user(backend, KIM).getAsJsonArray("notifications").get(0).getAsJsonObject().get("image").getAsString());
        kim.findViewById(R.id.profileImage).performClick(); // her profile dialog offers no second request
        View profile = AppRun.waitFor(() -> {
            Fragment dialog = host.getChildFragmentManager().findFragmentByTag("aa");
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        });
        assertEquals(View.GONE, profile.findViewById(R.id.okButton).getVisibility());
        profile.findViewById(R.id.cancelButton).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        connections = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.friendListHolder);
            return list != null && Screens.texts(list, R.id.nameHolder).contains("Sam Okafor") ? list : null;
        });
        Screens.contextMenu(row(connections, "Sam Okafor"), R.id.disconnect);
        AppRun.waitFor(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = connections;
        AppRun.waitFor(() -> Screens.texts(list, R.id.nameHolder).contains("Sam Okafor") ? null : Boolean.TRUE);
        assertNull(BackendStore.link(backend, ME, SAM));
        assertNull(BackendStore.link(backend, SAM, ME));

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Screens.contextMenu(row(connections, "Joanna Lindqvist"), R.id.disconnect);
        AppRun.waitFor(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.run(300);
        assertEquals(View.GONE, main.findViewById(R.id.loadingScreen).getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);

        Screens.contextMenu(row(connections, "Alex Moreno"), R.id.block_connection);
        AppRun.waitFor(() -> (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> Screens.texts(list, R.id.nameHolder).equals("Joanna Lindqvist|Test User (Tester)|") ? Boolean.TRUE : null);
        assertEquals(Integer.valueOf(4), BackendStore.link(backend, ME, ALEX));
        assertNull(BackendStore.link(backend, ALEX, ME));

        // The phone turns while Joanna's max heart rate dialog is open (shown as her row's menu
        // shows it for a client): the list comes back without it (its user and callbacks are gone).
        ((ConnectionsAdapterV2) list.getAdapter()).onResetMaxHeartRate(0);
        AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("max_hr_dialog"));
        main.recreate();
        MainActivity turned = AppRun.rebuilt(main);
        Screens.shown(turned, FragmentConnectionsAndGroups.class);
        AppRun.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("max_hr_dialog") == null ? true : null);
        AppRun.stopBackend(backend);
    }

    /** The list's row that shows the text, once it is there (scrolled into view). */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        int[] next = {0};
        return AppRun.waitFor(() -> {
            View row = Screens.row(list, text);
            if (row == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0)
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return row;
        });
    }
}
