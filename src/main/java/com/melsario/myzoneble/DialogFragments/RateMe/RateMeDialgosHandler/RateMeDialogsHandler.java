/*
 * Drives the three-step rating flow and connects it to the counter, acting as the callback for all
 * three dialogs. displayDialog shows the first dialog only when the counter says it is due. It
 * clears the counter first, so the prompt is not shown again on the next check. Choosing love
 * leads to the rate dialog, and choosing needs-work leads to the feedback dialog. Remind-me-later
 * only resets the count, so the prompt can return after ten more opens or moves. Rating,
 * declining, sending feedback or cancelling stop the counter for good.
 */
package com.melsario.myzoneble.DialogFragments.RateMe.RateMeDialgosHandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.melsario.myzoneble.DialogFragments.RateMe.DialogFragmentReview1HowDoYouLike;
import com.melsario.myzoneble.DialogFragments.RateMe.DialogFragmentReview2RateMe;
import com.melsario.myzoneble.DialogFragments.RateMe.DialogFragmentReview3SendFeedback;
import com.melsario.myzoneble.DialogFragments.RateMe.RateMeCounterUpdater.IRateMeCounterUpdatable;
import com.melsario.myzoneble.Factories.ViewModelFactories.PostFeedbackFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class RateMeDialogsHandler implements DialogFragmentReview2RateMe.DialogFragmentCallback, DialogFragmentReview1HowDoYouLike.DialogFragmentCallback, DialogFragmentReview3SendFeedback.DialogFragmentCallback {

    public static final String NONE="NONE";

    private Context context;
    private IRateMeCounterUpdatable counterUpdater;
    private FragmentManager fragmentManager;

    public RateMeDialogsHandler(Context context, FragmentManager fragmentManager, IRateMeCounterUpdatable counterUpdater) {

        this.context=context;
        this.fragmentManager=fragmentManager;
        this.counterUpdater=counterUpdater;
    }

    public void displayDialog()
    {
        if(counterUpdater.show())
        {
            // resetCounter sets the count to 0 and clears the show flag before the dialog appears.
            counterUpdater.resetCounter();
            displayFirstDialog();
        }
    }

    public void newLatestMove() {
        counterUpdater.newLatestMove();
    }

    private void displayFirstDialog() {
        // Each dialog is shown with the same tag. An IllegalStateException from show is swallowed,
        // so that step is simply skipped.
        try {
            DialogFragmentReview1HowDoYouLike dialog=DialogFragmentReview1HowDoYouLike.getDialogFramgent(this);
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }
    }

    private void displayFeedbackDialog() {
        try {
            DialogFragmentReview3SendFeedback dialog=DialogFragmentReview3SendFeedback.getDialogFramgent(this);
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }
    }

    private void displayRateDialog() {
        try {
            DialogFragmentReview2RateMe dialog=DialogFragmentReview2RateMe.getDialogFramgent(this);
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }
    }



    @Override
    public void onRemindMeLaterClicked() {
        counterUpdater.resetCounter();
    }

    @Override
    public void onLoveClicked() {
        displayRateDialog();
    }

    @Override
    public void onNeedWorkClicked() {
       displayFeedbackDialog();
    }

    @Override
    public void onRateClicked() {

        // In test mode no store page is opened, but the counter is still stopped.
        if(!TestSettings.getInstance().isTest())
        {
            String packageName=context.getPackageName();
            try
            {
                // Tries the store app first and, if no activity handles the market scheme, opens
                // the web page for the same package.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
            }
            catch (ActivityNotFoundException e)
            {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
            }
        }

        counterUpdater.stopCounter();
    }

    @Override
    public void onDontRateClicked() {
        counterUpdater.stopCounter();
    }

    @Override
    public void onSendFeedbackClicked(String feedbackText) {

        // The feedback request carries the text together with device and version details from
        // DebugStringGenerator.
        String debugString=new DebugStringGenerator(context).getDebugString();
        PostFeedbackFactory postFeedbackFactory=new PostFeedbackFactory(getFeedbackParameters(feedbackText,debugString));
        postFeedbackFactory.fetch(true);
        counterUpdater.stopCounter();
    }

    @Override
    public void onCancelClicked() {
        counterUpdater.stopCounter();
    }

    private JSONRequestParameterProvider getFeedbackParameters(final String feedbackText, final String debugString) {
        return new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters=new ArrayList<VolleyConnectorParameters>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("feedback", feedbackText));
                parameters.add(new VolleyConnectorParameters("debug", debugString));

                return parameters;
            }
        };
    }
}
