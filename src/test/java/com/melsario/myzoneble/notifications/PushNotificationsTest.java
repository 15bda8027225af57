package com.melsario.myzoneble.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.melsario.myzoneble.AppRun.login;
import static com.melsario.myzoneble.AppRun.request;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2Args;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the user logged in, Leo asks to connect, Joanna invites the user to a new challenge, Max
 * asks to connect and Sam comments on the user's move (as their apps would ask the stand-in). Each push
 * that the stand-in keeps for the user is handed to the app's messaging service as Firebase hands
 * a data message over; the requests and the invitation show a notification with Reject and Accept
 * on a channel the app has made. Accept on Leo's connects the two, Reject on Joanna's declines the
 * challenge and Reject on Max's declines his request and marks its notification read, in the
 * stand-in's store; a tap on the comment's notification opens the move's summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String LEO = "0b6f1d52-3c1e-4f7a-9a54-000000000006";
    private static final String MAX = "0b6f1d52-3c1e-4f7a-9a54-0000000000c1";
    private static final String MOVE = "7d2e9c40-5b8a-4c11-8e3f-000000000101";

    @Test
    public void requestAndInvitationPushesAreAnsweredFromTheirNotifications() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        AppRun.startLoggedIn();
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String leo = login(backend, "leo@example.com", "leo12345");
        request(backend, "GET", "v1/friends/request/?token=" + leo + "&friendGUID=" + ME, null);
        Notification request = deliverLastPush(backend, notifications);
        assertEquals("Leo Park", request.extras.getString(Notification.EXTRA_TITLE));
        action(request, "Accept").actionIntent.send();
        AppRun.waitFor(() -> BackendStore.link(backend, ME, LEO) != null ? Boolean.TRUE : null);
        assertEquals(2, (int) BackendStore.link(backend, ME, LEO));
        assertEquals(2, (int) BackendStore.link(backend, LEO, ME));

        String joanna = login(backend, "member@example.com", "member1234");
        JsonObject challenge = JsonParser.parseString(request(backend, "POST", "v1/challenges/create/",
                "{\"token\":\"" + joanna + "\",\"title\":\"Autumn Sprint\",\"msg\":\"Most MEPs in a week\",\"zones\":\"11111\","
                        + "\"startDate\":\"2030-10-01\",\"endDate\":\"2030-10-07\",\"chalType\":\"1\",\"guids\":[\"" + ME + "\"]}")).getAsJsonObject();
        Notification invitation = deliverLastPush(backend, notifications);
        action(invitation, "Reject").actionIntent.send();
        AppRun.waitFor(() -> status(backend, challenge.get("GUID").getAsString(), ME) == 3 ? Boolean.TRUE : null);

        request(backend, "GET", "v1/friends/request/?token=" + login(backend, "max@example.com", "member1234") + "&friendGUID=" + ME, null);
        action(deliverLastPush(backend, notifications), "Reject").actionIntent.send();
        AppRun.waitFor(() -> BackendStore.link(backend, MAX, ME) == null ? Boolean.TRUE : null);
        var mine = BackendStore.user(backend, ME).getAsJsonArray("notifications");
        JsonObject maxs = mine.get(mine.size() - 1).getAsJsonObject(); // his request's notification, read
        assertEquals(MAX + " 0", maxs.get("image").getAsString() + " " + maxs.get("countUnseen"));

        request(backend, "GET", "v2/moves/comment/?token=" + login(backend, "sam@example.com", "sam12345") + "&moveGUID=" + MOVE + "&comment=Strong+finish", null);
        MainActivity summary = (MainActivity) AppRun.follow(shadowOf(deliverLastPush(backend, notifications).contentIntent).getSavedIntent());
        assertEquals(MOVE, FragmentMoveSummary2Args.fromBundle(Screens.shown(summary, FragmentMoveSummary2.class).requireArguments()).getMoveGuid());
        AppRun.stopBackend(backend);
    }

    /**
     * Hands the user's newest push to the messaging service (AppRun.deliverLastPush) and returns the
     * notification it posts, after checking that its channel exists.
     */
    private static Notification deliverLastPush(BackendStandIn backend, NotificationManager notifications) throws Exception {
        int before = shadowOf(notifications).size();
        AppRun.deliverLastPush(backend, ME);
        Notification posted = AppRun.waitFor(() -> shadowOf(notifications).size() > before
                ? shadowOf(notifications).getAllNotifications().get(shadowOf(notifications).size() - 1) : null);
        assertNotNull(notifications.getNotificationChannel(posted.getChannelId()));
        return posted;
    }

    private static Notification.Action action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) if (title.contentEquals(action.title)) return action;
        throw new AssertionError("No action " + title);
    }

    private static int status(BackendStandIn backend, String chalGuid, String user) {
        for (JsonElement challenge : backend.data.getAsJsonArray("challenges")) {
            if (!chalGuid.equals(challenge.getAsJsonObject().get("chalGUID").getAsString())) continue;
            for (JsonElement entry : challenge.getAsJsonObject().getAsJsonArray("users"))
                if (user.equals(entry.getAsJsonObject().get("guid").getAsString())) return entry.getAsJsonObject().get("status").getAsInt();
        }
        return 0;
    }
}
