/*
 * Walks the app's start screen by screen. Each activity is built by Robolectric from the intent
 * the one before it started, which AppRun.nextStarted finds. The intent's component class is
 * checked before the next screen is built. A second test starts under a Slovak locale and then
 * reads the member's stored profile from the backend to check that the language index has not
 * changed.
 */
package com.melsario.myzoneble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.LoaderActivity;
import com.melsario.myzoneble.Activities.LoginActivity;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.SplashActivity;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start, as a person meets it: the launcher opens the splash screen, which with no saved
 * login shows the login screen; logging in with a stand-in member who has recorded no biometrics
 * runs the loader and opens the main screen on the main feed. The application is the manifest's
 * own.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void loginFromLauncherShowsMainFeed() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Context context = ApplicationProvider.getApplicationContext();
        // Checks that Robolectric created the application class that the manifest names rather
        // than a plain Application.
        assertTrue(context instanceof MZApplication);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the manifest's launcher entry, so null would mean that no
        // launcher activity is declared.
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Robolectric starts no activity on its own, so each screen is built here from the intent
        // recorded by the one before.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // nextStarted runs the looper until an activity start is recorded and fails after 600
        // rounds of 50 ms, about 30 seconds.
        Intent toLogin = AppRun.nextStarted(splash, null);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.emailField)).setText("sam@example.com");
        ((EditText) login.findViewById(R.id.passwordField)).setText("sam12345");
        // The click sends the login request to the backend, and the loop below waits until its
        // answer leads to the loader being started.
        login.findViewById(R.id.loginButton).performClick();

        Intent toLoader = AppRun.nextStarted(login, null);
        assertEquals(LoaderActivity.class.getName(), toLoader.getComponent().getClassName());
        Activity loader = Robolectric.buildActivity(LoaderActivity.class, toLoader).setup().get();

        Intent toMain = AppRun.nextStarted(loader, null);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // An extra idle lets the navigation host commit its start destination before the shown
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);
        // The primary navigation fragment of the host's child manager is the destination currently
        // on screen.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment's toString is the failure message, so a failure names the screen that was
        // shown instead.
        assertTrue(String.valueOf(shown), shown instanceof FragmentMainFeed);
        AppRun.stopBackend(backend);
    }

    /** On a Slovak phone the start leaves the member's language (English) as it is, not Slovenian. */
    @Test
    @Config(qualifiers = "sk")
    public void slovakPhoneKeepsProfileLanguage() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        // startLoggedIn follows started activities until none starts for about 3 s (60 rounds of
        // 50 ms).
        AppRun.startLoggedIn();
        // The extra two seconds let any profile update sent during the start reach the backend
        // before its stored copy is read.
        AppRun.run(2000);
        // The stored profile's lIndex must still be "1" after a start under the sk qualifier.
        assertEquals("1", BackendStore.user(backend, "0b6f1d52-3c1e-4f7a-9a54-000000000001").getAsJsonObject("profile").get("lIndex").getAsString());
        AppRun.stopBackend(backend);
    }
}
