package com.melsario.myzoneble.Fragments.FragmentTutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographerType;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList.FragmentTutorialsList;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.help.FragmentHelp;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The tutorials from the start. The first start after the welcome screen has asked for the
 * tutorial shows its seven pages over the main feed and clears the request; Exit leaves the feed.
 * Help → Tutorial shows the pages again. The tutorials list (the settings screen's own action to
 * it) marks the workout tutorial new; tapping it opens the workout screen with its four-step
 * overlay, highlighting the top bar, the tile, the timers and the upload buttons, and Next on the
 * last step closes it. The tutorial is then stored as seen and the list no longer marks it new.
 * The zone match tutorial starts on the workout screen as well and goes on to the zone match list.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    private static final int[] PAGES = {R.string.welcome_message_tutorial, R.string.tap_myzone_button_to_navigate,
            R.string.get_realtime_feedback, R.string.view_and_comment_your, R.string.the_social_button,
            R.string.work_hard_and_often, R.string.send_personalised};

    @After
    public void noTutorialAsked() {
        MainActivity.openTutorial = false;
    }

    @Test
    public void firstRunHelpAndListedTutorials() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        // What the welcome screen after sign-up sets.
        MainActivity.openTutorial = true;
        MainActivity main = AppRun.startLoggedIn();

        View pages = Screens.screen(main, FragmentTutorial.class);
        assertFalse(MainActivity.openTutorial);
        ViewPager pager = pages.findViewById(R.id.viewPager);
        for (int page = 0; page < PAGES.length; page++) {
            pager.setCurrentItem(page);
            AppRun.run(50);
            assertEquals(main.getString(PAGES[page]), ((TextView) pages.findViewById(R.id.descriptHolder)).getText().toString());
        }
        pages.findViewById(R.id.exitButton).performClick();
        Screens.shown(main, FragmentMainFeed.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigation).getVisibility());

        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutTutorial).performClick();
        pages = Screens.screen(main, FragmentTutorial.class);
        assertEquals(main.getString(PAGES[0]), ((TextView) pages.findViewById(R.id.descriptHolder)).getText().toString());
        pages.findViewById(R.id.exitButton).performClick();
        Screens.shown(main, FragmentHelp.class);

        Screens.menu(main, R.string.settings);
        Screens.shown(main, FragmentSettings3.class);
        main.navigate(R.id.action_fragmentSettings_to_fragmentSettingsTutorialList);
        View workoutRow = row(main, R.string.workout);
        assertEquals(View.VISIBLE, workoutRow.findViewById(R.id.newBadge).getVisibility());
        workoutRow.findViewById(R.id.card).performClick();
        Screens.shown(main, FragmentEffort.class);

        steps(main, "Workout screen", "This is your workout screen.", "Workout", "Your tile shows your live effort.",
                "Timers", "Use the timers for interval training.", "Upload data", "Tap here to upload the data from your belt.");

        String token = TokenHolder.getInstance().getToken();
        List<Integer> notSeen = AppDatabase.getAppDatabase().getTutorialDao().getNotSeenTutorials(token, false);
        assertFalse(notSeen.contains(TutorialChoreographerType.PAGE_EFFORT_STREAM.getId()));
        assertTrue(notSeen.contains(TutorialChoreographerType.ZONE_MATCHES.getId()));
        main.onBackPressed();
        assertEquals(View.GONE, row(main, R.string.workout).findViewById(R.id.newBadge).getVisibility());

        row(main, R.string.zone_match_classes).findViewById(R.id.card).performClick();
        Screens.shown(main, FragmentEffort.class);
        steps(main, "Browsing Zone Matches", "Tap here to browse a list of Zone Matches.",
                "Zone Matches", "All the available Zone Matches will be listed here.",
                "Filter Zone Matches", "Tap to show or hide a zone.",
                "Personal ranking", "Tap here to view your past attempts.", "Select Zone Match", "Tap to select a Zone Match.");
        Screens.shown(main, FragmentZoneMatchList.class);
        AppRun.stopBackend(backend);
    }

    @Test
    public void listedTutorialsNewForTheNextUser() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity first = AppRun.startLoggedIn();
        assertEquals(View.VISIBLE, tutorialsRow(first, R.string.workout).findViewById(R.id.newBadge).getVisibility());
        first.finish();

        AppRun.saveLogin(first, "member@example.com", "member1234");
        MainActivity next = (MainActivity) AppRun.startFromLauncher(first.getApplicationContext());
        assertEquals(View.VISIBLE, tutorialsRow(next, R.string.workout).findViewById(R.id.newBadge).getVisibility());
        AppRun.stopBackend(backend);
    }

    /** The tutorials list's row. */
    private static View tutorialsRow(MainActivity main, int label) throws InterruptedException {
        main.navigate(R.id.fragmentTutorialList);
        return row(main, label);
    }

    /** Waits for each step's highlight and text (header, content, ...), then taps Next; the last Next closes the pane. */
    private static void steps(MainActivity main, String... texts) throws InterruptedException {
        TutorialPane pane = main.getTutorialPane();
        for (int i = 0; i < texts.length; i += 2) {
            String header = texts[i];
            Screens.waitFor(main, () -> pane.getAlpha() == 1f && pane.findViewById(R.id.bckgFrame).getVisibility() == View.VISIBLE
                    && header.equals(text(pane, R.id.headerHolder)) ? true : null);
            assertEquals(texts[i + 1], text(pane, R.id.contentHolder));
            pane.findViewById(R.id.nextButton).performClick();
        }
        AppRun.waitFor(() -> pane.getVisibility() == View.GONE ? true : null);
    }

    private static View row(MainActivity main, int label) throws InterruptedException {
        RecyclerView list = Screens.screen(main, FragmentTutorialsList.class).findViewById(R.id.tutorialsList);
        return Screens.waitFor(main, () -> Screens.row(list, main.getString(label)));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
