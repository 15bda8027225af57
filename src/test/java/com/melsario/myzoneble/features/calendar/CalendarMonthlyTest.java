package com.melsario.myzoneble.features.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.bar_chart_scrollable.DualBars;
import com.melsario.myzoneble.CustomViews.bar_chart_scrollable.ScrollBarChart;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2;
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModel2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/**
 * The moves calendar from the main feed's calendar button shows the months of a year (MEPs and
 * activity per month, the moves of the month picked). Stepped back to 2024 it opens on January,
 * which has no moves; a tap on May's bar lists the stand-in's move of 1 May 2024 (Running, 74 MEPs).
 * Its month dialog keeps showing its days when the app goes to the background and back.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarMonthlyTest {

    /** The calendar keeps the user it last showed for the process. */
    @After
    public void noCalendarUser() {
        Calendar2ViewModel2.Companion.setUserGuid("");
    }

    @Test
    public void monthlyListShowsTheTappedMonth() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        AppRun.waitFor(() -> (View) main.findViewById(R.id.buttonCalendar)).performClick();
        View calendar = Screens.screen(main, FragmentCalendar2.class);
        TextView year = calendar.findViewById(R.id.textDateSelector);
        AppRun.waitFor(() -> year.getText().length() > 0 ? year : null);
        for (int y = Year.now().getValue(); y > 2024; y--) {
            calendar.findViewById(R.id.buttonDatePrevious).performClick();
            AppRun.run(50);
        }
        AppRun.waitFor(() -> "2024".contentEquals(year.getText()) ? year : null);
        AppRun.waitFor(() -> calendar.findViewById(R.id.textNoMovesToDisplay).isShown() ? year : null);

        ScrollBarChart chart = calendar.findViewById(R.id.barChartMepsMotion);
        float x = chart.getBarsPair().get(4).centerX(), y = chart.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView moves = calendar.findViewById(R.id.recyclerMoves);
        View move = AppRun.waitFor(() -> moves.getChildCount() > 0 ? moves.getChildAt(0) : null);
        assertEquals("Running", ((TextView) move.findViewById(R.id.textMoveName)).getText().toString());
        assertEquals("74", ((TextView) move.findViewById(R.id.textMeps)).getText().toString());

        // A tap on June's bar, then at once back to 2023: once 2023's bars are in, the bars'
        // animation of 2024 picks no month, so no loading cover stays over the year.
        AppRun.run(2000);
        DualBars first = chart.getBarsPair().get(0);
        x = chart.getBarsPair().get(5).centerX();
        now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        calendar.findViewById(R.id.buttonDatePrevious).performClick();
        for (int i = 0; i < 200 && chart.getBarsPair().get(0) == first; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("2023", year.getText().toString());
        AppRun.run(2000);
        assertEquals(View.INVISIBLE, calendar.findViewById(R.id.layoutLoadingCover2).getVisibility());

        // The month dialog from the calendar button still shows its days after the app was sent to
        // the background and back.
        AppRun.waitFor(() -> (View) main.findViewById(R.id.calendarButton)).findViewById(R.id.mainContainer).performClick();
        TableRow week = AppRun.waitFor(() -> {
            Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("calendar_dialog");
            TableRow row = dialog == null || dialog.getView() == null ? null : (TableRow) ((TableLayout) dialog.getView().findViewById(R.id.tableCalendar2)).getChildAt(3);
            return row != null && ((TextView) row.getChildAt(0)).length() > 0 ? row : null;
        });
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        AppRun.run(500);
        assertTrue(((TextView) week.getChildAt(0)).length() > 0);
        AppRun.stopBackend(backend);
    }
}
