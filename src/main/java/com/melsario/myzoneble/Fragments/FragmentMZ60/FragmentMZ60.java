/*
 * Runs the belt pairing, watch sync and firmware update screens, which are panels in one layout;
 * each show method makes exactly one of them visible. initialize reads the firmwareUpdateOnly
 * argument into FragmentMZ60Presenter, binds the views and then sets their click listeners.
 * onStart subscribes the presenter to BleConnectionState and registers seven receivers that
 * forward belt, pairing and firmware broadcasts to it. It then seeds the presenter with the
 * current connection state and asks it to draw; onStop undoes both subscriptions. The presenter
 * holds this fragment as its FragmentMZ60Callback, and the callback methods below switch panels
 * and update the firmware progress bar and text.
 */
package com.melsario.myzoneble.Fragments.FragmentMZ60;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melsario.blev2.BleConnectionState;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.utils.Assert;
import com.melsario.utils.BroadcastUtils;
import com.melsario.utils.Logger;

public class FragmentMZ60 extends NavigationFragmentBaseMVP<FragmentMZ60Presenter> implements FragmentMZ60Callback {

    /**
     * These view references are filled by setupWidgets from the inflated layout. They stay null
     * until initialize has run, so no callback method may be called before that.
     */
    private View syncErrorScreen;
    private View syncRetryButton;
    private View syncCancelButton;

    private View pairSuccessScreen;
    private View pairSuccessButton;

    private View syncWatchScreen;

    private View errorScreen;
    private View errorAbortButton;
    private View errorTryAgainButton;
    private View beltConnectingScreen;
    private View beltConnectedScreen;

    private View upgradeFirmwareScreen;
    private View firmwareAlreadyUpdatedScreen;
    private View alreadyUpdatedButton;

    private View firmwareDoneEndScreen;
    private View firmwareDoneButton;
    private ProgressBar firmwareProgressBar;
    private TextView firmwareProgressTextView;
    private View startUpdateButton;
    private View abortUpdateButton;
    private View syncWatchButton;
    private View doneButton;

    private View synchronizeWatchButton;


