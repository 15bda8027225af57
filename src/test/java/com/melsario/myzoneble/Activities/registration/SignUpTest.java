package com.melsario.myzoneble.Activities.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Activities.LoaderActivity;
import com.melsario.myzoneble.Activities.LoginActivity;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.NewRegistrationActivity1;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.RegistrationData;
import com.melsario.myzoneble.Activities.NewRegistrationActivity2.NewRegistrationActivity2;
import com.melsario.myzoneble.Activities.NewRegistrationActivity3.NewRegistrationActivity3;
import com.melsario.myzoneble.Activities.RegistrationSuccessActivity;
import com.melsario.myzoneble.Activities.WelcomeActivitySuggestedFriends;
import com.melsario.myzoneble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-up as a person meets it: Register on the login screen opens the three sign-up pages (club
 * code, belt, email and password; name, birth date and gender; height and weight), then the
 * welcome screens, whose Done opens the loader and the main screen as the new user, with the
 * first-run tutorial over the workout screen. The new account then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void registerFromLoginScreenThenLogIn() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerButton).performClick();

        Activity page1 = open(NewRegistrationActivity1.class, AppRun.nextStarted(login, null));
        type(page1, R.id.facilityCodeField, "TU-0001");
        type(page1, R.id.beltField, "200002");
        type(page1, R.id.emailField, "new@example.com");
        type(page1, R.id.passwordField, "secret12");
        // Next goes on once the club, belt and email checks have answered.
        Intent toPage2 = AppRun.nextStarted(page1, () -> page1.findViewById(R.id.nextButton).performClick());

        FragmentActivity page2 = open(NewRegistrationActivity2.class, toPage2);
        type(page2, R.id.fNameField, "Nina");
        type(page2, R.id.lNameField, "Newman");
        long now = SystemClock.uptimeMillis();
        page2.findViewById(R.id.dobField).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) page2.getSupportFragmentManager().findFragmentByTag("datePicker")).requireView()
                .findViewById(R.id.btnChangeDate).performClick();
        page2.findViewById(R.id.maleButton).performClick();
        page2.findViewById(R.id.nextButton).performClick();

        Activity page3 = open(NewRegistrationActivity3.class, AppRun.nextStarted(page2, null));
        type(page3, R.id.heightLeftField, "180");
        type(page3, R.id.weightField, "80");
        page3.findViewById(R.id.nextButton).performClick();

        Activity success = open(RegistrationSuccessActivity.class, AppRun.nextStarted(page3, null));
        success.findViewById(R.id.nextButton).performClick();
        Activity welcome = open(WelcomeActivitySuggestedFriends.class, AppRun.nextStarted(success, null));
        welcome.findViewById(R.id.buttonDone).performClick();
        // The first start shows the tutorial over the workout screen; closing it leaves that screen.
        Intent toLoader = AppRun.nextStarted(welcome, null);
        assertEquals(LoaderActivity.class.getName(), toLoader.getComponent().getClassName());
        MainActivity main = (MainActivity) AppRun.follow(toLoader);
        NavController navigation = NavHostFragment.findNavController(main.getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost));
        assertEquals(R.id.fragmentTutorial, navigation.getCurrentDestination().getId());
        main.findViewById(R.id.exitButton).performClick();
        assertEquals(R.id.fragmentEffort, navigation.getCurrentDestination().getId());

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.emailField, "new@example.com");
        type(again, R.id.passwordField, "secret12");
        again.findViewById(R.id.loginButton).performClick();
        assertEquals(LoaderActivity.class.getName(), AppRun.nextStarted(again, null).getComponent().getClassName());
        AppRun.stopBackend(backend);
    }

    /** The name page opened again with the details given before keeps the birth date for page 3. */
    @Test
    public void namePageOpenedAgainKeepsBirthDate() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        RegistrationData data = new RegistrationData();
        data.setfName("Nina");
        data.setlName("Newman");
        data.setDob("1990-05-17");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRegistrationActivity2.class)
                .putExtra("REGISTRATION_DATA", data);
        Activity page2 = open(NewRegistrationActivity2.class, intent);
        type(page2, R.id.fNameField, "Nina");
        type(page2, R.id.lNameField, "Newman");
        page2.findViewById(R.id.nextButton).performClick();
        RegistrationData toPage3 = AppRun.nextStarted(page2, null).getParcelableExtra("REGISTRATION_DATA");
        assertEquals("1990-05-17", toPage3.getDob());
        AppRun.stopBackend(backend);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Focuses the field, as a tap does (leaving the one before it), and types the text. */
    private static void type(Activity activity, int field, String text) {
        EditText view = activity.findViewById(field);
        view.requestFocus();
        view.setText(text);
    }
}
