/*
 * A Robolectric test that starts the app's backend and launches the app from the launcher with no
 * saved login, which lands on the login screen. It drives the email and password fields and the
 * login button, checks the on-screen errors, then checks that the right password starts the loader
 * exactly once before stopping the backend.
 */
package com.melsario.myzoneble.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With no saved login the launcher shows the login screen. An empty password is refused on the
 * screen; two wrong passwords show the wrong-login message; the right one then opens the loader
 * once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRetryTest {

    @Test
    public void rightPasswordAfterWrongOnesOpensLoaderOnce() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Context context = ApplicationProvider.getApplicationContext();
        // With no saved login the launcher's first screen is the login activity, hence the cast.
        LoginActivity login = (LoginActivity) AppRun.startFromLauncher(context);
        EditText email = login.findViewById(R.id.emailField);
        EditText password = login.findViewById(R.id.passwordField);
        TextView error = login.findViewById(R.id.errorBoard);
        email.setText("test@example.com");
        login.findViewById(R.id.loginButton).performClick();
        // The empty password is refused by an error set on the field itself; String.valueOf turns
        // that CharSequence error into a string.
        assertEquals(context.getString(R.string.invalid_password), String.valueOf(password.getError()));

        for (String wrong : new String[]{"test12345", "Test1234"}) {
            password.setText(wrong);
            login.findViewById(R.id.loginButton).performClick();
            // Waits until the error board becomes visible, since the wrong-login result arrives
            // after the request completes.
            AppRun.waitFor(() -> error.getVisibility() == View.VISIBLE ? error : null);
            assertEquals(context.getString(R.string.incorrect_login_error), error.getText().toString());
        }
        password.setText("test1234");
        login.findViewById(R.id.loginButton).performClick();
        // The right password starts the loader screen.
        assertEquals(LoaderActivity.class.getName(), AppRun.nextStarted(login, null).getComponent().getClassName());
        // Letting another 1000 of run time pass gives any duplicate start a chance to appear
        // before the check below.
        AppRun.run(1000);
        assertNull(shadowOf(login).getNextStartedActivity());
        AppRun.stopBackend(backend);
    }
}
