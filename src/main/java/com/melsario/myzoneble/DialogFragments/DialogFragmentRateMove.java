/*
 * A five-option rating dialog for a move, whose title is chosen by a boolean flag. The static
 * factory stores the listener and that flag, onCreateView inflates the layout and init finds the
 * views, sets the title and attaches the listeners. Each rating button carries its own fixed value
 * from 1 to 5 in a small listener, and a tap dismisses the dialog and forwards that value; Cancel
 * dismisses and reports the cancel to the listener.
 */
package com.melsario.myzoneble.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentRateMove extends DialogFragment {

    private View view;
    private View rattingButton1;
    private View rattingButton2;
    private View rattingButton3;
    private View rattingButton4;
    private View rattingButton5;
    private View cancelButton;
    private TextView titleHolder;

    private RateMoveCallback listener;
    /**
     * Only chooses between the two title strings; true by default selects the wording about the
     * latest move.
     */
    private boolean showDontAskMeButton = true;

    /**
     * Stores the listener and the flag on a new instance; init reads the flag for the title when
     * the view is created.
     */
    public static DialogFragment getDialogFragment(RateMoveCallback listener, boolean showDontAskMeButton){
        DialogFragmentRateMove dialogFragment = new DialogFragmentRateMove();
        dialogFragment.listener = listener;
        dialogFragment.showDontAskMeButton = showDontAskMeButton;
        return dialogFragment;
    }

    /**
     * Click listener that remembers one fixed rating, so the five buttons share one handler class
     * instead of five anonymous ones.
     */
    private class RatinButtonListener implements View.OnClickListener{

        private byte rating = 0;

        public RatinButtonListener(byte rating){
            this.rating = rating;
        }

        @Override
        public void onClick(View v) {
            rateMove(this.rating);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar before content is attached, since the layout has its own title
        // holder.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_rate_move, container, false);
        init();
        return view;
    }

    private void init(){
        rattingButton1 = view.findViewById(R.id.rattingButton1);
        rattingButton2 = view.findViewById(R.id.rattingButton2);
        rattingButton3 = view.findViewById(R.id.rattingButton3);
        rattingButton4 = view.findViewById(R.id.rattingButton4);
        rattingButton5 = view.findViewById(R.id.rattingButton5);
        cancelButton = view.findViewById(R.id.dialogCancelButton);
        titleHolder = (TextView) view.findViewById(R.id.titleHolder);

        setUpTitleHolder();

        setUpListeners();
    }

    private void setUpListeners() {
        // Button n reports rating n, from 1 to 5; the byte widens to int when it reaches
        // onMoveRated.
        rattingButton1.setOnClickListener(new RatinButtonListener((byte) 1));
        rattingButton2.setOnClickListener(new RatinButtonListener((byte) 2));
        rattingButton3.setOnClickListener(new RatinButtonListener((byte) 3));
        rattingButton4.setOnClickListener(new RatinButtonListener((byte) 4));
        rattingButton5.setOnClickListener(new RatinButtonListener((byte) 5));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, Cancel does nothing, not even dismiss; with one, the dialog
                // closes first and then the cancel is reported.
                if(listener != null){
                    dismiss();
                    listener.onRateMoveCancelPressed();
                }
            }
        });
    }

    /**
     * Dismisses before notifying, so the listener runs after the dialog has begun closing; with a
     * null listener the tap only closes the dialog.
     */
    private void rateMove(byte rating) {
        dismiss();
        if(listener != null){
            listener.onMoveRated(rating);
        }
    }

    private void setUpTitleHolder() {
        if(showDontAskMeButton)
        titleHolder.setText(R.string.tell_us_how_do_you_feel_about_your_latest_move);
        else
        titleHolder.setText(R.string.tell_us_how_do_you_feel_about_this_move);
    }

    public interface RateMoveCallback {
        void onMoveRated(int rate);
        void onRateMoveCancelPressed();
    }

}
