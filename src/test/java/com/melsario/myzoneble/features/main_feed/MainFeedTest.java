package com.melsario.myzoneble.features.main_feed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user's main feed with two survey questions and 24 more moves of a connection than
 * fit one page (input made for the test): each question shows once and is answered (the stand-in
 * then leaves both out of home), the feed shows the newest page, and scrolling to its end appends
 * the 6 older moves, the last one the oldest. The connection's newest move, which the user liked
 * before, shows that like.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFeedTest {

    @Test
    public void questionsOnceAndOlderMovesOnScroll() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> {
            data.add("questions", JsonParser.parseString("[{GUID: 'q-1', question: 'Did you train today?',"
                    + " options: [{value: 1, text: 'Yes'}, {value: 0, text: 'No'}]},"
                    + " {GUID: 'q-2', question: 'Where do you train?',"
                    + " options: [{value: 1, text: 'Club'}, {value: 2, text: 'Home'}, {value: 3, text: 'Outdoors'}]}]"));
            JsonArray moves = data.getAsJsonArray("moves");
            JsonObject connectionMove = moves.get(1).getAsJsonObject();
            for (int day = 1; day <= 24; day++) { // one a day before the seeded moves
                JsonObject move = connectionMove.deepCopy();
                move.addProperty("GUID", "7d2e9c40-5b8a-4c11-8e3f-000000000" + (200 + day));
                move.addProperty("activity", "Walk " + day);
                for (String time : new String[]{"start", "end", "timestamp"})
                    move.addProperty(time, move.get(time).getAsLong() - 2 * 86400L * day);
                moves.add(move);
            }
            connectionMove.getAsJsonArray("likes").add("0b6f1d52-3c1e-4f7a-9a54-000000000001"); // liked before, not cached here
        });
        MainActivity main = AppRun.startLoggedIn();
        FragmentManager dialogs = main.getSupportFragmentManager();

        answer(dialogs, "question-q-1-dialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog where = answer(dialogs, "question-q-2-dialog");
        where.getListView().performItemClick(null, 2, 2); // Outdoors
        AppRun.waitFor(() -> AppRun.stored("v1/home/").getAsJsonArray("questions").size() == 0 ? true : null);

        RecyclerView feed = AppRun.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.notificationsList);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 20 ? list : null;
        });
        TextView likes = AppRun.waitFor(() -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView title = feed.getChildAt(i).findViewById(R.id.titleHolder);
                if (title != null && "Cycling".contentEquals(title.getText())) return feed.getChildAt(i).findViewById(R.id.likesHolder);
            }
            feed.scrollBy(0, feed.getHeight() / 2); // below the status and the own latest move
            return null;
        });
        AppRun.waitFor(() -> likes.length() > 0 ? true : null); // the counts have come
        assertEquals("1 like", likes.getText().toString());
        int firstPage = feed.getAdapter().getItemCount();
        feed.scrollToPosition(firstPage - 1);
        AppRun.waitFor(() -> feed.getAdapter().getItemCount() == firstPage + 6 ? feed : null);
        feed.scrollToPosition(firstPage + 5);
        AppRun.waitFor(() -> titles(feed).contains("Walk 24") ? feed : null);
        assertEquals("Walk 24", titles(feed).get(titles(feed).size() - 1));
        AppRun.stopBackend(backend);
    }

    /** The question's dialog once it shows, checking that it shows once. */
    private static AlertDialog answer(FragmentManager dialogs, String tag) throws InterruptedException {
        DialogFragment shown = AppRun.waitFor(() -> {
            Fragment f = dialogs.findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing() ? (DialogFragment) f : null;
        });
        AppRun.run(500);
        assertEquals(1, dialogs.getFragments().stream().filter(f -> tag.equals(f.getTag())).count());
        return (AlertDialog) shown.getDialog();
    }

    /** The titles of the moves on screen, top to bottom. */
    private static List<String> titles(RecyclerView feed) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            TextView title = feed.getChildAt(i).findViewById(R.id.titleHolder);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }
}
