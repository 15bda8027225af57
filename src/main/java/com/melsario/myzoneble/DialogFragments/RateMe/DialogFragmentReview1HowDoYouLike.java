/*
 * Shows the first step of the rating flow: a title-less dialog with two buttons, each of which
 * closes the dialog and then reports the user's choice through the callback interface. The
 * callback comes in through the static factory and is held in a plain field, so only the instance
 * the factory built has one.
 */
package com.melsario.myzoneble.DialogFragments.RateMe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.R;

public class DialogFragmentReview1HowDoYouLike extends DialogFragment {

    public DialogFragmentCallback callback;
    private View view;

    /**
     * Creates the dialog and attaches the callback; it still has to be shown through a
     * FragmentManager afterwards.
     */
    public static DialogFragmentReview1HowDoYouLike getDialogFramgent(DialogFragmentCallback callback)
    {
        DialogFragmentReview1HowDoYouLike fragment=new DialogFragmentReview1HowDoYouLike();
        fragment.callback=callback;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Requests the no-title feature before inflating, since a window feature must be requested
        // before its content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view =inflater.inflate(R.layout.dialog_fragment_review_how_do_you_like, container, false);
        init();
        return view;
    }

    private void init() {

        view.setPadding(0,0,0,0);
        view.findViewById(R.id.loveItButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the click is ignored and the dialog stays open.
                if(callback!=null)
                {
                    DialogFragmentReview1HowDoYouLike.this.dismiss();
                    callback.onLoveClicked();
                }
            }
        });

        view.findViewById(R.id.needSomeWorkButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null)
                {
                    DialogFragmentReview1HowDoYouLike.this.dismiss();
                    callback.onNeedWorkClicked();
                }
            }
        });

    }

    public interface DialogFragmentCallback
    {
        void onLoveClicked();
        void onNeedWorkClicked();
    }

}
