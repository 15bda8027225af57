package com.melsario.myzoneble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.android.volley.VolleyError;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetLoginFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Start command, not a test (surefire skips the name unless asked): starts the backend stand-in and
 * the app from its launcher, follows the activities it starts until it settles, prints the activity
 * and fragment showing and writes target/start-screen.png. With -Dstart.email and -Dstart.password
 * it first logs in against the stand-in and saves the token as LoginActivity does, so the app
 * starts as for a person already logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        String email = System.getProperty("start.email", "");
        if (!email.isEmpty()) saveLogin(context, email, System.getProperty("start.password", ""));

        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        for (int quiet = 0; quiet < 60; quiet++) { // settled after 3 s without a new activity
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, next).setup().get();
                quiet = 0;
            }
            run(50);
            next = shadowOf(shown).getNextStartedActivity();
        }

        Fragment host = shown instanceof FragmentActivity
                ? ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost) : null;
        Fragment fragment = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("Activity: " + shown.getClass().getName());
        System.out.println("Fragment: " + (fragment == null ? "none" : fragment.getClass().getName()));

        View decor = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        backend.stop();
    }

    /** Logs in with the app's login request and keeps the token where LoginActivity keeps it. */
    private static void saveLogin(Context context, String email, String password) throws InterruptedException {
        String[] error = {null};
        new GetLoginFactory(() -> new ArrayList<>(Arrays.asList(new VolleyConnectorParameters("email", email),
                new VolleyConnectorParameters("password", password))), new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error[0] = String.valueOf(e);
            }

            @Override
            public void onNoNetworkListener() {
                error[0] = "no network";
            }
        }).fetch(true, 10000);
        for (int i = 0; i < 200 && Login.getInstance().get() == null && error[0] == null; i++) run(50);
        if (Login.getInstance().get() == null) throw new IllegalStateException("Login failed: " + error[0]);
        String token = Login.getInstance().get().getToken();
        TokenHolder.getInstance().setToken(token);
        SharedPreferencesUtil.putString(context, "token", token);
    }

    /** Lets background work finish for the given time while the main looper runs. */
    private static void run(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
