package com.melsario.myzoneble;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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
        BackendStandIn backend = AppRun.startBackend();
        Context context = ApplicationProvider.getApplicationContext();
        String email = System.getProperty("start.email", "");
        if (!email.isEmpty()) AppRun.saveLogin(context, email, System.getProperty("start.password", ""));
        Activity shown = AppRun.startFromLauncher(context);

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
        AppRun.stopBackend(backend);
    }
}
