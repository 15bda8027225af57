/*
 * Dialog for picking a minutes-and-seconds duration with two number pickers and passing the total
 * in seconds to a ClockPickerResponseListener. getPicker stores the starting label and the
 * listener, and onCreateView inflates the layout and calls init. init seeds the pickers from the
 * label or from saved state and wires the OK and Cancel buttons. onSaveInstanceState stores the
 * picker values so a rebuilt dialog keeps them.
 */
package com.melsario.myzoneble.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.CustomViews.StopWatch.ClockPickerResponseListener;
import com.melsario.myzoneble.CustomViews.StopWatch.TimerDialogManager;
import com.melsario.myzoneble.R;

public class StopwatchTimePicker extends DialogFragment {

    private static final String STATE_MINS = "mins";
    private static final String STATE_SECS = "secs";
    private NumberPicker minPicker;
    private NumberPicker secPicker;
    private View view;
    /**
     * Used whenever the fragment is created without getPicker, including when the system recreates
     * it, because getPicker sets plain fields rather than arguments.
     */
    private ClockPickerResponseListener responseListener = TimerDialogManager.INSTANCE;
    private String currentLabel = "";

    public static StopwatchTimePicker getPicker(String label, ClockPickerResponseListener responseListener) {
        StopwatchTimePicker fragment = new StopwatchTimePicker();
        fragment.currentLabel = label;
        fragment.responseListener = responseListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.fragment_stop_watch_time_picker, container, false);
        init(savedInstanceState);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MINS, minPicker.getValue());
        outState.putInt(STATE_SECS, secPicker.getValue());
    }

    private void init(Bundle savedInstanceState) {
        // The label is read as minutes:seconds, so "03:25" gives 3 and 25, while a missing part or
        // a non-number leaves that value at 0.
        String[] splitted = currentLabel.split(":");
        int mins = 0;
        try {
            mins = Integer.parseInt(splitted[0]);
        } catch (Exception e) { }
        int secs = 0;
        try {
            secs = Integer.parseInt(splitted[1]);
        } catch (Exception e) { }

        // Saved values, when present, take precedence over the label.
        if (savedInstanceState != null) {
            mins = savedInstanceState.getInt(STATE_MINS, mins);
            secs = savedInstanceState.getInt(STATE_SECS, secs);
        }

        TextView ok = (TextView)view.findViewById(R.id.okButton);
        TextView cancel = (TextView)view.findViewById(R.id.cancelButton);
        minPicker = (NumberPicker)view.findViewById(R.id.minPicker);
        secPicker = (NumberPicker)view.findViewById(R.id.secPicker);
        minPicker.setMinValue(0);
        minPicker.setMaxValue(99);
        minPicker.setValue(mins);
        secPicker.setMinValue(0);
        secPicker.setMaxValue(59);
        secPicker.setValue(secs);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Total seconds: 3 minutes 25 seconds gives 3 * 60 + 25 = 205, and the largest
                // possible value is 99 * 60 + 59 = 5999.
                int time = minPicker.getValue() * 60 + secPicker.getValue();
                responseListener.onTimeValuePicked(time);
                dismiss();
            }
        });
    }
}
