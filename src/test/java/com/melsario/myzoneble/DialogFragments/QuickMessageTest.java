/*
 * Drives the app under Robolectric against a local backend, which each test starts first and stops
 * last. The first test sends two quick messages from the connections screen and then reads the
 * chat list. The second calls NetworkApi directly to check that each callback gets only its own
 * request's answer. Every supplier handed to AppRun.waitFor returns null while its condition does
 * not hold and non-null once it does. privateChatMessage reads the backend's data JSON, so each
 * send is checked against what the server stored as well as against the UI.
 */
package com.melsario.myzoneble.DialogFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.volley.VolleyError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Under Menu, Connections and groups, the user picks "Send message" on Joanna's and then on Sam's
 * row: the dialog keeps Send disabled while the message is empty, and sends once it is typed. Each
 * message lands in a private chat with that connection, which MZ-Chat then lists. The keyboard the
 * dialog opened is closed with it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMessageTest {

    @Test
    public void messagesToTwoConnections() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        Screens.menu(main, R.string.connections_and_groups);
        // More than two bound rows must exist before Screens.row can look up the named
        // connections.
        RecyclerView connections = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.friendListHolder);
            return list != null && list.getChildCount() > 2 ? list : null;
        });
        // Captured once and reused: the dialog is looked up in this fragment's child fragment
        // manager under the tag "tag".
        Fragment screen = Screens.shown(main, Fragment.class);
        assertTrue(screen instanceof FragmentConnectionsAndGroups);
        String[][] messages = {{"Joanna Lindqvist", "Great run today"}, {"Sam Okafor", "Coming on Friday?"}};
        for (String[] message : messages) {
            // Waits for the named row, since rows bind asynchronously, then picks the send-message
            // item from its context menu.
            Screens.contextMenu(AppRun.waitFor(() -> Screens.row(connections, message[0])), R.id.send_message);
            // The dialog's view is only taken once the fragment is resumed, so the enabled state
            // checked next is the one its setup left.
            View dialog = AppRun.waitFor(() -> {
                Fragment f = screen.getChildFragmentManager().findFragmentByTag("tag");
                return f instanceof DialogFragmentQuickMessage && f.isResumed() ? f.getView() : null;
            });
            // With an empty message field, Send starts disabled.
            assertFalse(dialog.findViewById(R.id.dialogSendButton).isEnabled());
            ((EditText) dialog.findViewById(R.id.messageField)).setText(message[1]);
            // Typing text alone is enough to enable Send.
            assertTrue(dialog.findViewById(R.id.dialogSendButton).isEnabled());
            dialog.findViewById(R.id.dialogSendButton).performClick();
            // The dialog fragment leaving the child manager marks the send as finished and the
            // dialog dismissed.
            AppRun.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("tag") == null ? Boolean.TRUE : null);
            // The keyboard the dialog raised must be hidden once it is gone.
            assertFalse(shadowOf(main.getSystemService(InputMethodManager.class)).isSoftInputVisible());
            // Polls the backend until a private chat with this member holds a message, and only
            // then compares its text.
            AppRun.waitFor(() -> privateChatMessage(backend, message[0]));
            assertEquals(message[1], privateChatMessage(backend, message[0]));
        }

        Screens.menu(main, R.string.mz_chat);
        RecyclerView chats = Screens.screen(main, FragmentCurrentChatGroups.class).findViewById(R.id.listChatGroups);
        // Screens.texts ends each group name with '|', so this waits for exactly the two private
        // chats, in this order.
        AppRun.waitFor(() -> Screens.texts(chats, R.id.textGroupName).equals("Tester, Jo|Tester, Sam|") ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }

    /**
     * A message the server refuses leaves no callback behind to take the next message's answer, and
     * of two disconnects in flight at once each callback gets its own request's answer.
     */
    @Test
    public void refusedMessageLeavesNoCallback() throws Exception {
        // The backend is started before the login is saved and before any request is made.
        BackendStandIn backend = AppRun.startBackend();
        AppRun.saveLogin(ApplicationProvider.getApplicationContext(), "test@example.com", "test1234");
        // One-element array so the anonymous error handler can record the refusal.
        boolean[] refused = {false};
        List<String> answered = new ArrayList<>();
        NetworkApi api = new NetworkApi(new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {
                refused[0] = true;
            }

            @Override
            public void onNoNetworkListener() {
            }
        });
        // The test expects the backend to refuse this recipient. The callback must therefore never
        // run, and "Hello?" must never reach answered.
        api.sendMessageToUser("0b6f1d52-3c1e-4f7a-9a54-0000000000ff", "Hello?", (comment, online) -> answered.add("Hello?"));
        AppRun.waitFor(() -> refused[0] ? Boolean.TRUE : null);
        // Sent only after the refusal has arrived, so a callback left behind by the first send
        // would be the one to take this answer.
        api.sendMessageToUser("0b6f1d52-3c1e-4f7a-9a54-000000000002", "Great run today", (comment, online) -> answered.add("Great run today"));
        AppRun.waitFor(() -> answered.contains("Great run today") ? Boolean.TRUE : null);
        // Exactly one entry: the second send's own callback ran, and the refused one did not.
        assertEquals(Arrays.asList("Great run today"), answered);

        Map<String, Result> removed = new HashMap<>();
        // Both disconnects are issued before either answer is awaited, so they are in flight
        // together.
        for (String guid : Arrays.asList("0b6f1d52-3c1e-4f7a-9a54-000000000002", "0b6f1d52-3c1e-4f7a-9a54-000000000003"))
            api.disconnectFromUser(TokenHolder.getInstance().getToken(), guid, (result, online) -> removed.put(guid, result));
        AppRun.waitFor(() -> removed.size() == 2 ? Boolean.TRUE : null);
        // Different Result instances per guid show that each callback received its own request's
        // answer.
        assertNotSame(removed.get("0b6f1d52-3c1e-4f7a-9a54-000000000002"), removed.get("0b6f1d52-3c1e-4f7a-9a54-000000000003"));
        AppRun.stopBackend(backend);
    }

    /** The first message of the stand-in's private chat with the member of that name, or null. */
    private static String privateChatMessage(BackendStandIn backend, String name) {
        // Scans every chat, and for each chat every user, until a private chat with messages has
        // the named member among its members.
        for (JsonElement chat : backend.data.getAsJsonArray("chats")) {
            JsonObject group = chat.getAsJsonObject();
            // Public chats and chats without messages are skipped, so a private chat created
            // before its first message does not count.
            if (!group.get("private").getAsBoolean() || group.getAsJsonArray("messages").isEmpty()) continue;
            for (JsonElement user : backend.data.getAsJsonArray("users")) {
                JsonObject profile = user.getAsJsonObject().getAsJsonObject("profile");
                // The name is rebuilt as firstname, a space, and surname. Membership compares the
                // user's guid JsonElement against the members array.
                if (name.equals(profile.get("firstname").getAsString() + " " + profile.get("surname").getAsString())
                        && group.getAsJsonArray("members").contains(user.getAsJsonObject().get("guid")))
                    return group.getAsJsonArray("messages").get(0).getAsJsonObject().get("comment").getAsString();
            }
        }
        // Null when nothing matches yet, which keeps the waitFor in the first test polling.
        return null;
    }
}
