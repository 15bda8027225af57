/*
 * Walks one logged-in user through MZ-Chat screen by screen, using Screens to reach each fragment
 * and AppRun.waitFor to poll until the UI or the backend reaches the expected state. The backend's
 * data object is read and written directly: messages the app sent are checked there, and a reply
 * is appended there so the refresh has something to load. done and find locate views by type: the
 * top-bar Done button of the create-group pages, and a depth-first view search. Each step builds
 * on the one before, because the group made at the start is the one opened, messaged, edited and
 * rotated.
 */
package com.melsario.myzoneble.features.mz_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2.FragmentCreateGroupPage2;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create.FragmentCreateChat;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.MoveDisplay;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.attach_photo.AttachPhotoToMoveDialog;
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view.FragmentChatMembersEdit;
import com.melsario.myzoneble.features.mzchat.chat_members_list.view.FragmentChatMembersList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;

import kotlin.Unit;

/**
 * A logged-in user opens MZ-Chat from the menu and makes a new group: Done without a name shows
 * the code's "group must have a name" dialog; named "Runners", with both connections picked, the
 * group is listed (its checkbox shown while editing). The user opens it, sends two messages, which
 * are listed and kept; a member's answer that came with no push shows on refresh. The user opens
 * its members: the user and both connections. The phone turning with the chat's pick-a-move
 * dialog open brings the chat back without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void newGroupTwoMessagesAndMembers() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        Screens.menu(main, R.string.mz_chat);
        Screens.screen(main, FragmentCurrentChatGroups.class).findViewById(R.id.buttonCreate).performClick();
        Screens.screen(main, FragmentCreateChat.class).findViewById(R.id.buttonCreateGroup).performClick();

        View page1 = Screens.screen(main, FragmentCreateGroupPage1.class);
        done(page1).performClick();
        // The latest dialog after pressing Done with an empty name is expected to be the name
        // warning.
        Dialog noName = AppRun.waitFor(ShadowDialog::getLatestDialog);
        assertNotNull(noName.findViewById(android.R.id.message));
        assertEquals(main.getString(R.string.group_must_have_a_name),
                ((TextView) noName.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so the form can be used again before the name is typed.
        noName.dismiss();
        ((EditText) find(page1.findViewById(R.id.namePanel), EditText.class)).setText("Runners");
        done(page1).performClick();

        View page2 = Screens.screen(main, FragmentCreateGroupPage2.class);
        // Waits until both connection rows are bound; clicking earlier could miss a row that is
        // not laid out yet.
        RecyclerView connections = AppRun.waitFor(() -> {
            RecyclerView list = page2.findViewById(R.id.friendsHolder);
            return list.getChildCount() == 2 ? list : null;
        });
        // Clicking each row's card picks that connection for the group.
        for (int i = 0; i < 2; i++) connections.getChildAt(i).findViewById(R.id.card).performClick();
        done(page2).performClick();

        View groups = Screens.screen(main, FragmentCurrentChatGroups.class);
        RecyclerView chats = groups.findViewById(R.id.listChatGroups);
        // Screens.row gives null until a row titled "Runners" exists, so this polls until the new
        // group is listed.
        AppRun.waitFor(() -> Screens.row(chats, "Runners"));
        groups.findViewById(R.id.buttonEdit).performClick(); // editing shows the group's checkbox
        AppRun.waitFor(() -> Screens.row(chats, "Runners").findViewById(R.id.checkBoxSelected).getVisibility() == View.VISIBLE ? true : null);
        // A second click leaves editing before the row is opened.
        groups.findViewById(R.id.buttonEdit).performClick();
        AppRun.waitFor(() -> Screens.row(chats, "Runners")).findViewById(R.id.cardChatGroup).performClick();

        View chat = Screens.screen(main, FragmentChatComments2.class);
        for (String message : new String[]{"Hello runners", "See you at six"}) {
            ((EditText) chat.findViewById(R.id.postCommentField)).setText(message);
            chat.findViewById(R.id.sendButton).performClick();
        }
        // The expected string joins each comment's text with a trailing "|", so it checks both
        // messages and their order.
        AppRun.waitFor(() -> Screens.texts(chat.findViewById(R.id.commentsHolder), R.id.commentHolder)
                .equals("Hello runners|See you at six|") ? Boolean.TRUE : null);
        // Takes the new group to be the first chat in the backend data.
        JsonObject kept = backend.data.getAsJsonArray("chats").get(0).getAsJsonObject();
        assertEquals("Runners", kept.get("name").getAsString());
        // Three members: the user plus the two connections picked on page 2.
        assertEquals(3, kept.getAsJsonArray("members").size());
        assertEquals("Hello runners", kept.getAsJsonArray("messages").get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals("See you at six", kept.getAsJsonArray("messages").get(1).getAsJsonObject().get("comment").getAsString());
        // Written straight into the backend data, so the app gets no push for it. timestampUTC is
        // in seconds: a clock of 5999 ms gives 5.
        kept.getAsJsonArray("messages").add(JsonParser.parseString("{msgGUID: '3c7d0a10-0000-4000-8000-0000000000b1', "
                + "uGUID: '0b6f1d52-3c1e-4f7a-9a54-000000000002', comment: 'On my way', timestampUTC: "
                + System.currentTimeMillis() / 1000 + ", msgType: 0}"));
        chat.findViewById(R.id.buttonRefresh).performClick();
        // contains rather than equals, because only the arrival of the reply is checked here, not
        // its position.
        AppRun.waitFor(() -> Screens.texts(chat.findViewById(R.id.commentsHolder), R.id.commentHolder)
                .contains("On my way|") ? Boolean.TRUE : null);

        chat.findViewById(R.id.buttonGroup).performClick();
        View members = Screens.screen(main, FragmentChatMembersList.class);
        // Expects the user first, then the two connections, each name followed by "|".
        AppRun.waitFor(() -> Screens.texts(members.findViewById(R.id.membersHolder), R.id.line1)
                .equals("Test User|Joanna Lindqvist|Sam Okafor|") ? Boolean.TRUE : null);

        // The owner's edit-group screen and back: the members screen is built again, and its
        // drawer still edits this group.
        members.findViewById(R.id.adminOverflowButton).performClick();
        // The popup is read from the shadow and its listener is called directly with the edit
        // item, instead of clicking a menu row.
        PopupMenu overflow = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(overflow).getOnMenuItemClickListener().onMenuItemClick(overflow.getMenu().findItem(R.id.menuEditGroup));
        Screens.shown(main, FragmentCreateGroupPage1.class);
        // Back returns to a rebuilt members screen, so its fragment is looked up again instead of
        // reusing the members view.
        main.onBackPressed();
        FragmentChatMembersList again = Screens.shown(main, FragmentChatMembersList.class);
        // The drawer is a child fragment tagged "edit_members_fragment"; it is polled because it
        // may be added after the screen's view.
        FragmentChatMembersEdit drawer = AppRun.waitFor(() ->
                (FragmentChatMembersEdit) again.getChildFragmentManager().findFragmentByTag("edit_members_fragment"));
        // The rebuilt drawer must carry the guid of the group kept in the backend.
        assertEquals(kept.get("guid").getAsString(), drawer.getGroupGuid());

        // The phone turns while the chat's pick-a-move dialog for a photo is open (shown as the
        // chat shows it once the user's moves are in): the chat comes back without it.
        main.onBackPressed();
        FragmentChatComments2 shownChat = Screens.shown(main, FragmentChatComments2.class);
        // The test shows the dialog itself, with one move and a callback that returns
        // Unit.INSTANCE as the Kotlin function type needs when called from Java.
        new AttachPhotoToMoveDialog(new AnalyticsDialogTracker(null, "MZ-Chat", "FragmentChatComments2"),
                Collections.singletonList(new MoveDisplay("move-1", "Morning run", "Today")), moveGuid -> Unit.INSTANCE)
                .show(shownChat.getParentFragmentManager(), "attach_photo");
        // Waits until the dialog fragment is added, so the recreate happens with the dialog really
        // open.
        AppRun.waitFor(() -> shownChat.getParentFragmentManager().findFragmentByTag("attach_photo"));
        main.recreate();
        // recreate replaces the activity, so all further lookups use the rebuilt instance and not
        // main.
        MainActivity turned = AppRun.rebuilt(main);
        Screens.shown(turned, FragmentChatComments2.class);
        // The lookup goes through the current screen's manager because the chat fragment is also a
        // new instance after the rebuild.
        AppRun.waitFor(() -> Screens.current(turned).getParentFragmentManager().findFragmentByTag("attach_photo") == null ? true : null);
        AppRun.stopBackend(backend);
    }

    /** The create-group pages' Done button in their top bar. */
    private static View done(View page) {
        // Takes the first FakeTopBarButton in the page, depth-first; its mainContainer is the view
        // the click is sent to.
        return find(page, FakeTopBarButton.class).findViewById(R.id.mainContainer);
    }

    /**
     * Checks the view itself before its children, so the outermost match on the first branch wins.
     * Views that are not a ViewGroup end the loop at once, and null means no match.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
