package com.melsario.myzoneble.features.sharing_panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SMSSharingPerformer;
import com.melsario.myzoneble.features.sharing_panel.view.select_share.FragmentSelectShare;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user shares the own latest move (Running) as an image twice: from its row on the
 * main feed and from its summary. Each time the share screen shows the move's details card, and
 * "More" after "Continue" hands a JPEG of the card to the system's share chooser. A move sent by SMS
 * without hashtags goes as its link alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMoveTest {

    @Test
    public void shareFromFeedAndFromSummary() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        AppRun.waitFor(() -> Screens.feedRow(main, R.id.buttonShare)).findViewById(R.id.buttonShare).performClick();
        shareAsImage(main);

        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentMainFeed ? Screens.feedRow(main, R.id.buttonShare) : null);
        AppRun.tap(Screens.feedRow(main, R.id.buttonShare).findViewById(R.id.layoutMove));
        View summary = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            return f instanceof FragmentMoveSummary2 && f.getView() != null
                    && f.getView().findViewById(R.id.shareButton).getVisibility() == View.VISIBLE ? f.getView() : null;
        });
        int[] round = {0};
        AppRun.waitFor(() -> { // the share item is set once the summary's data is in; one tap each half second
            if (Screens.current(main) instanceof FragmentSelectShare) return true;
            if (Screens.current(main) instanceof FragmentMoveSummary2 && round[0]++ % 10 == 0) summary.findViewById(R.id.shareButton).performClick();
            return null;
        });
        shareAsImage(main);

        // A move shared by SMS (which drops the picture) with no hashtags, as the profile does
        // before Home has loaded: the message is the link alone
        String link = "https://share.example/move/?guid=m1";
        shadowOf(main).clearNextStartedActivities();
        new SMSSharingPerformer(main).share(main, new SharedItem(null, link, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null));
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        assertEquals(link, sms.getStringExtra(Intent.EXTRA_TEXT));
        AppRun.stopBackend(backend);
    }

    private static void shareAsImage(MainActivity main) throws Exception {
        View share = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            TextView name = f instanceof FragmentSelectShare && f.getView() != null ? f.getView().findViewById(R.id.textMoveName) : null;
            return name != null && name.getText().length() > 0 ? f.getView() : null;
        });
        assertEquals("Running", ((TextView) share.findViewById(R.id.textMoveName)).getText().toString());
        share.findViewById(R.id.buttonContinue).performClick();
        Bitmap bitmap = Screens.shareMore(main, share.findViewById(R.id.recyclerView)); // the card
        assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
    }
}
