package com.melsario.myzoneble.features.mzchat.multi_recipient_photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views.FragmentPickPhotoRecipients;
import com.melsario.myzoneble.features.tags.ui_change.edit.FragmentEditTag;
import com.melsario.myzoneble.features.tags.ui_current_tags.FragmentTagsList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

/**
 * From MZ-Chat's camera button a photo taken with the camera is cropped and goes to the screen
 * that picks its recipients. Its filter picker offers the user's filter Club; renamed "Club
 * runners" through the picker's add-filter button, back on the screen it offers the new name.
 * Done with nobody picked is refused; with both connections picked (Joanna, Sam) it reaches both
 * in the stand-in and the app returns to the chats list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoToConnectionsTest {

    /**
     * The screen's filter spinner follows its view model's selection, which its own listener sets:
     * on Android setSelection of the selected item calls no listener, while Robolectric's spinner
     * calls it on every setSelection unless this property asks for the real behaviour.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void photoToTwoConnections() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().add("tags", JsonParser.parseString(
                "[{guid: '7a9c51e0-0000-4000-8000-0000000000f1', tag_name: 'Club', color_index: '1', members: ['0b6f1d52-3c1e-4f7a-9a54-000000000002'], creation_timestamp: 1714000000000, edited_timestamp: 1714000000000}]")));
        MainActivity main = AppRun.startLoggedIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.menu(main, R.string.mz_chat);
        Screens.screen(main, FragmentCurrentChatGroups.class).findViewById(R.id.cameraButton).performClick();
        Screens.takePhoto(main, Color.GREEN);

        // The user renames the filter Club through the picker's add-filter button; back here the
        // picker offers the new name.
        View first = Screens.screen(main, FragmentPickPhotoRecipients.class);
        String all = main.getString(R.string.show_all);
        AppRun.waitFor(() -> filters(first).equals(all + "|Club|") ? true : null);
        first.findViewById(R.id.addFilterButton).performClick();
        ViewGroup tags = Screens.screen(main, FragmentTagsList.class).findViewById(R.id.listTags);
        AppRun.waitFor(() -> Screens.row(tags, "Club")).findViewById(R.id.rootHolder).performClick();
        View edit = Screens.screen(main, FragmentEditTag.class);
        EditText name = edit.findViewById(R.id.nameField);
        AppRun.waitFor(() -> "Club".contentEquals(name.getText()) ? true : null);
        name.setText("Club runners");
        edit.findViewById(R.id.buttonFinished).performClick();
        ViewGroup renamed = Screens.screen(main, FragmentTagsList.class).findViewById(R.id.listTags);
        AppRun.waitFor(() -> Screens.row(renamed, "Club runners"));
        main.getOnBackPressedDispatcher().onBackPressed();

        View pick = Screens.screen(main, FragmentPickPhotoRecipients.class);
        AppRun.waitFor(() -> filters(pick).equals(all + "|Club runners|") ? true : null);
        RecyclerView connections = pick.findViewById(R.id.connectionsRecycler);
        AppRun.waitFor(() -> Screens.row(connections, "Sam Okafor"));
        done(pick);
        AppRun.waitFor(() -> main.getString(R.string.select_at_least_one_connection).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(0, backend.data.getAsJsonArray("classMessages").size());

        Screens.row(connections, "Joanna Lindqvist").findViewById(R.id.card).performClick();
        AppRun.run(50);
        Screens.row(connections, "Sam Okafor").findViewById(R.id.card).performClick();
        AppRun.run(50);
        done(pick);
        AppRun.waitFor(() -> backend.data.getAsJsonArray("classMessages").size() == 2 ? true : null);
        Set<String> to = new TreeSet<>();
        for (JsonElement message : backend.data.getAsJsonArray("classMessages")) {
            to.add(message.getAsJsonObject().get("to").getAsString());
            assertEquals(true, message.getAsJsonObject().get("image").getAsString().length() > 100);
        }
        assertEquals(Set.of("0b6f1d52-3c1e-4f7a-9a54-000000000002", "0b6f1d52-3c1e-4f7a-9a54-000000000003"), to);
        Screens.shown(main, FragmentCurrentChatGroups.class);
        AppRun.stopBackend(backend);
    }

    /** The text of each filter that the picker's spinner offers, each followed by "|". */
    private static String filters(View pick) {
        Spinner spinner = pick.findViewById(R.id.spinnerCustomFilters);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            shown.append(((TextView) spinner.getAdapter().getDropDownView(i, null, spinner).findViewById(R.id.textGroup)).getText()).append('|');
        return shown.toString();
    }

    private static void done(View pick) {
        ((ViewGroup) pick.findViewById(R.id.fakeTopBarButtonsHolder)).getChildAt(0).findViewById(R.id.mainContainer).performClick();
    }
}
