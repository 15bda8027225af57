package com.melsario.myzoneble.features.scales_qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonElement;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentSettingsBiometrics;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.scales.ScalesAdapter2;
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData;
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics;
import com.melsario.myzoneble.features.scales_qr.fragments.FragmentScalesQR;
import com.melsario.myzoneble.features.scales_qr.models.Inbody570QRCodeParser;
import com.melsario.myzoneble.features.scales_qr.views.CodeScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user opens the Me tab's biometrics and its QR button. The camera first sees a code
 * that is no scale's, which is ignored (nothing to capture), then a gym scale's result code
 * (Accuniq, 75.2 kg): the user captures it, sees the results and uploads them, and body metrics
 * opens with its history drawer. A second visit scans an InBody 270 code (75.0 kg) the same way.
 * The camera's barcode detector stands in as the host that hands the code's raw value to the
 * scanner view.
 */
@RunWith(RobolectricTestRunner.class)
public class ScalesQRTest {

    private static final String ACCUNIQ = "qr.accuniq.com/accuniq?bcadata=" + code(454,
            46, "0752", 86, "0568", 110, "0439", 130, "0119", 142, "0041", 154, "0158", 222, "0210",
            277, "07", 334, "033", 337, "1690", 451, "078");
    private static final String INBODY_270 = "qrcode.inbody.com?IBData=" + code(196, 0, "270",
            43, "1780", 66, "0118", 78, "0410", 90, "0150", 102, "0441", 114, "0600", 118, "0750",
            134, "0570", 146, "0237", 150, "0200", 154, "080", 176, "1700", 180, "0085", 192, "0600");

    @Test
    public void twoScaleCodesUploaded() throws Exception {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        View screen = openScanner(main);
        scan(screen, "https://www.example.com/menu");
        AppRun.run(200);
        assertFalse(screen.findViewById(R.id.captureQRButton).isEnabled());
        scan(screen, ACCUNIQ);
        captureAndUpload(main, screen, "75.2 kg", "21.0 %");
        assertEquals(75.2, value("weight"), 0.01);
        assertEquals(15.8 * 100 / 75.2, value("bodyFatPercentage"), 0.001); // derived from the fat mass, saved last

        screen = openScanner(main);
        scan(screen, INBODY_270);
        // Sent to the background and back once the code is read, the list still gets its results.
        AppRun.run(200);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main);
        captureAndUpload(main, screen, "75.0 kg", "20.0 %");
        assertEquals(75.0, value("weight"), 0.01);
        assertEquals(178.0, value("height"), 0.01);
        assertEquals(0.85, value("WHR"), 0.001);
        AppRun.stopBackend(backend);
    }

    /** An InBody 570 code's four-digit fat-free mass field (102.5 kg) is read whole. */
    @Test
    public void inbody570FatFreeMassReadWhole() {
        Inbody570QRCodeParser parser = new Inbody570QRCodeParser("qrcode.inbody.com?IBData=" + code(340,
                0, "570", 136, "1025", 148, "1200"));
        double fatFreeMass = -1;
        for (kotlin.Pair<BiometricUnitTypes, Double> metric : parser.getMetrics())
            if (metric.getFirst() == BiometricUnitTypes.FAT_FREE_MASS) fatFreeMass = metric.getSecond();
        assertEquals(102.5, fatFreeMass, 0.01);
    }

    /** From the Me tab's biometrics to the QR scanner. */
    private static View openScanner(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.meButton).performClick();
        Screens.mePart(main, R.id.biometricsFragment, FragmentBiometrics.class).getView().findViewById(R.id.qrCode).performClick();
        return AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            return f instanceof FragmentScalesQR && f.isResumed() ? f.getView() : null;
        });
    }

    /** What the camera's barcode detector does when it reads a code: hands its raw value in. */
    private static void scan(View screen, String rawValue) {
        CodeScannerView scanner = screen.findViewById(R.id.codeScannerView);
        Barcode barcode = new Barcode();
        barcode.rawValue = rawValue;
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        scanner.new BarcodeDetectorProcessor().receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
    }

    private static void captureAndUpload(MainActivity main, View screen, String weight, String bodyFat) throws InterruptedException {
        View capture = screen.findViewById(R.id.captureQRButton);
        AppRun.waitFor(() -> capture.isEnabled() ? capture : null).performClick();
        RecyclerView rows = AppRun.waitFor(() -> {
            RecyclerView list = screen.findViewById(R.id.scaleResultsRecyclerView);
            return screen.findViewById(R.id.scaleResultsLayout).getVisibility() == View.VISIBLE && list.getChildCount() > 3 ? list : null;
        });
        assertEquals(weight, nowValue(rows, "Weight"));
        assertEquals(bodyFat, listed((ScalesAdapter2) rows.getAdapter(), BiometricUnitTypes.BODY_FAT_PERCENTAGE)); // further down the list
        screen.findViewById(R.id.uploadButton).performClick();
        AppRun.waitFor(() -> Screens.current(main) instanceof FragmentSettingsBiometrics
                && main.findViewById(R.id.buttonCreate) != null && main.findViewById(R.id.buttonCreate).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
    }

    private static String nowValue(RecyclerView rows, String name) {
        return ((TextView) Screens.row(rows, name).findViewById(R.id.textMetricNowValue)).getText().toString().trim();
    }

    private static String listed(ScalesAdapter2 adapter, BiometricUnitTypes type) {
        for (ScaleResultsDisplayData item : adapter.getItems()) if (item.getMetricType() == type) return item.getNowValue().trim();
        throw new AssertionError("No result " + type);
    }

    /** The stand-in's current value of that biometric. */
    private static double value(String key) throws java.io.IOException {
        for (JsonElement unit : AppRun.ask("v2/biometrics/").getAsJsonArray("biometrics"))
            if (key.equals(unit.getAsJsonObject().get("key").getAsString())) return unit.getAsJsonObject().get("value").getAsDouble();
        throw new AssertionError("No biometric " + key);
    }

    /** A scale's data of that length: zeros with the given digits at the given places. */
    private static String code(int length, Object... fields) {
        StringBuilder data = new StringBuilder("0".repeat(length));
        for (int i = 0; i < fields.length; i += 2) {
            String digits = (String) fields[i + 1];
            data.replace((Integer) fields[i], (Integer) fields[i] + digits.length(), digits);
        }
        return data.toString();
    }
}
