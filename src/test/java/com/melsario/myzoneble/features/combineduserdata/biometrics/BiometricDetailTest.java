package com.melsario.myzoneble.features.combineduserdata.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserData;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailBmi;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailExplanationOnly;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMain;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.FragmentBiometricEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * On the Me tab's biometrics, BMI opens its detail (stand-in: 23.7) and resting HR its
 * explanation. Weight (75 kg now, history 80, 78, 76.5, 75, each with its BMI) shows its current value
 * on its detail and its history on its edit screen. The 75 kg entry is deleted first, before anything
 * has fetched the whole history: it leaves the list with its BMI, and the Me tab shows 76.5 kg and
 * its BMI 24.3. Then the add button is off while the field is empty; 74 is added, and back on the Me
 * tab its rows show the new weight and BMI (74 kg at 178 cm: 23.4); the stand-in keeps both changes.
 * The phone turning with a new entry's confirmation open brings the edit screen back without it.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricDetailTest {

    @Test
    public void bmiAndRestingHrExplainedWeightEdited() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();

        metric(main, "BMI").performClick();
        View bmi = Screens.screen(main, FragmentBiometricDetailBmi.class);
        Screens.waitFor(main, () -> Screens.withText(bmi, "23.7") != null ? bmi : null);

        main.onBackPressed();
        metric(main, main.getString(R.string.resting_hr)).performClick();
        View explained = Screens.screen(main, FragmentBiometricDetailExplanationOnly.class);
        assertEquals(main.getString(R.string.resting_hr_explained), ((TextView) explained.findViewById(R.id.explanationTitle)).getText().toString());
        assertEquals(main.getString(R.string.biometric_description_resting_hr), ((TextView) explained.findViewById(R.id.explanationBody)).getText().toString());
        main.onBackPressed();

        metric(main, "Weight").performClick();
        View detail = Screens.screen(main, FragmentBiometricDetailMain.class);
        Screens.waitFor(main, () -> "75.0".contentEquals(((TextView) detail.findViewById(R.id.metricValue)).getText()) ? detail : null);
        detail.findViewById(R.id.editMetric).performClick();

        View edit = Screens.screen(main, FragmentBiometricEdit.class);
        RecyclerView history = edit.findViewById(R.id.metricHistoryList);
        Screens.waitFor(main, () -> history.getChildCount() == 4 ? history : null); // 75, 76.5, 78 and 80 (off screen)
        Screens.row(history, "75.0 kg").findViewById(R.id.delete).performClick(); // before anything fetched the whole history
        dialog(main, edit).findViewById(R.id.buttonDelete).performClick();
        Screens.waitFor(main, () -> Screens.row(history, "75.0 kg") == null ? history : null);
        AppRun.waitFor(() -> "76.5".equals(current("weight")) && current("BMI").startsWith("24.3") && bmi().startsWith("24.3") ? Boolean.TRUE : null);
        main.onBackPressed();
        main.onBackPressed(); // the Me tab's rows show the newest entries left, 76.5 kg and its BMI
        metric(main, "Weight", R.id.metricValue, "76.5");
        metric(main, "BMI", R.id.bmiValue, "24.3");

        metric(main, "Weight").performClick();
        Screens.screen(main, FragmentBiometricDetailMain.class).findViewById(R.id.editMetric).performClick();
        View again = Screens.screen(main, FragmentBiometricEdit.class);
        assertFalse(again.findViewById(R.id.addMetricValue).isEnabled()); // nothing typed yet
        Biometrics before = Biometrics.getInstance().get();
        ((EditText) again.findViewById(R.id.addMetricField)).setText("74");
        again.findViewById(R.id.addMetricValue).performClick();
        dialog(main, again).findViewById(R.id.buttonYes).performClick();
        AppRun.waitFor(() -> "74.0".equals(current("weight")) && current("BMI").startsWith("23.3") // the saves' answers
                && Biometrics.getInstance().get() != before && bmi().startsWith("23.3") ? Boolean.TRUE : null); // replace the app's values
        main.onBackPressed();
        main.onBackPressed(); // back on the Me tab, whose rows show the new weight and BMI
        metric(main, "Weight", R.id.metricValue, "74.0");
        metric(main, "BMI", R.id.bmiValue, "23.4");
        assertEquals("80.0 78.0 76.5 74.0 ", AppRun.waitFor(() -> history("weight", 4)));
        assertEquals("25.2 24.6 24.3 23.4 ", AppRun.waitFor(() -> history("BMI", 4)));

        // The phone turns while the confirmation of a new weight (73) is open: the edit screen
        // comes back without it (its value and callback are gone) and nothing is added.
        metric(main, "Weight").performClick();
        Screens.screen(main, FragmentBiometricDetailMain.class).findViewById(R.id.editMetric).performClick();
        Fragment editing = Screens.shown(main, FragmentBiometricEdit.class);
        ((EditText) editing.requireView().findViewById(R.id.addMetricField)).setText("73");
        editing.requireView().findViewById(R.id.addMetricValue).performClick();
        AppRun.waitFor(() -> editing.getChildFragmentManager().findFragmentByTag("dialog_new_entry_confirm"));
        main.recreate();
        MainActivity turned = AppRun.rebuilt(main);
        Fragment edited = Screens.shown(turned, FragmentBiometricEdit.class);
        AppRun.waitFor(() -> edited.getChildFragmentManager().findFragmentByTag("dialog_new_entry_confirm") == null ? true : null);
        assertEquals("80.0 78.0 76.5 74.0 ", AppRun.waitFor(() -> history("weight", 4)));

        AppRun.stopBackend(backend);
    }

    /** The Me tab's biometrics row with that name. */
    private static View metric(MainActivity main, String name) throws InterruptedException {
        return metric(main, name, R.id.metricName, name);
    }

    /** The Me tab's biometrics row with that name, once its view with that id shows that text. */
    private static View metric(MainActivity main, String name, int id, String text) throws InterruptedException {
        if (!(Screens.current(main) instanceof FragmentCombinedUserData)) main.findViewById(R.id.meButton).performClick();
        Fragment biometrics = Screens.mePart(main, R.id.biometricsFragment, FragmentBiometrics.class);
        RecyclerView rows = biometrics.getView().findViewById(R.id.metricsList);
        return Screens.waitFor(main, () -> {
            for (int i = 0; i < rows.getChildCount(); i++)
                if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.metricName)).getText()))
                    return text.contentEquals(((TextView) rows.getChildAt(i).findViewById(id)).getText()) ? rows.getChildAt(i) : null;
            rows.scrollBy(0, 200);
            return null;
        });
    }

    /** The view of the screen's confirmation dialog once shown. */
    private static View dialog(MainActivity main, View screen) throws InterruptedException {
        Fragment shown = Screens.current(main);
        return Screens.waitFor(main, () -> {
            for (Fragment f : shown.getChildFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null) return f.getView();
            return null;
        });
    }

    /** The stand-in's history of that biometric, oldest first to one decimal, once it holds that many entries. */
    private static String history(String key, int size) {
        JsonArray entries = AppRun.stored("v1/biometrics/history/?key=" + key).getAsJsonObject("data")
                .getAsJsonObject(key.toLowerCase(Locale.ROOT)).getAsJsonArray("data");
        StringBuilder values = new StringBuilder();
        for (JsonElement entry : entries) values.append(String.format(Locale.ROOT, "%.1f ", entry.getAsJsonObject().get("value").getAsDouble()));
        return entries.size() == size ? values.toString() : null;
    }

    /** The stand-in's current value of that biometric. */
    private static String current(String key) {
        for (JsonElement unit : AppRun.stored("v2/biometrics/").getAsJsonArray("biometrics"))
            if (key.equals(unit.getAsJsonObject().get("key").getAsString())) return unit.getAsJsonObject().get("value").getAsString();
        return null;
    }

    /** The app's own current BMI, which the Me tab shows on return. */
    private static String bmi() {
        return Biometrics.getInstance().get().getBiomentricUnitByType(BiometricUnitTypes.BMI).getValue();
    }
}
