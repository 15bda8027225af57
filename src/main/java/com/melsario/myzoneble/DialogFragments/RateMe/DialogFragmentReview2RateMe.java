/*
 * Shows the second step of the rating flow: a title-less dialog offering to rate, to be reminded
 * later or to decline. Each button maps to one callback method, and the callback comes in through
 * the static factory. Dismissal differs per button: the rate button closes the dialog only when a
 * callback exists, while the other two always close it and then notify if they can.
 */
package com.melsario.myzoneble.DialogFragments.RateMe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentReview2RateMe extends DialogFragment {

    private View view;
    private DialogFragmentCallback callback;

    public static DialogFragmentReview2RateMe getDialogFramgent(DialogFragmentCallback callback)
    {
        DialogFragmentReview2RateMe fragment=new DialogFragmentReview2RateMe();
        fragment.callback=callback;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must come before inflation so the dialog window has no title bar.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view =inflater.inflate(R.layout.dialog_fragment_review_rate_me, container, false);
        init();
        return view;
    }

    private void init() {
        view.setPadding(0,0,0,0);
        view.findViewById(R.id.yesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback this button neither dismisses nor reports, unlike the two
                // below.
                if(callback!=null)
                {
                    DialogFragmentReview2RateMe.this.dismiss();
                    callback.onRateClicked();
                }
            }
        });

        view.findViewById(R.id.remindMeLaterButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog closes even with no callback set.
                DialogFragmentReview2RateMe.this.dismiss();
                if(callback!=null)
                {
                    callback.onRemindMeLaterClicked();
                }
            }
        });

        view.findViewById(R.id.noButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentReview2RateMe.this.dismiss();
                if(callback!=null)
                {
                    callback.onDontRateClicked();
                }
            }
        });
    }


    public interface DialogFragmentCallback {

        void onRateClicked();
        void onRemindMeLaterClicked();
        void onDontRateClicked();
    }
}
