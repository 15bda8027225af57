package com.melsario.myzoneble.features.devices_2.ui.addandroidwear;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member of a club whose entitlements include MZ Open, on the registered-devices screen (the main
 * feed's own action to it): Add a device → Android Wear → Continue looks for the watch; with no
 * watch paired the screen shows the error, Retry looks again, Close dismisses it and Cancel goes
 * back to the devices; no device is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAndroidWearTest {

    @Test
    public void noWatchPaired() throws Exception {
        BackendStandIn backend = AppRun.startBackend(data -> ((JsonObject) data.getAsJsonArray("facilities").get(0))
                .getAsJsonObject("booking").getAsJsonArray("entitlements").add("mz-open"));
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices);
        RecyclerView devices = devices(main);
        devices.getChildAt(devices.getChildCount() - 1).performClick();
        View dialog = Screens.waitFor(main, () -> {
            Fragment d = Screens.current(main).getChildFragmentManager().findFragmentByTag("add_device");
            return d instanceof DialogFragment && d.getView() != null ? d.getView() : null;
        });
        dialog.findViewById(R.id.androidWear).performClick();

        View screen = Screens.screen(main, FragmentAddAndroidWear.class);
        View error = screen.findViewById(R.id.error);
        screen.findViewById(R.id.buttonContinue).performClick();
        Screens.waitFor(main, () -> error.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(View.GONE, screen.findViewById(R.id.connecting).getVisibility());
        screen.findViewById(R.id.close).performClick();
        Screens.waitFor(main, () -> error.getVisibility() == View.GONE ? Boolean.TRUE : null);
        screen.findViewById(R.id.buttonContinue).performClick();
        Screens.waitFor(main, () -> error.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        screen.findViewById(R.id.retry).performClick();
        AppRun.run(500);
        assertEquals(View.VISIBLE, error.getVisibility());

        screen.findViewById(R.id.close).performClick();
        screen.findViewById(R.id.buttonCancel).performClick();
        devices(main);
        assertEquals(0, Screens.get(backend, "device/v1").getAsJsonArray().size());
        AppRun.stopBackend(backend);
    }

    /** The registered-devices list once it shows its rows (the last is "add a device"). */
    private static RecyclerView devices(MainActivity main) throws InterruptedException {
        View screen = Screens.screen(main, FragmentRegisteredDevices.class);
        return Screens.waitFor(main, () -> {
            RecyclerView list = screen.findViewById(R.id.devicesList);
            return list.getChildCount() > 0 ? list : null;
        });
    }
}
