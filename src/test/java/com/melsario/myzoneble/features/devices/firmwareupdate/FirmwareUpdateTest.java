package com.melsario.myzoneble.features.devices.firmwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.DfuService;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongSupplier;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The belt (Million MZ-3, firmware 0.19) needs an update: the devices screen from the bottom bar
 * shows its firmware and opens the update with its serial number; "update" asks the belt for its
 * upload mode, the belt restarts as MZDFU, the app's rescan finds it and starts the Nordic DFU
 * service with the image, which connects to the belt. The belt stand-in offers no upload service, so
 * the library ends with an error; the screen stays on the update and, once the belt is back as a
 * working belt, the app asks for the upload again on its own. The belt's restart after a finished
 * upload keeps the update panel showing.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void beltFirmwareUpdateRunsTheDfuLibrary() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "0.19", "W588");
        MainActivity main = BeltScreens.startWearing(belt);
        List<String> events = new ArrayList<>();
        for (String action : new String[]{"firmware_progress", "dfu_error", "firmware_install_completed"})
            LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    events.add(action);
                }
            }, new IntentFilter(action));
        AppRun.waitFor(() -> "0.19".equals(new SharedPreferencesApi(main).getLastSeenFirmware("1000123")) ? Boolean.TRUE : null);

        main.findViewById(R.id.bottomNavigation).findViewById(R.id.buttonDevice).performClick();
        View overview = Screens.screen(main, FragmentDevicesOverview.class);
        assertEquals("0.19", ((TextView) overview.findViewById(R.id.firmwareVersion)).getText().toString());
        assertTrue(overview.findViewById(R.id.updateFirmware).isEnabled());
        overview.findViewById(R.id.updateFirmware).performClick();
        View screen = Screens.screen(main, FragmentFirmwareUpdate2.class);
        AppRun.waitFor(() -> screen.findViewById(R.id.updateScreen).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        int sent = belt.written(MZ_Characteristics.SEND_MESSAGE).size();
        screen.findViewById(R.id.startUpdateButton).performClick();
        AppRun.waitFor(() -> belt.written(MZ_Characteristics.SEND_MESSAGE).size() > sent ? Boolean.TRUE : null);
        int connections = belt.connections();
        belt.restartForUpload();
        AppRun.waitFor(() -> {
            runServices();
            return events.contains("dfu_error") ? Boolean.TRUE : null;
        });
        assertTrue(belt.connections() > connections); // the library's
        assertEquals(View.VISIBLE, screen.findViewById(R.id.updateInProgressScreen).getVisibility());

        int requests = belt.written(MZ_Characteristics.SEND_MESSAGE).size();
        belt.restart();
        AppRun.waitFor(() -> belt.written(MZ_Characteristics.SEND_MESSAGE).size() > requests + 1 ? Boolean.TRUE : null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.updateInProgressScreen).getVisibility());

        // A finished upload's restart (what the DFU library's completion sets) keeps the update panel.
        BleConnectionState.getInstance().setState(main, BleConnectionState.BLEState.BELT_RESTARTING_AFTER_DFU);
        AppRun.run(200);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.updateInProgressScreen).getVisibility());

        // The library's completion on the main thread leaves it free; the connector takes over 10 s later.
        Intent progress = new Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "00:11:22:33:44:55");
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, 100));
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED));
        long start = System.currentTimeMillis();
        AppRun.run(200);
        assertTrue(System.currentTimeMillis() - start < 5000);
        AppRun.waitFor(() -> events.contains("firmware_install_completed") ? Boolean.TRUE : null);

        // An upload that the library ends below 100% leaves the main thread free too; the upload starts again 7 s later.
        ShadowApplication app = shadowOf(main.getApplication());
        LongSupplier uploadsStarted = () -> app.getAllStartedServices().stream().filter(s -> DfuService.class.getName().equals(s.getComponent().getClassName())).count();
        long uploads = uploadsStarted.getAsLong();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, 50));
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(progress).putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED));
        start = System.currentTimeMillis();
        AppRun.run(200);
        assertTrue(System.currentTimeMillis() - start < 5000);
        AppRun.waitFor(() -> uploadsStarted.getAsLong() > uploads ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }

    private static void runServices() {
        try {
            AppRun.runServices();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
