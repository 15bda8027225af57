package com.melsario.myzoneble.features.zone_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.activities.FragmentActivities;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu, Activities, "Start a Zone Match": the list shows the stand-in's two classes and the
 * fitness test; one class is made a favourite and shows alone on the favourites tab; starting the
 * other opens the workout screen (which was not on the back stack) with that class loaded, where
 * "Start" without a connected belt asks for the belt.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneMatchTest {

    private static final String CLIMB = "5a1e0c2b-7d34-4e61-8f00-000000000a01";
    private static final String PEAKS = "5a1e0c2b-7d34-4e61-8f00-000000000a02";

    @Test
    public void favouriteAndStartFromActivities() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.zoneMatchStart).performClick();

        View list = Screens.screen(main, FragmentZoneMatchList.class);
        RecyclerView online = Screens.waitFor(main, () -> {
            RecyclerView classes = list.findViewById(R.id.zmClassesHolder);
            return classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 3 ? classes : null;
        });
        row(online, "Peaks and Valleys").findViewById(R.id.favoriteButton).performClick();
        String token = TokenHolder.getInstance().getToken();
        AppRun.waitFor(() -> AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, PEAKS) == 1 ? Boolean.TRUE : null);
        assertEquals(0, AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, CLIMB));
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView favourites = Screens.waitFor(main, () -> {
            RecyclerView classes = list.findViewById(R.id.zmFavClassesHolder);
            return classes != null && classes.getChildCount() == 1 ? classes : null;
        });
        assertNotNull(row(favourites, "Peaks and Valleys"));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        AppRun.run(200);
        row(online, "Steady Climb").findViewById(R.id.startButton).performClick();
        View effort = Screens.screen(main, FragmentEffort.class);
        Screens.waitFor(main, () -> effort.findViewById(R.id.zoneMatchArea).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);

        // Without a connected belt, "Start" (after its warning) asks for the belt.
        effort.findViewById(R.id.startZoneMatchButton).performClick();
        AppRun.run(100);
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.waitFor(main, () -> {
            Fragment warning = screen.getChildFragmentManager().findFragmentByTag("dialog_zone_match");
            return warning != null && warning.getView() != null ? warning.getView() : null;
        }).findViewById(R.id.buttonPositive).performClick();
        AppRun.run(100);
        assertEquals(main.getString(R.string.searching_for_your_belt), ShadowToast.getTextOfLatestToast());
        AppRun.stopBackend(backend);
    }

    /** The list's row that shows the text, scrolled into view. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.run(50);
            View row = Screens.row(list, text);
            if (row != null) return row;
        }
        throw new AssertionError("No row " + text);
    }
}
