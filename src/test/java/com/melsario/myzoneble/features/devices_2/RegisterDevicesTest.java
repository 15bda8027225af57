package com.melsario.myzoneble.features.devices_2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.FragmentAddMyzoneDevice;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.FragmentMyzoneDeviceInfo;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The registered-devices screen, opened by the main feed's own action to it: a belt serial number
 * that another account has is refused; belt 200001 is registered, shown and then removed from its
 * info screen; belt 200002 is registered after it. The stand-in's device list ends with 200002 only,
 * and the phone turning with the add dialog open recreates the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterDevicesTest {

    @Test
    public void registerTwoBeltsAndRemoveOne() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        main.navigate(R.id.action_fragmentMainFeed_to_fragmentRegisteredDevices);
        RecyclerView devices = devices(main, 1);

        View add = addBelt(main, devices, "100002");
        Screens.waitFor(main, () -> add.findViewById(R.id.textSerialNumberError).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(0, Screens.get(backend, "device/v1").getAsJsonArray().size());
        setSerial(add, "200001");
        devices = devices(main, 2);
        assertEquals("[{\"deviceId\":200001,\"deviceType\":\"Myzone\"}]", summary(backend));

        // One belt at a time: the add dialog now offers no belt.
        devices.getChildAt(1).performClick();
        AppRun.run(100);
        View dialog = dialog(main, "add_device");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.myzoneDeviceErrorFlow).getVisibility());
        dialog.findViewById(R.id.buttonCancel).performClick();

        devices.getChildAt(0).performClick();
        View info = Screens.screen(main, FragmentMyzoneDeviceInfo.class);
        Screens.waitFor(main, () -> ((TextView) info.findViewById(R.id.yourDeviceId)).getText().toString().contains("200001") ? Boolean.TRUE : null);
        info.findViewById(R.id.removeDevice).performClick();
        devices = devices(main, 1);
        assertEquals("[]", summary(backend));

        setSerial(addBelt(main, devices, null), "200002");
        devices = devices(main, 2);
        assertEquals("[{\"deviceId\":200002,\"deviceType\":\"Myzone\"}]", summary(backend));

        devices.getChildAt(1).performClick(); // the phone turns while the add dialog is open
        dialog(main, "add_device");
        main.recreate();
        AppRun.run(100);
        AppRun.stopBackend(backend);
    }

    /** The registered-devices list once it has the number of rows (the last is "add a device"). */
    private static RecyclerView devices(MainActivity main, int rows) throws InterruptedException {
        View screen = Screens.screen(main, FragmentRegisteredDevices.class);
        return Screens.waitFor(main, () -> {
            RecyclerView list = screen.findViewById(R.id.devicesList);
            return list.getChildCount() == rows ? list : null;
        });
    }

    /** Taps "add a device", picks a belt and, if given, types the serial number and registers it. */
    private static View addBelt(MainActivity main, RecyclerView devices, String serial) throws Exception {
        devices.getChildAt(devices.getChildCount() - 1).performClick();
        AppRun.run(100);
        dialog(main, "add_device").findViewById(R.id.myzoneDevice).performClick();
        View add = Screens.screen(main, FragmentAddMyzoneDevice.class);
        if (serial != null) setSerial(add, serial);
        return add;
    }

    private static void setSerial(View add, String serial) {
        ((EditText) add.findViewById(R.id.editTextBeltNumber)).setText("SN-" + serial);
        add.findViewById(R.id.buttonRegisterDevice).performClick();
    }

    private static View dialog(MainActivity main, String tag) throws InterruptedException {
        return Screens.waitFor(main, () -> {
            Fragment screen = Screens.current(main);
            Fragment dialog = screen == null ? null : screen.getChildFragmentManager().findFragmentByTag(tag);
            return dialog instanceof DialogFragment && dialog.getView() != null ? dialog.getView() : null;
        });
    }

    /** The stand-in's devices of the user, by id and type. */
    private static String summary(BackendStandIn backend) throws Exception {
        StringBuilder text = new StringBuilder("[");
        for (com.google.gson.JsonElement device : Screens.get(backend, "device/v1").getAsJsonArray()) {
            if (text.length() > 1) text.append(',');
            text.append("{\"deviceId\":").append(device.getAsJsonObject().get("deviceId"))
                    .append(",\"deviceType\":").append(device.getAsJsonObject().get("deviceType")).append('}');
        }
        return text.append(']').toString();
    }
}
