package com.melsario.myzoneble.features.rename_move;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.rename_move.manage_move_names.FragmentManageMoveNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user with three own move names (Climb, Kayak, Yoga flow) taps a move's rename button on the
 * main feed and the move-name dialog's manage button. Renaming Kayak to Climb is refused (a name
 * in the list); Kayak becomes Sea kayak and Yoga flow Hot yoga, and Climb is deleted. The screen
 * lists the two new names, and the stand-in keeps them under their guids, without Climb.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageMoveNamesTest {

    @Test
    public void renameTwoAndDeleteOne() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            JsonArray own = new JsonArray();
            for (String[] name : new String[][]{{"c1", "Climb"}, {"k1", "Kayak"}, {"y1", "Yoga flow"}}) {
                JsonObject entry = new JsonObject();
                entry.addProperty("guid", name[0]);
                entry.addProperty("name", name[1]);
                own.add(entry);
            }
            data.getAsJsonArray("users").get(0).getAsJsonObject().add("customActivities", own);
        });
        MainActivity main = AppRun.startLoggedIn();
        View row = AppRun.waitFor(() -> Screens.feedRow(main, R.id.buttonEdit));
        row.findViewById(R.id.buttonEdit).performClick();
        View select = dialogView(main.getSupportFragmentManager(), "select_activity_dialog");
        AppRun.run(1000); // the names are downloaded
        select.findViewById(R.id.manage_activities).performClick();

        View screen = Screens.screen(main, FragmentManageMoveNames.class);
        RecyclerView list = screen.findViewById(R.id.listActivities);
        FragmentManager dialogs = Screens.current(main).getParentFragmentManager(); // the screen shows its dialogs there
        // Screens.texts joins each row's name followed by "|", so this waits for all three seeded
        // names in their seeded order.
        Screens.waitFor(main, () -> "Climb|Kayak|Yoga flow|".equals(Screens.texts(list, R.id.textActivityName)) ? list : null);

        // Kayak to Climb clashes with a name already listed, so the dialog stays open with its
        // error shown; cancel closes it before the real renames.
        View edit = rename(dialogs, list, "Kayak", "Climb");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.textError).getVisibility());
        edit.findViewById(R.id.cancel).performClick();
        // Lets the cancelled dialog close before the same tag is looked up again for the next
        // rename.
        AppRun.run(300);
        rename(dialogs, list, "Kayak", "Sea kayak");
        rename(dialogs, list, "Yoga flow", "Hot yoga");
        Screens.row(list, "Climb").findViewById(R.id.delete).performClick();
        // The confirmation is a DialogFragment; waiting until getDialog is non-null means the
        // dialog and its buttons exist before the positive one is clicked.
        Dialog delete = AppRun.waitFor(() -> {
            Fragment f = dialogs.findFragmentByTag("delete_move_name_dialog");
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? ((DialogFragment) f).getDialog() : null;
        });
        ((AlertDialog) delete).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With Climb deleted, the two renamed entries keep their places.
        Screens.waitFor(main, () -> "Sea kayak|Hot yoga|".equals(Screens.texts(list, R.id.textActivityName)) ? list : null);

        JsonArray kept = AppRun.waitFor(() -> {
            JsonArray own = backend.data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("customActivities");
            return own.size() == 2 && "Hot yoga".equals(name(own, "y1")) ? own : null;
        });
        assertEquals("Sea kayak", name(kept, "k1"));
        AppRun.stopBackend(backend);
    }

    /** Taps the row's edit button, types the name and confirms; the dialog's view. */
    private static View rename(FragmentManager dialogs, RecyclerView list, String from, String to) throws InterruptedException {
        Screens.row(list, from).findViewById(R.id.edit).performClick();
        View edit = dialogView(dialogs, "edit_move_name_dialog");
        ((EditText) edit.findViewById(R.id.editTextActivityName)).setText(to);
        edit.findViewById(R.id.confirm).performClick();
        // Only a fixed 300 ms separates confirm from the next step; the view is returned so a
        // caller can check the error shown for a refused name.
        AppRun.run(300);
        return edit;
    }

    /**
     * waitFor retries while the lambda returns null, so this returns the view only once the tagged
     * fragment is a resumed DialogFragment with a view.
     */
    private static View dialogView(FragmentManager manager, String tag) throws InterruptedException {
        return AppRun.waitFor(() -> {
            Fragment f = manager.findFragmentByTag(tag);
            return f instanceof DialogFragment && f.isResumed() && f.getView() != null ? f.getView() : null;
        });
    }

    /**
     * Linear search by guid; with no match it returns null, which inside the poll above only fails
     * the comparison so the wait retries.
     */
    private static String name(JsonArray own, String guid) {
        for (JsonElement e : own)
            if (guid.equals(e.getAsJsonObject().get("guid").getAsString())) return e.getAsJsonObject().get("name").getAsString();
        return null;
    }
}
