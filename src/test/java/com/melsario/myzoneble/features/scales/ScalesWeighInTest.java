package com.melsario.myzoneble.features.scales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserData;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales;
import com.melsario.scale.ScaleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With Bluetooth and location on, a logged-in user opens the Me tab's biometrics, taps the scales
 * button and connects: the app finds the MZ-20 stand-in and switches on its weight streams. The
 * user steps on with shoes (no resistance measured): only the weight is given, with the notice,
 * and is uploaded. Back on the scale barefoot (520 ohms), the body composition is worked out from
 * weight, height, age, sex and resistance; the user also ticks body fat % and uploads both.
 */
@RunWith(RobolectricTestRunner.class)
public class ScalesWeighInTest {

    @Test
    public void weighInTwiceAndUpload() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ScaleStandIn scale = new ScaleStandIn("MZ-20 0A1B", "00:11:22:33:0A:1B");
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        // Zero ohms stands for shoes: without resistance only three rows appear.
        View results = weighIn(main, scale, 74.6f, 0);
        RecyclerView rows = results.findViewById(R.id.recyclerMetrics);
        AppRun.waitFor(() -> rows.getChildCount() == 3 ? rows : null);
        assertEquals("74.6 kg", nowValue(rows, "Weight"));
        upload(main, results);
        AppRun.waitFor(() -> Math.abs(Double.parseDouble(value("weight")) - 74.6) < 0.01 ? Boolean.TRUE : null);

        results = weighIn(main, scale, 74f, 520);
        RecyclerView all = results.findViewById(R.id.recyclerMetrics);
        AppRun.waitFor(() -> all.getChildCount() > 3 ? all : null);
        assertEquals("74.0 kg", nowValue(all, "Weight"));
        // Worked out by the app from the 74 kg, the 520 ohms and the user's profile.
        assertEquals("20.4 %", nowValue(all, "Body fat percentage"));
        // Ticking the body fat row makes it part of this upload.
        Screens.row(all, "Body fat percentage").findViewById(R.id.layoutTick).performClick();
        upload(main, results);
        // Waits for the new weight and for bodyFat to stop reading "15"; the stored fat mass then
        // follows from the ticked percentage: 74 × 20.4 % = 15.096, within 0.05 of 15.1.
        AppRun.waitFor(() -> Math.abs(Double.parseDouble(value("weight")) - 74) < 0.01 && !value("bodyFat").equals("15") ? Boolean.TRUE : null);
        assertEquals(20.4, Double.parseDouble(value("bodyFatPercentage")), 0.05);
        assertEquals(15.1, Double.parseDouble(value("bodyFat")), 0.05);
        com.google.gson.JsonArray weights = AppRun.ask("v1/biometrics/history/?key=weight").getAsJsonObject("data")
                .getAsJsonObject("weight").getAsJsonArray("data");
        assertEquals(6, weights.size()); // the stand-in's four and both weigh-ins
        assertEquals(74.6, weights.get(4).getAsJsonObject().get("value").getAsDouble(), 0.01);
        AppRun.stopBackend(backend);
    }

    /** From the Me tab's scales button to the results of one weigh-in on the scale stand-in. */
    private static View weighIn(MainActivity main, ScaleStandIn scale, float kilograms, float ohms) throws InterruptedException {
        // Taps the Me button only when the combined user data screen is not already current.
        if (!(Screens.current(main) instanceof FragmentCombinedUserData))
            main.findViewById(R.id.meButton).performClick();
        Fragment biometrics = Screens.mePart(main, R.id.biometricsFragment, FragmentBiometrics.class);
        biometrics.getView().findViewById(R.id.scales).performClick();
        // The scales dialog lives in the biometrics fragment's child manager under the tag
        // "dialog_scales"; waiting for getDialog to be non-null means its positive button exists.
        AlertDialog dialog = AppRun.waitFor(() -> {
            Fragment d = biometrics.getChildFragmentManager().findFragmentByTag("dialog_scales");
            return d != null && ((DialogFragment) d).getDialog() != null ? (AlertDialog) ((DialogFragment) d).getDialog() : null;
        });
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View screen = Screens.screen(main, FragmentScales.class);
        AppRun.waitFor(() -> scale.advertise() ? Boolean.TRUE : null);
        AppRun.waitFor(() -> scale.streaming() ? Boolean.TRUE : null);
        scale.stepOn(kilograms, ohms);
        // Results count as ready only when both the upload button and the metrics list are
        // visible.
        return AppRun.waitFor(() -> screen.findViewById(R.id.buttonUpload).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.recyclerMetrics).getVisibility() == View.VISIBLE ? screen : null);
    }

    private static void upload(MainActivity main, View results) throws InterruptedException {
        results.findViewById(R.id.buttonUpload).performClick();
        // waitFor returns null while FragmentScales is still current, so this returns only after
        // the upload has taken the app off the scales screen.
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentScales ? null : Boolean.TRUE);
    }

    private static String nowValue(RecyclerView rows, String name) {
        return ((TextView) Screens.row(rows, name).findViewById(R.id.textMetricNowValue)).getText().toString().trim();
    }

    /** The stand-in's current value of that biometric. */
    private static String value(String key) {
        // The IOException from ask becomes an AssertionError so that the waitFor lambdas can call
        // value; a key that is not listed fails the same way.
        try {
            for (JsonElement unit : AppRun.ask("v2/biometrics/").getAsJsonArray("biometrics"))
                if (key.equals(unit.getAsJsonObject().get("key").getAsString())) return unit.getAsJsonObject().get("value").getAsString();
            throw new AssertionError("No biometric " + key);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
