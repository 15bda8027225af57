/*
 * Collects an interval workout in one dialog, in three steps: work time, rest time, then the
 * repetition count. All three steps use the same two NumberPickers, which are relabelled and given
 * new ranges for each step. OK moves from INTERVAL to REST to REPETITION and stores each finished
 * step's picker values in fields. On the last step it hands the totals to the listener in
 * deciseconds and dismisses. A value-change listener keeps OK disabled while a time step reads
 * zero, and the saved state holds the current step plus every value so init can rebuild the same
 * step.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogSelectIntervalValues extends DialogFragment {

    private static final String STATE_SCREEN="screen";

    private static final String STATE_INTERVAL_MINS="interval_mins";
    private static final String STATE_INTERVAL_SECS="interval_secs";

    private static final String STATE_REST_MINS="rest_mins";
    private static final String STATE_REST_SECS="rest_secs";

    private static final String STATE_REPS="reps";

    /**
     * Steps in the order the OK button walks them; stored as a Serializable in the saved state.
     */
    private enum Screen {
        INTERVAL,
        REST,
        REPETITION
    }
    /**
     * Defaults to TimerDialogManager.INSTANCE; a fragment rebuilt by the system goes through the
     * no-argument constructor, so it keeps this default rather than a listener given to
     * getFragment.
     */
    private IntervalsCreateDialgogListener listener = TimerDialogManager.INSTANCE;

    private View view;
    private NumberPicker pickerLeft;
    private NumberPicker pickerRight;
    private TextView textViewLeft;
    private TextView textViewRight;
    private TextView titileHolder;
    private Button buttonOk;
    private Button buttonCancel;

    private Screen currentScreen = Screen.INTERVAL;

    /**
     * Factory that swaps in a caller's listener; nothing else is passed, so the dialog starts on
     * the interval step unless it is restoring state.
     */
    public static DialogSelectIntervalValues getFragment(IntervalsCreateDialgogListener listener){
        DialogSelectIntervalValues block = new DialogSelectIntervalValues();
        block.listener = listener;
        return block;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.fragment_dialog_select_interval_values, container,
                false);

        init(savedInstanceState);

        return view;
    }
    /**
     * Values of finished steps; the step on screen lives in the pickers, not here, until OK is
     * pressed.
     */
    private int iMin,iSec;
    private int rMin,rSec;
    private int reps;
    /**
     * Only the visible step is read from the pickers, the others from the fields. Example: saved
     * on the REST screen after entering 1:30 as work, it stores interval 1 and 30 from iMin and
     * iSec, rest from the pickers, and reps still 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_SCREEN,currentScreen);
        if(currentScreen == Screen.INTERVAL){
            outState.putInt(STATE_INTERVAL_MINS,pickerLeft.getValue());
            outState.putInt(STATE_INTERVAL_SECS,pickerRight.getValue());
        }else{
            outState.putInt(STATE_INTERVAL_MINS,iMin);
            outState.putInt(STATE_INTERVAL_SECS,iSec);
        }
        if(currentScreen == Screen.REST){
            outState.putInt(STATE_REST_MINS,pickerLeft.getValue());
            outState.putInt(STATE_REST_SECS,pickerRight.getValue());
        }else{
            outState.putInt(STATE_REST_MINS,rMin);
            outState.putInt(STATE_REST_SECS,rSec);
        }
        if(currentScreen == Screen.REPETITION){
            outState.putInt(STATE_REPS,pickerLeft.getValue());
        }else{
            outState.putInt(STATE_REPS,reps);
        }
    }

    /**
     * Used when moving forward: each new step starts blank, at zero time or one repetition, so a
     * time step opens with OK disabled until a picker moves.
     */
    private void  setUpScreen(Screen screen){
        currentScreen = screen;
        switch (screen){
            case INTERVAL:
                setUpScreenInterval(0,0);
                break;
            case REST:
                setUpScreenRest(0,0);
                break;
            case REPETITION:
                setUpScreenRep(DEFAULT_TIMER_INTERVAL_VALUE_REPETITIONS);
                break;
        }
    }
    private static final int DEFAULT_TIMER_INTERVAL_VALUE_REPETITIONS = 1;
    /**
     * Minutes range 0 to 99 and seconds 0 to 59; OK is enabled only for a non-zero time, so 0:00
     * disables it and 0:05 enables it.
     */
    private void setUpScreenInterval(int iMin,int iSec){
        if(titileHolder != null && getActivity() != null){
            titileHolder.setText(R.string.please_enter_time_of_interval);
            if(textViewLeft !=null) {
                textViewLeft.setText(R.string.min);
                textViewLeft.setVisibility(View.VISIBLE);
            }
            if(textViewRight !=null) textViewRight.setText(R.string.sec);
            if(pickerLeft !=null){
                pickerLeft.setMinValue(0);
                pickerLeft.setMaxValue(99);
                pickerLeft.setValue(iMin);
            }
            pickerRight.setVisibility(View.VISIBLE);
            if(pickerRight !=null){
                pickerRight.setMinValue(0);
                pickerRight.setMaxValue(59);
                pickerRight.setValue(iSec);
            }
            if(buttonOk !=null) {
                buttonOk.setText(R.string.next);
                buttonOk.setEnabled((iMin  > 0 || iSec > 0));
            }
        }
    }
    /**
     * Same layout and enable rule as the interval step, with the rest title; returns early once
     * the fragment has no activity.
     */
    private void setUpScreenRest(int rMin,int rSec){
        if(getActivity() == null) return;
        if(titileHolder!=null) titileHolder.setText(R.string.please_enter_time_of_rest);
        if(textViewLeft !=null) textViewLeft.setText(R.string.min);
        if(textViewLeft !=null) textViewLeft.setVisibility(View.VISIBLE);
        if(textViewRight !=null) textViewRight.setText(R.string.sec);
        if(pickerLeft !=null){
            pickerLeft.setMinValue(0);
            pickerLeft.setMaxValue(99);
            pickerLeft.setValue(rMin);
        }
        if(pickerRight !=null){
            pickerRight.setVisibility(View.VISIBLE);
            pickerRight.setMinValue(0);
            pickerRight.setMaxValue(59);
            pickerRight.setValue(rSec);
        }

        if(buttonOk !=null) {
            buttonOk.setText(R.string.next);
            buttonOk.setEnabled((rMin  > 0 || rSec > 0));
        }
    }
    /**
     * Hides the seconds picker and the minutes label, leaving the left picker as a 1 to 99
     * counter; the button reads OK because this step finishes the dialog.
     */
    private void setUpScreenRep(int reps){
        if(titileHolder == null || getActivity() == null) return;
        titileHolder.setText(R.string.please_enter_number_of_repetitions);
        if(textViewLeft !=null) textViewLeft.setVisibility(View.GONE);
        if(textViewRight !=null) textViewRight.setText("");
        if(pickerLeft !=null){
            pickerLeft.setMinValue(DEFAULT_TIMER_INTERVAL_VALUE_REPETITIONS);
            pickerLeft.setMaxValue(99);
            pickerLeft.setValue(reps);
        }
        if(pickerRight !=null){
            pickerRight.setVisibility(View.GONE);
        }
        if(buttonOk !=null) {
            buttonOk.setText(R.string.ok);
            buttonOk.setEnabled((reps  > 0));
        }
    }


    /**
     * Widgets must be looked up before listeners attach and before any setUp call uses them. With
     * saved state, all five values are restored first so the OK handler later builds its totals
     * from them; a missing screen falls back to INTERVAL.
     */
    private void init(Bundle savedInstanceState) {
        if(view == null) return;
        setUpWidgets();
        setUpListeners();
        if(savedInstanceState != null){
            Screen screen = (Screen) savedInstanceState.getSerializable(STATE_SCREEN);
            iMin = savedInstanceState.getInt(STATE_INTERVAL_MINS,0);
            iSec = savedInstanceState.getInt(STATE_INTERVAL_SECS,0);
            rMin = savedInstanceState.getInt(STATE_REST_MINS,0);
            rSec = savedInstanceState.getInt(STATE_REST_SECS,0);
            reps = savedInstanceState.getInt(STATE_REPS,0);
            if(screen ==  null) screen = Screen.INTERVAL;
            currentScreen = screen;
            switch (screen){
                case INTERVAL:
                    setUpScreenInterval(iMin,iSec);
                    break;
                case REST:
                    setUpScreenRest(rMin,rSec);
                    break;
                case REPETITION:
                    setUpScreenRep(reps);
                    break;
            }
        }else{
            setUpScreen(Screen.INTERVAL);
        }
    }
    private void setUpListeners() {
        setUpCancelListener();
        setUpOkButtonListener();
        pickerLeft.setOnValueChangedListener(new OnTimePicerValueChange());
        pickerRight.setOnValueChangedListener(new OnTimePicerValueChange());
    }
    /**
     * Re-checks OK on each picker change during a time step; the repetition step is left out
     * because its picker minimum of 1 never allows zero.
     */
    private class OnTimePicerValueChange implements NumberPicker.OnValueChangeListener{

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if(currentScreen!=Screen.REPETITION ) onTimeScreen();
        }

        private void onTimeScreen() {
            if(pickerRight == null || pickerLeft == null) return;
            onPickersExists();
        }

        private void onPickersExists() {
            // Minutes and seconds are added only to test for zero; since neither is negative, any
            // non-zero picker gives a positive sum.
            int timeLeft = pickerRight.getValue() + pickerLeft.getValue();
            if(timeLeft > 0){
                onTimeNotZero();
            }else{
                onTimeZero(false);
            }
        }

        private void onTimeZero(boolean enabled) {
            if(buttonOk != null){
                buttonOk.setEnabled(enabled);
            }
        }

        private void onTimeNotZero() {
            if(buttonOk != null){
                buttonOk.setEnabled(true);
            }
        }
    }
    private void setUpOkButtonListener() {
        if(this.buttonOk !=null)
        this.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentScreen == Screen.INTERVAL){
                    onOkClickWhenIntervals();
                }else if(currentScreen == Screen.REST){
                    onOkClickWhenRest();
                }else{
                    onOkClickWhenReps(v);
                }

            }
        });
    }
    /**
     * Keeps the rest values and moves on; the repetition step starts at 1.
     */
    private void onOkClickWhenRest() {
        rMin = pickerLeft.getValue();
        rSec = pickerRight.getValue();
        setUpScreen(Screen.REPETITION);
    }

    /**
     * Keeps the interval values before the pickers are re-ranged for the rest step.
     */
    private void onOkClickWhenIntervals() {
        iMin = pickerLeft.getValue();
        iSec = pickerRight.getValue();
        setUpScreen(Screen.REST);
    }

    /**
     * Times are sent in deciseconds: 1:30 work and 0:45 rest give (60+30)*10 = 900 and (0+45)*10 =
     * 450. The dialog closes even with no listener, and then reps is not read from the picker.
     */
    private void onOkClickWhenReps(View v) {
        v.requestFocus();
        if(listener != null){
            reps = pickerLeft.getValue();
            listener.onIntervalDialogSuccess(reps,(iMin*60+iSec)*10,(rMin*60+rSec)*10);
        }
        dismiss();
    }

    /**
     * Closes without calling the listener, so the entered values are dropped.
     */
    private void setUpCancelListener() {
        if(buttonCancel != null)
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                dismiss();
            }
        });
    }

    /**
     * Lookups rely on the layout inflated in onCreateView, so view must already be set.
     */
    private void setUpWidgets() {
        pickerLeft = (NumberPicker)view.findViewById(R.id.pickerLeft);
        pickerRight = (NumberPicker)view.findViewById(R.id.pickerRight);
        textViewLeft = (TextView)view.findViewById(R.id.textViewLeft);
        textViewRight = (TextView)view.findViewById(R.id.textViewRight);
        titileHolder = (TextView)view.findViewById(R.id.titleHolder);
        buttonOk = (Button)view.findViewById(R.id.okButton);
        buttonCancel = (Button)view.findViewById(R.id.cancelButton);
    }
}
