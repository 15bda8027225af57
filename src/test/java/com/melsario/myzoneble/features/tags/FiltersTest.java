/*
 * Creates two tags through FragmentCreateTag, checks that the backend keeps both, and then starts
 * the app again from the launcher to filter the main feed with spinnerTags. make() fills in one
 * create screen and waits for the return to FragmentTagsList. names() collects the tag_name values
 * from the tags array that AppRun.stored gives for the tags get path. The second start relies on
 * the saved login from the first, so the steps must stay in this order.
 */
package com.melsario.myzoneble.features.tags;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A logged-in user opens the feed's filter list, tries to make a filter without a name (asked for
 * one), then makes two filters ("Club", "Riders") of the connection Joanna. The stand-in keeps
 * both; on the next start from the launcher the feed's filter menu offers both, and picking one
 * shows only Joanna's move.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Test
    public void twoFiltersKeptAndFilterTheFeed() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        Screens.screen(main, FragmentMainFeed.class).findViewById(R.id.buttonCustomFilterList).performClick();
        Screens.screen(main, FragmentTagsList.class).findViewById(R.id.buttonCreate).performClick();
        View create = Screens.screen(main, FragmentCreateTag.class);
        // Finishing before a name is typed must show the enter_tag_name toast.
        create.findViewById(R.id.buttonFinished).performClick();
        assertEquals(main.getString(R.string.enter_tag_name), ShadowToast.getTextOfLatestToast());
        make(main, create, "Club");
        Screens.screen(main, FragmentTagsList.class).findViewById(R.id.buttonCreate).performClick();
        // The second create screen is a new fragment, so this waits for a view other than the one
        // held in create, to avoid filling in the old view.
        make(main, AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            return f instanceof FragmentCreateTag && f.getView() != create ? f.getView() : null;
        }), "Riders");
        // Saves happen asynchronously, so the count is polled before the exact set is asserted; a
        // TreeSet merges duplicates, so two distinct names are needed.
        AppRun.waitFor(() -> names().size() == 2 ? true : null);
        assertEquals(Set.of("Club", "Riders"), names());

        // the next start, with the saved login
        MainActivity next = (MainActivity) AppRun.startFromLauncher(ApplicationProvider.getApplicationContext());
        // The spinner counts as ready only when its adapter holds three items: one entry before
        // the two tags, which is why subList(1, 3) is used below.
        Spinner filters = AppRun.waitFor(() -> {
            Fragment f = Screens.current(next);
            Spinner spinner = f instanceof FragmentMainFeed ? f.getView().findViewById(R.id.spinnerTags) : null;
            return spinner != null && spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3 ? spinner : null;
        });
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < filters.getAdapter().getCount(); i++) offered.add(((MainFeedTag2) filters.getAdapter().getItem(i)).getName());
        // The comparison uses a set because this test does not fix the order of the two tags in
        // the spinner.
        assertEquals(Set.of("Club", "Riders"), new TreeSet<>(offered.subList(1, 3)));
        // The index is looked up by name, so the right item is selected whatever order the adapter
        // returned.
        filters.setSelection(offered.indexOf("Riders"));
        ViewGroup feed = next.findViewById(R.id.notificationsList);
        // The expected text is the single title Cycling followed by its separator, so the filtered
        // feed must list just that title.
        AppRun.waitFor(() -> Screens.texts(feed, R.id.titleHolder).equals("Cycling|") ? true : null);
        AppRun.stopBackend(backend);
    }

    /** Names the filter, picks the connection Joanna, finishes. */
    private static void make(MainActivity main, View create, String name) throws InterruptedException {
        ((EditText) create.findViewById(R.id.nameField)).setText(name);
        ViewGroup connections = create.findViewById(R.id.friendsHolder);
        // Waits for the connection row to load before clicking its card, which is the clickable
        // part of the row.
        AppRun.waitFor(() -> Screens.row(connections, "Joanna Lindqvist")).findViewById(R.id.card).performClick();
        create.findViewById(R.id.buttonFinished).performClick();
        // Waiting for FragmentTagsList lets the caller's next click find the list screen.
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentTagsList ? true : null);
    }

    private static Set<String> names() {
        Set<String> names = new TreeSet<>();
        for (JsonElement tag : AppRun.stored("v1/tags/get/").getAsJsonArray("tags"))
            names.add(tag.getAsJsonObject().get("tag_name").getAsString());
        return names;
    }
}
