package com.melsario.myzoneble.features.google_fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.google_fit.data.GoogleFitWorkout;
import com.melsario.myzoneble.features.google_fit.manager.GoogleFitManager;
import com.melsario.myzoneble.features.google_fit.manager.GoogleFitStore;
import com.melsario.myzoneble.features.google_fit.manager.ReadBiometricResult;
import com.melsario.myzoneble.features.google_fit.manager.ReadWorkoutResult;
import com.melsario.myzoneble.features.google_fit.views.FragmentSettingsGFitIntegration;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import io.reactivex.Single;

/**
 * Settings, Google Fit, on a phone with Google Play services (PlayServicesAvailable): the switch
 * starts Google sign-in. Backing out of it leaves Fit off; granting the Fit permissions turns it on,
 * and the sync writes the user's moves of the last day (two, made for the test; the 2024 move is
 * older) and body metrics to Google Fit, where the app's own reads find them. Switching off signs
 * out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAvailable.class)
public class GoogleFitSettingsTest {

    @Test
    public void switchSignsInAndSyncsMovesToGoogleFit() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/backend-data.json"))).getAsJsonObject();
        JsonArray moves = data.getAsJsonArray("moves");
        JsonObject run = move(moves, "111", now - 3 * 3600, 30, 60, 280, "[50, 60, 70, 80, 75, 70]");
        JsonObject ride = move(moves, "112", now - 2 * 3600, 45, 90, 400, "[55, 65, 72, 68, 60]");
        JsonArray bodyMetrics = data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("biometrics").getAsJsonArray("biometrics");
        bodyMetric(bodyMetrics, "bodyFatPercentage", "21.5");
        bodyMetric(bodyMetrics, "BMR", "1650");
        BackendStandIn backend = AppRun.startBackend(data);

        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutGoogleFit).performClick();
        View screen = Screens.screen(main, FragmentSettingsGFitIntegration.class);
        Switch fit = screen.findViewById(R.id.enableGoogleFitSwitch);
        AppRun.run(100);
        assertFalse(fit.isChecked());

        fit.performClick();
        signIn(main, false);
        assertFalse(fit.isChecked());

        fit.performClick();
        signIn(main, true);
        assertTrue(fit.isChecked());

        GoogleFitManager fitData = new GoogleFitManager(new GoogleFitStore(GoogleFitManager.Companion.getFitnessOptions()));
        GoogleFitWorkout second = AppRun.waitFor(() -> workoutInFit(fitData, ride));
        GoogleFitWorkout first = workoutInFit(fitData, run);
        assertEquals(30 * 60_000L, first.getEndDate().getTime() - first.getStartDate().getTime());
        assertEquals(Integer.valueOf(280), first.getCaloriesBurned());
        assertEquals(5, first.getHeartRateSamples().size());
        assertEquals(Integer.valueOf(Math.round(80 / 100f * 186)), first.getHeartRateSamples().get(3));
        assertEquals(45 * 60_000L, second.getEndDate().getTime() - second.getStartDate().getTime());
        assertEquals(Integer.valueOf(400), second.getCaloriesBurned());
        assertEquals(4, second.getHeartRateSamples().size());
        assertNull(workoutInFit(fitData, moves.get(0).getAsJsonObject())); // from 2024, before the last day
        assertEquals(1650, AppRun.waitFor(() -> bodyMetricInFit(fitData, BiometricUnitTypes.BMR)), 0.01);
        assertEquals(75, bodyMetricInFit(fitData, BiometricUnitTypes.WEIGHT), 0.01);
        assertEquals(21.5, bodyMetricInFit(fitData, BiometricUnitTypes.BODY_FAT_PERCENTAGE), 0.01);

        fit.performClick();
        AppRun.run(200);
        assertFalse(fit.isChecked());
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
        AppRun.stopBackend(backend);
    }

    /** A copy of the data's first move as the user's, with this guid ending, start, minutes, MEPs, calories and effort chart. */
    private static JsonObject move(JsonArray moves, String guidEnd, long start, int minutes, int meps, int calories, String chart) {
        JsonObject move = moves.get(0).getAsJsonObject().deepCopy();
        move.addProperty("GUID", "7d2e9c40-5b8a-4c11-8e3f-000000000" + guidEnd);
        move.addProperty("start", start);
        move.addProperty("end", start + minutes * 60L);
        move.addProperty("timestamp", start + minutes * 60L + 60);
        move.addProperty("duration", minutes);
        move.addProperty("meps", meps);
        move.addProperty("calories", calories);
        move.add("chart", JsonParser.parseString(chart));
        moves.add(move);
        return move;
    }

    /**
     * Google sign-in as the host answers it: the app's request opens Google's SignInHubActivity,
     * which asks Google Play services; there the user backs out, or grants the Fit permissions
     * asked for, and the hub's answer goes back to the app.
     */
    private static void signIn(MainActivity main, boolean grant) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), asked.intent.getComponent().getClassName());
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult playServices = shadowOf(hub).getNextStartedActivityForResult();
        Intent answer = null;
        if (grant) { // Play services' answer, built with its own (non-public) builders
            GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, "test@example.com", "Test User", null, null, null,
                    System.currentTimeMillis() / 1000 + 3600, "1", new HashSet<>(GoogleFitManager.Companion.getFitnessOptions().getImpliedScopes()));
            Constructor<SignInAccount> signedIn = SignInAccount.class.getDeclaredConstructor(String.class, GoogleSignInAccount.class, String.class);
            signedIn.setAccessible(true);
            answer = new Intent().putExtra("signInAccount", signedIn.newInstance("test@example.com", account, "1"));
        }
        shadowOf(hub).receiveResult(playServices.intent, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        AppRun.waitFor(() -> hub.isFinishing() ? hub : null);
        shadowOf(main).receiveResult(asked.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        AppRun.run(200);
    }

    /** The move as the app reads it back from Google Fit; null while not there. */
    private static GoogleFitWorkout workoutInFit(GoogleFitManager fitData, JsonObject move) {
        Date start = new Date(move.get("start").getAsLong() * 1000);
        Date end = new Date(move.get("end").getAsLong() * 1000);
        ReadWorkoutResult result = read(fitData.readWorkout(new GoogleFitWorkout(Collections.emptyList(), start, end,
                null, null, move.get("GUID").getAsString(), null)));
        return result instanceof ReadWorkoutResult.WorkoutFound ? ((ReadWorkoutResult.WorkoutFound) result).getWorkout() : null;
    }

    /** Sets the value of the user's body metric with the key. */
    private static void bodyMetric(JsonArray metrics, String key, String value) {
        for (JsonElement each : metrics)
            if (key.equals(each.getAsJsonObject().get("key").getAsString())) each.getAsJsonObject().addProperty("value", value);
    }

    /** The body metric as the app reads it back from Google Fit; null while not there. */
    private static Double bodyMetricInFit(GoogleFitManager fitData, BiometricUnitTypes type) {
        ReadBiometricResult result = read(fitData.readBodyMetric(type));
        return result instanceof ReadBiometricResult.BiometricFound ? ((ReadBiometricResult.BiometricFound) result).getValue() : null;
    }

    /** The read's answer, its Google Fit tasks finishing on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T read(Single<T> read) {
        Object[] answer = {null};
        read.subscribe(value -> answer[0] = value, error -> answer[0] = error);
        try {
            AppRun.waitFor(() -> answer[0]);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (answer[0] instanceof Throwable) throw new AssertionError("Google Fit read failed", (Throwable) answer[0]);
        return (T) answer[0];
    }
}
