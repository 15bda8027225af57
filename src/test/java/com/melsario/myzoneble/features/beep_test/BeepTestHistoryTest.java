/*
 * Seeds the Room database named for the logged-in user with two beep test rows. It then follows
 * the Me tab to the biometrics list, the beep test detail and its edit screen, checking the shown
 * value at each step. Deletes go through the delete confirmation dialog, first cancelled and then
 * accepted. Each result is checked in the RecyclerView text and by reading the DAO directly. The
 * last step recreates the activity while a confirmation is open and inspects the rebuilt edit
 * screen. The confirm helper looks up the dialog from whichever screen is current when it is
 * called.
 */
package com.melsario.myzoneble.features.beep_test;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.example.cache.beeptest.BeepTestDao;
import com.example.cache.beeptest.BeepTestDatabase;
import com.example.cache.beeptest.BeepTestEntity;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.FragmentDetailBeepTest;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.FragmentBeepTestEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone keeps two beep test results (level 5 shuttle 3 ten days ago, level 6 shuttle 2 two
 * days ago). On the Me tab the beep test shows 6.2; its detail shows 6.2 and its edit screen lists
 * both. Deleting 6.2 (cancelled once first) leaves 5.3 on the list and in the phone's database.
 * The phone turning with the confirmation for 5.3 open brings the edit screen back without it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeepTestHistoryTest {

    @Test
    public void resultsListedOpenedAndOneDeleted() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Context context = ApplicationProvider.getApplicationContext();
        // The database name ends with the first user's guid from the backend data, so the rows are
        // stored under that user's name. allowMainThreadQueries lets the test insert and read
        // synchronously.
        BeepTestDao dao = Room.databaseBuilder(context, BeepTestDatabase.class,
                "beep_test_db_" + backend.data.getAsJsonArray("users").get(0).getAsJsonObject().get("guid").getAsString())
                .allowMainThreadQueries().build().beepTestDao();
        // Epoch seconds: the first row starts ten days back and ends 600 s later, the second two
        // days back and 660 s later; level 5 shuttle 3 and level 6 shuttle 2 appear as 5.3 and
        // 6.2.
        int now = (int) (System.currentTimeMillis() / 1000);
        dao.insert(new BeepTestEntity(now - 10 * 86400, now - 10 * 86400 + 600, 5, 3, 20, 0));
        dao.insert(new BeepTestEntity(now - 2 * 86400, now - 2 * 86400 + 660, 6, 2, 20, 0));

        main.findViewById(R.id.meButton).performClick();
        Fragment biometrics = Screens.mePart(main, R.id.biometricsFragment, FragmentBiometrics.class);
        RecyclerView rows = biometrics.getView().findViewById(R.id.metricsList);
        String beepTest = main.getString(R.string.beep_test);
        View row = Screens.waitFor(main, () -> {
            View found = Screens.row(rows, beepTest);
            // The beep test row may be off-screen, so each poll that misses it scrolls 200 px
            // before trying again.
            if (found == null) rows.scrollBy(0, 200);
            return found;
        });
        // 6.2 belongs to the newer row, so the list shows the latest result, not the first.
        assertEquals("6.2", ((TextView) row.findViewById(R.id.metricValue)).getText().toString());
        row.performClick();

        View detail = Screens.screen(main, FragmentDetailBeepTest.class);
        Screens.waitFor(main, () -> "6.2".contentEquals(((TextView) detail.findViewById(R.id.metricValue)).getText()) ? detail : null);
        detail.findViewById(R.id.editMetric).performClick();

        View edit = Screens.screen(main, FragmentBeepTestEdit.class);
        RecyclerView history = edit.findViewById(R.id.metricHistoryList);
        // The history lists the newest result first: 6.2, then 5.3.
        Screens.waitFor(main, () -> "6.2|5.3|".equals(Screens.texts(history, R.id.metricHistoricValue)) ? history : null);
        Screens.row(history, "6.2").findViewById(R.id.delete).performClick();
        confirm(main).findViewById(R.id.buttonCancel).performClick();
        // After the cancel, 300 ms lets any pending change reach the list before checking that
        // both values are still there.
        AppRun.run(300);
        assertEquals("6.2|5.3|", Screens.texts(history, R.id.metricHistoricValue));
        Screens.row(history, "6.2").findViewById(R.id.delete).performClick();
        confirm(main).findViewById(R.id.buttonDelete).performClick();
        Screens.waitFor(main, () -> "5.3|".equals(Screens.texts(history, R.id.metricHistoricValue)) ? history : null);
        // blockingGet reads the database directly, so the check covers storage and not only the
        // list.
        java.util.List<BeepTestEntity> kept = dao.getBeepTestHistoryAscending().blockingGet();
        assertEquals(1, kept.size());
        assertEquals(5, kept.get(0).getLevel());

        // The phone turns while the confirmation for 5.3 is open: the edit screen comes back
        // without it (its entry and callback are gone), and 5.3 stays.
        Screens.row(history, "5.3").findViewById(R.id.delete).performClick();
        confirm(main);
        main.recreate();
        // After recreate the lookup goes through AppRun.rebuilt(main), since the fragments of the
        // old activity are replaced.
        Fragment turned = Screens.shown(AppRun.rebuilt(main), FragmentBeepTestEdit.class);
        // Polls until the rebuilt edit screen holds no fragment tagged dialog_delete_confirm.
        AppRun.waitFor(() -> turned.getChildFragmentManager().findFragmentByTag("dialog_delete_confirm") == null ? true : null);
        // One stored row left shows that recreating with the dialog open did not delete 5.3.
        assertEquals(1, dao.getBeepTestHistoryAscending().blockingGet().size());
        AppRun.stopBackend(backend);
    }

    /** The edit screen's delete confirmation, once shown. */
    private static View confirm(MainActivity main) throws InterruptedException {
        // The edit screen is captured first because the confirmation is a child fragment of it,
        // tagged dialog_delete_confirm.
        Fragment edit = Screens.current(main);
        return Screens.waitFor(main, () -> {
            Fragment f = edit.getChildFragmentManager().findFragmentByTag("dialog_delete_confirm");
            return f != null && f.isResumed() && f.getView() != null ? f.getView() : null;
        });
    }
}
