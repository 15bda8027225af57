/*
 * Runs a beep test through a tile nested in the workout screen and answers the results dialog,
 * then posts from the results screen. It checks three places: the backend data's images and
 * foodshots, the upload status in the results view model, and the refreshed main feed. The private
 * shown helper returns the nav host's primary navigation fragment, which is used to find the
 * set-up dialog and to reach the tile. The sleep and the garbage collection run between the tap
 * and the upload's answer, which is what the status check relies on.
 */
package com.melsario.myzoneble.features.beep_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.beep_test.results.FragmentBeepTestResults;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu, Activities, "Beep test" (20 m): on the workout screen "Stop" during the countdown goes
 * back to "Start"; started again, the test runs until "Stop", where the user puts the result right
 * (level 2, shuttle 3) and confirms. The results screen shows it, "Add results to feed" posts its
 * picture once (a garbage collection while it is sent doesn't lose the answer), the stand-in keeps
 * it as a food photo, the screen hears it was sent, and the feed lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeepTestToFeedTest {

    @Test
    public void resultsPostedToTheFeed() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.beepTestStart).performClick();
        Fragment hub = shown(main);
        Screens.waitFor(main, () -> {
            Fragment dialog = hub.getChildFragmentManager().findFragmentByTag("dialog_beep_test_configure");
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        }).findViewById(R.id.buttonContinue).performClick();

        Screens.screen(main, FragmentEffort.class);
        // The beep test tile is the child fragment with id beepTest inside the currently shown
        // workout screen; polling waits until it has been added.
        Fragment beepTest = Screens.waitFor(main, () -> shown(main).getChildFragmentManager().findFragmentById(R.id.beepTest));
        View tile = beepTest.getView();
        tile.findViewById(R.id.buttonStart).performClick();
        // A 9 on the timer means the countdown is running, so the next Stop lands during the
        // countdown and not during the test.
        Screens.waitFor(main, () -> "9".contentEquals(((TextView) tile.findViewById(R.id.time)).getText()) ? Boolean.TRUE : null);
        tile.findViewById(R.id.buttonStop).performClick(); // during the countdown: back to the start
        Screens.waitFor(main, () -> tile.findViewById(R.id.buttonStart).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        tile.findViewById(R.id.buttonStart).performClick();
        String firstShuttle = main.getString(R.string.shuttle_number, 1);
        // The first shuttle label means the test itself has begun; Stop then ends it and opens the
        // beep_test_results dialog.
        Screens.waitFor(main, () -> firstShuttle.contentEquals(((TextView) tile.findViewById(R.id.currentShuttle)).getText()) ? Boolean.TRUE : null);
        tile.findViewById(R.id.buttonStop).performClick();

        View result = Screens.waitFor(main, () -> {
            Fragment dialog = beepTest.getChildFragmentManager().findFragmentByTag("beep_test_results");
            return dialog != null && dialog.getView() != null ? dialog.getView() : null;
        });
        // Stopped after the first shuttle, the dialog starts at level 1 shuttle 1; one levelPlus
        // and two shuttlePlus taps give level 2 shuttle 3, the values checked on the results
        // screen.
        result.findViewById(R.id.levelPlus).performClick();
        result.findViewById(R.id.shuttlePlus).performClick();
        result.findViewById(R.id.shuttlePlus).performClick();
        result.findViewById(R.id.buttonConfirm).performClick();

        FragmentBeepTestResults resultsScreen = Screens.shown(main, FragmentBeepTestResults.class);
        View results = resultsScreen.getView();
        Screens.waitFor(main, () -> "2".contentEquals(((TextView) results.findViewById(R.id.levelValue)).getText()) ? Boolean.TRUE : null);
        assertEquals("3", ((TextView) results.findViewById(R.id.shuttleValue)).getText().toString());
        View post = results.findViewById(R.id.addResultsToFeedButton);
        post.performClick();
        // The button is disabled right after the tap, which is what keeps the post to a single
        // upload.
        assertFalse(post.isEnabled());
        Thread.sleep(300); // the upload's listener is set; its answer waits for the main looper
        // The garbage collection runs while the answer is still pending, so the SENT status below
        // shows that the listener outlived it.
        System.gc();
        // Images are stored last, so once there is exactly one the foodshots array is already in
        // place and is returned.
        JsonArray foodshots = AppRun.waitFor(() -> backend.data.has("images") && backend.data.getAsJsonObject("images").size() == 1
                ? backend.data.getAsJsonArray("foodshots") : null); // the image is kept last
        // The extra 500 ms gives a second upload time to show up before both counts are asserted
        // as one.
        AppRun.run(500);
        assertEquals(1, foodshots.size());
        assertEquals(1, backend.data.getAsJsonObject("images").size());
        // Polls the results view model's LiveData until it has a value, then expects SENT.
        assertEquals(FoodshotsUploadManager.SendingStatus.SENT, AppRun.waitFor(() -> resultsScreen.getViewModel().getUploadResultsLiveData().getValue()));

        main.findViewById(R.id.bottomNavigation).findViewById(R.id.homeButton).performClick();
        View feed = Screens.screen(main, FragmentMainFeed.class);
        feed.findViewById(R.id.buttonRefresh).performClick();
        String photo = main.getString(R.string.uploaded_photo);
        // A matching feed row has a viewPagerFoodshots and the uploaded_photo title; each miss
        // scrolls half the list height before the next poll.
        Screens.waitFor(main, () -> {
            ViewGroup list = feed.findViewById(R.id.notificationsList);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.titleHolder);
                if (list.getChildAt(i).findViewById(R.id.viewPagerFoodshots) != null && photo.contentEquals(title.getText()))
                    return true;
            }
            list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
        AppRun.stopBackend(backend);
    }

    private static Fragment shown(MainActivity main) {
        // The nav host's child fragment manager tracks the current destination as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
