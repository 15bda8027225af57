package com.melsario.myzoneble.Fragments.FragmentEffort;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user without a registered device opens the workout screen from the bottom bar and is offered to
 * register a belt; the phone turning with the register dialog open brings the screen back without
 * it. A serial number that is no belt's is refused on the spot, a belt's is registered and the card
 * goes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterBeltCardTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void userWithoutDeviceIsOfferedToRegisterABelt() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity first = AppRun.startLoggedIn();
        first.findViewById(R.id.bottomNavigation).findViewById(R.id.workoutButton).performClick();
        Fragment before = Screens.shown(first, FragmentEffort.class);
        AppRun.waitFor(() -> shown(before.requireView(), R.id.noDeviceDialog));

        // The phone turns while the register dialog is open: the workout screen comes back without
        // it (its view model and callbacks are gone) and still offers to register.
        before.requireView().findViewById(R.id.buttonEnterDeviceId).performClick();
        AppRun.waitFor(() -> before.getChildFragmentManager().findFragmentByTag("dialog_register"));
        first.recreate();
        MainActivity main = AppRun.rebuilt(first);
        Fragment effort = Screens.shown(main, FragmentEffort.class);
        AppRun.waitFor(() -> effort.getChildFragmentManager().findFragmentByTag("dialog_register") == null ? true : null);
        AppRun.waitFor(() -> shown(effort.requireView(), R.id.noDeviceDialog));

        effort.requireView().findViewById(R.id.buttonEnterDeviceId).performClick();
        DialogFragment register = AppRun.waitFor(() -> (DialogFragment) effort.getChildFragmentManager().findFragmentByTag("dialog_register"));
        View dialog = AppRun.waitFor(register::getView);
        ((EditText) dialog.findViewById(R.id.enterDeviceIdEntry)).setText("12a");
        dialog.findViewById(R.id.buttonRegisterDevice).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.enterDeviceIdErrorText).getVisibility());
        assertEquals(main.getString(R.string.error_your_product_serial_number_1),
                ((TextView) dialog.findViewById(R.id.enterDeviceIdErrorText)).getText().toString());

        ((EditText) dialog.findViewById(R.id.enterDeviceIdEntry)).setText("1000456");
        dialog.findViewById(R.id.buttonRegisterDevice).performClick();
        DialogFragment success = AppRun.waitFor(() -> (DialogFragment) effort.getChildFragmentManager().findFragmentByTag("dialog_registration_success"));
        AppRun.waitFor(success::getView).findViewById(R.id.buttonContinue).performClick();
        AppRun.run(100);
        assertEquals(View.GONE, effort.requireView().findViewById(R.id.noDeviceDialog).getVisibility());
        assertEquals("[1000456]", BackendStore.deviceIds(backend, "test@example.com").toString());
        AppRun.stopBackend(backend);
    }

    private static Boolean shown(View screen, int dialog) {
        return screen.findViewById(R.id.connectionLayout).getVisibility() == View.VISIBLE
                && screen.findViewById(dialog).getVisibility() == View.VISIBLE ? Boolean.TRUE : null;
    }
}
