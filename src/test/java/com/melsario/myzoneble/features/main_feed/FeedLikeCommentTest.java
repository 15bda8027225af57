package com.melsario.myzoneble.features.main_feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user likes the first move on the main feed that can be liked (a friend's; the own
 * move has no like button) and sees one like, kept by the stand-in, then opens its comments, sends a
 * comment and sees it listed once the backend has kept it (the row's upload spinner goes when the
 * backend's guid comes).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedLikeCommentTest {

    @Test
    public void likeAndCommentOnFirstMove() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        View move = firstLikeableMove(main);
        move.findViewById(R.id.buttonLike).performClick();
        assertEquals("1 like", ((TextView) move.findViewById(R.id.likesHolder)).getText().toString());
        JsonPrimitive me = new JsonPrimitive("0b6f1d52-3c1e-4f7a-9a54-000000000001");
        AppRun.waitFor(() -> { // kept by the stand-in before the summary asks for the likes
            for (JsonElement m : backend.data.getAsJsonArray("moves")) if (m.getAsJsonObject().getAsJsonArray("likes").contains(me)) return m;
            return null;
        });

        move.findViewById(R.id.buttonComment).performClick();
        View summary = Screens.screen(main, FragmentMoveSummary2.class);
        AppRun.waitFor(() -> ((ViewGroup) summary.findViewById(R.id.likesHolder)).getChildCount() == 1 ? summary : null);
        ((EditText) summary.findViewById(R.id.postCommentField)).setText("Well done!");
        summary.findViewById(R.id.sendCommentButton).performClick();
        AppRun.waitFor(() -> listed(summary, "Well done!"));
        AppRun.stopBackend(backend);
    }

    private static View firstLikeableMove(MainActivity main) throws InterruptedException {
        return AppRun.waitFor(() -> {
            ViewGroup feed = main.findViewById(R.id.notificationsList);
            for (int i = 0; feed != null && i < feed.getChildCount(); i++) {
                View like = feed.getChildAt(i).findViewById(R.id.buttonLike);
                if (like != null) return like.isEnabled() ? feed.getChildAt(i) : null;
            }
            if (feed != null) feed.scrollBy(0, feed.getHeight() / 2); // below the status and the own latest move
            return null;
        });
    }

    private static Boolean listed(View summary, String comment) {
        ViewGroup comments = summary.findViewById(R.id.commentsHolder);
        for (int i = 0; i < comments.getChildCount(); i++)
            if (comment.contentEquals(((TextView) comments.getChildAt(i).findViewById(R.id.commentHolder)).getText())
                    && comments.getChildAt(i).findViewById(R.id.loadingComment).getVisibility() == View.GONE) return true; // kept: the stand-in gave its guid
        return null;
    }
}
