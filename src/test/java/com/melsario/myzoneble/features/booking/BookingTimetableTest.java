package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A logged-in user opens My classes from the menu, then the timetable ("Book now") on the day of
 * the stand-in's classes; books Spin and HIIT through each class's cover, is refused the paid
 * Pilates class for lack of credits, cancels HIIT and joins the waiting list of the overbooked
 * Yoga class. The rows show each state, the stand-in keeps the bookings, the booked Spin goes to the
 * calendar for its 45 minutes, and a reminder alarm is set for the class still booked: when it goes
 * off, the reminder names Spin and its start time.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTimetableTest {

    private static final String USER = "0b6f1d52-3c1e-4f7a-9a54-000000000001";

    @Test
    public void bookCancelAndJoinWaitingList() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> { // Yoga overbooked: a second member holds a place
            JsonObject second = data.getAsJsonArray("bookings").get(2).getAsJsonObject().deepCopy();
            second.addProperty("userGUID", "0b6f1d52-3c1e-4f7a-9a54-0000000000c1");
            data.getAsJsonArray("bookings").add(second);
        });
        MainActivity main = AppRun.startLoggedIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RecyclerView day = BookingScreens.timetableDay(main);

        book(main, day, "Spin");
        ContentValues event = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(45 * 60_000L, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART)); // Spin's 45 minutes
        book(main, day, "HIIT");

        BookingScreens.row(day, "Pilates").findViewById(R.id.rebookButton).performClick();
        View cover = BookingScreens.cover(main, "Pilates");
        cover.findViewById(R.id.bookNowButton).performClick(); // 5 credits, the user has none
        assertEquals(main.getString(R.string.you_dont_have_enugh_credits), BookingScreens.answer(DialogInterface.BUTTON_NEGATIVE));
        cover.findViewById(R.id.backButton).performClick();

        BookingScreens.row(day, "HIIT").findViewById(R.id.cancelButton).performClick();
        BookingScreens.confirm();
        BookingScreens.rowWith(day, "HIIT", R.id.rebookButton);

        View yoga = BookingScreens.row(day, "Yoga");
        assertEquals("Waitlist", ((TextView) yoga.findViewById(R.id.rebookButton)).getText().toString());
        yoga.findViewById(R.id.rebookButton).performClick();
        BookingScreens.cover(main, "Yoga").findViewById(R.id.bookNowButton).performClick();
        assertEquals(main.getString(R.string.dialog_waitlist_confirm_message, 0.0), BookingScreens.confirm());
        BookingScreens.rowWith(day, "Yoga", R.id.waitListLabel);
        BookingScreens.rowWith(day, "Spin", R.id.bookedLabel);

        assertEquals(List.of("sched-spin-2 false", "sched-spin false", "sched-yoga true"), bookingsOf(backend, USER));
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size()); // Spin's reminder; HIIT's went with it
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm()); // the day before the class
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = AppRun.waitFor(() -> shadowOf(notifications).getAllNotifications().stream().findFirst().orElse(null));
        String spinStart = LocalDate.now(ZoneOffset.UTC).plusDays(2).atTime(11, 0).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"));
        assertEquals(main.getString(R.string.booking_reminder, "Spin", spinStart), reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // the timetable's search: Pilates, found once, shows in the results under its day's header
        View timetable = BookingScreens.fragment(main, FragmentBookingTimetable2.class).getView();
        ((EditText) timetable.findViewById(R.id.searchField)).setText("Pilates");
        RecyclerView suggestions = timetable.findViewById(R.id.searchListHolder);
        AppRun.<View>waitFor(() -> {
            suggestions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            suggestions.layout(0, 0, 480, 2000);
            return suggestions.getChildCount() > 0 ? suggestions.getChildAt(0).findViewById(R.id.bckgHolder) : null;
        }).performClick();
        BookingScreens.row(timetable.findViewById(R.id.entriesHolder), "Pilates");
        AppRun.stopBackend(backend);
    }

    /** Taps the class's Book button, then ticks "Add to calendar", Book now on its cover and OK: the row shows it booked. */
    private static void book(MainActivity main, RecyclerView day, String className) throws InterruptedException {
        BookingScreens.row(day, className).findViewById(R.id.rebookButton).performClick();
        View cover = BookingScreens.cover(main, className);
        ((CheckBox) cover.findViewById(R.id.cb_calendar)).setChecked(true);
        cover.findViewById(R.id.bookNowButton).performClick();
        BookingScreens.confirm();
        BookingScreens.rowWith(day, className, R.id.bookedLabel);
    }

    static List<String> bookingsOf(BackendStandIn backend, String user) {
        List<String> list = new ArrayList<>();
        for (JsonElement booking : backend.data.getAsJsonArray("bookings"))
            if (user.equals(booking.getAsJsonObject().get("userGUID").getAsString()))
                list.add(booking.getAsJsonObject().get("schedGUID").getAsString() + " " + booking.getAsJsonObject().get("onWaitingList"));
        return list;
    }
}
