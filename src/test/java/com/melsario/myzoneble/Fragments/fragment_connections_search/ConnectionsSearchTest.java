package com.melsario.myzoneble.Fragments.fragment_connections_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Under Menu, Connections and groups, New connection: the suggestions show; an empty search is
 * ignored (they stay); "Berg" lists Max Berg and Kim Berg and the user asks Max; "Park" lists Leo Park,
 * asked as well. Both show pending and are asked in the stand-in; Kim is not.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsSearchTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String LEO = "0b6f1d52-3c1e-4f7a-9a54-000000000006";
    private static final String MAX = "0b6f1d52-3c1e-4f7a-9a54-0000000000c1";

    @Test
    public void searchAndAskTwoMembers() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.connections_and_groups);
        View groups = Screens.screen(main, FragmentConnectionsAndGroups.class);
        AppRun.waitFor(() -> groups.findViewById(R.id.buttonNewConnection).isShown() ? true : null);
        groups.findViewById(R.id.buttonNewConnection).performClick();

        View search = Screens.screen(main, FragmentConnectionsSearch.class);
        EditText field = search.findViewById(R.id.searchField);
        RecyclerView list = search.findViewById(R.id.connectionsList);
        AppRun.waitFor(() -> Screens.row(list, "Bea Belt")); // suggested: same club, not linked
        int suggested = list.getAdapter().getItemCount();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.run(300);
        assertEquals(suggested, list.getAdapter().getItemCount());
        assertNotNull(Screens.row(list, "Bea Belt"));

        field.setText("Berg");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> Screens.row(list, "Bea Belt") == null ? Screens.row(list, "Kim Berg") : null);
        assertNotNull(Screens.row(list, "Max Berg"));
        ask(list, "Max Berg");

        field.setText("Park");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> Screens.row(list, "Max Berg") == null ? Screens.row(list, "Leo Park") : null);
        ask(list, "Leo Park");

        assertEquals(Integer.valueOf(1), BackendStore.link(backend, ME, MAX));
        assertEquals(Integer.valueOf(1), BackendStore.link(backend, ME, LEO));
        assertNull(BackendStore.link(backend, ME, "0b6f1d52-3c1e-4f7a-9a54-000000000005"));
        AppRun.stopBackend(backend);
    }

    /** Taps the member's connect button and waits for the row to show the request pending. */
    private static void ask(RecyclerView list, String name) throws InterruptedException {
        Screens.row(list, name).findViewById(R.id.connectButton).performClick();
        AppRun.waitFor(() -> {
            View row = Screens.row(list, name);
            return row != null && row.findViewById(R.id.pendingLabel).getVisibility() == View.VISIBLE ? true : null;
        });
    }
}
