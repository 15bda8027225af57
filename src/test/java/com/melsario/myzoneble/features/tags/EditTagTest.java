/*
 * Runs the tag edit flow end to end under Robolectric: it seeds two tags for the signed-in user in
 * BackendStandIn, starts MainActivity logged in, and goes from the feed's filter list into
 * FragmentEditTag. After each click it checks both the views and the JSON that BackendStore keeps
 * for the user, which the tag and members helpers read back by guid. The steps must run in order
 * because each screen is reached from the previous click. AppRun.waitFor waits for its lambda to
 * give a non-null result, so conditions are written as "? true : null".
 */
package com.melsario.myzoneble.features.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;



import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user has the feed filters "Club" (Joanna) and "Riders" (Joanna, Sam). From the feed's
 * filter list Club is opened: an emptied name is refused (asked for one); renamed "Club runners"
 * with Sam picked as well it is kept. Riders is deleted after the confirmation. Each step on
 * screen and in the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTagTest {

    /**
     * Fixed guids let the seeded JSON, the members checks and the tagDeletes check all refer to
     * the same people and tags.
     */
    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String JOANNA = "0b6f1d52-3c1e-4f7a-9a54-000000000002";
    private static final String SAM = "0b6f1d52-3c1e-4f7a-9a54-000000000003";
    /**
     * The tags are looked up by these guids rather than by name, because renaming changes tag_name
     * but not guid.
     */
    private static final String CLUB = "7a9c51e0-0000-4000-8000-0000000000f1";
    private static final String RIDERS = "7a9c51e0-0000-4000-8000-0000000000f2";

    @Test
    public void renameRepickAndDeleteTags() throws Exception {
        // Adds a tags array to the first user of the backend data; the single quotes and unquoted
        // keys rely on the lenient parsing of JsonParser.parseString.
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().add("tags", JsonParser.parseString(
                "[{guid: '" + CLUB + "', tag_name: 'Club', color_index: '1', members: ['" + JOANNA + "'], creation_timestamp: 1714000000000, edited_timestamp: 1714000000000},"
                        + "{guid: '" + RIDERS + "', tag_name: 'Riders', color_index: '2', members: ['" + JOANNA + "', '" + SAM + "'], creation_timestamp: 1714000000000, edited_timestamp: 1714000000000}]")));
        MainActivity main = AppRun.startLoggedIn();

        Screens.screen(main, FragmentMainFeed.class).findViewById(R.id.buttonCustomFilterList).performClick();
        ViewGroup tags = Screens.screen(main, FragmentTagsList.class).findViewById(R.id.listTags);
        // The row's click handler sits on rootHolder inside the row, not on the row itself.
        AppRun.waitFor(() -> Screens.row(tags, "Club")).findViewById(R.id.rootHolder).performClick();
        View edit = Screens.screen(main, FragmentEditTag.class);
        EditText name = edit.findViewById(R.id.nameField);
        // Clearing the field is only meaningful once the screen has loaded the stored name into
        // it.
        AppRun.waitFor(() -> "Club".contentEquals(name.getText()) ? true : null);
        name.setText("");
        // With an empty name, Finished must show the enter_tag_name toast, and the next assertion
        // shows that the stored tag_name did not change.
        edit.findViewById(R.id.buttonFinished).performClick();
        assertEquals(main.getString(R.string.enter_tag_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Club", tag(backend, CLUB).get("tag_name").getAsString());
        name.setText("Club runners");
        ViewGroup connections = edit.findViewById(R.id.friendsHolder);
        // Clicking Sam's card adds a second member, so the stored members should become the JOANNA
        // and SAM guids.
        AppRun.waitFor(() -> Screens.row(connections, "Sam Okafor")).findViewById(R.id.card).performClick();
        edit.findViewById(R.id.buttonFinished).performClick();
        ViewGroup list = Screens.screen(main, FragmentTagsList.class).findViewById(R.id.listTags);
        AppRun.waitFor(() -> Screens.row(list, "Club runners"));
        // The save can reach the backend after the list has updated, so this polls instead of
        // asserting once.
        AppRun.waitFor(() -> "Club%20runners".equals(tag(backend, CLUB).get("tag_name").getAsString()) ? true : null); // spaces kept as %20 (the app's encodeTagName)
        // members() sorts its result, so this check does not depend on the order in which the app
        // sends members.
        assertEquals(List.of(JOANNA, SAM), members(tag(backend, CLUB)));

        Screens.row(list, "Riders").findViewById(R.id.rootHolder).performClick();
        Screens.screen(main, FragmentEditTag.class).findViewById(R.id.buttonDelete).performClick();
        // The tag is removed only after the positive button of the latest AlertDialog is clicked.
        AppRun.waitFor(ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ViewGroup left = Screens.screen(main, FragmentTagsList.class).findViewById(R.id.listTags);
        // Requiring Club runners to remain means an empty list cannot pass this check.
        AppRun.waitFor(() -> Screens.row(left, "Riders") == null && Screens.row(left, "Club runners") != null ? true : null);
        AppRun.waitFor(() -> tag(backend, RIDERS) == null ? true : null);
        // A deletion is also recorded in the user's tagDeletes array; entry 0 is Riders because it
        // is the only tag deleted here.
        assertEquals(RIDERS, BackendStore.user(backend, ME).getAsJsonArray("tagDeletes").get(0).getAsJsonObject().get("guid").getAsString());
        assertNull(tag(backend, RIDERS));
        AppRun.stopBackend(backend);
    }

    /**
     * Returns the user's tag with the given guid. It returns null when no tag matches, and also
     * when tags is missing or not an array, because the loop then runs over an empty JsonArray.
     */
    private static JsonObject tag(BackendStandIn backend, String guid) {
        JsonElement tags = BackendStore.user(backend, ME).get("tags");
        for (JsonElement tag : tags instanceof JsonArray ? (JsonArray) tags : new JsonArray())
            if (guid.equals(tag.getAsJsonObject().get("guid").getAsString())) return tag.getAsJsonObject();
        return null;
    }

    /**
     * Sorts the member guids; since the constants differ only in their last digit, the sort puts
     * JOANNA's guid (…02) before SAM's (…03).
     */
    private static List<String> members(JsonObject tag) {
        List<String> members = new ArrayList<>();
        for (JsonElement member : tag.getAsJsonArray("members")) members.add(member.getAsString());
        Collections.sort(members);
        return members;
    }
}
