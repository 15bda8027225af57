package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.filters.ClassesFilter;
import com.melsario.myzoneble.features.booking.filters.FilterEquipment;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2Directions;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses;
import com.melsario.myzoneble.features.booking.ondemand.classes.list.OnDemandAdapter;
import com.melsario.myzoneble.features.booking.search.FragmentBookingSearchResults;
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A logged-in user opens My classes (which loads the facility's classes and the user's bookings).
 * Its timetable shows inside the booking screen, where the timetable's actions to the on-demand
 * classes and the booking search can't run, and today's screens lead nowhere else to them, so the
 * code's own actions are the way: the booking landing page, its timetable, then the timetable's
 * actions. The HIIT category lists its two videos; one is kept as a favourite in the app's
 * database, and starting the other asks for a subscription (the user has none); searched for
 * "Blast" it lists HIIT Blast. Yoga then lists Morning Yoga, nothing for "Blast", and, with
 * dumbbells chosen in the filters, nothing for "Morning". The booking search finds nothing for "Zumba"; for "Spin" it
 * finds the user's booked Spin class, the Spin video and, among the favourites, the same video.
 * The phone turning with Yoga's filters open recreates the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDemandAndSearchTest {

    @Test
    public void onDemandClassesFavouriteAndSearch() throws Exception {
        // a facility that prohibits own subscriptions but is entitled to club content: on-demand shows in the search
        BackendStandIn backend = AppRun.startBackend(data -> {
            data.getAsJsonArray("facilities").get(0).getAsJsonObject().addProperty("prohibitsSubscription", true);
            // the user holds the only place of the first Spin session (the one that stands for Spin in the lists)
            data.getAsJsonArray("bookings").get(3).getAsJsonObject().addProperty("schedGUID", "sched-spin");
            data.getAsJsonArray("facilities").get(0).getAsJsonObject().getAsJsonArray("classes").get(1).getAsJsonObject().addProperty("capacity", 1);
        });
        MainActivity main = AppRun.startLoggedIn();
        TextView myClasses = BookingScreens.landingPage(main).findViewById(R.id.buttonTimetable);
        AppRun.waitFor(() -> "My classes (2)".contentEquals(myClasses.getText()) ? myClasses : null);

        main.navigate(R.id.action_global_menu_fragmentBookingLandingPage);
        screen(main, FragmentBookingLandingPage.class);
        main.navigate(R.id.action_fragmentBookingLandingPage_to_fragmentBookingTimetable);
        screen(main, FragmentBookingTimetable2.class);
        main.navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandClasses("hiit", "HIIT", "https://video.example/hiit.jpg"));

        RecyclerView videos = screen(main, FragmentOnDemandClasses.class).findViewById(R.id.onDemandClassesList);
        BookingScreens.row(videos, "HIIT Blast");
        BookingScreens.row(videos, "Spin Sprint").findViewById(R.id.likeButton).performClick();
        AppRun.waitFor(() -> List.of("video-2").equals(favourites(main)) ? main : null);
        BookingScreens.row(videos, "HIIT Blast").findViewById(R.id.onDemandClassLayout).performClick();
        screen(main, FragmentPremiumSubscription.class);

        main.onBackPressed();
        assertEquals(2, search(screen(main, FragmentOnDemandClasses.class), "Blast")); // the header and HIIT Blast
        main.onBackPressed();
        screen(main, FragmentBookingTimetable2.class);
        main.navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandClasses("yoga", "Yoga", "https://video.example/yoga.jpg"));
        View yoga = screen(main, FragmentOnDemandClasses.class);
        BookingScreens.row(yoga.findViewById(R.id.onDemandClassesList), "Morning Yoga");
        assertEquals(1, search(yoga, "Blast")); // the header alone: HIIT's search result is not Yoga's
        yoga.findViewById(R.id.buttonFilter).performClick();
        View filters = BookingScreens.dialog(main, ClassesFilter.class);
        filters.findViewById(R.id.noneCheck).performClick();
        filters.findViewById(R.id.dumbbellCheck).performClick();
        filters.findViewById(R.id.applyFilters).performClick();
        OnDemandAdapter yogaVideos = (OnDemandAdapter) ((RecyclerView) yoga.findViewById(R.id.onDemandClassesList)).getAdapter();
        AppRun.waitFor(() -> yogaVideos.getItems().getFilter().getEquipment().contains(FilterEquipment.DUMBBELLS) ? yoga : null);
        assertEquals(1, search(yoga, "Morning")); // dumbbells still chosen: Morning Yoga (a mat) stays out
        main.onBackPressed();
        screen(main, FragmentBookingTimetable2.class);
        main.navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentBookingSearchResults("Zumba"));
        View search = screen(main, FragmentBookingSearchResults.class);
        TextView noBooked = search.findViewById(R.id.noBookedClassesResults);
        AppRun.waitFor(() -> noBooked.isShown() && search.findViewById(R.id.noOnDemandResults).isShown() ? search : null);
        assertEquals(main.getString(R.string.no_booked_classes_results, "Zumba"), noBooked.getText().toString());

        EditText field = search.findViewById(R.id.searchField);
        field.setText("Spin");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BookingScreens.row(search.findViewById(R.id.bookedClassesFragment).findViewById(R.id.classesHolder), "Spin");
        BookingScreens.row(search.findViewById(R.id.onDemandFragment).findViewById(R.id.onDemandClassesList), "Spin Sprint");
        BookingScreens.row(search.findViewById(R.id.onDemandFavoritesFragment).findViewById(R.id.onDemandClassesList), "Spin Sprint");
        assertEquals(false, noBooked.isShown() || search.findViewById(R.id.noFavoritesResults).isShown());

        main.onBackPressed(); // the phone turns while Yoga's filters are open
        screen(main, FragmentBookingTimetable2.class);
        main.navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandClasses("yoga", "Yoga", "https://video.example/yoga.jpg"));
        screen(main, FragmentOnDemandClasses.class).findViewById(R.id.buttonFilter).performClick();
        BookingScreens.dialog(main, ClassesFilter.class);
        main.recreate();
        AppRun.run(100);
        AppRun.stopBackend(backend);
    }

    /** Searches the on-demand list by title: its rows (the header too) once that search has loaded. */
    private static int search(View screen, String title) throws InterruptedException {
        EditText field = screen.findViewById(R.id.searchField);
        field.setText(title);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OnDemandAdapter videos = (OnDemandAdapter) ((RecyclerView) screen.findViewById(R.id.onDemandClassesList)).getAdapter();
        return AppRun.waitFor(() -> videos.getItems().getFilter() != null && title.equals(videos.getItems().getFilter().getTitle()) ? videos.getItemCount() : null);
    }

    private static View screen(MainActivity main, Class<? extends Fragment> type) throws InterruptedException {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        return AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? f.getView() : null;
        });
    }

    private static List<String> favourites(MainActivity main) {
        List<String> guids = new ArrayList<>();
        if (!main.getDatabasePath("on_demand_favorites_db").exists()) return guids;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("on_demand_favorites_db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT guid FROM on_demand_favorites ORDER BY guid", null)) {
            while (rows.moveToNext()) guids.add(rows.getString(0));
        }
        return guids;
    }
}
