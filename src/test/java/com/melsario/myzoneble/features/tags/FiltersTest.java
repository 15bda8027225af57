package com.melsario.myzoneble.features.tags;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.tags.ui_change.create.FragmentCreateTag;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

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
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        AppRun.waitFor(() -> shown(host) instanceof FragmentMainFeed ? shown(host).getView() : null)
                .findViewById(R.id.buttonCustomFilterList).performClick();
        View list = AppRun.waitFor(() -> shown(host) instanceof FragmentTagsList ? shown(host).getView() : null);
        list.findViewById(R.id.buttonCreate).performClick();
        View create = AppRun.waitFor(() -> shown(host) instanceof FragmentCreateTag ? shown(host).getView() : null);
        create.findViewById(R.id.buttonFinished).performClick();
        assertEquals(main.getString(R.string.enter_tag_name), ShadowToast.getTextOfLatestToast());
        make(host, create, "Club");
        AppRun.waitFor(() -> shown(host) instanceof FragmentTagsList ? shown(host).getView() : null)
                .findViewById(R.id.buttonCreate).performClick();
        make(host, AppRun.waitFor(() -> shown(host) instanceof FragmentCreateTag && shown(host).getView() != create
                ? shown(host).getView() : null), "Riders");
        AppRun.waitFor(() -> names().size() == 2 ? true : null);
        assertEquals(Set.of("Club", "Riders"), names());

        // the next start, with the saved login
        MainActivity next = (MainActivity) AppRun.startFromLauncher(ApplicationProvider.getApplicationContext());
        Fragment nextHost = next.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        Spinner filters = AppRun.waitFor(() -> {
            Spinner spinner = shown(nextHost) instanceof FragmentMainFeed ? shown(nextHost).getView().findViewById(R.id.spinnerTags) : null;
            return spinner != null && spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3 ? spinner : null;
        });
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < filters.getAdapter().getCount(); i++) offered.add(((MainFeedTag2) filters.getAdapter().getItem(i)).getName());
        assertEquals(Set.of("Club", "Riders"), new TreeSet<>(offered.subList(1, 3)));
        filters.setSelection(offered.indexOf("Riders"));
        ViewGroup feed = next.findViewById(R.id.notificationsList);
        AppRun.waitFor(() -> List.of("Cycling").equals(titles(feed)) ? true : null);
        AppRun.stopBackend(backend);
    }

    /** Names the filter, picks the connection Joanna, finishes. */
    private static void make(Fragment host, View create, String name) throws InterruptedException {
        ((EditText) create.findViewById(R.id.nameField)).setText(name);
        ViewGroup connections = create.findViewById(R.id.friendsHolder);
        AppRun.waitFor(() -> {
            for (int i = 0; i < connections.getChildCount(); i++)
                if ("Joanna Lindqvist".contentEquals(((TextView) connections.getChildAt(i).findViewById(R.id.labelHolder)).getText()))
                    return connections.getChildAt(i);
            return null;
        }).findViewById(R.id.card).performClick();
        create.findViewById(R.id.buttonFinished).performClick();
        AppRun.waitFor(() -> shown(host) instanceof FragmentTagsList ? true : null);
    }

    private static Set<String> names() {
        Set<String> names = new TreeSet<>();
        for (JsonElement tag : stored("v1/tags/get/").getAsJsonArray("tags"))
            names.add(tag.getAsJsonObject().get("tag_name").getAsString());
        return names;
    }

    private static List<String> titles(ViewGroup feed) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            TextView title = feed.getChildAt(i).findViewById(R.id.titleHolder);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static Fragment shown(Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The stand-in's answer to the saved login's GET of that path. */
    private static JsonObject stored(String path) {
        try {
            return AppRun.ask(path);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
