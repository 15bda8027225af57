/*
 * Declares what a stats card asks of a builder: a styled status line, a description line with
 * months, and a monthly score.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard;

import android.content.Context;
import android.text.SpannableString;

public abstract class UserStatsBuilder {

    public abstract SpannableString getStatusLine(final Context context);
    public abstract SpannableString getDescriptionLine(final Context context, final int noOfMonths);
    public abstract int getMepsInMonth();

}
