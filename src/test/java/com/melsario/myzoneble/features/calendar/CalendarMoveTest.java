/*
 * Checks the path from the Me tab's month calendar to a move's summary. The calendar is stepped
 * back one month per click to May 2024, with a 50 ms pause after each so that every change is
 * handled before the next. Then the day cell and the first move row are tapped, and the summary's
 * title, MEPs and calories are checked.
 */
package com.melsario.myzoneble.features.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

/**
 * A logged-in user opens the Me screen from the bottom bar, steps its calendar back to the month of
 * the stand-in's move (Running, 74 MEPs, 1 May 2024 UTC), picks that day and taps the move: the move
 * summary opens with the move's data.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarMoveTest {

    @Test
    public void moveInCalendarOpensItsSummary() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        main.findViewById(R.id.meButton).performClick();
        // The calendar sits in the Me screen's calendarFragment container, so mePart finds it
        // there instead of as the nav host's primary fragment.
        View calendar = Screens.mePart(main, R.id.calendarFragment, FragmentCalendar3.class).getView();
        TextView month = calendar.findViewById(R.id.textDateSelector);
        AppRun.waitFor(() -> month.getText().length() > 0 ? month : null);
        // The click count is the number of whole months from May 2024 to now; from July 2025, for
        // example, that is 14 clicks. When the current month is May 2024, no click happens.
        for (long m = ChronoUnit.MONTHS.between(YearMonth.of(2024, 5), YearMonth.now()); m > 0; m--) {
            calendar.findViewById(R.id.buttonDatePrevious).performClick();
            AppRun.run(50);
        }
        // Confirms the stepping ended on the right month before a day cell is tapped.
        AppRun.waitFor(() -> "May 2024".contentEquals(month.getText()) ? month : null);
        calendar.findViewById(R.id.week_1_day_3).performClick(); // 1 May 2024 was a Wednesday
        RecyclerView moves = calendar.findViewById(R.id.recyclerMoves);
        // Waits until the moves list has at least one row, then taps the first row's layoutMove,
        // which opens the summary.
        AppRun.waitFor(() -> moves.getChildCount() > 0 ? moves : null).getChildAt(0).findViewById(R.id.layoutMove).performClick();

        View summary = Screens.screen(main, FragmentMoveSummary2.class);
        AppRun.waitFor(() -> "Running".contentEquals(((TextView) summary.findViewById(R.id.titleHolder)).getText()) ? summary : null);
        assertEquals("74", ((TextView) summary.findViewById(R.id.mepsHolder)).getText().toString());
        // Calories are only checked after the title wait, so the summary's data has been bound by
        // then.
        assertEquals("310", ((TextView) summary.findViewById(R.id.caloriesHolder)).getText().toString());
        AppRun.stopBackend(backend);
    }
}
