package com.melsario.myzoneble.features.main_feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user whose latest move still has the default name "Workout" (input made for the
 * test: a move uploaded after the seeded ones) gets the new-move prompts on the main feed: asked to
 * rename it, types "rowing" (a name that exists as "Rowing", so no new name is offered) and picks
 * "Rowing", rates it 4 and declines to attach a photo. The feed row and the stand-in's move show
 * the name and rating, and no name of the user's own was made.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMovePromptTest {

    private static final String MOVE = "7d2e9c40-5b8a-4c11-8e3f-000000000103";

    @Test
    public void newMoveIsRenamedAndRated() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            JsonObject move = data.getAsJsonArray("moves").get(0).getAsJsonObject().deepCopy();
            move.addProperty("GUID", MOVE);
            move.addProperty("activity", "Workout");
            for (String time : new String[]{"start", "end", "timestamp"})
                move.addProperty(time, move.get(time).getAsLong() + 2 * 86400L);
            data.getAsJsonArray("moves").add(move);
        });
        MainActivity main = AppRun.startLoggedIn();
        FragmentManager dialogs = main.getSupportFragmentManager();

        dialogView(dialogs, "rename_move_dialog").findViewById(R.id.dialogOkButton).performClick();
        View names = dialogView(dialogs, "select_activity_dialog");
        AppRun.run(1000); // the move names arrive
        names.findViewById(R.id.layoutActivityName).performClick();
        RecyclerView suggestions = names.findViewById(R.id.listActivityNameSuggestions);
        AppRun.waitFor(() -> suggestions.getChildCount() > 1 ? suggestions : null);
        ((EditText) names.findViewById(R.id.editTextActivityName)).setText("rowing");
        View rowing = AppRun.waitFor(() -> {
            View first = suggestions.getChildAt(0);
            TextView name = first == null ? null : first.findViewById(R.id.textActivityName);
            return name != null && "Rowing".contentEquals(name.getText()) ? first : null;
        });
        rowing.performClick();
        names.findViewById(R.id.buttonConfirm).performClick();

        dialogView(dialogs, "rate-me").findViewById(R.id.rattingButton4).performClick();
        dialogView(dialogs, "attach_photo").findViewById(R.id.cancelButton).performClick();

        RecyclerView feed = main.findViewById(R.id.notificationsList);
        AppRun.waitFor(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView title = feed.getChildAt(i).findViewById(R.id.titleHolder);
                if (feed.getChildAt(i).findViewById(R.id.buttonEdit) != null && "Rowing".contentEquals(title.getText())) return true;
            }
            return null;
        });
        JsonObject move = AppRun.waitFor(() -> {
            JsonObject kept = AppRun.stored("v1/moves/guid/?moveGUID=" + MOVE).getAsJsonArray("data").get(0).getAsJsonObject();
            return "Rowing".equals(kept.get("activity").getAsString()) && kept.get("rating").getAsInt() == 4 ? kept : null;
        });
        assertEquals("Rowing", move.get("activity").getAsString());
        JsonObject moveNames = AppRun.stored("v2/moves/listactivities/");
        assertEquals(0, moveNames.getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("as").size());
        AppRun.stopBackend(backend);
    }

    private static View dialogView(FragmentManager manager, String tag) throws InterruptedException {
        return AppRun.waitFor(() -> {
            Fragment f = manager.findFragmentByTag(tag);
            return f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog().isShowing() ? f.getView() : null;
        });
    }
}
