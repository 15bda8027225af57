/*
 * Goes from the Activities hub to the fitness test list, waits until the RecyclerView has laid out
 * rows, and checks that the single entry has the expected name. It then answers two message
 * dialogs in order and waits for the workout screen's zone match area. The message helper finds
 * each dialog under the tag "df_ft_message" in the list screen's child fragment manager and also
 * matches the title, because both prompts are looked up under that one tag.
 */
package com.melsario.myzoneble.features.activities.fitness_test;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.activities.FragmentActivities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu, Activities, "Fitness test": the list shows the MZ-Fitness Test; its start button asks
 * whether to update the fitness test, then shows the warning, and confirming both opens the
 * workout screen with a zone match (the test) loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FitnessTestListTest {

    @Test
    public void fitnessTestListedAndStarted() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.activities);
        Screens.screen(main, FragmentActivities.class).findViewById(R.id.fitnessTestStart).performClick();

        View list = Screens.screen(main, FragmentFitnessTestList.class);
        RecyclerView tests = list.findViewById(R.id.fitnessTestList);
        // Waiting on laid-out children rather than the adapter count makes sure getChildAt(0) has
        // a view to tap.
        Screens.waitFor(main, () -> tests.getChildCount() > 0 ? tests : null);
        assertEquals(1, tests.getAdapter().getItemCount());
        // Screens.texts joins each row's classNameHolder text with a trailing bar, so a single row
        // reads "MZ-Fitness Test|".
        assertEquals("MZ-Fitness Test|", Screens.texts(tests, R.id.classNameHolder));
        tests.getChildAt(0).findViewById(R.id.startButton).performClick();
        // The update question has to be confirmed before the warning titled please_read is looked
        // for.
        message(main, main.getString(R.string.zm_fitness_test_update_title)).findViewById(R.id.buttonPositive).performClick();
        message(main, main.getString(R.string.please_read)).findViewById(R.id.buttonPositive).performClick();

        View effort = Screens.screen(main, FragmentEffort.class);
        // The zone match area becoming visible is taken as the sign that the test was loaded into
        // the workout screen.
        Screens.waitFor(main, () -> effort.findViewById(R.id.zoneMatchArea).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }

    /** The list's message dialog with that title, once shown. */
    private static View message(MainActivity main, String title) throws InterruptedException {
        // The list fragment is captured before the wait, so the dialog is searched for among its
        // children.
        Fragment list = Screens.current(main);
        return Screens.waitFor(main, () -> {
            Fragment f = list.getChildFragmentManager().findFragmentByTag("df_ft_message");
            // The dialog must be resumed and have a view before its buttons are clicked; null
            // keeps the wait polling.
            return f != null && f.isResumed() && f.getView() != null && Screens.withText(f.getView(), title) != null ? f.getView() : null;
        });
    }
}
