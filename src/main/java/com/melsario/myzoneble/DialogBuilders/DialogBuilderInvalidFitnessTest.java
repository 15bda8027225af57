/*
 * Shows a two-part message that the fitness test is invalid, with a single OK button.
 */
package com.melsario.myzoneble.DialogBuilders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melsario.myzoneble.R;

/**
 * make dialog telling that the fitness test is invalid
 */
public class DialogBuilderInvalidFitnessTest extends AlertDialog.Builder {

    public DialogBuilderInvalidFitnessTest(Context context, DialogInterface.OnClickListener onGoToSurvey) {
        super(context);

        String message = context.getResources().getString(R.string.zm_fitness_test_invalid1);
        // The two strings are joined with a newline into one message.
        message += "\n" + context.getResources().getString(R.string.zm_fitness_test_invalid2);
        setMessage(message);
        setTitle(R.string.zm_fitness_test_invalid_title);
        // There is no cancel button, so OK is the only button and it always runs the caller's
        // listener.
        setPositiveButton(R.string.ok, onGoToSurvey);

    }
}
