package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentImagePreview.FragmentImagePreview;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user opens a connection's profile from the picture on her move in the main feed,
 * and then the own profile from the own move's picture: each shows the name and the move with its
 * date and start time (Joanna Lindqvist, Cycling, Thu 02 May 2024 7:00 AM; the user, Running, Wed
 * 01 May 2024 7:00 AM). Her profile's picture opens it large; back returns to her profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void connectionsProfileAndOwnProfile() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        AppRun.waitFor(() -> row(main, R.id.buttonLike)).findViewById(R.id.imageHolderRecycled).performClick();
        View profile = profileShows(main, "Joanna Lindqvist", "Cycling", "Thu 02 May 2024 7:00 AM");
        profile.findViewById(R.id.profileImage).performClick(); // her picture, large
        View preview = Screens.screen(main, FragmentImagePreview.class);
        ImageView large = preview.findViewById(R.id.profileImageLarge);
        AppRun.waitFor(() -> large.getDrawable() instanceof BitmapDrawable ? true : null);
        preview.findViewById(R.id.backButton).performClick();
        profileShows(main, "Joanna Lindqvist", "Cycling", "Thu 02 May 2024 7:00 AM");

        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentMainFeed ? (RecyclerView) main.findViewById(R.id.notificationsList) : null)
                .scrollToPosition(0);
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentMainFeed ? row(main, R.id.buttonEdit) : null)
                .findViewById(R.id.imageHolderRecycled).performClick();
        profileShows(main, "Test User", "Running", "Wed 01 May 2024 7:00 AM");
        AppRun.stopBackend(backend);
    }

    private static View profileShows(MainActivity main, String name, String move, String date) throws InterruptedException {
        View profile = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            TextView label = f instanceof FragmentUserProfile && f.getView() != null ? f.getView().findViewById(R.id.nameLabel) : null;
            return label != null && label.getText().toString().startsWith(name) ? f.getView() : null;
        });
        ViewGroup moves = profile.findViewById(R.id.movesHolder);
        AppRun.waitFor(() -> {
            for (int i = 0; i < moves.getChildCount(); i++) {
                TextView title = moves.getChildAt(i).findViewById(R.id.titleHolder);
                TextView when = moves.getChildAt(i).findViewById(R.id.dateHolder);
                if (title != null && when != null && move.contentEquals(title.getText()) && date.contentEquals(when.getText())) return true;
            }
            return null;
        });
        return profile;
    }

    /** The first move row on the feed that has the given button, scrolling down until one shows. */
    private static View row(MainActivity main, int button) {
        View row = Screens.feedRow(main, button);
        ViewGroup feed = main.findViewById(R.id.notificationsList);
        if (row == null && feed != null) feed.scrollBy(0, feed.getHeight() / 2);
        return row;
    }
}
