package com.melsario.myzoneble.Fragments.FragmentMZ60;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.devices.landingpage.FragmentDevicesLandingPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Menu, accessories, "pair MZ-60": with the belt streaming and its firmware up to date the screen
 * offers to synchronise the watch. Synchronising sends the user's details in two packets through
 * the belt (a 24-hour phone gives the watch a 24-hour clock), then the final one; the belt's
 * status answer "failed" makes the app send the final packet again, and "paired" shows success.
 */
@RunWith(RobolectricTestRunner.class)
public class MZ60PairingTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void watchPairsThroughTheBelt() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        MainActivity main = BeltScreens.startWearing(belt);
        Settings.System.putString(main.getContentResolver(), Settings.System.TIME_12_24, "24");

        Screens.menu(main, R.string.accessories);
        Screens.screen(main, FragmentDevicesLandingPage.class).findViewById(R.id.pairMz60).performClick();
        View screen = Screens.screen(main, FragmentMZ60.class);
        AppRun.waitFor(() -> screen.findViewById(R.id.syncWatchScreen).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        screen.findViewById(R.id.syncWatchButton).performClick();

        List<byte[]> sent = belt.written(MZ_Characteristics.SEND_MESSAGE);
        AppRun.waitFor(() -> sent.size() == 4 ? Boolean.TRUE : null);
        assertEquals(0x11, sent.get(1)[0]);
        assertEquals(9, sent.get(1)[16]); // 24-hour clock
        assertEquals(0x0E, sent.get(2)[0]);
        assertEquals(64, sent.get(2)[10]); // 64 kg
        assertEquals(190, sent.get(2)[14] & 0xFF); // maximum heart rate
        assertArrayEquals(new byte[0], sent.get(3));

        belt.send(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE, (byte) 0, (byte) 0, (byte) 0x0A, (byte) 0x61);
        AppRun.waitFor(() -> sent.size() == 5 ? Boolean.TRUE : null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.syncWatchScreen).getVisibility());
        belt.send(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE, (byte) 0, (byte) 0, (byte) 0x0A, (byte) 0x60);
        AppRun.waitFor(() -> screen.findViewById(R.id.pairSuccessScreen).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        AppRun.stopBackend(backend);
    }
}
