package com.melsario.myzoneble.features.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.booking.fragments.FragmentBookingSendPhoto;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members.FragmentBookingClassMembers;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The user coaches Core: from My classes the class's attendees list shows its two booked members,
 * and checking both in is kept in the app's booking database. Then a photo taken with the camera
 * goes to the class: among the user's connections the booked one is picked; sending it with no
 * member picked is refused with the screen kept open, and sent to her it reaches her in the
 * stand-in and the app returns to My classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingCoachTest {

    @Test
    public void checkInMembersAndSendClassPhoto() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View landing = BookingScreens.landingPage(main);
        TextView myClasses = landing.findViewById(R.id.buttonTimetable);
        AppRun.waitFor(() -> "My classes (2)".contentEquals(myClasses.getText()) ? myClasses : null).performClick();
        RecyclerView upcoming = BookingScreens.fragment(main, FragmentBookingUpcomingClasses.class).getView().findViewById(R.id.classesHolder);

        BookingScreens.row(upcoming, "Core").findViewById(R.id.listButton).performClick();
        View members = BookingScreens.fragment(main, FragmentBookingClassMembers.class).getView();
        RecyclerView list = members.findViewById(R.id.membersHolder);
        AppRun.waitFor(() -> list.getChildCount() == 2 ? list : null);
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.iv_selected).performClick();
            AppRun.run(50);
        }
        assertEquals("Total: 2 Checked: 2 Unchecked: 0", ((TextView) members.findViewById(R.id.bottomTextHolder)).getText().toString());
        assertEquals(List.of("0b6f1d52-3c1e-4f7a-9a54-000000000002", "0b6f1d52-3c1e-4f7a-9a54-0000000000c1"), checkedIn(main));
        members.findViewById(R.id.fakeTopBarBackTapTarget).performClick();

        View send = photoToClass(main, upcoming);
        ViewGroup connections = send.findViewById(R.id.connectionsRecycler);
        AppRun.waitFor(() -> Screens.row((RecyclerView) connections, "Joanna Lindqvist")).findViewById(R.id.card).performClick(); // unpicks Joanna
        done(send);
        AppRun.waitFor(() -> main.getString(R.string.select_at_least_one_connection).equals(ShadowToast.getTextOfLatestToast()) ? main : null);
        AppRun.run(100);
        assertEquals(true, BookingScreens.find(main, FragmentBookingSendPhoto.class) != null); // still open to pick someone

        Screens.row(connections, "Joanna Lindqvist").findViewById(R.id.card).performClick(); // Joanna, booked in Core, is picked again
        done(send);
        AppRun.waitFor(() -> backend.data.getAsJsonArray("classMessages").size() == 1 ? main : null);
        JsonElement message = backend.data.getAsJsonArray("classMessages").get(0);
        assertEquals("0b6f1d52-3c1e-4f7a-9a54-000000000002", message.getAsJsonObject().get("to").getAsString());
        assertEquals(true, message.getAsJsonObject().get("image").getAsString().length() > 100);
        FragmentBookingUpcomingClasses back = AppRun.waitFor(() -> BookingScreens.find(main, FragmentBookingSendPhoto.class) == null
                ? BookingScreens.find(main, FragmentBookingUpcomingClasses.class) : null); // sent: back on My classes, no error shown
        BookingScreens.row(back.getView().findViewById(R.id.classesHolder), "Core");
        assertEquals(main.getString(R.string.select_at_least_one_connection), ShadowToast.getTextOfLatestToast());
        AppRun.stopBackend(backend);
    }

    /** Core's photo button, the camera (which writes a photo), the cropper's OK: the screen that picks its recipients. */
    private static View photoToClass(MainActivity main, RecyclerView upcoming) throws Exception {
        BookingScreens.rowWith(upcoming, "Core", R.id.takePhotoButton).findViewById(R.id.takePhotoButton).performClick();
        Screens.takePhoto(main, Color.BLUE);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        return AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof FragmentBookingSendPhoto && f.getView() != null ? f.getView() : null;
        });
    }

    private static void done(View send) {
        ((ViewGroup) send.findViewById(R.id.fakeTopBarButtonsHolder)).getChildAt(0).findViewById(R.id.mainContainer).performClick();
    }

    private static List<String> checkedIn(MainActivity main) {
        List<String> guids = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("booking_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT member_guid FROM fv_booking_checked_in_class_members ORDER BY member_guid", null)) {
            while (rows.moveToNext()) guids.add(rows.getString(0));
        }
        return guids;
    }
}
