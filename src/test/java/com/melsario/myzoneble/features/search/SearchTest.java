package com.melsario.myzoneble.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Global search from the bottom bar: an empty search, whose people search the stand-in refuses,
 * and "zzz" find no one ("No results for" it, as the code shows for an empty result); "o" searched in full lists the connections Joanna and Sam,
 * the new people Alex and Leo and Joanna's move; the user asks Leo to connect from there, and the
 * stand-in keeps the request. Moves search (the code's own action to it, as no screen offers one):
 * "jo" suggests Joanna, and searching it lists her move and keeps "jo" among the recent searches
 * in the app's database. The phone turning with its filters open recreates the screen without them
 * (their tags and callback are gone).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String LEO = "0b6f1d52-3c1e-4f7a-9a54-000000000006";

    @Test
    public void globalSearchAddsAConnectionAndMovesSearchFindsMoves() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        main.findViewById(R.id.bottomNavigation).findViewById(R.id.searchButton).performClick();
        View global = Screens.screen(main, FragmentGlobalSearch.class);
        EditText field = global.findViewById(R.id.searchField);
        field.requestFocus();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // an empty field: the stand-in refuses a blank people search
        AppRun.waitFor(() -> {
            View newPeople = global.findViewById(R.id.addNewConnectionsFragment);
            return newPeople != null && Screens.texts(newPeople, R.id.noResultsLabel).equals("No results for \"\"|") ? Boolean.TRUE : null;
        });
        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> {
            View newPeople = global.findViewById(R.id.addNewConnectionsFragment);
            return newPeople != null && Screens.texts(newPeople, R.id.noResultsLabel).equals("No results for \"zzz\"|") ? Boolean.TRUE : null;
        });
        field.setText("o");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = AppRun.waitFor(() -> {
            View moves = global.findViewById(R.id.movesFragment);
            return moves != null && Screens.texts(moves, R.id.titleHolder).equals("Cycling|") ? global.findViewById(R.id.searchResultsFragment) : null;
        });
        assertEquals("Joanna Lindqvist|Sam Okafor|", Screens.texts(results.findViewById(R.id.connectionsFragment), R.id.nameHolder));
        View newPeople = results.findViewById(R.id.addNewConnectionsFragment);
        AppRun.waitFor(() -> Screens.texts(newPeople, R.id.nameHolder).equals("Alex Moreno|Leo Park|") ? Boolean.TRUE : null);
        ViewGroup leo = (ViewGroup) find(newPeople, "Leo Park").getParent().getParent().getParent();
        leo.performClick();
        View dialog = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null ? ShadowDialog.getLatestDialog().findViewById(R.id.okButton) : null);
        dialog.performClick();
        AppRun.waitFor(() -> BackendStore.link(backend, ME, LEO) != null ? Boolean.TRUE : null);
        assertEquals(1, (int) BackendStore.link(backend, ME, LEO));

        main.navigate(MainDirections.actionGlobalMenuFragmentSearch());
        View search = Screens.screen(main, FragmentSearch.class);
        EditText terms = search.findViewById(R.id.searchField);
        terms.requestFocus();
        terms.setText("jo");
        AppRun.waitFor(() -> Screens.texts(search.findViewById(R.id.searchSuggestionsList), R.id.searchSuggestion)
                .equals("Joanna Lindqvist (Jo)|") ? Boolean.TRUE : null);
        terms.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> Screens.texts(search.findViewById(R.id.searchPager), R.id.titleHolder).equals("Cycling|") ? Boolean.TRUE : null);
        AppRun.waitFor(() -> recentSearches().equals("jo|") ? Boolean.TRUE : null);

        search.findViewById(R.id.filtersButton).performClick(); // the phone turns while the filters are open
        AppRun.waitFor(() -> Screens.current(main).getChildFragmentManager().findFragmentByTag("search_filters_dialog"));
        main.recreate();
        AppRun.run(200);
        assertNull(Screens.shown(AppRun.rebuilt(main), FragmentSearch.class).getChildFragmentManager().findFragmentByTag("search_filters_dialog"));
        AppRun.stopBackend(backend);
    }

    /** The search terms kept in the app's recent-searches database. */
    private static String recentSearches() {
        Context context = ApplicationProvider.getApplicationContext();
        StringBuilder terms = new StringBuilder();
        for (String name : context.databaseList()) {
            if (!name.startsWith("search_db") || name.endsWith("-journal") || name.endsWith("-wal") || name.endsWith("-shm")) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor rows = db.rawQuery("SELECT search_term FROM recent_searches", null)) {
                while (rows.moveToNext()) terms.append(rows.getString(0)).append('|');
            }
        }
        return terms.toString();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
