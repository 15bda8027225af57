package com.melsario.myzoneble.features.google_fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.google_fit.views.FragmentSettingsGFitIntegration;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Settings, Google Fit: the switch starts Google sign-in for the Fit permissions; the host answers
 * it. Robolectric has no Google Play services, so the screen shows Fit still off.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitSettingsTest {

    @Test
    public void switchAsksForGoogleSignIn() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutGoogleFit).performClick();
        View screen = Screens.screen(main, FragmentSettingsGFitIntegration.class);
        Switch fit = screen.findViewById(R.id.enableGoogleFitSwitch);
        AppRun.run(100);
        assertFalse(fit.isChecked());

        fit.setChecked(true);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(signIn);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        AppRun.run(200);
        assertFalse(fit.isChecked());
        AppRun.stopBackend(backend);
    }
}
