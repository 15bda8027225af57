package com.melsario.myzoneble.features.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FragmentFriendsOfFriend;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.inbox.FragmentInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Two members have asked the logged-in user to connect. In the inbox the user accepts Alex's
 * request and rejects Kim's. Under Menu, Connections and groups, Alex is now a connection; the
 * user opens Joanna's connections (friends of friends), where Kim is not connected, and asks her
 * to connect, after which her profile dialog offers no second request. Back in the list the user
 * disconnects Sam and blocks Alex (both after the code's confirmation). Each step is checked on
 * screen and in the stand-in's store.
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
        RecyclerView inbox = screen(host, FragmentInbox.class).findViewById(R.id.notificationsList);
        row(inbox, R.id.textMessage, "Alex Moreno wants to connect with you").findViewById(R.id.buttonConfirm).performClick();
        row(inbox, R.id.textMessage, "Kim Berg wants to connect with you").findViewById(R.id.buttonReject).performClick();
        AppRun.waitFor(() -> texts(inbox, R.id.textMessage).contains("wants to connect") ? null : Boolean.TRUE);
        assertEquals(Integer.valueOf(2), link(backend, ME, ALEX));
        assertEquals(Integer.valueOf(2), link(backend, ALEX, ME));
        assertNull(link(backend, KIM, ME));

        main.findViewById(R.id.menuButton).performClick();
        RecyclerView menu = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.menuItemsList);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        menu.getChildAt(3).performClick(); // "Connections and groups"
        RecyclerView connections = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.friendListHolder);
            return list != null && texts(list, R.id.nameHolder).contains("Alex Moreno") ? list : null;
        });

        menuItem(row(connections, R.id.nameHolder, "Joanna Lindqvist"), R.id.connections);
        View friendsOf = screen(host, FragmentFriendsOfFriend.class);
        RecyclerView joannas = friendsOf.findViewById(R.id.friendsHolder);
        View kim = row(joannas, R.id.nameHolder, "Kim Berg");
        kim.findViewById(R.id.connectButton).performClick();
        AppRun.waitFor(() -> kim.findViewById(R.id.pendingLabel).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(Integer.valueOf(1), link(backend, ME, KIM));
        assertEquals(ME, user(backend, KIM).getAsJsonArray("notifications").get(0).getAsJsonObject().get("image").getAsString());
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
            return list != null && texts(list, R.id.nameHolder).contains("Sam Okafor") ? list : null;
        });
        menuItem(row(connections, R.id.nameHolder, "Sam Okafor"), R.id.disconnect);
        AppRun.waitFor(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = connections;
        AppRun.waitFor(() -> texts(list, R.id.nameHolder).contains("Sam Okafor") ? null : Boolean.TRUE);
        assertNull(link(backend, ME, SAM));
        assertNull(link(backend, SAM, ME));

        menuItem(row(connections, R.id.nameHolder, "Alex Moreno"), R.id.block_connection);
        AppRun.waitFor(() -> (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> texts(list, R.id.nameHolder).equals("Joanna Lindqvist|Test User (Tester)|") ? Boolean.TRUE : null);
        assertEquals(Integer.valueOf(4), link(backend, ME, ALEX));
        assertNull(link(backend, ALEX, ME));
        AppRun.stopBackend(backend);
    }

    /** Opens the row's context menu and picks the item. */
    private static void menuItem(View row, int item) {
        row.findViewById(R.id.contextMenuButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
    }

    private static View screen(Fragment host, Class<? extends Fragment> type) throws InterruptedException {
        return AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? f.getView() : null;
        });
    }

    /** The list's row whose view with the id shows the text, once it is there (scrolled into view). */
    private static View row(RecyclerView list, int id, String text) throws InterruptedException {
        int[] next = {0};
        return AppRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0)
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return null;
        });
    }

    private static String texts(ViewGroup list, int id) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.append(text.getText()).append('|');
        }
        return texts.toString();
    }

    private static JsonObject user(BackendStandIn backend, String guid) {
        for (JsonElement user : backend.data.getAsJsonArray("users"))
            if (guid.equals(user.getAsJsonObject().get("guid").getAsString())) return user.getAsJsonObject();
        return null;
    }

    /** The status of the stand-in's link from one user to another, or null when there is none. */
    private static Integer link(BackendStandIn backend, String from, String to) {
        for (JsonElement link : user(backend, from).getAsJsonArray("friends"))
            if (to.equals(link.getAsJsonObject().get("guid").getAsString())) return link.getAsJsonObject().get("status").getAsInt();
        return null;
    }
}
