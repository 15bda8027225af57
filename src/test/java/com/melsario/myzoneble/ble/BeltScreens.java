package com.melsario.myzoneble.ble;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;

/** The belt tests' start: the belt user's saved login, the launcher, the services the app starts. */
public final class BeltScreens {

    private BeltScreens() {
    }

    /** The belt user (belt 1000123) logs in and starts from the launcher; the belt service starts. */
    public static MainActivity startBeltUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppRun.saveLogin(context, "belt@example.com", "belt1234");
        MainActivity main = (MainActivity) AppRun.startFromLauncher(context);
        AppRun.runServices();
        return main;
    }

    /** The belt user starts wearing the belt (120 bpm, receiver in range) until the app is connected to it. */
    public static MainActivity startWearing(BeltStandIn belt) throws Exception {
        belt.wear(120, true, false);
        MainActivity main = startBeltUser();
        return AppRun.waitFor(() -> belt.isConnected() ? main : null);
    }
}
