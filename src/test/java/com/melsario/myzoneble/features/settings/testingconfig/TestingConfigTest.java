package com.melsario.myzoneble.features.settings.testingconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote config turns the testing config on for this tester: Settings shows its row. There the
 * MZ Remote override is switched on and set to enabled, the development site override switched on
 * and left off. Back in Settings and in again, the screen shows what was kept, as do the app's
 * preferences. The MZ Remote override switched off and on again starts from off.
 */
@RunWith(RobolectricTestRunner.class)
public class TestingConfigTest {

    @After
    public void tearDown() {
        FirebaseRemoteConfig.publish("testing_config_enabled", null);
    }

    @Test
    public void overridesKept() throws Exception {
        FirebaseRemoteConfig.publish("testing_config_enabled", true);
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        View screen = open(main);
        assertFalse(((CompoundButton) screen.findViewById(R.id.overrideSwitch)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.valueSwitch).getVisibility());

        ((CompoundButton) screen.findViewById(R.id.overrideSwitch)).setChecked(true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.valueSwitch).getVisibility());
        ((CompoundButton) screen.findViewById(R.id.valueSwitch)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.overrideSwitchDevSite)).setChecked(true);
        main.onBackPressed();

        screen = open(main);
        assertTrue(((CompoundButton) screen.findViewById(R.id.overrideSwitch)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.valueSwitch)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.overrideSwitchDevSite)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(R.id.valueSwitchDevSite)).isChecked());
        SharedPreferencesApi preferences = new SharedPreferencesApi(main);
        assertTrue(preferences.mzRemoteEnabledOverride());
        assertTrue(preferences.mzRemoteEnabledValue());
        assertEquals(Boolean.FALSE, preferences.isDevSiteEnabled());

        // Override off and on again: the value starts again from off, on screen as kept.
        CompoundButton override = screen.findViewById(R.id.overrideSwitch);
        override.setChecked(false);
        override.setChecked(true);
        assertFalse(((CompoundButton) screen.findViewById(R.id.valueSwitch)).isChecked());
        assertFalse(preferences.mzRemoteEnabledValue());
        AppRun.stopBackend(backend);
    }

    /** Menu → Settings, once the testing config row shows, → Testing config. */
    private static View open(MainActivity main) throws InterruptedException {
        Screens.menu(main, R.string.settings);
        View settings = Screens.screen(main, FragmentSettings3.class);
        View row = Screens.waitFor(main, () -> {
            View r = settings.findViewById(R.id.layoutTestingConfig);
            return r.getVisibility() == View.VISIBLE ? r : null;
        });
        row.performClick();
        return Screens.screen(main, FragmentTestingConfig.class);
    }
}
