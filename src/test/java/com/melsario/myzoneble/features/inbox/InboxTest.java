package com.melsario.myzoneble.features.inbox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.Structures.Ranks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sam likes the user's move from his phone (as his app asks the stand-in), which Joanna has liked
 * and commented on. The logged-in user's bottom bar shows 6 unseen notifications: a challenge
 * invitation, two connection requests, the two likes and the comment on the move. The inbox lists
 * five rows, the move's likes in one, the move items with the move's like and comment counts (the
 * inbox also asks for the page before its oldest item, with "before" as the app sends it). Having
 * been shown, the likes and the comment count as seen: the badge drops to the 3 unanswered
 * requests, and "Read all" clears it, in the app and in the stand-in's store. Back on the feed, Sam
 * comments on the move; its push, handed to the app's messaging service, brings the badge to 1,
 * and the inbox opened from the bottom bar downloads on entering and lists the comment. The phone
 * turning with a status item's congratulate dialog open brings the inbox back without it.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void inboxShowsItemsAndMarksThemRead() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        String sam = AppRun.login(backend, "sam@example.com", "sam12345");
        AppRun.request(backend, "GET", "v1/moves/like/?token=" + sam + "&moveGUID=7d2e9c40-5b8a-4c11-8e3f-000000000101", null);
        MainActivity main = AppRun.startLoggedIn();
        View bar = main.findViewById(R.id.bottomNavigation);
        TextView badge = bar.findViewById(R.id.notificationsCount);
        AppRun.waitFor(() -> "6".contentEquals(badge.getText()) ? Boolean.TRUE : null);

        bar.findViewById(R.id.layoutNotifications).performClick();
        RecyclerView inbox = Screens.screen(main, FragmentInbox.class).findViewById(R.id.notificationsList);
        assertEquals("Joanna Lindqvist has invited you to a challenge.|"
                + "Alex Moreno wants to connect with you|Kim Berg wants to connect with you|"
                + "Sam Okafor and 1 other liked your move (2 likes, 1 comment)|"
                + "Joanna Lindqvist commented on your move (2 likes, 1 comment)|", rows(inbox, 5));
        assertEquals(6, inbox.getAdapter().getItemCount()); // the five and the loading row
        AppRun.waitFor(() -> "3".contentEquals(badge.getText()) ? Boolean.TRUE : null);
        assertEquals("2:1 3:1 3:1 5:0 17:0 ", unseen(backend));

        main.findViewById(R.id.readAllButton).performClick();
        AppRun.waitFor(() -> bar.findViewById(R.id.notificationsCountLayout).getVisibility() == View.INVISIBLE ? Boolean.TRUE : null);
        assertEquals("2:0 3:0 3:0 5:0 17:0 ", unseen(backend));

        bar.findViewById(R.id.homeButton).performClick();
        AppRun.request(backend, "GET", "v2/moves/comment/?token=" + sam + "&moveGUID=7d2e9c40-5b8a-4c11-8e3f-000000000101&comment=Strong+finish", null);
        AppRun.deliverLastPush(backend, "0b6f1d52-3c1e-4f7a-9a54-000000000001");
        AppRun.waitFor(() -> "1".contentEquals(badge.getText()) ? Boolean.TRUE : null);
        bar.findViewById(R.id.layoutNotifications).performClick();
        RecyclerView again = Screens.screen(main, FragmentInbox.class).findViewById(R.id.notificationsList);
        AppRun.waitFor(() -> again.getAdapter().getItemCount() == 7 ? Boolean.TRUE : null); // one more row and the loading row
        assertEquals("Joanna Lindqvist has invited you to a challenge.|"
                + "Alex Moreno wants to connect with you|Kim Berg wants to connect with you|"
                + "Sam Okafor and 1 other commented on your move (2 likes, 2 comments)|"
                + "Sam Okafor and 1 other liked your move (2 likes, 2 comments)|"
                + "Joanna Lindqvist and 1 other commented on your move (2 likes, 2 comments)|", rows(again, 6));

        // The phone turns while the congratulate dialog of a status item is open (shown as the
        // item's button shows it): the inbox comes back without it (its user and opener are gone).
        new CongratulateDialog("0b6f1d52-3c1e-4f7a-9a54-000000000004", "Alex Moreno", Ranks.GOLD,
                ((InboxAdapter) again.getAdapter()).getNewFragmentOpener()).show(main.getSupportFragmentManager(), "congratulate_dialog");
        AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("congratulate_dialog"));
        main.recreate();
        MainActivity turned = AppRun.rebuilt(main);
        Screens.shown(turned, FragmentInbox.class);
        AppRun.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("congratulate_dialog") == null ? true : null);
        AppRun.stopBackend(backend);
    }

    /** The text of each of the inbox's first rows, with a move item's like and comment counts, each followed by "|". */
    private static String rows(RecyclerView inbox, int count) throws InterruptedException {
        StringBuilder shown = new StringBuilder();
        for (int position = 0; position < count; position++) {
            int p = position;
            inbox.scrollToPosition(p);
            View item = AppRun.waitFor(() -> {
                RecyclerView.ViewHolder holder = inbox.findViewHolderForAdapterPosition(p);
                return holder != null && holder.itemView.findViewById(R.id.textMessage) != null ? holder.itemView : null;
            });
            shown.append(((TextView) item.findViewById(R.id.textMessage)).getText());
            TextView likes = item.findViewById(R.id.likeHolder);
            if (likes != null) shown.append(" (").append(likes.getText()).append(", ")
                    .append(((TextView) item.findViewById(R.id.commentsHolder)).getText()).append(')');
            shown.append('|');
        }
        return shown.toString();
    }

    /** "type:unseen " of each of the stand-in user's notifications, by type. */
    private static String unseen(BackendStandIn backend) {
        JsonObject user = backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
        StringBuilder counts = new StringBuilder();
        java.util.List<JsonObject> notifications = new java.util.ArrayList<>();
        for (JsonElement n : user.getAsJsonArray("notifications")) notifications.add(n.getAsJsonObject());
        notifications.sort(java.util.Comparator.comparingInt(n -> n.get("typeVal").getAsInt()));
        for (JsonObject n : notifications) counts.append(n.get("typeVal").getAsInt()).append(':').append(n.get("countUnseen").getAsInt()).append(' ');
        return counts.toString();
    }
}
