package com.melsario.myzoneble.features.mz_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentSettingsBiometrics;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.mz_scan.ui.fragments.FragmentMZScan;
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * A logged-in user opens body metrics through the app's own global action; the body-scan button
 * shows as the stand-in has two scans (1 Aug 2024, the current one, and 1 May 2024). The scan
 * viewer lists both; tapping the current scan picks nothing, tapping the older one opens it. In
 * 3D (after the download warning) its model is downloaded and read by the native OBJ loader, and
 * drawn. The older scan is then deleted: the list and the stand-in keep only the current one. The
 * share button opens the sharing panel, which offers "More" (no app to share to is installed
 * here); "More" hands the picture of the scan to the system's share chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyScanTest {

    private final Set<Long> served = new HashSet<>();

    @Test
    public void listOpenAndDeleteScans() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_global_menu_fragmentBodyMetrics);
        View metrics = Screens.screen(main, FragmentSettingsBiometrics.class);
        AppRun.waitFor(() -> metrics.findViewById(R.id.buttonBodyScan).getAlpha() > 0 ? Boolean.TRUE : null);
        metrics.findViewById(R.id.buttonBodyScan).performClick();
        View viewer = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            return f instanceof FragmentMZScan && f.isResumed() ? f.getView() : null;
        });

        RecyclerView scans = viewer.findViewById(R.id.rv_dates);
        AppRun.waitFor(() -> scans.getChildCount() == 2 ? scans : null);
        assertEquals("Aug 1, 2024, 7:00 AM", date(scans, 0));
        assertEquals("May 1, 2024, 7:00 AM", date(scans, 1));
        TextView shown = viewer.findViewById(R.id.portraitDateTab).findViewById(R.id.dateButton);
        AppRun.waitFor(() -> "01 Aug, 2024".contentEquals(shown.getText()) ? shown : null);

        scans.getChildAt(0).findViewById(R.id.container).performClick(); // the current scan: nothing to pick
        AppRun.run(300);
        assertEquals("01 Aug, 2024", shown.getText().toString());
        scans.getChildAt(1).findViewById(R.id.container).performClick();
        AppRun.waitFor(() -> "01 May, 2024".contentEquals(shown.getText()) ? shown : null);

        viewer.findViewById(R.id.bt_3d).performClick();
        androidx.appcompat.app.AlertDialog warning = AppRun.waitFor(() -> (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog());
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View button2d = viewer.findViewById(R.id.bt_2d);
        AppRun.waitFor(() -> button2d.isEnabled() ? null : button2d); // controls are locked while the model downloads
        String older = "5c1d7e20-scan-4a11-9d3e-000000000201";
        View model = viewer.findViewById(R.id.surfaceView);
        AppRun.waitFor(() -> {
            serveDownloads(app);
            return model.getVisibility() == View.VISIBLE ? model : null;
        });
        assertTrue(new File(MzScanPathUtil.pathForScanObj(older)).exists());
        AppRun.waitFor(() -> button2d.isEnabled() ? button2d : null);

        scans.getChildAt(1).findViewById(R.id.deleteButton).performClick();
        AlertDialog confirm = AppRun.waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> scans.getChildCount() == 1 ? scans : null);
        assertEquals("Aug 1, 2024, 7:00 AM", date(scans, 0));
        JsonArray stored = AppRun.ask("v1/scan/history/get/all/").getAsJsonArray("data");
        assertEquals(1, stored.size());
        assertEquals("5c1d7e20-scan-4a11-9d3e-000000000202", stored.get(0).getAsJsonObject().get("scanGuid").getAsString());
        assertFalse(new File(MzScanPathUtil.pathForScanObj(older)).exists());

        viewer.findViewById(R.id.shareButton).performClick();
        RecyclerView options = Screens.sharingPanel(main);
        assertEquals(main.getString(R.string.more) + "|", Screens.texts(options, R.id.textView)); // no app to share to is installed here
        Bitmap picture = Screens.shareMore(main, options);
        View shared = viewer.findViewById(R.id.shareArea);
        assertEquals(shared.getWidth() + "x" + shared.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        AppRun.stopBackend(backend);
    }

    private static String date(RecyclerView scans, int row) {
        return ((TextView) scans.getChildAt(row).findViewById(R.id.tv_date)).getText().toString();
    }

    /** What Android's download service does: fetches each download, stores it where asked and reports it complete. */
    private void serveDownloads(Application app) {
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        for (long id = 0; id <= shadowOf(manager).getRequestCount(); id++) {
            DownloadManager.Request request = shadowOf(manager).getRequest(id);
            if (request == null || !served.add(id)) continue;
            ShadowDownloadManager.ShadowRequest download = shadowOf(request);
            try (InputStream in = new URL(download.getUri().toString()).openStream()) {
                Files.write(new File(download.getDestination().getPath()).toPath(), in.readAllBytes());
                download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (java.io.IOException e) {
                download.setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }
}
