package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentCancelWithFavourites;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses.FragmentBookingMyClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A logged-in user opens My classes from the menu and its "My classes (4)" button: the upcoming
 * list holds the class the user coaches (Core, with its attendees) and the user's booked Spin and
 * HIIT. Spin's info shows its details; cancelling it three days ahead is refused by its 96-hour
 * cut-off, and the booking stays in the stand-in. Cancelling HIIT refreshes the list, and the
 * credits counter shows the credits that the club holds for the user. Boxing, booked three weeks
 * ahead, is cancelled and kept as a favourite: among the favourites it has no session to rebook.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingMyClassesTest {

    @Test
    public void upcomingClassesAndClassInfo() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> { // the user has booked HIIT too
            JsonObject hiit = data.getAsJsonArray("bookings").get(3).getAsJsonObject().deepCopy();
            hiit.addProperty("bookingGUID", "booking-5");
            hiit.addProperty("schedGUID", "sched-hiit");
            data.getAsJsonArray("bookings").add(hiit);
            // and Boxing with Sam, a class with no session in the timetable's two weeks (it starts in 20 days)
            JsonObject facility = data.getAsJsonArray("facilities").get(0).getAsJsonObject();
            JsonObject boxing = facility.getAsJsonArray("classes").get(2).getAsJsonObject().deepCopy();
            boxing.addProperty("schedGUID", "sched-boxing");
            boxing.addProperty("className", "Boxing");
            boxing.addProperty("classTypeGUID", "type-boxing");
            boxing.addProperty("day", 20);
            facility.getAsJsonArray("classes").add(boxing);
            JsonObject boxingType = new JsonObject();
            boxingType.addProperty("classTypeName", "Boxing");
            boxingType.addProperty("classTypeGUID", "type-boxing");
            facility.getAsJsonObject("booking").getAsJsonArray("classTypes").add(boxingType);
            JsonObject booked = hiit.deepCopy();
            booked.addProperty("bookingGUID", "booking-6");
            booked.addProperty("schedGUID", "sched-boxing");
            data.getAsJsonArray("bookings").add(booked);
        });
        MainActivity main = AppRun.startLoggedIn();
        View landing = BookingScreens.landingPage(main);
        TextView myClasses = landing.findViewById(R.id.buttonTimetable);
        AppRun.waitFor(() -> "My classes (4)".contentEquals(myClasses.getText()) ? myClasses : null).performClick();

        RecyclerView upcoming = BookingScreens.fragment(main, FragmentBookingUpcomingClasses.class).getView().findViewById(R.id.classesHolder);
        assertEquals("Attendees (2)", ((TextView) BookingScreens.row(upcoming, "Core").findViewById(R.id.listButton)).getText().toString());
        View spin = BookingScreens.rowWith(upcoming, "Spin", R.id.cancelButton);

        spin.findViewById(R.id.infoButton).performClick();
        View info = BookingScreens.dialog(main, DialogBookingInfo.class);
        assertEquals("Spin", ((TextView) info.findViewById(R.id.header)).getText().toString());
        assertEquals("Indoor cycling", ((TextView) info.findViewById(R.id.line1)).getText().toString());
        assertEquals("Studio A", ((TextView) info.findViewById(R.id.header1)).getText().toString());
        info.findViewById(R.id.okButton).performClick();

        spin.findViewById(R.id.cancelButton).performClick();
        assertEquals(main.getString(R.string.cannot_cancel_class_body), BookingScreens.confirm());
        assertEquals(List.of("sched-spin-2 false", "sched-hiit false", "sched-boxing false"), BookingTimetableTest.bookingsOf(backend, "0b6f1d52-3c1e-4f7a-9a54-000000000001"));

        TextView counter = BookingScreens.fragment(main, FragmentBookingMyClasses.class).getView().findViewById(R.id.creditsCounter);
        backend.data.getAsJsonObject("bookingCredits").addProperty("0b6f1d52-3c1e-4f7a-9a54-000000000001", 3); // bought meanwhile
        BookingScreens.rowWith(upcoming, "HIIT", R.id.cancelButton).findViewById(R.id.cancelButton).performClick();
        BookingScreens.dialog(main, BookingDialogFragmentCancelWithFavourites.class).findViewById(R.id.yesButton).performClick();
        AppRun.waitFor(() -> "3.00".contentEquals(counter.getText()) ? counter : null);

        // Boxing, cancelled and kept as a favourite, has no session to rebook, though other classes have
        BookingScreens.rowWith(upcoming, "Boxing", R.id.cancelButton).findViewById(R.id.cancelButton).performClick();
        View cancel = BookingScreens.dialog(main, BookingDialogFragmentCancelWithFavourites.class);
        cancel.findViewById(R.id.favButton).performClick();
        cancel.findViewById(R.id.yesButton).performClick();
        ((TabLayout) BookingScreens.fragment(main, FragmentBookingMyClasses.class).getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView favourites = BookingScreens.fragment(main, FragmentBookingFavouriteClasses.class).getView().findViewById(R.id.classesHolder);
        View boxing = BookingScreens.row(favourites, "Boxing");
        AppRun.run(200);
        assertEquals(View.VISIBLE, boxing.findViewById(R.id.noSessionsLabel).getVisibility());
        assertEquals(View.GONE, boxing.findViewById(R.id.rebookButton).getVisibility());
        AppRun.stopBackend(backend);
    }
}
