package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A connection's move has no effort chart (input made for the test): a logged-in user opens her
 * profile from the picture on her move in the main feed, and the profile shows the move without
 * redrawing its row over and over. (Own class: a second app start in ProfileTest's process
 * finds no feed.)
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileMoveWithoutChartTest {

    @Test
    public void moveWithoutChartIsNotRedrawnOverAndOver() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> data.getAsJsonArray("moves").get(1).getAsJsonObject().remove("chart"));
        MainActivity main = AppRun.startLoggedIn();

        AppRun.waitFor(() -> {
            View row = Screens.feedRow(main, R.id.buttonLike);
            ViewGroup feed = main.findViewById(R.id.notificationsList);
            if (row == null && feed != null) feed.scrollBy(0, feed.getHeight() / 2);
            return row;
        }).findViewById(R.id.imageHolderRecycled).performClick();
        RecyclerView moves = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            RecyclerView list = f instanceof FragmentUserProfile && f.getView() != null ? f.getView().findViewById(R.id.movesHolder) : null;
            if (list == null) return null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.titleHolder);
                if (title != null && "Cycling".contentEquals(title.getText())) return list;
            }
            return null;
        });
        int[] redrawn = {0};
        moves.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // A row redrawn without end is stopped there rather than left to hang.
                if (++redrawn[0] > 100) throw new AssertionError("row redrawn over and over");
            }
        });
        AppRun.run(2000);
        assertTrue("row redrawn " + redrawn[0] + " times", redrawn[0] < 3);
        AppRun.stopBackend(backend);
    }
}
