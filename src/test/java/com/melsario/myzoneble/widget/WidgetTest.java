package com.melsario.myzoneble.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ble.BeltScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * A widget on the home screen: the main screen starts the widget's service, which shows that the
 * phone's Bluetooth is off; with it on and the belt worn, the widget shows the live heart rate and
 * effort, and follows them until the system stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHost.class)
public class WidgetTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void widgetShowsTheLiveHeartRate() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()));
        int widget = home.createWidget(WidgetProvider.class, R.layout.widget_layout);
        BeltStandIn.setPhoneBluetooth(false);
        BeltScreens.startBeltUser();

        String bluetoothOff = ApplicationProvider.getApplicationContext().getString(R.string.bluetooth_must_be_enabled_for_belt_connection);
        AppRun.waitFor(() -> bluetoothOff.contentEquals(text(home, widget, R.id.messageHolder)) ? Boolean.TRUE : null);
        assertEquals(View.GONE, home.getViewFor(widget).findViewById(R.id.tileHolder).getVisibility());

        BeltStandIn belt = BeltStandIn.switchOn("1000123", 80, "F 1.5.0", "W588");
        belt.wear(150, false, false);
        AppRun.waitFor(() -> "150".contentEquals(text(home, widget, R.id.hrHolder)) ? Boolean.TRUE : null);
        assertEquals("79%", text(home, widget, R.id.focusHolder));
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.tileHolder).getVisibility());
        assertEquals(View.GONE, home.getViewFor(widget).findViewById(R.id.messageHolder).getVisibility());
        belt.wear(175, false, false);
        AppRun.waitFor(() -> "175".contentEquals(text(home, widget, R.id.hrHolder)) ? Boolean.TRUE : null);
        assertEquals("92%", text(home, widget, R.id.focusHolder));

        // Narrowed below 4 cells (the home screen's new options, which the system passes to the provider), the widget gets the
        // small layout and the readings go on in it; widened again, the full one.
        Context context = ApplicationProvider.getApplicationContext();
        resize(context, home, widget, 180);
        belt.wear(160, false, false);
        AppRun.waitFor(() -> "84%".contentEquals(text(home, widget, R.id.focusHolder)) ? Boolean.TRUE : null);
        assertNull(home.getViewFor(widget).findViewById(R.id.hrHolder));
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.tileHolder).getVisibility());
        resize(context, home, widget, 320);
        belt.wear(175, false, false);
        AppRun.waitFor(() -> "175".contentEquals(text(home, widget, R.id.hrHolder)) ? Boolean.TRUE : null);

        // Once the system has stopped the service, the readings no longer reach it: the widget keeps the last one.
        context.stopService(new Intent(context, WidgetService.class));
        AppRun.runServices();
        belt.wear(120, false, false);
        AppRun.run(3000);
        assertEquals("175", text(home, widget, R.id.hrHolder));
        AppRun.stopBackend(backend);
    }

    /** The home screen gives the widget a new minimum width, and the system passes it to the provider. */
    private static void resize(Context context, ShadowAppWidgetManager home, int widget, int minWidth) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widget, options);
        home.getAppWidgetProviderFor(widget).onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
    }

    private static CharSequence text(ShadowAppWidgetManager home, int widget, int id) {
        return ((TextView) home.getViewFor(widget).findViewById(id)).getText();
    }
}
