/*
 * Connects a worn belt, runs raw PPG capture before and after a reconnect, and checks the raw_ppg
 * folder in the app's files, the list screen's rows, the two-tap delete and the share intent.
 * capture sends the command through BroadcastApi, waits for the belt's notification descriptor to
 * be written and then has the belt send packets, while the test reads the folder directly after
 * each step.
 */
package com.melsario.myzoneble.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.BoadcastApi.BroadcastApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * Raw PPG capture: the app's start_raw_ppg command (which no screen sends) switches the belt's raw
 * PPG notifications on; what the belt sends is logged under raw_ppg, one file per connection. The
 * raw PPG list (the settings screen's own navigation action) lists both files; a single tap on
 * delete only asks for confirmation, the second deletes; a row is shared as a file-provider stream.
 */
@RunWith(RobolectricTestRunner.class)
public class RawPPGTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void rawPpgIsLoggedListedDeletedAndShared() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        MainActivity main = BeltScreens.startWearing(belt);
        // Waits until the app has written to the belt's send-message characteristic, so the link
        // is in use before raw PPG is started.
        AppRun.waitFor(() -> !belt.written(MZ_Characteristics.SEND_MESSAGE).isEmpty() ? Boolean.TRUE : null);

        capture(main, belt, new byte[]{1, 2, 3}, new byte[]{4, 5});
        File[] first = new File(main.getFilesDir(), "raw_ppg").listFiles();
        assertEquals(1, first.length);
        // Packets from one connection go into a single file in the order they were sent: 1,2,3
        // followed by 4,5 gives 1,2,3,4,5.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(first[0].toPath()));
        Thread.sleep(1100); // the next file is named after a later second
        belt.restart();
        // Waiting for the belt to drop and then reconnect makes the second capture run on a new
        // connection, which opens a second file.
        AppRun.waitFor(() -> !belt.isConnected() ? Boolean.TRUE : null);
        AppRun.waitFor(() -> belt.isConnected() ? Boolean.TRUE : null);
        capture(main, belt, new byte[]{6, 7});
        assertEquals(2, new File(main.getFilesDir(), "raw_ppg").listFiles().length);

        Screens.menu(main, R.string.settings);
        Navigation.findNavController(Screens.screen(main, FragmentSettings3.class)).navigate(R.id.action_fragmentSettings_to_fragmentRawPPGList);
        RecyclerView rows = Screens.screen(main, FragmentRawPPGList.class).findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rows.getChildCount() == 2 ? Boolean.TRUE : null);
        Set<String> listed = new HashSet<>();
        // Row order is not checked, because the titles are compared as a set with the names in the
        // folder.
        for (int i = 0; i < 2; i++) listed.add(((TextView) rows.getChildAt(i).findViewById(R.id.titleLabel)).getText().toString());
        Set<String> files = new HashSet<>();
        for (File file : new File(main.getFilesDir(), "raw_ppg").listFiles()) files.add(file.getName());
        assertEquals(files, listed);

        Button delete = rows.getChildAt(0).findViewById(R.id.deleteButton);
        delete.performClick();
        assertEquals(main.getString(R.string.confirm), delete.getText().toString());
        // After three seconds of looper time without a confirm, the button goes back to Delete and
        // both files are still there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(main.getString(R.string.delete), delete.getText().toString());
        assertEquals(2, new File(main.getFilesDir(), "raw_ppg").listFiles().length);
        // The earlier request has lapsed, so this tap asks for confirmation again and the next tap
        // confirms it.
        delete.performClick();
        delete.performClick();
        AppRun.waitFor(() -> rows.getChildCount() == 1 ? Boolean.TRUE : null);
        File[] left = new File(main.getFilesDir(), "raw_ppg").listFiles();
        assertEquals(1, left.length);

        rows.getChildAt(0).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started activity is a chooser, and the ACTION_SEND intent it wraps sits in
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.melsario.myzoneble.fileprovider/raw_ppg/" + left[0].getName(), stream.toString());
        AppRun.stopBackend(backend);
    }

    /** Starts raw PPG with the app's command and lets the belt send these packets. */
    private static void capture(MainActivity main, BeltStandIn belt, byte[]... packets) throws InterruptedException {
        new BroadcastApi(main).startRawPPG();
        AppRun.waitFor(() -> belt.notificationSetting(MZ_Characteristics.RAW_PPG) != null ? Boolean.TRUE : null);
        // Checks that the descriptor value the app wrote turns on notifications rather than
        // indications.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, belt.notificationSetting(MZ_Characteristics.RAW_PPG));
        for (byte[] packet : packets) belt.send(MZ_Characteristics.RAW_PPG, packet);
        // Gives the app 100 ms to write the packets before the caller reads the files.
        AppRun.run(100);
    }
}
