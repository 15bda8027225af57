/*
 * Shows a scan button and the app's version code. Pressing the button swaps it for a progress
 * spinner and notifies a listener. The listener is supplied only through getFragment, so an
 * instance built any other way has a null callback, and a press then only changes the views.
 */
package com.melsario.myzoneble.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsario.myzoneble.R;

public class MZScanFragment extends Fragment implements View.OnClickListener {

    public interface MZScanFragmentListener{
        public void onScanPressed();
    }

    private MZScanFragmentListener callback;
    private ImageView scan;
    private ProgressBar progress;

    /**
     * Factory that stores the listener on the new fragment, keeping it in a field rather than in
     * the fragment's arguments.
     */
    public static MZScanFragment getFragment(MZScanFragmentListener callback){
        MZScanFragment fragement = new MZScanFragment();
        fragement.callback = callback;
        return fragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.scan_devices, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scan = (ImageView) view.findViewById(R.id.scan);
        scan.setOnClickListener(this);
        progress = (ProgressBar) view.findViewById(R.id.progress);

        TextView versionTextView = view.findViewById(R.id.versionHolder);

        String version = "";
        try {
            // versionCode is appended to an empty string; if the package lookup throws, the label
            // shows just "v.".
            version += getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionTextView.setText("v." + version);
    }

    @Override
    public void onClick(View v) {
        if(v == scan){
            scan();
        }
    }

    /**
     * Public so callers can start a scan programmatically, but onViewCreated must have run first
     * because it uses scan and progress. The button is not restored here.
     */
    public void scan(){
        scan.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        if(callback != null){
            callback.onScanPressed();
        }
    }
}
