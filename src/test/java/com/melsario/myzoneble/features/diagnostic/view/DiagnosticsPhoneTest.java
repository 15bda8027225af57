package com.melsario.myzoneble.features.diagnostic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.diagnostics.DiagnosticLogger;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.help.FragmentHelp;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help → Diagnostics: the phone's log (42 entries written through the app's logger, as its
 * Bluetooth and sync parts write them) shows newest first as "[INFO][dd-MM-yy HH:mm:ss](type): message"
 * and opens on the newest; Share
 * sends the lines shown as plain text; Clear empties the log, on screen and in its database.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsPhoneTest {

    @Test
    public void logSharedAndCleared() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        for (int i = 0; i < 40; i++) {
            DiagnosticLogger.INSTANCE.logBluetooth("scan " + i, Log.INFO);
            stored(i + 1);
        }
        DiagnosticLogger.INSTANCE.logBluetooth("bluetooth off", Log.INFO);
        stored(41);
        DiagnosticLogger.INSTANCE.logSync("Link state changed to UP", Log.INFO);
        stored(42);
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutDiagnostics).performClick();
        View screen = Screens.screen(main, FragmentDiagnosticsPhone.class);
        RecyclerView list = screen.findViewById(R.id.diagnosticsList);
        DiagnosticsAdapter adapter = (DiagnosticsAdapter) list.getAdapter();
        Screens.waitFor(main, () -> adapter.getItems().size() == 42 && adapter.getItems().get(0).endsWith("(sync): Link state changed to UP") ? Boolean.TRUE : null);
        assertTrue(adapter.getItems().get(0).matches("\\[INFO]\\[\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d]\\(sync\\): Link state changed to UP"));
        assertTrue(adapter.getItems().get(1).matches("\\[INFO]\\[\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d]\\(bluetooth\\): bluetooth off"));
        assertTrue(Screens.withText(list, adapter.getItems().get(0)) != null); // opens on the newest

        screen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(String.join("\n", adapter.getItems()) + "\n", sent.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.clear).performClick();
        Screens.waitFor(main, () -> adapter.getItems().isEmpty() && list.getChildCount() == 0 ? Boolean.TRUE : null);
        assertEquals(0, DiagnosticLogger.INSTANCE.getDiagnosticsDao().getDiagnosticEntriesSingle().subscribeOn(Schedulers.io()).blockingGet().size());
        AppRun.stopBackend(backend);
    }

    /**
     * Waits until the log holds that many entries, then lets 10 ms pass: each entry is written on
     * its own thread and keyed by its millisecond, so one logged before the last is stored could
     * take its place.
     */
    private static void stored(int count) throws InterruptedException {
        AppRun.waitFor(() -> DiagnosticLogger.INSTANCE.getDiagnosticsDao().getDiagnosticEntriesSingle().subscribeOn(Schedulers.io()).blockingGet().size() == count ? Boolean.TRUE : null);
        AppRun.run(10);
    }
}
