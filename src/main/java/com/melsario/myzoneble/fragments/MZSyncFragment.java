/*
 * Runs the profile sync step: a button press requests the user profile through a
 * ProfileMessagePortSlave, and a received profile becomes the stored current user. The slave is
 * started with a listener in onStart and stopped in onStop, so profiles are received only while
 * the fragment is started. requestProfile retries when the request cannot be sent. The outcome is
 * shown either by succeededSync, which hands control to MZWearMainActivity, or by failedSync,
 * which shows an error screen.
 */
package com.melsario.myzoneble.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsario.myzoneble.MZWearMainActivity;
import com.melsario.myzoneble.MZWearableUser;
import com.melsario.myzoneble.R;
import com.melsario.myzoneservicelayer.MessagePort.MessagePort;
import com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort.ProfileMessagePort;
import com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort.ProfileMessagePortSlave;
import com.melsario.utils.Logger;

public class MZSyncFragment extends Fragment implements View.OnClickListener {

    /**
     * Highest attempt index that is still sent; with attempts counted from 0, this allows four
     * sends in total.
     */
    private static final int MAX_ATTEMPTS = 3;

    private ImageView sync, failure;
    private ProgressBar progress;
    private TextView syncTitle, syncMessage;
    private ProfileMessagePortSlave profileMessagePortSlave;

    public MZSyncFragment() {
        this.profileMessagePortSlave = new ProfileMessagePortSlave();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.sync_devices, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sync = (ImageView) view.findViewById(R.id.sync);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        failure = (ImageView) view.findViewById(R.id.failure);
        syncTitle = (TextView) view.findViewById(R.id.sync_title);
        syncMessage = (TextView) view.findViewById(R.id.sync_message);

        sync.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener returns the registration result to the slave.
        this.profileMessagePortSlave.start(getContext(), new ProfileMessagePortSlave.Listener() {
            @Override
            public boolean onReceivedProfile(ProfileMessagePort.ProfileMessage profile) {
                Logger.log_WEARABLE("Received profile!!!");
                boolean registered = MZWearableUser.initializeCurrentUserViaMessage(MZSyncFragment.this.getContext(), profile);
                if(registered) {
                    succeededSync();
                } else {
                    failedSync();
                }
                return registered;
            }
        }, result -> {
            // Only logs when the port fails to open; no retry is made here.
            if(result != MessagePort.RequestResult.SUCCESS) {
                Logger.log_WEARABLE("Failed to open profile message port!");
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        this.profileMessagePortSlave.stop(getContext());
    }

    @Override
    public void onClick(View v) {
        sync(v);
        // Starts the retry chain at attempt 0 after the button has been hidden.
        requestProfile(0);
    }

    private void requestProfile(int attempt) {

        // Example: sends at attempts 0, 1, 2 and 3 all fail, the callback calls requestProfile(4),
        // and since 4 > 3 this leads to failedSync.
        if(attempt > MAX_ATTEMPTS) {
            Logger.log_WEARABLE("Failed to send the request profile message too many times, failing.");
            failedSync();
            return;
        }

        this.profileMessagePortSlave.requestProfile(getContext(), result -> {
            // A SUCCESS result only means the request was sent; the sync finishes when
            // onReceivedProfile receives a profile.
            if(result != MessagePort.RequestResult.SUCCESS) {
                Logger.log_WEARABLE("Failed to send the request profile message, retrying...");
                requestProfile(attempt + 1);
            }
        });
    }

    private void sync(View v){
        // Disabled and hidden so further taps are ignored until succeededSync enables and shows it
        // again.
        v.setEnabled(false);
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.on_click));
        v.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    private void succeededSync(){
        // Waits one second on the main thread before handing over. The handover is skipped if
        // the fragment is no longer attached to its MZWearMainActivity when this runs.
        new Handler(getContext().getMainLooper()).postDelayed(() -> {
            sync.setEnabled(true);
            sync.clearAnimation();
            sync.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);

            if(getActivity() == null) {
                return;
            }
            ((MZWearMainActivity)getActivity()).onSyncComplete();
        }, 1000);
    }

    public void failedSync(){
        // The views are looked up again from getView(), which requires the fragment's view to
        // exist when this runs.
        sync = (ImageView) getView().findViewById(R.id.sync);
        progress = (ProgressBar) getView().findViewById(R.id.progress);
        failure = (ImageView) getView().findViewById(R.id.failure);
        syncTitle = (TextView) getView().findViewById(R.id.sync_title);
        syncMessage = (TextView) getView().findViewById(R.id.sync_message);

        sync.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        failure.setVisibility(View.VISIBLE);
        // The error screen offers no retry; the sync button stays hidden.
        syncTitle.setText("Sync Error!");
        syncMessage.setText("We weren't able to sync your devices. Please restart the app to try again.");
    }
}
