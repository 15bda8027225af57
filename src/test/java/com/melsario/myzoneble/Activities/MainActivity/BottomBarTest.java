/*
 * Drives a logged-in MainActivity through the shared AppRun helpers. Each test starts the backend,
 * acts on the screen, and runs the main looper so that requests and fragment transactions finish.
 * It then checks which fragment or dialog is present and stops the backend.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserData;
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview;
import com.melsario.myzoneble.features.inbox.FragmentInbox;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.menu.FragmentMenu;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in start reaches the main screen; each bottom-bar item then shows its own screen, whose
 * first requests the backend stand-in answers. Back on the first screen asks whether to leave the
 * app; turned while it asks, the main screen comes back without the question, whose answer could no
 * longer reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    @Test
    public void eachBottomBarItemShowsItsScreen() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        // items and screens are parallel arrays: the item at index i must open the fragment class
        // at index i, so reordering one array without the other breaks the check.
        int[] items = {R.id.workoutButton, R.id.searchButton, R.id.buttonDevice, R.id.layoutNotifications,
                R.id.meButton, R.id.menuButton, R.id.homeButton};
        Class<?>[] screens = {FragmentEffort.class, FragmentGlobalSearch.class, FragmentDevicesOverview.class,
                FragmentInbox.class, FragmentCombinedUserData.class, FragmentMenu.class, FragmentMainFeed.class};
        for (int i = 0; i < items.length; i++) {
            // The item is looked up inside bottomNavigation, so an id that is also used elsewhere
            // in the layout is not the one clicked.
            main.findViewById(R.id.bottomNavigation).findViewById(items[i]).performClick();
            // Twenty rounds of 50 ms give about one second of real time and looper time for the
            // new screen's first requests and transactions.
            for (int t = 0; t < 20; t++) AppRun.run(50);
            Fragment fragment = Screens.current(main);
            // A missing fragment is compared as null, so the assertion reports a mismatch instead
            // of throwing a NullPointerException.
            assertEquals(screens[i], fragment == null ? null : fragment.getClass());
        }
        AppRun.stopBackend(backend);
    }

    @Test
    public void leaveQuestionClosesWhenTurned() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // The 200 ms run lets the dialog's fragment transaction commit before it is looked up by
        // its tag.
        main.onBackPressed();
        AppRun.run(200);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("leave_app_dialog"));
        // recreate replaces this activity with a new instance, so the check below reaches it
        // through AppRun.rebuilt, which waits for a resumed MainActivity other than main.
        main.recreate();
        AppRun.run(200);
        assertNull(AppRun.rebuilt(main).getSupportFragmentManager().findFragmentByTag("leave_app_dialog"));
        AppRun.stopBackend(backend);
    }
}