    private BroadcastReceiver restartingBeltReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onBeltRestating();
        }
    };

    /**
     * Reads the firmware number and model byte arrays from the extras. The intent and firmwareNo
     * go through Assert.match, but model is passed on unchecked and may be null.
     */
    private BroadcastReceiver firmwareVersionReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Assert.match(intent != null);
            byte[] firmwareNo = intent.getByteArrayExtra("firmware no");
            byte[] model = intent.getByteArrayExtra("MODEL");
            Assert.match(firmwareNo != null);
            presenter.onFirmwareVersionReceived(firmwareNo, model);
        }
    };

    private BroadcastReceiver firmwareInstallComplteted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onFirmwareFinishingStarted();
        }
    };

    private BroadcastReceiver firmwareProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the firmware_progress extra is forwarded as progress 0.
            int progress = intent.getIntExtra("firmware_progress", 0);
            presenter.updateProgressChanged(progress);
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
            // Bluetooth being switched off is shown as a toast and then handled the same way as a
            // belt disconnection.
            showToast("Bluetooth disconnected");
            presenter.onBeltDisconnected();
        }
    };

    private BroadcastReceiver dfuFailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.dfuFailed();
        }
    };

    @Override
    protected FragmentMZ60Presenter createPresenter() {
        // The presenter receives this fragment as its callback, and the AppApi it uses is built
        // from the host activity and this fragment.
        return new FragmentMZ60Presenter(this, new AppApi(getActivity(), this));
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // firmwareUpdateOnly is set only when arguments exist; otherwise the presenter keeps its
        // own default.
        if (getArguments() != null) {
            presenter.setFirmwareUpdateOnly(FragmentMZ60Args.fromBundle(getArguments()).getFirmwareUpdateOnly());
        }
        // setupWidgets must run before setUpListeners, because the listeners are set on the fields
        // it fills; in the reverse order the first setOnClickListener would run on a null field.
        setupWidgets();
        setUpListeners();
    }


    @Override
    public void onStart() {
        super.onStart();

        // No lifecycle owner is passed, so this subscription stays active until onStop removes it.
        BleConnectionState.getInstance().observeForever(presenter);

        // Each of the seven receivers registered here has a matching unregister in onStop. A new
        // receiver needs both calls, or it stays registered after the fragment stops.
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), BleConnectionState.BLEState.BLUETOOTH_DISABLED.getAction(), bleDisabledReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "mz60_pairing_fail", pairingFailReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_read", firmwareVersionReadReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "mz60_paired", pairedReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_install_completed", firmwareInstallComplteted);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "firmware_progress", firmwareProgress);
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "dfu_error", dfuFailReceiver);
        Logger.log_DFU("starting mz60 fragment... current state=" + BleConnectionState.getInstance().getState().toString());
        // Only STREAMING_LIVE_FEED and RECEIVING_DATA_FROM_BELT count as connected. Any other
        // state, BLUETOOTH_DISABLED included, is reported as a disconnection before updateScreen
        // draws.
        if (BleConnectionState.getInstance().getState() == BleConnectionState.BLEState.STREAMING_LIVE_FEED
                || BleConnectionState.getInstance().getState() == BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT) {
            presenter.onBeltConnected();
        } else {
            presenter.onBeltDisconnected();
        }
        presenter.updateScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A failure to remove the observer is printed and swallowed, so the receivers below are
        // still unregistered.
        try {
            BleConnectionState.getInstance().removeObserver(presenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), bleDisabledReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), pairingFailReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareInstallComplteted);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareProgress);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), pairedReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), dfuFailReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), firmwareVersionReadReceiver);
    }

    @Override
    public void openToSettingsPage() {
        NavController controller = Navigation.findNavController(view);
        // Pops back to fragmentSettings and keeps it on screen, because inclusive is false.
        // popBackStack returns false when that destination is not in the back stack, and in that
        // case a single entry is popped instead.
        boolean success = controller.popBackStack(R.id.fragmentSettings, false);
        if (!success) {
            Navigation.findNavController(view).popBackStack();
        }
    }

    @Override
    public void setBeltRestartingMessage() {
        // Shows the same waiting text as setFirmwareUploadFinishing, with the bar in indeterminate
        // mode.
        firmwareProgressBar.setIndeterminate(true);
        firmwareProgressTextView.setText(R.string.waiting_for_your_betl_to_reconnect);
    }

    @Override
    public void showBeltConnectingScreen() {
        hideAllScreens();
        beltConnectingScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBeltConnectedScreen() {
        hideAllScreens();
        beltConnectedScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFirmwareUpdateScreen() {
        hideAllScreens();
        upgradeFirmwareScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFirmwareUploadProgress(int progress) {
        // Indeterminate mode is turned off first so the bar shows the given value. For progress 42
        // the text reads as the uploading string followed by "... 42%". The value is not clamped
        // here.
        if (firmwareProgressBar.isIndeterminate()) {
            firmwareProgressBar.setIndeterminate(false);
        }
        firmwareProgressBar.setProgress(progress);
        firmwareProgressTextView.setText(String.format("%s... %d%%", getActivity().getString(R.string.uploading), progress));
    }

    @Override
    public void setFirmwareUploadStarting() {
        firmwareProgressBar.setIndeterminate(true);
        firmwareProgressTextView.setText(R.string.preparing_upload);
    }

    @Override
    public void setFirmwareUploadRetrying(int retryCount) {
        firmwareProgressBar.setIndeterminate(true);
        // getContext() is null once the fragment is detached. In that case the bar still turns
        // indeterminate, but the text keeps its old value; otherwise retryCount is formatted into
        // dfu_retrying.
        Context context = getContext();
        if (context != null) {
            firmwareProgressTextView.setText(context.getString(R.string.dfu_retrying, retryCount));
        }
    }

    @Override
    public void setFirmwareUploadFinishing() {
        firmwareProgressBar.setIndeterminate(true);
        firmwareProgressTextView.setText(R.string.waiting_for_your_betl_to_reconnect);
    }

    @Override
    public void showSyncProgressBar() {
        // Unlike the show methods, this hides no panel; it only swaps syncWatchButton for
        // doneButton within the sync screen.
        doneButton.setVisibility(View.VISIBLE);
        syncWatchButton.setVisibility(View.GONE);
    }

    @Override
    public void showSyncWatchScreen() {
        hideAllScreens();
        syncWatchScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorScreen() {
        hideAllScreens();
        errorScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPairSuccessScreen() {
        hideAllScreens();
        pairSuccessScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSyncErrorScreen() {
        hideAllScreens();
        syncErrorScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFirmwareUpdateFinishedEndScreen() {
        hideAllScreens();
        firmwareDoneEndScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFirmwareAlreadyUpdatedScreen() {
        hideAllScreens();
        firmwareAlreadyUpdatedScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all nine panels. A new panel must be added here, or a show method would leave it
     * visible beside the one it shows.
     */
    private void hideAllScreens() {
        syncErrorScreen.setVisibility(View.GONE);
        pairSuccessScreen.setVisibility(View.GONE);
        errorScreen.setVisibility(View.GONE);
        syncWatchScreen.setVisibility(View.GONE);
        beltConnectedScreen.setVisibility(View.GONE);
        beltConnectingScreen.setVisibility(View.GONE);
        upgradeFirmwareScreen.setVisibility(View.GONE);
        firmwareDoneEndScreen.setVisibility(View.GONE);
        firmwareAlreadyUpdatedScreen.setVisibility(View.GONE);
    }

    /**
     * Pair success, sync cancel, update abort and error abort all call abortPressed. Start update
     * and error try-again both call startUpdate, and sync and sync-retry each call their own
     * presenter method.
     */
    private void setUpListeners() {
        //Pairing
        pairSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.abortPressed();
            }
        });

        //SYNCHRONIZE
        syncCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.abortPressed();
            }
        });
        syncWatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSynchronizePressed();
            }
        });
        syncRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onReSynchronizePressed();
            }
        });
        // synchronizeWatchButton holds the same view as syncWatchButton, so this listener replaces
        // the one set just above; both call onSynchronizePressed.
        synchronizeWatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSynchronizePressed();
            }
        });

        //Upgrade Firmware Screen
        abortUpdateButton.setOnClickListener(new View.OnClickListener() {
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

        //Error Screen
        errorAbortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.abortPressed();
            }
        });
        errorTryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startUpdate();
            }
        });

        //Firmware finished screens
        firmwareDoneButton.setOnClickListener(view -> onFragmentBackPressed());

        alreadyUpdatedButton.setOnClickListener(view -> onFragmentBackPressed());
    }

    /**
     * Every lookup goes through view, so the layout must already be inflated. Any id missing from
     * fragment_mz60 leaves its field null until the first use of that field.
     */
    private void setupWidgets() {
        //Error
        errorScreen = view.findViewById(R.id.errorScreen);
        errorAbortButton = view.findViewById(R.id.errorAbortButton);
        errorTryAgainButton = view.findViewById(R.id.errorTryAgainButton);

        //Asking to connect
        beltConnectingScreen = view.findViewById(R.id.beltConnectingScreen);
        beltConnectedScreen = view.findViewById(R.id.beltConnectedScreen);

        // The start and abort update buttons are looked up here, alongside the connecting screens,
        // and not with the upgrade screen below.
        startUpdateButton = view.findViewById(R.id.startUpdateButton);
        abortUpdateButton = view.findViewById(R.id.abortUpdateButton);

        //Upgrade Firmware screen
        upgradeFirmwareScreen = view.findViewById(R.id.upgradingFirmwareScreen);
        firmwareProgressBar = (ProgressBar) view.findViewById(R.id.firmwareProgressBar);
        firmwareProgressTextView = (TextView) view.findViewById(R.id.firmwareProgressText);

        //Sync Screen
        syncWatchScreen = view.findViewById(R.id.syncWatchScreen);
        syncWatchButton = view.findViewById(R.id.syncWatchButton);
        doneButton = view.findViewById(R.id.doneButton);

        // This uses the same id as syncWatchButton, so both fields refer to one view.
        synchronizeWatchButton = view.findViewById(R.id.syncWatchButton);

        //Success
        pairSuccessScreen = view.findViewById(R.id.pairSuccessScreen);
        pairSuccessButton = view.findViewById(R.id.pairSuccessButton);

        //Sync error
        syncErrorScreen = view.findViewById(R.id.syncErrorScreen);
        syncRetryButton = view.findViewById(R.id.syncRetryButton);
        syncCancelButton = view.findViewById(R.id.syncCancelButton);

        //Firmware finished screens
        firmwareDoneEndScreen = view.findViewById(R.id.finishFirmwareEndScreen);
        firmwareDoneButton = view.findViewById(R.id.firmwareDoneButton);

        firmwareAlreadyUpdatedScreen = view.findViewById(R.id.firmwareAlreadyUpdatedScreen);
        alreadyUpdatedButton = view.findViewById(R.id.alreadyUpdatedButton);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_mz60;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

}
