package com.melsario.myzoneble.features.tags.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsCreate;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsEdit;
import com.melsario.myzoneble.features.tags.ui.create.FragmentFilterCreate;
import com.melsario.myzoneble.features.tags.ui.edit.FragmentFilterEdit;
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters;
import com.melsario.myzoneble.features.tags.ui.view.FragmentFilterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The user has the group "Club" (Joanna). Under Menu, Connections and groups, Groups: a new group
 * with neither name nor members is refused (both errors shown); "Riders" with Joanna and Sam is
 * kept. Club is viewed (one member), edited: an emptied name is refused, then renamed "Club
 * runners", Sam added and Joanna removed, and the view shows the new name and one member; back on
 * the list, the row has the new name. Riders is deleted from its options after the confirmation.
 * Each step on screen and in the stand-in. A group made and deleted long ago on another device
 * leaves the list after a refresh; a refresh that fails ends its spinner. The phone turning with Club runners' options open
 * brings the list back without them, and with its edit screen's colour picker open, the edit
 * screen without the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String JOANNA = "0b6f1d52-3c1e-4f7a-9a54-000000000002";
    private static final String SAM = "0b6f1d52-3c1e-4f7a-9a54-000000000003";
    private static final String CLUB = "7a9c51e0-0000-4000-8000-0000000000f1";
    private static final String WALKERS = "7a9c51e0-0000-4000-8000-0000000000f2";

    @After
    public void clearFilters() {
        FilterStore.INSTANCE.reset();
    }

    @Test
    public void createViewEditDeleteGroups() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().add("tags", JsonParser.parseString(
                "[{guid: '" + CLUB + "', tag_name: 'Club', color_index: '1', members: ['" + JOANNA + "'], creation_timestamp: 1714000000000, edited_timestamp: 1714000000000}]")));
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.connections_and_groups);
        View groups = Screens.screen(main, FragmentConnectionsAndGroups.class);
        ((ViewPager) groups.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView filters = filters(main);
        AppRun.waitFor(() -> Screens.row(filters, "Club"));

        // a new group: refused without name and members, then Riders with Joanna and Sam
        AppRun.waitFor(() -> groups.findViewById(R.id.buttonNewGroup).isShown() ? true : null);
        groups.findViewById(R.id.buttonNewGroup).performClick();
        View create = Screens.screen(main, FragmentFilterCreate.class);
        create.findViewById(R.id.buttonCreateGroup).performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.groupNameErrorText).getVisibility());
        assertEquals(View.VISIBLE, create.findViewById(R.id.groupMembersErrorText).getVisibility());
        ((EditText) create.findViewById(R.id.groupNameField)).setText("Riders");
        create.findViewById(R.id.addMoreGroupMembers).performClick();
        RecyclerView add = Screens.screen(main, FragmentFilterAddConnectionsCreate.class).findViewById(R.id.connectionsList);
        AppRun.waitFor(() -> Screens.row(add, "Joanna Lindqvist")).performClick();
        AppRun.waitFor(() -> Screens.row(add, "Sam Okafor")).performClick();
        Screens.current(main).getView().findViewById(R.id.buttonAddMembers).performClick();
        View created = Screens.screen(main, FragmentFilterCreate.class);
        assertEquals("Riders", ((TextView) created.findViewById(R.id.groupNameField)).getText().toString());
        created.findViewById(R.id.buttonCreateGroup).performClick();
        RecyclerView list = filters(main);
        AppRun.waitFor(() -> Screens.row(list, "Riders"));
        JsonObject riders = AppRun.waitFor(() -> tag(backend, "Riders"));
        assertEquals(List.of(JOANNA, SAM), members(riders));

        // Club viewed and edited
        Screens.row(list, "Club").performClick();
        View view = Screens.screen(main, FragmentFilterView.class);
        AppRun.waitFor(() -> "Club".contentEquals(((TextView) view.findViewById(R.id.nameHolder)).getText()) ? true : null);
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.membersList)).getAdapter().getItemCount());
        view.findViewById(R.id.editButton).performClick();
        View edit = Screens.screen(main, FragmentFilterEdit.class);
        EditText name = edit.findViewById(R.id.groupNameField);
        AppRun.waitFor(() -> "Club".contentEquals(name.getText()) ? true : null);
        name.setText("");
        edit.findViewById(R.id.saveButton).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.groupNameErrorText).getVisibility());
        assertEquals("Club", tag(backend, CLUB, "guid").get("tag_name").getAsString());
        name.setText("Club runners");
        edit.findViewById(R.id.addMoreGroupMembers).performClick();
        RecyclerView more = Screens.screen(main, FragmentFilterAddConnectionsEdit.class).findViewById(R.id.connectionsList);
        AppRun.waitFor(() -> Screens.row(more, "Sam Okafor")).performClick();
        Screens.current(main).getView().findViewById(R.id.buttonAddMembers).performClick();
        View edited = Screens.screen(main, FragmentFilterEdit.class);
        RecyclerView editMembers = edited.findViewById(R.id.membersList);
        AppRun.waitFor(() -> Screens.row(editMembers, "Sam Okafor") != null ? Screens.row(editMembers, "Joanna Lindqvist") : null)
                .findViewById(R.id.removeButton).performClick();
        AppRun.waitFor(() -> Screens.row(editMembers, "Joanna Lindqvist") == null ? true : null);
        assertEquals("Club runners", ((TextView) edited.findViewById(R.id.groupNameField)).getText().toString());
        edited.findViewById(R.id.saveButton).performClick();
        View shown = Screens.screen(main, FragmentFilterView.class);
        AppRun.waitFor(() -> "Club runners".contentEquals(((TextView) shown.findViewById(R.id.nameHolder)).getText())
                && ((RecyclerView) shown.findViewById(R.id.membersList)).getAdapter().getItemCount() == 1 ? true : null);
        JsonObject club = AppRun.waitFor(() -> tag(backend, "Club%20runners")); // spaces kept as %20 (the app's encodeTagName)
        assertEquals(CLUB, club.get("guid").getAsString());
        assertEquals(List.of(SAM), members(club));

        // back on the list, Club has its new name without a refresh; Riders deleted from its options
        main.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView again = filters(main);
        AppRun.waitFor(() -> Screens.row(again, "Club runners"));
        View ridersRow = AppRun.waitFor(() -> Screens.row(again, "Riders"));
        ridersRow.findViewById(R.id.filterOptions).performClick();
        FragmentFilters page = page(main);
        View options = AppRun.waitFor(() -> view(page, "dialog_filter_options"));
        options.findViewById(R.id.layoutDeleteFilter).performClick();
        AppRun.waitFor(() -> view(page, "dialog_delete_filter")).findViewById(R.id.buttonPositive).performClick();
        AppRun.waitFor(() -> Screens.row(again, "Riders") == null ? true : null);
        assertEquals(1, again.getAdapter().getItemCount());
        AppRun.waitFor(() -> tag(backend, "Riders") == null ? true : null);
        assertEquals(riders.get("guid").getAsString(),
                BackendStore.user(backend, ME).getAsJsonArray("tagDeletes").get(0).getAsJsonObject().get("guid").getAsString());
        assertEquals(1, BackendStore.user(backend, ME).getAsJsonArray("tags").size());
        assertNull(tag(backend, "Club"));

        // Walkers, made on another device in April 2024, is listed after a refresh; deleted there
        // in that month too (over 28 days ago), it is gone from Groups after the next refresh
        JsonObject me = BackendStore.user(backend, ME);
        me.getAsJsonArray("tags").add(JsonParser.parseString("{guid: '" + WALKERS + "', tag_name: 'Walkers', color_index: '2', members: ['"
                + SAM + "'], creation_timestamp: 1714000000000, edited_timestamp: 1714000000000}"));
        pullToRefresh(main);
        AppRun.waitFor(() -> Screens.row(again, "Walkers"));
        me.getAsJsonArray("tags").remove(me.getAsJsonArray("tags").size() - 1);
        me.getAsJsonArray("tagDeletes").add(JsonParser.parseString("{guid: '" + WALKERS + "', timestamp: 1714100000000}"));
        pullToRefresh(main);
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.menu(main, R.string.connections_and_groups);
        ((ViewPager) Screens.screen(main, FragmentConnectionsAndGroups.class).findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView reopened = filters(main);
        AppRun.waitFor(() -> Screens.row(reopened, "Club runners"));
        AppRun.run(500);
        assertNull(Screens.row(reopened, "Walkers"));

        // a pull whose refresh fails (the stand-in no longer knows the session's token) ends its
        // spinner too, with the error shown
        String token = TokenHolder.getInstance().getToken();
        TokenHolder.getInstance().setToken("expired");
        pullToRefresh(main);
        TokenHolder.getInstance().setToken(token);
        assertEquals("HTTP 409 Conflict", ShadowToast.getTextOfLatestToast());

        // the phone turns while Club runners' options are open: the list comes back without them
        // (their actions are gone)
        FragmentFilters reopenedPage = page(main);
        Screens.row(reopened, "Club runners").findViewById(R.id.filterOptions).performClick();
        AppRun.waitFor(() -> view(reopenedPage, "dialog_filter_options"));
        main.recreate();
        MainActivity turned = AppRun.rebuilt(main);
        FragmentFilters turnedPage = page(turned);
        AppRun.waitFor(() -> turnedPage.getChildFragmentManager().findFragmentByTag("dialog_filter_options") == null ? true : null);
        RecyclerView turnedList = filters(turned);
        AppRun.waitFor(() -> Screens.row(turnedList, "Club runners"));

        // and while the colour picker of its edit screen is open: the edit screen comes back
        // without it (its callback is gone)
        Screens.row(turnedList, "Club runners").performClick();
        Screens.screen(turned, FragmentFilterView.class).findViewById(R.id.editButton).performClick();
        FragmentFilterEdit colours = Screens.shown(turned, FragmentFilterEdit.class);
        colours.getView().findViewById(R.id.filterColor).performClick();
        AppRun.waitFor(() -> view(colours, "dialog_select_filter_color"));
        turned.recreate();
        FragmentFilterEdit turnedEdit = Screens.shown(AppRun.rebuilt(turned), FragmentFilterEdit.class);
        AppRun.waitFor(() -> turnedEdit.getChildFragmentManager().findFragmentByTag("dialog_select_filter_color") == null ? true : null);
        AppRun.stopBackend(backend);
    }

    /** Pulls the Groups page to refresh and waits until the spinner has gone. */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout swiper = page(main).getView().findViewById(R.id.refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swiper.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swiper)).onRefresh();
        Screens.waitFor(main, () -> swiper.isRefreshing() ? null : swiper);
    }

    /** The Groups page of Connections and groups, once it is resumed. */
    private static FragmentFilters page(MainActivity main) throws InterruptedException {
        return Screens.waitFor(main, () -> {
            Fragment f = Screens.current(main);
            if (!(f instanceof FragmentConnectionsAndGroups)) return null;
            for (Fragment part : f.getChildFragmentManager().getFragments())
                if (part instanceof FragmentFilters && part.isResumed() && part.getView() != null) return (FragmentFilters) part;
            return null;
        });
    }

    private static RecyclerView filters(MainActivity main) throws InterruptedException {
        return page(main).getView().findViewById(R.id.filtersList);
    }

    private static View view(Fragment page, String dialog) {
        Fragment f = page.getChildFragmentManager().findFragmentByTag(dialog);
        return f instanceof DialogFragment && f.getView() != null && f.isResumed() ? f.getView() : null;
    }

    /** The user's tag in the stand-in whose field has the value; null when none. */
    private static JsonObject tag(BackendStandIn backend, String value, String field) {
        JsonElement tags = BackendStore.user(backend, ME).get("tags");
        for (JsonElement tag : tags instanceof JsonArray ? (JsonArray) tags : new JsonArray())
            if (value.equals(tag.getAsJsonObject().get(field).getAsString())) return tag.getAsJsonObject();
        return null;
    }

    private static JsonObject tag(BackendStandIn backend, String name) {
        return tag(backend, name, "tag_name");
    }

    private static List<String> members(JsonObject tag) {
        List<String> members = new java.util.ArrayList<>();
        for (JsonElement member : tag.getAsJsonArray("members")) members.add(member.getAsString());
        java.util.Collections.sort(members);
        return members;
    }
}
