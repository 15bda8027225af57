/*
 * Drives the exclusion-area setup end to end under Robolectric. It first fakes an active
 * subscription and clicks the workout screen's map button so that the Premium status gets loaded,
 * then opens the settings entry and taps the map through setRadius. setRadius sends a down/up
 * touch pair, waits for the radius AlertDialog, fills its text field and confirms it. The results
 * are read back by opening the app's Room database directly, and the @After hook clears the
 * subscription list so later tests start unpaid.
 */
package com.melsario.myzoneble.features.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.chargebee.android.Chargebee;
import com.chargebee.android.models.SubscriptionDetail;
import com.chargebee.android.models.SubscriptionDetailsWrapper;
import com.example.maps.exclusionareas.cache.ExclusionAreaDatabase;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription;
import com.melsario.myzoneble.features.maps.exclusionarea.FragmentExclusionArea;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * A Premium user (this test's own billing call; the workout screen's map button checks it) opens
 * Settings, "Define map exclusion zones": the
 * map shows; a tap asks for the radius, a radius of 0 is ignored, 250 m saves an area; a tap far
 * from it saves a second one. Both are in the app's exclusion-area database.
 */
@RunWith(RobolectricTestRunner.class)
public class ExclusionAreaTest {

    /**
     * Chargebee.INSTANCE is a singleton, so without this reset the subscription list set in the
     * test would stay for whatever runs next in the same class loader.
     */
    @After
    public void unpaid() {
        Chargebee.INSTANCE.setSubscriptions(Collections.emptyList());
    }

    @Test
    public void tapsOnTheMapSaveAreas() throws Exception {
        // A single wrapper with status "active" for the monthly Premium product; isPremium only
        // reports it once the map button has checked it.
        Chargebee.INSTANCE.setSubscriptions(Collections.singletonList(
                new SubscriptionDetailsWrapper(new SubscriptionDetail("premium_monthly_android", "active"))));
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        // The start path's loader does not ask for the Premium status; the workout screen's map
        // button does.
        main.findViewById(R.id.workoutButton).performClick();
        // This click is what makes the app ask for the Premium status; without it, isPremium below
        // would still be false.
        Screens.screen(main, FragmentEffort.class).findViewById(R.id.launchMaps).performClick();
        // Gives the status check 200 ms to finish before it is asserted.
        AppRun.run(200);
        assertTrue(PremiumSubscription.INSTANCE.isPremium());
        Screens.menu(main, R.string.settings);
        View zones = Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutDefineMapExclusionZones);
        // Visibility is asserted first because performClick also fires on a hidden view, so a
        // hidden entry would otherwise only fail later at the screen lookup.
        assertEquals(View.VISIBLE, zones.getVisibility());
        zones.performClick();
        View screen = Screens.screen(main, FragmentExclusionArea.class);
        View map = screen.findViewById(R.id.mapView);
        // The taps use the map's size, so a map with no layout would put every tap at (0, 0).
        assertTrue(map.isShown() && map.getWidth() > 0 && map.getHeight() > 0);

        // Centre tap with a radius of 0. No area may be saved, which the final count of exactly 2
        // checks.
        setRadius(main, map, map.getWidth() / 2f, map.getHeight() / 2f, "0");
        // Same point with 250 m. This is the first saved area, and its distance is asserted at the
        // end.
        setRadius(main, map, map.getWidth() / 2f, map.getHeight() / 2f, "250");
        TextView instructions = screen.findViewById(R.id.instructions);
        // The instructions switch to the second text once an area is taken, so this wait confirms
        // the save before the next tap.
        Screens.waitFor(main, () -> main.getString(R.string.define_exclusion_areas_instructions_2).contentEquals(instructions.getText()) ? Boolean.TRUE : null);
        // A quarter of the width and height from the corner, for example (100, 200) on a 400 by
        // 800 map, far from the centre, so a separate second area is made.
        setRadius(main, map, map.getWidth() / 4f, map.getHeight() / 4f, "150");

        // Opens a second connection to the named database file the app writes to. Main-thread
        // queries are allowed because the test thread blocks on the results.
        ExclusionAreaDatabase database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), ExclusionAreaDatabase.class, "exclusion_area_db_0b6f1d52-3c1e-4f7a-9a54-000000000001").allowMainThreadQueries().build();
        AppRun.waitFor(() -> database.exclusionAreaDao().getExcludedAreasSingle().blockingGet().size() == 2 ? Boolean.TRUE : null);
        // Relies on the DAO listing the 250 m area first.
        assertEquals(250, database.exclusionAreaDao().getExcludedAreasSingle().blockingGet().get(0).getDistance());
        database.close();
        AppRun.stopBackend(backend);
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText among its descendants, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the map at (x, y) and answers the radius dialog. */
    private static void setRadius(MainActivity main, View map, float x, float y, String radius) throws InterruptedException {
        // Both events share one down time and the up comes 50 ms later, so the map sees a short
        // tap rather than a long press.
        long time = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // getLatestDialog returns the last dialog created, and requiring isShowing skips a dialog
        // already dismissed after an earlier tap.
        AlertDialog dialog = Screens.waitFor(main, () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog && latest.isShowing() ? (AlertDialog) latest : null;
        });
        // The radius field has no id known here, so it is found by searching the dialog's decor
        // view.
        editText(dialog.getWindow().getDecorView()).setText(radius);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the save time to finish before the next tap or the database check.
        AppRun.run(200);
    }
}
