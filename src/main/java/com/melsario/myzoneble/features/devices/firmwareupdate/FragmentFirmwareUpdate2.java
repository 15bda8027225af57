/*
 * Hosts the belt firmware-update screen: it builds the FirmwareUpdatePresenter in update-only
 * mode, wires the buttons and turns presenter calls into visibility changes on five layout panels.
 * While the fragment is started, it observes BleConnectionState and registers receivers for DFU
 * progress, DFU completion and errors, firmware-version reads, pairing results and Bluetooth
 * shutdown, each forwarding to one presenter method. onStart then aligns the presenter with the
 * current connection state and redraws, and onStop removes the observer and the same receivers.
 * The belt name, image and failure message come from the serial number passed in the navigation
 * arguments.
 */
package com.melsario.myzoneble.features.devices.firmwareupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import com.melsario.blev2.BleConnectionState;
import com.melsario.myzoneble.Activities.registration.BeltType;
import com.melsario.myzoneble.Activities.registration.BeltTypesKt;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.FragmentMZ60.FragmentMZ60Callback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.utils.Assert;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class FragmentFirmwareUpdate2 extends NavigationFragmentBaseMVP<FirmwareUpdatePresenter> implements FragmentMZ60Callback {


    /**
     * Exactly one of these five panels is visible at a time, because each show method hides all of
     * them first.
     */
    private ConstraintLayout connectScreen;
    private ConstraintLayout updateScreen;
    private ConstraintLayout updateInProgressScreen;
    private ConstraintLayout updateSuccessScreen;
    private ConstraintLayout updateFailedScreen;

    private Button cancelUpdateButton;
    private Button startUpdateButton;
    private Button continueButton;
    private Button retryButton;
    private Button cancelAfterFailedButton;

    private TextView progressText;

    private BroadcastReceiver firmwareInstallComplteted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Starts finishing; with update-only mode set, the presenter moves straight to the
            // done screen.
            presenter.onFirmwareFinishingStarted();
        }
    };

    private BroadcastReceiver firmwareProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Defaults to 0 when the extra is missing, which displays as "0 %".
            int progress = intent.getIntExtra("firmware_progress", 0);
            presenter.updateProgressChanged(progress);
        }
    };

    private BroadcastReceiver restartingBeltReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            presenter.onBeltRestating();
        }
    };


    private BroadcastReceiver firmwareVersionReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            Assert.match(intent != null);
            // The extra keys must match those used by the sender of the "firmware_read" broadcast.
            byte[] data = intent.getByteArrayExtra("firmware no");
            byte[] model = intent.getByteArrayExtra("MODEL");
            Assert.match(data != null);
            presenter.onFirmwareVersionReceived(data, model);

        }
    };


    private BroadcastReceiver pairedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            presenter.onPairSuccessful();
        }
    };

    private BroadcastReceiver pairingFailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            presenter.onPairFailed();
        }
    };

    private BroadcastReceiver bleDisabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Shows a toast on each Bluetooth-disabled broadcast, but the presenter only changes
            // screens if it was on the connected screen.
            showToast("Bluetooth disconnected");

            presenter.onBeltDisconnected();
        }
    };


    private BroadcastReceiver dfuFailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only records the failure; the retry happens when the belt next reports outdated
            // firmware.
            presenter.dfuFailed();
        }
    };




    @Override
    protected FirmwareUpdatePresenter createPresenter() {
        return new FirmwareUpdatePresenter(this, new AppApi(getActivity(), this)) ;
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Set before any connection event reaches the presenter, so the end states use the
        // update-only screens.
        presenter.setFirmwareUpdateOnly(true);

        // Widgets must be bound before listeners are attached, or setUpListeners would dereference
        // null buttons.
        setupWidgets();
        setUpListeners();

        String deviceSerial = FragmentFirmwareUpdate2Args.fromBundle(getArguments()).getSerialNumber();

        // The serial number picks the belt type, which supplies the image, name and the name used
        // in the failure message.
        BeltType beltType = BeltTypesKt.getBeltType(deviceSerial);

        if(beltType.getBeltImage() != null){
            ((ImageView) view.findViewById(R.id.deviceImage)).setImageResource(beltType.getBeltImage());
        }

        ((TextView) view.findViewById(R.id.deviceName)).setText(beltType.getBeltName());

        String updateFailedMessage = getString(R.string.firmware_update_failed, getString(beltType.getBeltName()));
        ((TextView) view.findViewById(R.id.updateFailedMessage)).setText(updateFailedMessage);


    }
    
    

    @Override
    public FragmentType getOnBackPressedFragment() {


        // Back navigation goes to whatever fragment type is on top of the shared back stack.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    public void onStart() {
        super.onStart();


        // observeForever is not tied to a lifecycle, so onStop must remove the observer or the
        // presenter keeps getting updates after the fragment stops.
        BleConnectionState.getInstance().observeForever(presenter);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), BleConnectionState.BLEState.BLUETOOTH_DISABLED.getAction(), bleDisabledReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "mz60_pairing_fail", pairingFailReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_read", firmwareVersionReadReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "mz60_paired", pairedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_install_completed", firmwareInstallComplteted);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_progress", firmwareProgress);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "dfu_error", dfuFailReceiver);


        Logger.log_DFU("starting mz60 fragment... current state=" + BleConnectionState.getInstance().getState().toString());

        // Both streaming and receiving-data count as connected here, although the observer itself
        // reacts only to STREAMING_LIVE_FEED.
        if (BleConnectionState.getInstance().getState() == BleConnectionState.BLEState.STREAMING_LIVE_FEED  ||
                BleConnectionState.getInstance().getState() == BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT) {
            presenter.onBeltConnected();
        } else {
            presenter.onBeltDisconnected();
        }

        // Always redraws from the presenter's screen state, because onBeltDisconnected draws
        // nothing unless the screen was BELT_CONNECTED.
        presenter.updateScreen();

    }

    @Override
    public void onStop() {
        super.onStop();

        // An exception from removeObserver is caught so the receivers below are still
        // unregistered.
        try {

            BleConnectionState.getInstance().removeObserver(presenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregisters the same seven receivers registered in onStart.
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), bleDisabledReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), pairingFailReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareInstallComplteted);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareProgress);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), pairedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), dfuFailReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareVersionReadReceiver);

    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_firmware_update;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void openToSettingsPage() {

        // Pops back to the settings fragment if it is on the back stack; if not, it pops a single
        // entry.
        if (!Navigation.findNavController(view).popBackStack(R.id.fragmentSettings3, false)){
            Navigation.findNavController(view).popBackStack();
        }
    }


    @Override
    public void setFirmwareUploadProgress(int progress) {

        // Example: progress 42 becomes "42 %".
        String progressFormatted = new StringBuilder().append(progress).append(" %").toString();
        progressText.setText(progressFormatted);
    }

    @Override
    public void setFirmwareUploadRetrying(int retryCount) {


    }

    @Override
    public void setFirmwareUploadStarting() {


    }

    @Override
    public void setFirmwareUploadFinishing() {
    }

    @Override
    public void setBeltRestartingMessage() {

    }

    @Override
    public void showBeltConnectingScreen() {

        hideAllScreens();
        connectScreen.setVisibility(View.VISIBLE);

    }

    @Override
    public void showBeltConnectedScreen() {

        hideAllScreens();
        updateScreen.setVisibility(View.VISIBLE);

    }

    @Override
    public void showFirmwareUpdateScreen() {

        hideAllScreens();
        updateInProgressScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSyncWatchScreen() {
        // No panel is left visible here, because none of the five is a sync screen.
        hideAllScreens();
    }

    @Override
    public void showErrorScreen() {
        hideAllScreens();
        updateFailedScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPairSuccessScreen() {

        // Like the sync screen, this only hides the panels.
        hideAllScreens();
    }

    @Override
    public void showSyncProgressBar() {

    }

    @Override
    public void showSyncErrorScreen() {
        hideAllScreens();
        updateFailedScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFirmwareUpdateFinishedEndScreen() {

        hideAllScreens();
        updateSuccessScreen.setVisibility(View.VISIBLE);

    }

    @Override
    public void showFirmwareAlreadyUpdatedScreen() {
        // Update-only mode ends here when the firmware was already current, and all five panels
        // stay hidden.
        hideAllScreens();
    }

    private void hideAllScreens() {
        connectScreen.setVisibility(View.GONE);
        updateScreen.setVisibility(View.GONE);
        updateInProgressScreen.setVisibility(View.GONE);
        updateSuccessScreen.setVisibility(View.GONE);
        updateFailedScreen.setVisibility(View.GONE);
    }

    private void setUpListeners() {

        cancelUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.abortPressed();
            }
        });

        startUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                presenter.startUpdate();
            }
        });

        continueButton.setOnClickListener(view -> onFragmentBackPressed());
        // Retry calls startUpdate rather than retryUpdate, so the retry count is not incremented.
        retryButton.setOnClickListener(view -> presenter.startUpdate());
        cancelAfterFailedButton.setOnClickListener(view -> onFragmentBackPressed());
    }

    private void setupWidgets() {

        cancelUpdateButton = view.findViewById(R.id.cancelUpdateButton);
        startUpdateButton = view.findViewById(R.id.startUpdateButton);
        continueButton = view.findViewById(R.id.continueButton);
        retryButton = view.findViewById(R.id.retryButton);
        cancelAfterFailedButton = view.findViewById(R.id.cancelAfterFailedButton);

        connectScreen = view.findViewById(R.id.connectScreen);
        updateScreen =  view.findViewById(R.id.updateScreen);
        updateInProgressScreen = view.findViewById(R.id.updateInProgressScreen);
        updateSuccessScreen = view.findViewById(R.id.updateSuccessScreen);
        updateFailedScreen = view.findViewById(R.id.updateFailedScreen);
        progressText = view.findViewById(R.id.progressText);

    }
}
