package com.melsario.myzoneble.features.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.R;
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

        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        View calendar = AppRun.waitFor(() -> {
            Fragment me = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment c = me == null ? null : me.getChildFragmentManager().findFragmentById(R.id.calendarFragment);
            return c instanceof FragmentCalendar3 && c.getView() != null ? c.getView() : null;
        });
        TextView month = calendar.findViewById(R.id.textDateSelector);
        AppRun.waitFor(() -> month.getText().length() > 0 ? month : null);
        for (long m = ChronoUnit.MONTHS.between(YearMonth.of(2024, 5), YearMonth.now()); m > 0; m--) {
            calendar.findViewById(R.id.buttonDatePrevious).performClick();
            AppRun.run(50);
        }
        AppRun.waitFor(() -> "May 2024".contentEquals(month.getText()) ? month : null);
        calendar.findViewById(R.id.week_1_day_3).performClick(); // 1 May 2024 was a Wednesday
        RecyclerView moves = calendar.findViewById(R.id.recyclerMoves);
        AppRun.waitFor(() -> moves.getChildCount() > 0 ? moves : null).getChildAt(0).findViewById(R.id.layoutMove).performClick();

        View summary = AppRun.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof FragmentMoveSummary2 && f.getView() != null
                    && "Running".contentEquals(((TextView) f.getView().findViewById(R.id.titleHolder)).getText()) ? f.getView() : null;
        });
        assertEquals("74", ((TextView) summary.findViewById(R.id.mepsHolder)).getText().toString());
        assertEquals("310", ((TextView) summary.findViewById(R.id.caloriesHolder)).getText().toString());
        AppRun.stopBackend(backend);
    }
}
