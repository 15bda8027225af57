package com.melsario.myzoneble.DialogFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Under Menu, Connections and groups, the user picks "Send message" on Joanna's and then on Sam's
 * row: the dialog keeps Send disabled while the message is empty, and sends once it is typed. Each
 * message lands in a private chat with that connection, which MZ-Chat then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMessageTest {

    @Test
    public void messagesToTwoConnections() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        openMenuItem(main, 3); // "Connections and groups"
        RecyclerView connections = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.friendListHolder);
            return list != null && list.getChildCount() > 2 ? list : null;
        });
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof FragmentConnectionsAndGroups);
        String[][] messages = {{"Joanna Lindqvist", "Great run today"}, {"Sam Okafor", "Coming on Friday?"}};
        for (String[] message : messages) {
            row(connections, message[0]).findViewById(R.id.contextMenuButton).performClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.send_message, 0);
            View dialog = AppRun.waitFor(() -> {
                Fragment f = screen.getChildFragmentManager().findFragmentByTag("tag");
                return f instanceof DialogFragmentQuickMessage && f.isResumed() ? f.getView() : null;
            });
            assertFalse(dialog.findViewById(R.id.dialogSendButton).isEnabled());
            ((EditText) dialog.findViewById(R.id.messageField)).setText(message[1]);
            assertTrue(dialog.findViewById(R.id.dialogSendButton).isEnabled());
            dialog.findViewById(R.id.dialogSendButton).performClick();
            AppRun.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("tag") == null ? Boolean.TRUE : null);
            AppRun.waitFor(() -> privateChatMessage(backend, message[0]));
            assertEquals(message[1], privateChatMessage(backend, message[0]));
        }

        openMenuItem(main, 4); // "MZ-Chat"
        AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(f instanceof FragmentCurrentChatGroups) || f.getView() == null) return null;
            RecyclerView chats = f.getView().findViewById(R.id.listChatGroups);
            return texts(chats, R.id.textGroupName).equals("Tester, Jo|Tester, Sam|") ? Boolean.TRUE : null;
        });
        AppRun.stopBackend(backend);
    }

    private static void openMenuItem(MainActivity main, int position) throws InterruptedException {
        main.findViewById(R.id.menuButton).performClick();
        RecyclerView menu = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.menuItemsList);
            return list != null && list.getChildCount() > position ? list : null;
        });
        menu.getChildAt(position).performClick();
    }

    /** The first message of the stand-in's private chat with the member of that name, or null. */
    private static String privateChatMessage(BackendStandIn backend, String name) {
        for (JsonElement chat : backend.data.getAsJsonArray("chats")) {
            JsonObject group = chat.getAsJsonObject();
            if (!group.get("private").getAsBoolean() || group.getAsJsonArray("messages").isEmpty()) continue;
            for (JsonElement user : backend.data.getAsJsonArray("users")) {
                JsonObject profile = user.getAsJsonObject().getAsJsonObject("profile");
                if (name.equals(profile.get("firstname").getAsString() + " " + profile.get("surname").getAsString())
                        && group.getAsJsonArray("members").contains(user.getAsJsonObject().get("guid")))
                    return group.getAsJsonArray("messages").get(0).getAsJsonObject().get("comment").getAsString();
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String name) throws InterruptedException {
        return AppRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(R.id.nameHolder);
                if (view != null && name.contentEquals(view.getText())) return list.getChildAt(i);
            }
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
}
