package com.melsario.myzoneble.features.searchglobal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.searchglobal.appfeatures.AppFeatureDisplay;
import com.melsario.myzoneble.features.searchglobal.appfeatures.AppFeaturesSearchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * A logged-in user opens the bottom bar's search, types part of a connection's name (the
 * stand-in's second member, Joanna Lindqvist, at the same facility), taps her in the results and
 * sees her profile with her name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {

    @Test
    public void searchedMemberOpensTheirProfile() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        View search = searchFor(main, "lindq");

        RecyclerView results = search.findViewById(R.id.suggestionsFragment).findViewById(R.id.friendListHolder);
        View cell = AppRun.waitFor(() -> results.getChildCount() == 1 ? results.getChildAt(0) : null);
        assertEquals("Joanna Lindqvist", ((TextView) cell.findViewById(R.id.nameHolder)).getText().toString());
        cell.findViewById(R.id.card).performClick();

        TextView name = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            TextView label = f instanceof FragmentUserProfile && f.getView() != null ? f.getView().findViewById(R.id.nameLabel) : null;
            return label != null && label.getText().length() > 0 ? label : null;
        });
        assertEquals("Joanna Lindqvist", name.getText().toString());
        AppRun.stopBackend(backend);
    }

    /**
     * The results overview for "o", with the phone turned, lists the connections again and its see-all link works;
     * then, offline, blocking one of the people found drops them from the list without a crash.
     */
    @Test
    public void resultsOverviewComesBackAfterATurn() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        View search = searchFor(main, "o");
        ((EditText) search.findViewById(R.id.searchField)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> search.findViewById(R.id.seeAllConnections) != null && search.findViewById(R.id.seeAllConnections).isShown() ? Boolean.TRUE : null);
        main.recreate();
        View again = Screens.screen(AppRun.rebuilt(main), FragmentGlobalSearch.class);
        View seeAll = AppRun.waitFor(() -> {
            View connections = again.findViewById(R.id.connectionsFragment);
            return connections != null && Screens.texts(connections, R.id.nameHolder).equals("Joanna Lindqvist|Sam Okafor|")
                    && again.findViewById(R.id.seeAllConnections).isShown() ? again.findViewById(R.id.seeAllConnections) : null;
        });
        seeAll.performClick();
        AppRun.waitFor(() -> again.findViewById(R.id.categoryConnectionsButton).isEnabled() ? null : Boolean.TRUE);

        // Offline, blocking Alex Moreno among the people found drops him, and the failed request crashes nothing.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        again.findViewById(R.id.categoryPeopleButton).performClick();
        View alex = AppRun.waitFor(() -> Screens.row(again.findViewById(R.id.fragment).findViewById(R.id.friendListHolder), "Alex Moreno"));
        AppRun.stopBackend(backend);
        alex.findViewById(R.id.connectionLayout).performClick();
        AppRun.<View>waitFor(() -> ShadowDialog.getLatestDialog() != null ? ShadowDialog.getLatestDialog().findViewById(R.id.blockButton) : null).performClick();
        AppRun.waitFor(() -> Screens.row(again.findViewById(R.id.fragment).findViewById(R.id.friendListHolder), "Alex Moreno") == null ? Boolean.TRUE : null);
        AppRun.run(1000);
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());
    }

    /** "Shuttle", typed with a capital as keyboards start words, finds the beep test by its search term. */
    @Test
    public void capitalisedTermFindsAppFeatureBySearchTerm() {
        List<AppFeatureDisplay> found = new AppFeaturesSearchManager(ApplicationProvider.getApplicationContext(),
                Arrays.asList(AppFeature.values())).getAppFeatures("Shuttle");
        assertEquals(1, found.size());
        assertEquals("Shuttle run", found.get(0).getFeature());
    }

    /** Opens the bottom bar's search and types text into its field; returns the search screen's view. */
    private static View searchFor(MainActivity main, String text) throws InterruptedException {
        main.findViewById(R.id.bottomNavigation).findViewById(R.id.searchButton).performClick();
        View search = Screens.screen(main, FragmentGlobalSearch.class);
        EditText field = search.findViewById(R.id.searchField);
        field.requestFocus();
        field.setText(text);
        return search;
    }
}
