package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsConsoles.FragmentSettingsConsoles;
import com.melsario.myzoneble.Fragments.FragmentWebView.FragmentWebView;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.UDP.UdpStore;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Menu → Settings, then the settings screen's own action to the consoles list (the screen has no
 * row for it). Two gym consoles announce themselves on the port that the app listens on since the
 * main screen started, one of them twice: the list shows each console once, and tapping one opens
 * its remote page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsolesTest {

    @After
    public void forgetConsoles() {
        UdpStore.getInstance().clearConsoles();
        UdpStore.getInstance().setUdpStoreListener(null);
    }

    @Test
    public void announcedConsolesAreListed() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        UdpStore.getInstance().clearConsoles();
        Screens.menu(main, R.string.settings);
        Screens.shown(main, FragmentSettings3.class);
        main.navigate(R.id.action_fragmentSettings_to_fragmentSettingsConsoles);
        RecyclerView consoles = Screens.screen(main, FragmentSettingsConsoles.class).findViewById(R.id.consolesHolder);

        announce("{\"consoleName\": \"Studio A\", \"url\": \"http://192.0.2.10/remote\"}");
        announce("{\"consoleName\": \"Studio B\", \"url\": \"http://192.0.2.11/remote\"}");
        announce("{\"consoleName\": \"Studio A\", \"url\": \"http://192.0.2.10/remote\"}");
        AppRun.waitFor(() -> consoles.getChildCount() == 2 ? true : null);
        AppRun.run(300);
        assertEquals(2, consoles.getChildCount());
        assertEquals("Studio A", ((TextView) consoles.getChildAt(0).findViewById(R.id.nameHolder)).getText().toString());
        assertEquals("Studio B", ((TextView) consoles.getChildAt(1).findViewById(R.id.nameHolder)).getText().toString());

        long now = SystemClock.uptimeMillis();
        consoles.getChildAt(1).findViewById(R.id.card).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        View page = Screens.screen(main, FragmentWebView.class);
        assertEquals("http://192.0.2.11/remote", shadowOf((WebView) page.findViewById(R.id.web_view_web)).getLastLoadedUrl());
        AppRun.stopBackend(backend);
    }

    /** What a console sends: its name and remote page, as JSON in one datagram to the app's port. */
    private static void announce(String console) throws Exception {
        byte[] bytes = console.getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getLoopbackAddress(), 11011));
        }
    }
}
