package com.melsario.myzoneble.features.summary_move;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileNotFoundException;

/**
 * A logged-in user renames the own latest move on the main feed to a new name ("Hill run"), opens
 * its summary (with a connection's like and comment), sends a blank comment (not sent) and two comments,
 * likes it, rates it 2, writes a private note and deletes it: the stand-in keeps the name, the two
 * comments, the like, the rating and the note, then has no such move, and the feed no longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveSummaryTest {

    private static final String MOVE = "7d2e9c40-5b8a-4c11-8e3f-000000000101";

    @Test
    public void renameCommentLikeNoteAndDelete() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        FragmentManager activityDialogs = main.getSupportFragmentManager();
        // The nav host's child manager is where the note dialog is looked up, unlike the other
        // dialogs.
        Fragment host = activityDialogs.findFragmentById(R.id.fragmentNavHost);

        View row = AppRun.waitFor(() -> Screens.feedRow(main, R.id.buttonEdit));
        row.findViewById(R.id.buttonEdit).performClick();
        // The activity's manager holds the name dialog under this tag.
        View names = dialogView(activityDialogs, "select_activity_dialog");
        names.findViewById(R.id.layoutActivityName).performClick();
        ((EditText) names.findViewById(R.id.editTextActivityName)).setText("Hill run");
        RecyclerView suggestions = names.findViewById(R.id.listActivityNameSuggestions);
        // Waits until the first suggestion row is the create-new entry for the typed name, then
        // picks it.
        AppRun.waitFor(() -> suggestions.getChildCount() > 0
                && suggestions.getChildAt(0).findViewById(R.id.textCreateNew) != null ? suggestions : null)
                .getChildAt(0).performClick();
        names.findViewById(R.id.buttonConfirm).performClick();
        AppRun.waitFor(() -> "Hill run".contentEquals(((TextView) Screens.feedRow(main, R.id.buttonEdit).findViewById(R.id.titleHolder)).getText()) ? row : null);
        AppRun.waitFor(() -> "Hill run".equals(move().get("activity").getAsString()) ? true : null);

        AppRun.tap(Screens.feedRow(main, R.id.buttonEdit).findViewById(R.id.layoutMove));
        View summary = Screens.screen(main, FragmentMoveSummary2.class);
        AppRun.waitFor(() -> "Hill run".contentEquals(((TextView) summary.findViewById(R.id.titleHolder)).getText()) ? summary : null);
        EditText field = summary.findViewById(R.id.postCommentField);
        // The blank comment goes first and must not be sent, so the connection's one plus the two
        // new ones make 3 kept rows.
        for (String comment : new String[]{"   ", "Good pace", "Legs tired"}) {
            field.setText(comment);
            summary.findViewById(R.id.sendCommentButton).performClick();
            // Each send gets time before the next text replaces the field.
            AppRun.run(300);
        }
        AppRun.waitFor(() -> kept((ViewGroup) summary.findViewById(R.id.commentsHolder)) == 3 ? true : null);

        summary.findViewById(R.id.likeButton).performClick();
        // Two likes expected: the connection's and the user's.
        AppRun.waitFor(() -> AppRun.stored("v1/moves/likes/?moveGUID=" + MOVE).getAsJsonArray("likes").size() == 2 ? true : null);

        summary.findViewById(R.id.rateImageHolder).performClick();
        // The second rating button must make the stored rating 2.
        dialogView(activityDialogs, "rate-move").findViewById(R.id.rattingButton2).performClick();
        AppRun.waitFor(() -> move().get("rating").getAsInt() == 2 ? true : null);

        summary.findViewById(R.id.buttonAddNote).performClick();
        View note = dialogView(host.getChildFragmentManager(), "move_note");
        ((EditText) note.findViewById(R.id.messageField)).setText("Knee felt fine");
        note.findViewById(R.id.okButton).performClick();
        assertEquals("Knee felt fine", ((TextView) summary.findViewById(R.id.textNote)).getText().toString());
        AppRun.waitFor(() -> AppRun.stored("v1/moves/notes/?moveGUID=" + MOVE).getAsJsonArray("notes").size() == 1 ? true : null);
        assertEquals("Knee felt fine", AppRun.stored("v1/moves/notes/?moveGUID=" + MOVE)
                .getAsJsonArray("notes").get(0).getAsJsonObject().get("message").getAsString());
        JsonObject comments = AppRun.stored("v1/moves/comments/?moveGUID=" + MOVE);
        // Three stored: the connection's and the two new ones, with the last sent at index 2; the
        // blank one is absent.
        assertEquals(3, comments.getAsJsonArray("comments").size());
        assertEquals("Legs tired", comments.getAsJsonArray("comments").get(2).getAsJsonObject().get("comment").getAsString());
        field.setText("Nice pace!"); // the connection's words: this row gets its own guid too
        summary.findViewById(R.id.sendCommentButton).performClick();
        // A fourth row whose spinner has gone proves this comment was stored too.
        AppRun.waitFor(() -> kept((ViewGroup) summary.findViewById(R.id.commentsHolder)) == 4 ? true : null);

        summary.findViewById(R.id.buttonDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentMainFeed ? true : null);
        assertThrows(FileNotFoundException.class, () -> AppRun.ask("v1/moves/guid/?moveGUID=" + MOVE)); // 404: no such move
        // The feed gets time to refresh before checking that no row with an edit button is left.
        AppRun.run(2000);
        assertTrue(Screens.feedRow(main, R.id.buttonEdit) == null);
        AppRun.stopBackend(backend);
    }

    /**
     * Polls until the tagged fragment is a DialogFragment with a view, and returns that view.
     */
    private static View dialogView(FragmentManager manager, String tag) throws InterruptedException {
        return AppRun.waitFor(() -> {
            Fragment f = manager.findFragmentByTag(tag);
            return f instanceof DialogFragment && f.getView() != null ? f.getView() : null;
        });
    }

    /** Comments listed and kept (the stand-in gave their guid, so the upload spinner went). */
    private static int kept(ViewGroup comments) {
        // Rows still uploading have their loadingComment spinner visible and are not counted.
        int kept = 0;
        for (int i = 0; i < comments.getChildCount(); i++)
            if (comments.getChildAt(i).findViewById(R.id.loadingComment).getVisibility() == View.GONE) kept++;
        return kept;
    }

    private static JsonObject move() {
        return AppRun.stored("v1/moves/guid/?moveGUID=" + MOVE).getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
