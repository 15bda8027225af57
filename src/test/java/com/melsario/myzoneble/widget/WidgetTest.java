package com.melsario.myzoneble.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.blev2.BleConnectionState;
import com.melsario.myzoneble.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen starts the home-screen widget's service, which then follows the belt's
 * connection state (and its heart-rate broadcasts) to draw the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void mainScreenStartsTheWidgetService() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        AppRun.startLoggedIn();
        Application app = ApplicationProvider.getApplicationContext();
        Intent started = null;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null && started == null; intent = shadowOf(app).getNextStartedService())
            if (WidgetService.class.getName().equals(intent.getComponent().getClassName())) started = intent;
        assertNotNull(started);

        Robolectric.buildService(WidgetService.class, started).create().startCommand(0, 1);
        AppRun.run(100);
        assertTrue(BleConnectionState.getInstance().hasObservers());
        AppRun.stopBackend(backend);
    }
}
