/*
 * Runs the diagnostic against a BeltStandIn that the main activity is already wearing, reaching
 * the tool through the settings graph's generated Directions action with false as its argument.
 * The belt's side of the reset handshake is played by resetOnCommand, which must be called once
 * per diagnostic run, after the two continue buttons have started the steps that write the reset
 * command. The first run is waited out until the battery line shows the failure text; the battery
 * is then raised and Retry must bring up a new view of the same fragment, which the second half
 * works on instead of the old one. The @After hook undoes the belt's link to the app.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import com.melsario.backend.BackendStandIn;
import com.melsario.belt.BeltStandIn;
import com.melsario.blev2.GattActions.DiagnosticResetAction;
import com.melsario.blev2.GattActions.DiagnosticResetCompleteAction;
import com.melsario.blev2.MZ_Characteristics;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Fragments.fragment_settings_v2.FragmentSettingsV2Directions;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.ble.BeltScreens;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The Bluetooth diagnostic (the settings screen's own navigation action): after the two messages it
 * finds the belt, resets it (the belt answers "reset complete" and restarts), reconnects, reads the
 * battery and waits for a heart rate. With the battery at 3 % it fails at the battery step; after
 * charging, "retry" runs it to the end.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDiagnosticTest {

    @After
    public void tearDown() {
        BeltStandIn.resetAppLink();
    }

    @Test
    public void diagnosticFailsOnLowBatteryThenPasses() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        // 3 is the starting battery level, low enough for the diagnostic's battery step to fail.
        BeltStandIn belt = BeltStandIn.switchOn("1000123", 3, "F 1.5.0", "W588");
        MainActivity main = BeltScreens.startWearing(belt);

        Screens.menu(main, R.string.settings);
        Navigation.findNavController(Screens.screen(main, FragmentSettings3.class)).navigate(FragmentSettingsV2Directions.actionFragmentSettingsToFragmentBluetoothDiagnostic(false));
        View screen = Screens.screen(main, FragmentSettingsBluetoothDiagnosticTool.class);
        screen.findViewById(R.id.buttonContinue1).performClick();
        screen.findViewById(R.id.buttonContinue2).performClick();
        resetOnCommand(belt);
        TextView battery = screen.findViewById(R.id.textVerifyBattery);
        // Built from the same string resources the screen formats, so the check does not depend on
        // the wording.
        String tooLow = main.getString(R.string.test_failed, main.getString(R.string.battery_too_low));
        AppRun.waitFor(() -> tooLow.contentEquals(battery.getText()) ? Boolean.TRUE : null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonRetry).getVisibility());

        belt.setBattery(80);
        screen.findViewById(R.id.buttonRetry).performClick();
        // Retry yields a new view; the wait accepts only a view different from the first run's, so
        // later lookups hit the live screen.
        View retried = AppRun.waitFor(() -> {
            Fragment f = Screens.current(main);
            return f instanceof FragmentSettingsBluetoothDiagnosticTool && f.getView() != null && f.getView() != screen ? f.getView() : null;
        });
        // The handshake is replayed for the second run, which sends its own reset command after
        // the belt's earlier restart.
        resetOnCommand(belt);
        AppRun.waitFor(() -> retried.findViewById(R.id.testPassed).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(main.getString(R.string.battery_level_validated), ((TextView) retried.findViewById(R.id.textVerifyBattery)).getText().toString());
        assertEquals(main.getString(R.string.heart_rate_validated), ((TextView) retried.findViewById(R.id.textHeartRateVerify)).getText().toString());
        AppRun.stopBackend(backend);
    }

    /** Once the app has sent the reset, the belt answers "reset complete" and restarts. */
    private static void resetOnCommand(BeltStandIn belt) throws InterruptedException {
        // The wait below reads sent.size() again on each poll, so it relies on this list growing
        // as the app writes.
        List<byte[]> sent = belt.written(MZ_Characteristics.SEND_MESSAGE);
        // Only writes made after this point count, so a reset from an earlier run cannot end the
        // wait: with 2 writes already listed, the loop starts at index 2.
        int before = sent.size();
        AppRun.waitFor(() -> {
            for (int i = before; i < sent.size(); i++)
                if (Arrays.equals(DiagnosticResetAction.Companion.getRESET_COMMAND(), sent.get(i))) return Boolean.TRUE;
            return null;
        });
        // Sent only after the command is seen, so the reply answers a reset the app has actually
        // issued.
        belt.send(MZ_Characteristics.UUID_RECEIVE_MESSAGE_RESPONSE, DiagnosticResetCompleteAction.Companion.getRESET_COMPLETE());
        // A short pause lets the app handle the reply before the belt restarts.
        AppRun.run(100);
        belt.restart();
    }
}
