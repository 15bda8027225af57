/*
 * Checks that SharedPreferencesUtil's instance methods and its static methods taking a Context
 * read and write one store, in both directions. It runs under a plain Application rather than the
 * app's own, so only the preferences code takes part.
 */
package com.melsario.myzoneble.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The static preferences calls and the injected SharedPreferencesUtil see the same values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilTest {

    @Test
    public void staticAndInjectedFormsSeeOneValue() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesUtil injected = new SharedPreferencesUtil(context);

        // The int goes in through the instance and is read through the static call; the boolean is
        // written the other way round.
        injected.putInt("zone_count", 5);
        assertEquals(5, SharedPreferencesUtil.getInt(context, "zone_count"));
        SharedPreferencesUtil.putBoolean(context, "sound_on", true);
        assertTrue(injected.getBoolean2("sound_on", false));
    }
}
