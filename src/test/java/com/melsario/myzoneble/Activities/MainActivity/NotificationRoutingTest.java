package com.melsario.myzoneble.Activities.MainActivity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2Args;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The effort-stream link opens the app on the workout screen; then taps on the app's notifications
 * (each starts the main screen with the extras its notification carries) open their screens: the
 * belt's streaming notification and the MZ Remote reminder the workout screen, the firmware
 * notification's "Update now" the firmware update, and a push "Move Like" and "Move Comment" the
 * move's summary. A push without a guid, which the code ignores, leaves the feed showing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    private static final String OWN_MOVE = "7d2e9c40-5b8a-4c11-8e3f-000000000101";

    @Test
    public void notificationsAndLinkOpenTheirScreens() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Context context = ApplicationProvider.getApplicationContext();
        AppRun.saveLogin(context, "test@example.com", "test1234");
        Intent link = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra("opening_from_la_fitness", true);
        assertEquals(FragmentEffort.class, Screens.shown((MainActivity) AppRun.follow(link), Fragment.class).getClass());

        assertEquals(FragmentEffort.class, Screens.shown(tap(local("STREAMING_LIVE_FEED")), Fragment.class).getClass());
        assertEquals(FragmentEffort.class, Screens.shown(tap(local("MZ_REMOTE_REMINDER")), Fragment.class).getClass());
        MainActivity firmware = tap(local("FIRMWARE_UPDATE_UPDATE_NOW"));
        Fragment host = firmware.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        assertEquals(R.id.fragmentSettingsMZ60, NavHostFragment.findNavController(host).getCurrentDestination().getId());

        for (String type : new String[]{"Move Like", "Move Comment"}) {
            Fragment summary = Screens.shown(tap(push(OWN_MOVE, "{\"type\":\"" + type + "\",\"moveGUID\":\"" + OWN_MOVE + "\"}")), Fragment.class);
            assertEquals(FragmentMoveSummary2.class, summary.getClass());
            assertEquals(OWN_MOVE, FragmentMoveSummary2Args.fromBundle(summary.requireArguments()).getMoveGuid());
            AppRun.waitFor(() -> "Test User".contentEquals(((TextView) summary.requireView().findViewById(R.id.nameHolder)).getText()) ? true : null);
        }
        assertEquals(FragmentMainFeed.class, Screens.shown(tap(push(null, "{\"type\":\"Move Like\",\"moveGUID\":\"" + OWN_MOVE + "\"}")), Fragment.class).getClass());
        AppRun.stopBackend(backend);
    }

    private static Intent local(String type) {
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("local_notification_type", type).putExtra("PUSH_NOTIFICATION_ID", 7);
    }

    /** As NotificationsRecevierService builds a push notification's tap. */
    private static Intent push(String guid, String json) {
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .setAction(Long.toString(System.currentTimeMillis()))
                .putExtra("PUSH_NOTIFICATION_ID", 50001).putExtra("PUSH_NOTIFICATION_JSON", json)
                .putExtra("Push_notification_guid", guid);
    }

    /** Android starts the main screen anew for a notification's tap. */
    private static MainActivity tap(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
