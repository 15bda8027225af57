package com.melsario.myzoneble.features.booking;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCover;

import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;

/** The booking tests' way through the screens: menu -> My classes, the timetable's pages and rows, dialogs. */
final class BookingScreens {

    private BookingScreens() {
    }

    /** Opens "My classes" from the bottom bar's menu: the booking landing page. */
    static View landingPage(MainActivity main) throws InterruptedException {
        Screens.menu(main, R.string.my_classes);
        return fragment(main, FragmentBookingLandingPage.class).getView();
    }

    /** The landing page's "Book now": the timetable, on the page of the stand-in's classes (two days from today, UTC). */
    static RecyclerView timetableDay(MainActivity main) throws InterruptedException {
        landingPage(main).findViewById(R.id.bookNowButton).performClick();
        FragmentBookingTimetable2 timetable = fragment(main, FragmentBookingTimetable2.class);
        long start = LocalDate.now(ZoneOffset.UTC).plusDays(2).atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
        int page = (int) ChronoUnit.DAYS.between(LocalDate.now(), Instant.ofEpochSecond(start).atZone(ZoneId.systemDefault()).toLocalDate());
        ((TabLayout) timetable.getView().findViewById(R.id.calendarTabLayout)).getTabAt(page).select();
        Fragment day = AppRun.waitFor(() -> timetable.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.calendarViewPager + ":" + page));
        return AppRun.waitFor(() -> day.getView() != null ? (RecyclerView) day.getView().findViewById(R.id.recyclerViewBookingListItemsDay) : null);
    }

    /** The first fragment of the type that the activity shows, at any depth. */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) throws InterruptedException {
        return AppRun.waitFor(() -> find(main.getSupportFragmentManager().getFragments(), type, true));
    }

    /** The fragment of the type that shows now, at any depth; null when none. */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type, true);
    }

    /** The dialog of the type that shows, at any depth. */
    static View dialog(MainActivity main, Class<? extends DialogFragment> type) throws InterruptedException {
        return AppRun.waitFor(() -> {
            DialogFragment f = find(main.getSupportFragmentManager().getFragments(), type, false);
            return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDialog().getWindow().getDecorView() : null;
        });
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type, boolean shown) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && (!shown || f.getView() != null && f.isVisible())) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type, shown) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The list's row of the class, once it shows (the list is laid out tall enough for all rows). */
    static View row(RecyclerView list, String className) throws InterruptedException {
        return AppRun.waitFor(() -> shown(list, className));
    }

    /** The row of the class once its view of the given id shows. */
    static View rowWith(RecyclerView list, String className, int id) throws InterruptedException {
        return AppRun.waitFor(() -> {
            View row = shown(list, className);
            return row != null && row.findViewById(id).getVisibility() == View.VISIBLE ? row : null;
        });
    }

    private static View shown(RecyclerView list, String className) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        for (int c = 0; c < list.getChildCount(); c++) {
            TextView name = list.getChildAt(c).findViewById(R.id.classNameHolder);
            if (name != null && className.contentEquals(name.getText())) return list.getChildAt(c);
        }
        return null;
    }

    /** The class's cover, once it shows that class. */
    static View cover(MainActivity main, String className) throws InterruptedException {
        return AppRun.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof FragmentBookClassCover && f.getView() != null
                        && className.contentEquals(((TextView) f.getView().findViewById(R.id.classNameHolder)).getText())) return f.getView();
            return null;
        });
    }

    private static Dialog answered;

    /** Taps the given button of the dialog that shows next; gives the dialog's message. */
    static String answer(int button) throws InterruptedException {
        AlertDialog dialog = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != answered
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        answered = dialog;
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        AppRun.run(50);
        return message;
    }

    static String confirm() throws InterruptedException {
        return answer(DialogInterface.BUTTON_POSITIVE);
    }
}
