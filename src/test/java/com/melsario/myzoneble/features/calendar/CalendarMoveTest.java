package com.melsario.myzoneble.features.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.volley.VolleyError;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetLoginFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Login;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * A logged-in user opens the Me screen from the bottom bar, steps its calendar back to the month of
 * the stand-in's move (Running, 74 MEPs, 1 May 2024 UTC), picks that day and taps the move: the move
 * summary opens with the move's data.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarMoveTest {

    @Test
    public void moveInCalendarOpensItsSummary() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        saveLogin(context);

        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        while (!(shown instanceof MainActivity)) { // splash -> loader -> main
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, next).setup().get();
            Activity current = shown;
            next = shown instanceof MainActivity ? null : waitFor(() -> shadowOf(current).getNextStartedActivity());
        }
        MainActivity main = (MainActivity) shown;
        main.findViewById(R.id.meButton).performClick();

        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        View calendar = waitFor(() -> {
            Fragment me = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment c = me == null ? null : me.getChildFragmentManager().findFragmentById(R.id.calendarFragment);
            return c instanceof FragmentCalendar3 && c.getView() != null ? c.getView() : null;
        });
        TextView month = calendar.findViewById(R.id.textDateSelector);
        waitFor(() -> month.getText().length() > 0 ? month : null);
        for (long m = ChronoUnit.MONTHS.between(YearMonth.of(2024, 5), YearMonth.now()); m > 0; m--) {
            calendar.findViewById(R.id.buttonDatePrevious).performClick();
            run();
        }
        waitFor(() -> "May 2024".contentEquals(month.getText()) ? month : null);
        calendar.findViewById(R.id.week_1_day_3).performClick(); // 1 May 2024 was a Wednesday
        RecyclerView moves = calendar.findViewById(R.id.recyclerMoves);
        waitFor(() -> moves.getChildCount() > 0 ? moves : null).getChildAt(0).findViewById(R.id.layoutMove).performClick();

        View summary = waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof FragmentMoveSummary2 && f.getView() != null
                    && "Running".contentEquals(((TextView) f.getView().findViewById(R.id.titleHolder)).getText()) ? f.getView() : null;
        });
        assertEquals("74", ((TextView) summary.findViewById(R.id.mepsHolder)).getText().toString());
        assertEquals("310", ((TextView) summary.findViewById(R.id.caloriesHolder)).getText().toString());
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** Logs in with the app's login request and keeps the token where LoginActivity keeps it (as StartApp.saveLogin). */
    private static void saveLogin(Context context) throws InterruptedException {
        String[] error = {null};
        new GetLoginFactory(() -> new ArrayList<>(Arrays.asList(new VolleyConnectorParameters("email", "test@example.com"),
                new VolleyConnectorParameters("password", "test1234"))), new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error[0] = String.valueOf(e);
            }

            @Override
            public void onNoNetworkListener() {
                error[0] = "no network";
            }
        }).fetch(true, 10000);
        waitFor(() -> Login.getInstance().get() != null || error[0] != null ? Boolean.TRUE : null);
        if (Login.getInstance().get() == null) throw new IllegalStateException("Login failed: " + error[0]);
        String token = Login.getInstance().get().getToken();
        TokenHolder.getInstance().setToken(token);
        SharedPreferencesUtil.putString(context, "token", token);
    }

    /** Runs the main looper while background work finishes, until the supplier gives a value. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            T result = value.get();
            if (result != null) return result;
            run();
        }
        fail("timed out");
        return null;
    }

    private static void run() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
